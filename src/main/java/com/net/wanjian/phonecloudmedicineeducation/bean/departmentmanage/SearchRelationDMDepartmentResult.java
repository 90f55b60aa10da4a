/*
 * Wraps a list of departments, each with an ID, a name and an IsDMGroup flag string. Both the
 * outer class and DMDepartment implement Serializable, so a department can be serialized along
 * with the result that holds it.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage;

import java.io.Serializable;
import java.util.List;

public class SearchRelationDMDepartmentResult implements Serializable {

	private List<DMDepartment> departmentList;

	public List<DMDepartment> getDepartmentList() {
		return departmentList;
	}

	public void setDepartmentList(List<DMDepartment> departmentList) {
		this.departmentList = departmentList;
	}

	/**
	 * A DMDepartment keeps an implicit link to its outer result, so serializing one department
	 * writes the whole result as well.
	 */
	public class DMDepartment implements Serializable {
		private String DepartmentID;
		private String DepartmentName;
		private String IsDMGroup;

		public String getIsDMGroup() {
			return IsDMGroup;
		}

		public void setIsDMGroup(String isDMGroup) {
			IsDMGroup = isDMGroup;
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

	}

}
