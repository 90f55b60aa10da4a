/*
 * Holds the result of a current bed-management query as a list of Bunk records, each pairing a bed
 * with a student and a patient. The outer object only wraps the list, and getBunkList returns the
 * very list object stored, so changes made through it show in this result. Every Bunk value is a
 * String, including days and age, so any numeric use needs parsing by the caller.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage;

import java.util.List;

/**
 * 查询当前管床
 */

public class SearchBunkManageCurrentResult {

	/**
	 * Stays null until setBunkList is called; a null list and an empty list are different states
	 * that callers must check for.
	 */
	private List<Bunk> bunkList;

	public List<Bunk> getBunkList() {
		return bunkList;
	}

	public void setBunkList(List<Bunk> bunkList) {
		this.bunkList = bunkList;
	}

	/**
	 * Bunk is a non-static inner class, so creating one with new needs an enclosing
	 * SearchBunkManageCurrentResult instance, as in outer.new Bunk().
	 */
	public class Bunk {

		private String DepartmentBunkID;
		private String BunkNum;
		private String BunkState;
		/**
		 * Both a user identity ID and a user info ID are kept; they are separate fields, and
		 * nothing here keeps them in step.
		 */
		private String UserIdentityID;
		private String UserInfoID;
		private String UserInfoCode;
		private String UserInfoTrueName;
		private String ProfessionalDirectionName;
		private String EnrollmentHospitalYear;
		private String RotationInto;
		private String BunkManageDay;
		private String BunkPatientID;
		private String PatientName;
		/**
		 * Age, DiseaseNum and PatientDay are strings, so a value such as "12" must be parsed
		 * before arithmetic, and a null or non-numeric value makes that parse fail.
		 */
		private String Age;
		private String DiseaseNum;
		private String PatientDay;

		public String getDepartmentBunkID() {
			return DepartmentBunkID;
		}

		public void setDepartmentBunkID(String DepartmentBunkID) {
			this.DepartmentBunkID = DepartmentBunkID;
		}

		public String getBunkNum() {
			return BunkNum;
		}

		public void setBunkNum(String BunkNum) {
			this.BunkNum = BunkNum;
		}

		public String getBunkState() {
			return BunkState;
		}

		public void setBunkState(String BunkState) {
			this.BunkState = BunkState;
		}

		public String getUserIdentityID() {
			return UserIdentityID;
		}

		public void setUserIdentityID(String UserIdentityID) {
			this.UserIdentityID = UserIdentityID;
		}

		public String getUserInfoID() {
			return UserInfoID;
		}

		public void setUserInfoID(String UserInfoID) {
			this.UserInfoID = UserInfoID;
		}

		public String getUserInfoCode() {
			return UserInfoCode;
		}

		public void setUserInfoCode(String UserInfoCode) {
			this.UserInfoCode = UserInfoCode;
		}

		public String getUserInfoTrueName() {
			return UserInfoTrueName;
		}

		public void setUserInfoTrueName(String UserInfoTrueName) {
			this.UserInfoTrueName = UserInfoTrueName;
		}

		public String getProfessionalDirectionName() {
			return ProfessionalDirectionName;
		}

		public void setProfessionalDirectionName(
				String ProfessionalDirectionName) {
			this.ProfessionalDirectionName = ProfessionalDirectionName;
		}

		public String getEnrollmentHospitalYear() {
			return EnrollmentHospitalYear;
		}

		public void setEnrollmentHospitalYear(String EnrollmentHospitalYear) {
			this.EnrollmentHospitalYear = EnrollmentHospitalYear;
		}

		public String getRotationInto() {
			return RotationInto;
		}

		public void setRotationInto(String RotationInto) {
			this.RotationInto = RotationInto;
		}

		public String getBunkManageDay() {
			return BunkManageDay;
		}

		public void setBunkManageDay(String BunkManageDay) {
			this.BunkManageDay = BunkManageDay;
		}

		public String getBunkPatientID() {
			return BunkPatientID;
		}

		public void setBunkPatientID(String BunkPatientID) {
			this.BunkPatientID = BunkPatientID;
		}

		public String getPatientName() {
			return PatientName;
		}

		public void setPatientName(String PatientName) {
			this.PatientName = PatientName;
		}

		public String getAge() {
			return Age;
		}

		public void setAge(String Age) {
			this.Age = Age;
		}

		public String getDiseaseNum() {
			return DiseaseNum;
		}

		public void setDiseaseNum(String DiseaseNum) {
			this.DiseaseNum = DiseaseNum;
		}

		public String getPatientDay() {
			return PatientDay;
		}

		public void setPatientDay(String PatientDay) {
			this.PatientDay = PatientDay;
		}
	}
}
