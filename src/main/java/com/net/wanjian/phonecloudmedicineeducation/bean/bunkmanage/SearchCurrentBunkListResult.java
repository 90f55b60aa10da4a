/*
 * Holds the current bed list for the user's rotation: the rotation time, the department ID and
 * name, today's bed count, and a list of DepartmentBunk rows. Each row describes one bed with its
 * department, number, the days a student has managed it, patient details and two flag-like
 * strings. The top-level values and the list are set independently, so todayBunkCount is not
 * computed from the list and may not equal its size. All values are strings and start null.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage;

import java.util.List;

/**
 * 查询当前管床列表
 */

public class SearchCurrentBunkListResult {

	private String currentRotationTime;
	private String currentRotationDepartmentID;
	private String currentRotationDepartmentName;
	/**
	 * Stored as text, so it must be parsed before it is compared with departmentBunkList.size();
	 * for example, "4" becomes 4.
	 */
	private String todayBunkCount;

	private List<DepartmentBunk> departmentBunkList;

	public String getCurrentRotationTime() {
		return currentRotationTime;
	}

	public void setCurrentRotationTime(String currentRotationTime) {
		this.currentRotationTime = currentRotationTime;
	}

	public String getCurrentRotationDepartmentID() {
		return currentRotationDepartmentID;
	}

	public void setCurrentRotationDepartmentID(
			String currentRotationDepartmentID) {
		this.currentRotationDepartmentID = currentRotationDepartmentID;
	}

	public String getCurrentRotationDepartmentName() {
		return currentRotationDepartmentName;
	}

	public void setCurrentRotationDepartmentName(
			String currentRotationDepartmentName) {
		this.currentRotationDepartmentName = currentRotationDepartmentName;
	}

	public String getTodayBunkCount() {
		return todayBunkCount;
	}

	public void setTodayBunkCount(String todayBunkCount) {
		this.todayBunkCount = todayBunkCount;
	}

	public List<DepartmentBunk> getDepartmentBunkList() {
		return departmentBunkList;
	}

	public void setDepartmentBunkList(List<DepartmentBunk> departmentBunkList) {
		this.departmentBunkList = departmentBunkList;
	}

	/**
	 * Non-static inner class: an instance made in code needs an enclosing result, as in result.new
	 * DepartmentBunk().
	 */
	public class DepartmentBunk {

		private String DepartmentBunkID;
		private String DepartmentID;
		private String DepartmentName;
		private String BunkNum;
		private String StudentManageDays;
		/**
		 * HavePatient and IsOutDepartment are strings, not booleans, so tests must compare text,
		 * and a null value must be handled before calling equals on it.
		 */
		private String HavePatient;
		private String BunkPatientID;
		/**
		 * The patient fields are independent of HavePatient; nothing here clears them when the
		 * flag changes.
		 */
		private String PatientName;
		private String PatientAge;
		private String DiseaseNum;
		private String IsOutDepartment;

		public String getDepartmentBunkID() {
			return DepartmentBunkID;
		}

		public void setDepartmentBunkID(String DepartmentBunkID) {
			this.DepartmentBunkID = DepartmentBunkID;
		}

		public String getDepartmentID() {
			return DepartmentID;
		}

		public void setDepartmentID(String DepartmentID) {
			this.DepartmentID = DepartmentID;
		}

		public String getDepartmentName() {
			return DepartmentName;
		}

		public void setDepartmentName(String DepartmentName) {
			this.DepartmentName = DepartmentName;
		}

		public String getBunkNum() {
			return BunkNum;
		}

		public void setBunkNum(String BunkNum) {
			this.BunkNum = BunkNum;
		}

		public String getStudentManageDays() {
			return StudentManageDays;
		}

		public void setStudentManageDays(String StudentManageDays) {
			this.StudentManageDays = StudentManageDays;
		}

		public String getHavePatient() {
			return HavePatient;
		}

		public void setHavePatient(String HavePatient) {
			this.HavePatient = HavePatient;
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

		public String getPatientAge() {
			return PatientAge;
		}

		public void setPatientAge(String PatientAge) {
			this.PatientAge = PatientAge;
		}

		public String getDiseaseNum() {
			return DiseaseNum;
		}

		public void setDiseaseNum(String DiseaseNum) {
			this.DiseaseNum = DiseaseNum;
		}

		public String getIsOutDepartment() {
			return IsOutDepartment;
		}

		/**
		 * The parameter differs from the field only in letter case, so the unqualified name on the
		 * left resolves to the field.
		 */
		public void setIsOutDepartment(String isOutDepartment) {
			IsOutDepartment = isOutDepartment;
		}
	}
}
