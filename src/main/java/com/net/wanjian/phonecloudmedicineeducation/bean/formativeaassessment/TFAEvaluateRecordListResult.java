/*
 * Holds a list of FAEvaluateRecord entries together with a separate totalCount. Each record names
 * a mark sheet, carries scores and a submit time, and has S-prefixed user fields and a single
 * rotation string. totalCount is set on its own, so nothing in the class ties it to the list's
 * size, and code reading one cannot assume it matches the other.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment;

import java.util.List;

public class TFAEvaluateRecordListResult {
	private List<FAEvaluateRecord> evaluateRecordList;
	/**
	 * A primitive int, so an unset value reads as 0 rather than null, unlike the String fields. A
	 * 0 therefore cannot tell "none" apart from "never set".
	 */
	private int totalCount;
	
	



	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public List<FAEvaluateRecord> getEvaluateRecordList() {
		return evaluateRecordList;
	}

	public void setEvaluateRecordList(List<FAEvaluateRecord> evaluateRecordList) {
		this.evaluateRecordList = evaluateRecordList;
	}



	/**
	 * Non-static inner class, so new instances need an enclosing TFAEvaluateRecordListResult, e.g.
	 * result.new FAEvaluateRecord().
	 */
	public class FAEvaluateRecord {
		private String FAEvaluateRecordID;
		private String FAMarkSheetID;
		private String MarkSheetName;
		private String TotalScore;
		private String SUserIdentityID;
		private String SUserInfoTrueName;
		private String SUserInfoCode;
		private String SUserRoleName;
		/**
		 * A single String, not a list like the RotationTime entries in
		 * SearchFARotationStudentListResult; the code gives it no format.
		 */
		private String SRotationInfo;
		private String SubmitTime;
		/**
		 * Score and TotalScore are both text, so ordering records by score means parsing each
		 * value first.
		 */
		private String Score;

		public String getFAEvaluateRecordID() {
			return FAEvaluateRecordID;
		}

		public void setFAEvaluateRecordID(String faEvaluateRecordID) {
			FAEvaluateRecordID = faEvaluateRecordID;
		}

		public String getFAMarkSheetID() {
			return FAMarkSheetID;
		}

		public void setFAMarkSheetID(String faMarkSheetID) {
			FAMarkSheetID = faMarkSheetID;
		}

		public String getMarkSheetName() {
			return MarkSheetName;
		}

		public void setMarkSheetName(String markSheetName) {
			MarkSheetName = markSheetName;
		}

		public String getTotalScore() {
			return TotalScore;
		}

		public void setTotalScore(String totalScore) {
			TotalScore = totalScore;
		}

		public String getSUserIdentityID() {
			return SUserIdentityID;
		}

		public void setSUserIdentityID(String sUserIdentityID) {
			SUserIdentityID = sUserIdentityID;
		}

		public String getSUserInfoTrueName() {
			return SUserInfoTrueName;
		}

		public void setSUserInfoTrueName(String sUserInfoTrueName) {
			SUserInfoTrueName = sUserInfoTrueName;
		}

		public String getSUserInfoCode() {
			return SUserInfoCode;
		}

		public void setSUserInfoCode(String sUserInfoCode) {
			SUserInfoCode = sUserInfoCode;
		}

		public String getSUserRoleName() {
			return SUserRoleName;
		}

		public void setSUserRoleName(String sUserRoleName) {
			SUserRoleName = sUserRoleName;
		}

		public String getSRotationInfo() {
			return SRotationInfo;
		}

		public void setSRotationInfo(String sRotationInfo) {
			SRotationInfo = sRotationInfo;
		}

		public String getSubmitTime() {
			return SubmitTime;
		}

		public void setSubmitTime(String submitTime) {
			SubmitTime = submitTime;
		}

		public String getScore() {
			return Score;
		}

		public void setScore(String score) {
			Score = score;
		}
	}
}
