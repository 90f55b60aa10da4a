/*
 * Holds a token and one nested lab-reserve member record of four strings. Both classes override
 * toString to print every field value.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class EnterLabResult {

    private String token;
    private LabReserveMemberBean labReserveMember;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public LabReserveMemberBean getLabReserveMember() {
        return labReserveMember;
    }

    public void setLabReserveMember(LabReserveMemberBean labReserveMember) {
        this.labReserveMember = labReserveMember;
    }

    /**
     * The output starts with the label DataBean, not this class's name, so search for that text
     * when reading printed values. A null token prints as 'null' inside quotes. The member is
     * printed through its own toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "token='" + token + '\'' +
                ", labReserveMember=" + labReserveMember +
                '}';
    }

    /**
     * Static nested record of four strings; unset fields stay null.
     */
    public static class LabReserveMemberBean {

        private String LabReserveMemberID;
        private String LabReserveID;
        private String UserIdentityID;
        private String LabReserveMemberAddTime;

        public String getLabReserveMemberID() {
            return LabReserveMemberID;
        }

        public void setLabReserveMemberID(String LabReserveMemberID) {
            this.LabReserveMemberID = LabReserveMemberID;
        }

        public String getLabReserveID() {
            return LabReserveID;
        }

        public void setLabReserveID(String LabReserveID) {
            this.LabReserveID = LabReserveID;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String UserIdentityID) {
            this.UserIdentityID = UserIdentityID;
        }

        public String getLabReserveMemberAddTime() {
            return LabReserveMemberAddTime;
        }

        public void setLabReserveMemberAddTime(String LabReserveMemberAddTime) {
            this.LabReserveMemberAddTime = LabReserveMemberAddTime;
        }

        /**
         * Each value is wrapped in single quotes, so a null field prints as 'null' and stays
         * inside the same braces as the other fields.
         */
        @Override
        public String toString() {
            return "LabReserveMemberBean{" +
                    "LabReserveMemberID='" + LabReserveMemberID + '\'' +
                    ", LabReserveID='" + LabReserveID + '\'' +
                    ", UserIdentityID='" + UserIdentityID + '\'' +
                    ", LabReserveMemberAddTime='" + LabReserveMemberAddTime + '\'' +
                    '}';
        }
    }
}
