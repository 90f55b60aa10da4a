/*
 * Holds the result of a bed-management history query as a list of Student records, one per
 * student. Each record carries rotation details, managed months and days, patient and disease
 * counts and four questionnaire values. The outer class only wraps the list, and getStudentList
 * hands back the same list object it stores. Every Student field is a String with no validation in
 * its setter, so counts and periods arrive as text and may be null.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage;

import java.util.List;

/**
 * 查询历史管床
 */

public class SearchBunkManageHistoryResult {

	/**
	 * Null until setStudentList is called; callers iterating it should check for null before
	 * looping.
	 */
	private List<Student> studentList;

	public List<Student> getStudentList() {
		return studentList;
	}

	public void setStudentList(List<Student> studentList) {
		this.studentList = studentList;
	}

	/**
	 * Student is a non-static inner class, so a standalone instance needs an enclosing result
	 * object, as in result.new Student().
	 */
	public class Student {
		private String UserIdentityID;

		private String UserInfoID;
		private String UserInfoCode;
		private String UserInfoTrueName;

		private String ProfessionalDirectionName;
		private String EnrollmentHospitalYear;
		private String RotationInto;

		/**
		 * Month and day are held in separate fields; nothing here converts one into the other or
		 * checks that they agree.
		 */
		private String BunkManagerMonth;
		private String BunkManagerDay;

		/**
		 * Counts are text, so summing them means parsing each one: "3" and "5" give 8 only after
		 * Integer.parseInt, while plain string concatenation would give "35".
		 */
		private String BunkPatientCount;
		private String DiseaseCount;

		/**
		 * The four questionnaire values are held side by side as independent strings, with no link
		 * or check between them.
		 */
		private String DiseaseQuestionnaire;
		private String NurseQuestionnaire;
		private String TeacherQuestionnaire;
		private String ToQuestionnaire;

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

		public String getBunkManagerMonth() {
			return BunkManagerMonth;
		}

		public void setBunkManagerMonth(String BunkManagerMonth) {
			this.BunkManagerMonth = BunkManagerMonth;
		}

		public String getBunkManagerDay() {
			return BunkManagerDay;
		}

		public void setBunkManagerDay(String BunkManagerDay) {
			this.BunkManagerDay = BunkManagerDay;
		}

		public String getBunkPatientCount() {
			return BunkPatientCount;
		}

		public void setBunkPatientCount(String BunkPatientCount) {
			this.BunkPatientCount = BunkPatientCount;
		}

		public String getDiseaseCount() {
			return DiseaseCount;
		}

		public void setDiseaseCount(String DiseaseCount) {
			this.DiseaseCount = DiseaseCount;
		}

		public String getDiseaseQuestionnaire() {
			return DiseaseQuestionnaire;
		}

		public void setDiseaseQuestionnaire(String DiseaseQuestionnaire) {
			this.DiseaseQuestionnaire = DiseaseQuestionnaire;
		}

		public String getNurseQuestionnaire() {
			return NurseQuestionnaire;
		}

		public void setNurseQuestionnaire(String NurseQuestionnaire) {
			this.NurseQuestionnaire = NurseQuestionnaire;
		}

		public String getTeacherQuestionnaire() {
			return TeacherQuestionnaire;
		}

		public void setTeacherQuestionnaire(String TeacherQuestionnaire) {
			this.TeacherQuestionnaire = TeacherQuestionnaire;
		}

		public String getToQuestionnaire() {
			return ToQuestionnaire;
		}

		public void setToQuestionnaire(String ToQuestionnaire) {
			this.ToQuestionnaire = ToQuestionnaire;
		}
	}

}
