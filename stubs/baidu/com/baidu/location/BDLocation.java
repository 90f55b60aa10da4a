package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's fix (the SDK is not served by any registry): one position
 * with its accuracy radius and address parts, as LocationClient reports it.
 */
public class BDLocation {

    /** Location types as the SDK names them: three kinds of fix, the rest errors. */
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String city;
    private final String district;
    private final String street;
    private final String streetNumber;
    private String coorType = "bd09ll";
    private int locType = TypeGpsLocation;

    public BDLocation(double latitude, double longitude, float radius,
                      String city, String district, String street, String streetNumber) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.city = city;
        this.district = district;
        this.street = street;
        this.streetNumber = streetNumber;
    }

    void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getAddrStr() {
        return city + district + street + streetNumber;
    }

    public String getLocationDescribe() {
        // Gives only the street and number here, where the SDK gives a phrase about the place
        // nearby.
        return street + streetNumber;
    }

    public String getBuildingName() {
        return null;
    }

    public String getFloor() {
        return null;
    }

    public String getCoorType() {
        return coorType;
    }

    /** A GPS fix unless the run sets another type (an error, as the SDK reports a failed fix). */
    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }
}
