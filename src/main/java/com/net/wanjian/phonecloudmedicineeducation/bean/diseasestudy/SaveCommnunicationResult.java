/*
 * Carries one StudyCommunicationID string through a plain getter and setter; it stays null until
 * the setter runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy;

public class SaveCommnunicationResult {
    private String StudyCommunicationID;

    public String getStudyCommunicationID() {
        return StudyCommunicationID;
    }

    public void setStudyCommunicationID(String studyCommunicationID) {
        StudyCommunicationID = studyCommunicationID;
    }
}
