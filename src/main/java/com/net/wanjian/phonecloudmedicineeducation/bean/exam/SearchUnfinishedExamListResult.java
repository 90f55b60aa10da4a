/*
 * Holds one page of unfinished exam records: the page position and total count as Strings beside a
 * list of ExamBean entries, all through plain accessors. Unlike the finished-exam entries, these
 * carry no score fields but add a notes-state value.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.exam;

import java.util.List;

public class SearchUnfinishedExamListResult {
	private String pageIndex, totalCount;

	/**
	 * Kept by reference as given, so edits made to the list after setting it appear through the
	 * getter.
	 */
	private List<ExamBean> unfinishedExamList;

	public String getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(String pageIndex) {
		this.pageIndex = pageIndex;
	}

	public String getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public List<ExamBean> getUnfinishedExamList() {
		return unfinishedExamList;
	}

	public void setUnfinishedExamList(List<ExamBean> unfinishedExamList) {
		this.unfinishedExamList = unfinishedExamList;
	}

	/**
	 * A static nested type, so it can be created without an outer instance. Every field is a
	 * String and reads null until set.
	 */
	public static class ExamBean {
		private String ExamID, ExamineeID, ExamName, ExamDate, ExamPlace, ExamineeNotesState;

		public String getExamID() {
			return ExamID;
		}

		public void setExamID(String examID) {
			ExamID = examID;
		}

		public String getExamineeID() {
			return ExamineeID;
		}

		public void setExamineeID(String examineeID) {
			ExamineeID = examineeID;
		}

		public String getExamName() {
			return ExamName;
		}

		public void setExamName(String examName) {
			ExamName = examName;
		}

		public String getExamDate() {
			return ExamDate;
		}

		public void setExamDate(String examDate) {
			ExamDate = examDate;
		}

		public String getExamPlace() {
			return ExamPlace;
		}

		public void setExamPlace(String examPlace) {
			ExamPlace = examPlace;
		}

		public String getExamineeNotesState() {
			return ExamineeNotesState;
		}

		public void setExamineeNotesState(String examineeNotesState) {
			ExamineeNotesState = examineeNotesState;
		}


	}
}
