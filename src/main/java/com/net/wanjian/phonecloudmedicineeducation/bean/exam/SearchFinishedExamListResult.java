/*
 * Holds one page of finished exam records as plain getters and setters, with no logic of its own.
 * The outer object carries the page position and total count beside the list, and each list entry
 * is an ExamBean describing one exam together with its score fields. Every value is a String
 * except the two hour counters, so callers parse numbers themselves.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.exam;

import java.util.List;

public class SearchFinishedExamListResult {
	/**
	 * Both are Strings, so paging arithmetic needs parsing first. They stay null until set, and
	 * nothing here checks that the list length matches the total count.
	 */
	private String pageIndex,totalCount;
	/**
	 * Stored by reference as passed in, so later changes to that list show through the getter.
	 */
	private List<ExamBean> finishedExamList;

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

	public List<ExamBean> getFinishedExamList() {
		return finishedExamList;
	}

	public void setFinishedExamList(List<ExamBean> finishedExamList) {
		this.finishedExamList = finishedExamList;
	}


	/**
	 * Static, so it can be created without an outer result object. It shares its simple name with
	 * the entry type of the unfinished list, but the two are separate types and can't be swapped.
	 */
	public static class ExamBean {
		/**
		 * Primitive ints default to 0, not null, so an unset value reads as zero rather than as
		 * missing.
		 */
		private int ExamScoreHour,ExamScoreHourSetting;
		private String ExamID,ExamineeID,ExamName,ExamDate,ExamPlace,ExamStationCount,ExamScoreState,ExamScore,ExamScoreShow;

		public String getExamScoreShow() {
			return ExamScoreShow;
		}

		public void setExamScoreShow(String examScoreShow) {
			ExamScoreShow = examScoreShow;
		}

		public int getExamScoreHour() {
			return ExamScoreHour;
		}

		public void setExamScoreHour(int examScoreHour) {
			ExamScoreHour = examScoreHour;
		}

		public int getExamScoreHourSetting() {
			return ExamScoreHourSetting;
		}

		public void setExamScoreHourSetting(int examScoreHourSetting) {
			ExamScoreHourSetting = examScoreHourSetting;
		}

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

		public String getExamStationCount() {
			return ExamStationCount;
		}

		public void setExamStationCount(String examStationCount) {
			ExamStationCount = examStationCount;
		}

		public String getExamScoreState() {
			return ExamScoreState;
		}

		public void setExamScoreState(String examScoreState) {
			ExamScoreState = examScoreState;
		}

		public String getExamScore() {
			return ExamScore;
		}

		public void setExamScore(String examScore) {
			ExamScore = examScore;
		}
	}
}
