/*
 * Holds one String value that is stored and returned unchanged; the class neither parses it nor
 * checks its content.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

public class SearchUserCanChangeTeacherResult {

    private String UserCanCreateChangeTeacher;

    public String getUserCanCreateChangeTeacher() {
        return UserCanCreateChangeTeacher;
    }

    public void setUserCanCreateChangeTeacher(String UserCanCreateChangeTeacher) {
        this.UserCanCreateChangeTeacher = UserCanCreateChangeTeacher;
    }
}
