package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's options (not served by any registry). Only the coordinate
 * type is reflected in the fixes; the other settings have no effect here.
 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    String coorType = "bd09ll";

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
    }

    public void setOpenGps(boolean openGps) {
    }
}
