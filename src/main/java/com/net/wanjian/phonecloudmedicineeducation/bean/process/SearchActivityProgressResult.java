/*
 * Holds a progress summary as sixteen String values, with a plain getter and setter for each and
 * no arithmetic or validation. The values form groups of count, valid count and rate: one group
 * for activities overall, and one each for the hospital, base and department levels. Each of those
 * three levels also has a reservation count, and there is one free-text description. Every field
 * stays null until its setter runs, so a reader must handle null for any value that was never
 * supplied.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.process;

public class SearchActivityProgressResult {
    /**
     * Counts are kept as text. A caller that needs a number must parse it and decide what to do
     * with null, empty or non-numeric text, because nothing in this class does that.
     */
    private String ActivityCount;
    private String ActivityValidCount;
    /**
     * The rate is stored as given and is not computed from the two counts above, so it can
     * disagree with them. For example, a count of 10, a valid count of 5 and a rate of 80 would
     * all be kept unchanged.
     */
    private String ActivityRate;
    private String HospitalLevelCount;
    private String HospitalLevelValidCount;
    private String HospitalLevelRate;
    /**
     * Only the hospital, base and department groups carry a reservation count; the overall
     * activity group has none.
     */
    private String HospitalReservationCount;
    private String BaseLevelCount;
    private String BaseLevelValidCount;
    private String BaseLevelRate;
    private String BaseReservationCount;
    private String DepartmentLevelCount;
    private String DepartmentLevelValidCount;
    private String DepartmentLevelRate;
    private String DepartmentReservationCount;
    private String ProgressDescription;

    /**
     * Getters return the stored String itself, so a value that was never set comes back as null.
     */
    public String getActivityCount() {
        return ActivityCount;
    }

    /**
     * Setters assign directly with no trimming or checks, so passing null clears a value that was
     * set earlier.
     */
    public void setActivityCount(String activityCount) {
        ActivityCount = activityCount;
    }

    public String getActivityValidCount() {
        return ActivityValidCount;
    }

    public void setActivityValidCount(String activityValidCount) {
        ActivityValidCount = activityValidCount;
    }

    public String getActivityRate() {
        return ActivityRate;
    }

    public void setActivityRate(String activityRate) {
        ActivityRate = activityRate;
    }

    public String getHospitalLevelCount() {
        return HospitalLevelCount;
    }

    public void setHospitalLevelCount(String hospitalLevelCount) {
        HospitalLevelCount = hospitalLevelCount;
    }

    public String getHospitalLevelValidCount() {
        return HospitalLevelValidCount;
    }

    public void setHospitalLevelValidCount(String hospitalLevelValidCount) {
        HospitalLevelValidCount = hospitalLevelValidCount;
    }

    public String getHospitalLevelRate() {
        return HospitalLevelRate;
    }

    public void setHospitalLevelRate(String hospitalLevelRate) {
        HospitalLevelRate = hospitalLevelRate;
    }

    public String getHospitalReservationCount() {
        return HospitalReservationCount;
    }

    public void setHospitalReservationCount(String hospitalReservationCount) {
        HospitalReservationCount = hospitalReservationCount;
    }

    public String getBaseLevelCount() {
        return BaseLevelCount;
    }

    public void setBaseLevelCount(String baseLevelCount) {
        BaseLevelCount = baseLevelCount;
    }

    public String getBaseLevelValidCount() {
        return BaseLevelValidCount;
    }

    public void setBaseLevelValidCount(String baseLevelValidCount) {
        BaseLevelValidCount = baseLevelValidCount;
    }

    public String getBaseLevelRate() {
        return BaseLevelRate;
    }

    public void setBaseLevelRate(String baseLevelRate) {
        BaseLevelRate = baseLevelRate;
    }

    public String getBaseReservationCount() {
        return BaseReservationCount;
    }

    public void setBaseReservationCount(String baseReservationCount) {
        BaseReservationCount = baseReservationCount;
    }

    public String getDepartmentLevelCount() {
        return DepartmentLevelCount;
    }

    public void setDepartmentLevelCount(String departmentLevelCount) {
        DepartmentLevelCount = departmentLevelCount;
    }

    public String getDepartmentLevelValidCount() {
        return DepartmentLevelValidCount;
    }

    public void setDepartmentLevelValidCount(String departmentLevelValidCount) {
        DepartmentLevelValidCount = departmentLevelValidCount;
    }

    public String getDepartmentLevelRate() {
        return DepartmentLevelRate;
    }

    public void setDepartmentLevelRate(String departmentLevelRate) {
        DepartmentLevelRate = departmentLevelRate;
    }

    public String getDepartmentReservationCount() {
        return DepartmentReservationCount;
    }

    public void setDepartmentReservationCount(String departmentReservationCount) {
        DepartmentReservationCount = departmentReservationCount;
    }

    public String getProgressDescription() {
        return ProgressDescription;
    }

    public void setProgressDescription(String progressDescription) {
        ProgressDescription = progressDescription;
    }
}
