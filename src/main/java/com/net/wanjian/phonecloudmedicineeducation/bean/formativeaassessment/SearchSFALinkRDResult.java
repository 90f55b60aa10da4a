/*
 * Holds one response listing RotationDepartment entries. Each entry has a department's ID, name
 * and evaluation count, plus the same RotationTime and EvaluateRecord lists used by
 * SearchFARotationStudentListResult.Student, without the per-person fields. Those two element
 * types are inner classes of that other class, so constructing them with new needs an instance of
 * SearchFARotationStudentListResult, not of this class.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment;

import java.util.List;

public class SearchSFALinkRDResult {
	private List<RotationDepartment> rotationList;
	public class RotationDepartment {
		private String DepartmentID;
		private String DepartmentName;
		private String evaluateCount;
		private List<SearchFARotationStudentListResult.RotationTime> rotationTimeList;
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
		public List<SearchFARotationStudentListResult.RotationTime> getRotationTimeList() {
			return rotationTimeList;
		}
		public void setRotationTimeList(
				List<SearchFARotationStudentListResult.RotationTime> rotationTimeList) {
			this.rotationTimeList = rotationTimeList;
		}
		public List<SearchFARotationStudentListResult.EvaluateRecord> getEvaluateRecordList() {
			return evaluateRecordList;
		}
		public void setEvaluateRecordList(
				List<SearchFARotationStudentListResult.EvaluateRecord> evaluateRecordList) {
			this.evaluateRecordList = evaluateRecordList;
		}
		/**
		 * Declared after its accessors, which Java allows; like the other list fields it starts
		 * null.
		 */
		private List<SearchFARotationStudentListResult.EvaluateRecord> evaluateRecordList;
	}
	public List<RotationDepartment> getRotationList() {
		return rotationList;
	}
	public void setRotationList(List<RotationDepartment> rotationList) {
		this.rotationList = rotationList;
	}
}
