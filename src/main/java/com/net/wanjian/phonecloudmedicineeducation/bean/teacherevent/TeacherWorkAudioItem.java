/*
 * Holds a file path, a server audio id and a float length; which of path or id is set tells a
 * local clip from a server one, and nothing here stops both or neither being set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

/**
 * One voice note of a homework: a recorded local file with its length in seconds, or one already
 * on the server, known by its id.
 */
public class TeacherWorkAudioItem {

    private String filePath;
    private String homeWorkAudioID;
    /**
     * Length in seconds as a float, 0 until set.
     */
    private float time;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getHomeWorkAudioID() {
        return homeWorkAudioID;
    }

    public void setHomeWorkAudioID(String homeWorkAudioID) {
        this.homeWorkAudioID = homeWorkAudioID;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }
}
