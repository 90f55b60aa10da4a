/*
 * Holds one response listing students. Each Student carries identity, department and enrolment
 * values as plain strings, plus two nested lists: RotationTime periods and EvaluateRecord tallies.
 * The three nested classes are non-static inner classes, so code that builds them with new needs
 * an enclosing SearchFARotationStudentListResult instance, for example result.new Student(). No
 * accessor validates or copies anything. Every setter stores the given reference and every getter
 * returns it, so lists stay null until set and callers share the same list object.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment;

import java.util.List;

public class SearchFARotationStudentListResult {
	/**
	 * Null until setStudentList runs, so callers must check for null before iterating.
	 */
	private List<Student> studentList;
	public List<Student> getStudentList() {
		return studentList;
	}
	public void setStudentList(List<Student> studentList) {
		this.studentList = studentList;
	}




	/**
	 * Non-static inner class, so it holds an implicit reference to the result object that created
	 * it.
	 */
	public class Student {
		private String UserIdentityID;
		private String UserInfoTrueName;
		private String UserInfoCode;
		private String UserRoleName;
		private String UserEnterYear;
		private String IsLicenseRegister;
		private String DepartmentID;
		private String DepartmentName;
		/**
		 * Kept as a String like every other count in these classes, so a caller that needs a
		 * number parses it and must handle null or non-numeric text itself.
		 */
		private String evaluateCount;
		/**
		 * SearchSFALinkRDResult reuses this same element type for its departments.
		 */
		private List<RotationTime> rotationTimeList;
		private List<EvaluateRecord> evaluateRecordList;

		public String getUserIdentityID() {
			return UserIdentityID;
		}

		public void setUserIdentityID(String userIdentityID) {
			UserIdentityID = userIdentityID;
		}

		public String getUserInfoTrueName() {
			return UserInfoTrueName;
		}

		public void setUserInfoTrueName(String userInfoTrueName) {
			UserInfoTrueName = userInfoTrueName;
		}

		public String getUserInfoCode() {
			return UserInfoCode;
		}

		public void setUserInfoCode(String userInfoCode) {
			UserInfoCode = userInfoCode;
		}

		public String getUserRoleName() {
			return UserRoleName;
		}

		public void setUserRoleName(String userRoleName) {
			UserRoleName = userRoleName;
		}

		public String getUserEnterYear() {
			return UserEnterYear;
		}

		public void setUserEnterYear(String userEnterYear) {
			UserEnterYear = userEnterYear;
		}


		public String getIsLicenseRegister() {
			return IsLicenseRegister;
		}

		public void setIsLicenseRegister(String isLicenseRegister) {
			IsLicenseRegister = isLicenseRegister;
		}

		public String getDepartmentID() {
			return DepartmentID;
		}

		public void setDepartmentID(String departmentID) {
			DepartmentID = departmentID;
		}

		public String getDepartmentName() {
			return DepartmentName;
		}

		public void setDepartmentName(String departmentName) {
			DepartmentName = departmentName;
		}

		public String getEvaluateCount() {
			return evaluateCount;
		}

		public void setEvaluateCount(String evaluateCount) {
			this.evaluateCount = evaluateCount;
		}

		public List<RotationTime> getRotationTimeList() {
			return rotationTimeList;
		}

		public void setRotationTimeList(List<RotationTime> rotationTimeList) {
			this.rotationTimeList = rotationTimeList;
		}

		public List<EvaluateRecord> getEvaluateRecordList() {
			return evaluateRecordList;
		}

		public void setEvaluateRecordList(List<EvaluateRecord> evaluateRecordList) {
			this.evaluateRecordList = evaluateRecordList;
		}
	}

	public class RotationTime {
		/**
		 * The accessors below are named getRotationStartDate and setRotationStartDate, while the
		 * field is spelled RotaitonStartDate, so a lookup by field name sees that spelling, not
		 * the accessor's.
		 */
		private String RotaitonStartDate;
		private String RotationEndDate;
		/**
		 * A String flag rather than a boolean; the code defines no set of allowed values for it.
		 */
		private String IsFinish;

		public String getRotationStartDate() {
			return RotaitonStartDate;
		}

		public void setRotationStartDate(String rotationStartDate) {
			RotaitonStartDate = rotationStartDate;
		}

		public String getRotationEndDate() {
			return RotationEndDate;
		}

		public void setRotationEndDate(String rotationEndDate) {
			RotationEndDate = rotationEndDate;
		}

		public String getIsFinish() {
			return IsFinish;
		}

		public void setIsFinish(String isFinish) {
			IsFinish = isFinish;
		}
	}

	public class EvaluateRecord {
		private String LinkID;
		private String LinkName;
		/**
		 * Another count stored as text, like evaluateCount above, so it needs parsing before any
		 * sum or comparison.
		 */
		private String RecordCount;

		public String getLinkID() {
			return LinkID;
		}

		public void setLinkID(String linkID) {
			LinkID = linkID;
		}

		public String getLinkName() {
			return LinkName;
		}

		public void setLinkName(String linkName) {
			LinkName = linkName;
		}

		public String getRecordCount() {
			return RecordCount;
		}

		public void setRecordCount(String recordCount) {
			RecordCount = recordCount;
		}
	}
}
