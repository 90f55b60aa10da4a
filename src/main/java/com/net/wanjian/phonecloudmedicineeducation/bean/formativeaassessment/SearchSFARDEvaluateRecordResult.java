/*
 * Holds one response with a flat list of EvaluateRecord entries. Each entry describes one
 * submitted record: its link, its mark sheet, the T-prefixed user fields, the submit time and two
 * scores. Every value, including both scores and the time, is a String, and the accessors only
 * store and return references.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment;

import java.util.List;

public class SearchSFARDEvaluateRecordResult {
	private List<EvaluateRecord> evaluateRecordList;

	public List<EvaluateRecord> getEvaluateRecordList() {
		return evaluateRecordList;
	}

	public void setEvaluateRecordList(List<EvaluateRecord> evaluateRecordList) {
		this.evaluateRecordList = evaluateRecordList;
	}

	/**
	 * A different type from SearchFARotationStudentListResult.EvaluateRecord despite the same
	 * simple name, so code using both must qualify one. As a non-static inner class it is created
	 * with an enclosing instance, as in result.new EvaluateRecord().
	 */
	public class EvaluateRecord {
		private String FAEvaluateRecordID;
		private String FALinkID;
		private String FALinkName;
		private String FAMarkSheetID;
		private String MarkSheetName;
		/**
		 * TotalScore and Score are text, so comparing them as strings misorders them:
		 * "9".compareTo("10") is positive, putting 9 after 10. Parse them before ordering or
		 * arithmetic.
		 */
		private String TotalScore;
		private String TUserIdentityID;
		private String TUserInfoTrueName;
		private String TUserRoleName;
		private String SubmitTime;
		private String Score;

		public String getFAEvaluateRecordID() {
			return FAEvaluateRecordID;
		}

		public void setFAEvaluateRecordID(String faEvaluateRecordID) {
			FAEvaluateRecordID = faEvaluateRecordID;
		}

		public String getFALinkID() {
			return FALinkID;
		}

		public void setFALinkID(String faLinkID) {
			FALinkID = faLinkID;
		}

		public String getFALinkName() {
			return FALinkName;
		}

		public void setFALinkName(String faLinkName) {
			FALinkName = faLinkName;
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

		public String getTUserIdentityID() {
			return TUserIdentityID;
		}

		public void setTUserIdentityID(String tUserIdentityID) {
			TUserIdentityID = tUserIdentityID;
		}

		public String getTUserInfoTrueName() {
			return TUserInfoTrueName;
		}

		public void setTUserInfoTrueName(String tUserInfoTrueName) {
			TUserInfoTrueName = tUserInfoTrueName;
		}

		public String getTUserRoleName() {
			return TUserRoleName;
		}

		public void setTUserRoleName(String tUserRoleName) {
			TUserRoleName = tUserRoleName;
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
