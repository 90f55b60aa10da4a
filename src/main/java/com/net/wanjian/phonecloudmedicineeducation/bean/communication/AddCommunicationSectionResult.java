/*
 * Holds a single string, the ID of a communication section, which stays null until
 * setCommunicationSectionID stores it.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.communication;

public class AddCommunicationSectionResult {

    private String CommunicationSectionID;

    public String getCommunicationSectionID() {
        return CommunicationSectionID;
    }

    public void setCommunicationSectionID(String communicationSectionID) {
        CommunicationSectionID = communicationSectionID;
    }
}
