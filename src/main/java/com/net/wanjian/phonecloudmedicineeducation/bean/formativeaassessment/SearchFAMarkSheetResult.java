/*
 * Holds a list of mark-sheet summaries. Each FAMarkSheet gives the department, ID, name, type, a
 * display form of the type, the total score, an item count and a creation time, all as Strings
 * through plain accessors.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment;

import java.util.List;

public class SearchFAMarkSheetResult {
	private List<FAMarkSheet> markSheetList;

	public List<FAMarkSheet> getMarkSheetList() {
		return markSheetList;
	}

	public void setMarkSheetList(List<FAMarkSheet> markSheetList) {
		this.markSheetList = markSheetList;
	}

	/**
	 * An inner class, so it needs an enclosing SearchFAMarkSheetResult to construct. It is a
	 * different type from the FAMarkSheet of the evaluation record result despite the shared name.
	 */
	public class FAMarkSheet {
		/**
		 * ScoreItemCount and CreateTime are text, so sorting by them as they are is lexical: "10"
		 * sorts before "9".
		 */
		private String DepartmentName, MarkSheetID,  MarkSheetName, MarkSheetType, MarkSheetTypeShow,
		 TotalScore,ScoreItemCount,CreateTime;

		public String getMarkSheetTypeShow() {
			return MarkSheetTypeShow;
		}

		public void setMarkSheetTypeShow(String markSheetTypeShow) {
			MarkSheetTypeShow = markSheetTypeShow;
		}

		public String getMarkSheetID() {
			return MarkSheetID;
		}

		public void setMarkSheetID(String markSheetID) {
			MarkSheetID = markSheetID;
		}

		public String getMarkSheetName() {
			return MarkSheetName;
		}

		public void setMarkSheetName(String markSheetName) {
			MarkSheetName = markSheetName;
		}

		public String getDepartmentName() {
			return DepartmentName;
		}

		public void setDepartmentName(String departmentName) {
			DepartmentName = departmentName;
		}

		public String getTotalScore() {
			return TotalScore;
		}

		public void setTotalScore(String totalScore) {
			TotalScore = totalScore;
		}

		public String getMarkSheetType() {
			return MarkSheetType;
		}

		public void setMarkSheetType(String markSheetType) {
			MarkSheetType = markSheetType;
		}

		public String getScoreItemCount() {
			return ScoreItemCount;
		}

		public void setScoreItemCount(String scoreItemCount) {
			ScoreItemCount = scoreItemCount;
		}

		public String getCreateTime() {
			return CreateTime;
		}

		public void setCreateTime(String createTime) {
			CreateTime = createTime;
		}
	}
}
