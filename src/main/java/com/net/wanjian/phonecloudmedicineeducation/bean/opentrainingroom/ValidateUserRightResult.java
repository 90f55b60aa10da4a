/*
 * Holds the right as text; compare it by string equality with "1" or "0", since null or any other
 * value is not rejected here.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom;


/**
 * userRight "1" is a teacher or manager, "0" a student.
 */
public class ValidateUserRightResult {

    private String userRight;

    public String getUserRight() {
        return userRight;
    }

    public void setUserRight(String userRight) {
        this.userRight = userRight;
    }

}
