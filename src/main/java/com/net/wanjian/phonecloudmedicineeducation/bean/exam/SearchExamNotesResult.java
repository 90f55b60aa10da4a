/*
 * Holds a single ExamNotes value, stored as a string without parsing.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.exam;

public class SearchExamNotesResult {

	/**
	 * ExamNotes : 0
	 */

	private String ExamNotes;

	public String getExamNotes() {
		return ExamNotes;
	}

	public void setExamNotes(String ExamNotes) {
		this.ExamNotes = ExamNotes;
	}

}
