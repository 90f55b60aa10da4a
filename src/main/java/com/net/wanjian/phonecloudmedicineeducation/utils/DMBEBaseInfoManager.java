/*
 * Keeps the header values of one department event in a single lazily created instance, so that
 * screens opened one after another read what an earlier screen set. Every value starts as an empty
 * string and changes only through its setter. Nothing here resets the values, so each one stays
 * until the next set.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

/**
 * Process-wide holder for the department event whose sign records are shown: the list and search
 * adapters set it before opening DMBEStakeholderSignActivity, its fragments read it.
 */
public class DMBEBaseInfoManager {
    private static DMBEBaseInfoManager baseInfoManager;

    private DMBEBaseInfoManager() {

    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static DMBEBaseInfoManager getInstance() {
        if (baseInfoManager == null) {
            synchronized (DMBEBaseInfoManager.class) {
                if (baseInfoManager == null) {
                    baseInfoManager = new DMBEBaseInfoManager();
                }
            }
        }
        return baseInfoManager;
    }

    /**
     * These fields start as "" rather than null, so a getter called before any set returns an
     * empty string.
     */
    private String BaseEventID = "";
    private String BaseEventName = "";
    private String ClassificationName = "";
    private String BaseEventDescription = "";
    private String Director = "";
    /**
     * "planned/actual" sign counts, set once the sign list is loaded.
     */
    private String SignPersonInfo = "";

    public String getBaseEventID() {
        return BaseEventID;
    }

    public void setBaseEventID(String baseEventID) {
        BaseEventID = baseEventID;
    }

    public String getBaseEventName() {
        return BaseEventName;
    }

    public void setBaseEventName(String baseEventName) {
        BaseEventName = baseEventName;
    }

    public String getClassificationName() {
        return ClassificationName;
    }

    public void setClassificationName(String classificationName) {
        ClassificationName = classificationName;
    }

    public String getBaseEventDescription() {
        return BaseEventDescription;
    }

    public void setBaseEventDescription(String baseEventDescription) {
        BaseEventDescription = baseEventDescription;
    }

    public String getDirector() {
        return Director;
    }

    public void setDirector(String director) {
        Director = director;
    }

    public String getSignPersonInfo() {
        return SignPersonInfo;
    }

    public void setSignPersonInfo(String signPersonInfo) {
        SignPersonInfo = signPersonInfo;
    }
}
