/*
 * Holds a single record id, kept as a String even though the sample above shows the bare number 4.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.Video;

public class ReportEducationVideoRecordResult {

  /**
   * VideoActivityStudentRecordID : 4
   */

  private String VideoActivityStudentRecordID;

  public String getVideoActivityStudentRecordID() {
    return VideoActivityStudentRecordID;
  }

  public void setVideoActivityStudentRecordID(String videoActivityStudentRecordID) {
    VideoActivityStudentRecordID = videoActivityStudentRecordID;
  }
}
