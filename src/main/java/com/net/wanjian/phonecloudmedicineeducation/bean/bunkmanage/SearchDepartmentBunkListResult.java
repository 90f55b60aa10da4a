/*
 * Holds a department's bed list. Each DepartmentBunk row gives the bed ID and number, the assigned
 * student's identity ID and name, and the patient's name, age and disease count. The outer class
 * only stores the list and returns the same object from its getter. All row values are strings
 * that start null.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage;

import java.util.List;

/**
 * 查询科室
 */

public class SearchDepartmentBunkListResult {

	private List<DepartmentBunk> departmentBunkList;

	public List<DepartmentBunk> getDepartmentBunkList() {
		return departmentBunkList;
	}

	public void setDepartmentBunkList(List<DepartmentBunk> departmentBunkList) {
		this.departmentBunkList = departmentBunkList;
	}

	public class DepartmentBunk {
		private String DepartmentBunkID;
		private String BunkNum;
		/**
		 * The student fields stay null unless their setters are called, since nothing here
		 * supplies a default for a bed with no student.
		 */
		private String StudentUserIdentityID;
		private String StudentUserTrueName;

		private String PatientName;
		private String PatientAge;
		private String DiseaseNum;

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

		public String getStudentUserIdentityID() {
			return StudentUserIdentityID;
		}

		public void setStudentUserIdentityID(String StudentUserIdentityID) {
			this.StudentUserIdentityID = StudentUserIdentityID;
		}

		public String getStudentUserTrueName() {
			return StudentUserTrueName;
		}

		public void setStudentUserTrueName(String StudentUserTrueName) {
			this.StudentUserTrueName = StudentUserTrueName;
		}

		public String getPatientName() {
			return PatientName;
		}

		public void setPatientName(String PatientName) {
			this.PatientName = PatientName;
		}

		public String getPatientAge() {
			return PatientAge;
		}

		/**
		 * The parameter and the field differ only in case, so the bare name on the left assigns
		 * the field; the same holds for setDiseaseNum.
		 */
		public void setPatientAge(String patientAge) {
			PatientAge = patientAge;
		}

		public String getDiseaseNum() {
			return DiseaseNum;
		}

		public void setDiseaseNum(String diseaseNum) {
			DiseaseNum = diseaseNum;
		}

	}

}
