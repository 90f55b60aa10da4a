/*
 * Plain serializable holder filled through its setters; being Serializable lets lists of it travel
 * inside the result Intent that DoodleActivity returns.
 */
package cn.hzw.doodle;

import java.io.Serializable;

/**
 * One recorded clip of a sound item: its length in seconds and the file that holds it.
 */
public class DAudioItem implements Serializable {

    private float time;
    private String filePath;

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
