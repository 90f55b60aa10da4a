/*
 * Holds one page of study items: the page index and size, the overall total count and the Study
 * records for that page. The three paging numbers are primitive ints that read 0 until set, and
 * none of them is checked against DataList's size. Each Study is a non-static inner class with
 * string fields only.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage;

import java.util.List;

public class SearchDepartmentStudyListResult {

	/**
	 * PageIndex, PageSize and TotalCount are stored as given; no page-count math or bounds check
	 * happens here.
	 */
	private int PageIndex;
	private int PageSize;
	private int TotalCount;
	private List<Study> DataList;

	public int getPageIndex() {
		return PageIndex;
	}

	public void setPageIndex(int pageIndex) {
		PageIndex = pageIndex;
	}

	public int getPageSize() {
		return PageSize;
	}

	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}

	public int getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(int totalCount) {
		TotalCount = totalCount;
	}

	public List<Study> getDataList() {
		return DataList;
	}

	public void setDataList(List<Study> dataList) {
		DataList = dataList;
	}

	/**
	 * Study instances need an enclosing SearchDepartmentStudyListResult to be created with new.
	 */
	public class Study {
		private String StudyID;
		private String StudyName;
		private String DepartmentName;
		private String StudyCopyRight;
		private String Time;
		private String StudyPersonIsComplete;

		public String getStudyID() {
			return StudyID;
		}

		public void setStudyID(String studyID) {
			StudyID = studyID;
		}

		public String getStudyName() {
			return StudyName;
		}

		public void setStudyName(String studyName) {
			StudyName = studyName;
		}

		public String getDepartmentName() {
			return DepartmentName;
		}

		public void setDepartmentName(String departmentName) {
			DepartmentName = departmentName;
		}

		public String getStudyCopyRight() {
			return StudyCopyRight;
		}

		public void setStudyCopyRight(String studyCopyRight) {
			StudyCopyRight = studyCopyRight;
		}

		public String getTime() {
			return Time;
		}

		public void setTime(String time) {
			Time = time;
		}

		/**
		 * The completion flag is a string and may be null, so callers compare its text.
		 */
		public String getStudyPersonIsComplete() {
			return StudyPersonIsComplete;
		}

		public void setStudyPersonIsComplete(String studyPersonIsComplete) {
			StudyPersonIsComplete = studyPersonIsComplete;
		}

	}
}
