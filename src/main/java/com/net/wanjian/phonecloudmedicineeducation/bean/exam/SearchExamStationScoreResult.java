/*
 * Carries a list of per-station score records, each with its own list of Judge entries, forming a
 * two-level tree. All values, including the score and ScoreTimes, are strings kept exactly as
 * given, and nothing here totals or checks them.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.exam;

import java.util.List;

/**
 * SearchExamStationScoreResult
 * 得分情况，返回结果
 */

public class SearchExamStationScoreResult {

	/**
	 * Null until set; the setter keeps the passed list reference rather than a copy.
	 */
	private List<ExamStationScoreBean> ExamStationScoreList;

	public List<ExamStationScoreBean> getExamStationScoreList() {
		return ExamStationScoreList;
	}

	public void setExamStationScoreList(List<ExamStationScoreBean> ExamStationScoreList) {
		this.ExamStationScoreList = ExamStationScoreList;
	}

	/**
	 * Static nested, so it can be built without an outer instance; JudgeList holds the Judge
	 * entries for this one station record.
	 */
	public static class ExamStationScoreBean {

		private String ExamStationScoreID;

		private String ExamStationName;

		private String ExamStationScore;

		private String ScoreTimes;

		private String ExamStationScoreSource;

		/**
		 * Typed with the Judge class declared next in this file, not any other class named Judge.
		 */
		private List<Judge> JudgeList;

		public String getExamStationScoreID() {
			return this.ExamStationScoreID;
		}

		public void setExamStationScoreID(String ExamStationScoreID) {
			this.ExamStationScoreID = ExamStationScoreID;
		}

		public String getExamStationName() {
			return this.ExamStationName;
		}

		public void setExamStationName(String ExamStationName) {
			this.ExamStationName = ExamStationName;
		}

		public String getExamStationScore() {
			return this.ExamStationScore;
		}

		public void setExamStationScore(String ExamStationScore) {
			this.ExamStationScore = ExamStationScore;
		}

		public String getScoreTimes() {
			return this.ScoreTimes;
		}

		public void setScoreTimes(String ScoreTimes) {
			this.ScoreTimes = ScoreTimes;
		}

		public String getExamStationScoreSource() {
			return this.ExamStationScoreSource;
		}

		public void setExamStationScoreSource(String ExamStationScoreSource) {
			this.ExamStationScoreSource = ExamStationScoreSource;
		}

		public List<Judge> getJudgeList() {
			return this.JudgeList;
		}

		public void setJudgeList(List<Judge> JudgeList) {
			this.JudgeList = JudgeList;
		}

	}

	/**
	 * Static nested. Its field and accessor names use the spelling Examployee as written; renaming
	 * them changes the accessor names every caller uses.
	 */
	public static class Judge {

		private String ExamployeeScoreID;

		private String ExamQuestionID;

		private String ExamQuestionName;

		private String ExamEmployeeName;

		/**
		 * A string result kept as given; no parsing or range check happens here.
		 */
		private String ExamployeeScoreResult;

		public String getExamployeeScoreID() {
			return this.ExamployeeScoreID;
		}

		public void setExamployeeScoreID(String ExamployeeScoreID) {
			this.ExamployeeScoreID = ExamployeeScoreID;
		}

		public String getExamQuestionID() {
			return this.ExamQuestionID;
		}

		public void setExamQuestionID(String ExamQuestionID) {
			this.ExamQuestionID = ExamQuestionID;
		}

		public String getExamQuestionName() {
			return this.ExamQuestionName;
		}

		public void setExamQuestionName(String ExamQuestionName) {
			this.ExamQuestionName = ExamQuestionName;
		}

		public String getExamEmployeeName() {
			return this.ExamEmployeeName;
		}

		public void setExamEmployeeName(String ExamEmployeeName) {
			this.ExamEmployeeName = ExamEmployeeName;
		}

		public String getExamployeeScoreResult() {
			return this.ExamployeeScoreResult;
		}

		public void setExamployeeScoreResult(String ExamployeeScoreResult) {
			this.ExamployeeScoreResult = ExamployeeScoreResult;
		}

	}

}
