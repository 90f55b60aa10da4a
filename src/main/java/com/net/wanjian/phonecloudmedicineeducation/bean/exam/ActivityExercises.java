/*
 * Plain data holders for an activity exercise set: question items, their options, a submitted
 * answer, and per-question answer entries that tie an answer to a paper, item and chosen option by
 * ID strings. Every value is a String, including scores, datetimes and the right-answer flag, so
 * any numeric or boolean use must be parsed by the caller. The only state outside a bean instance
 * is the static item list, which is shared by every user of this class.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.exam;

import java.util.List;

/**
 * The outer class has no instance fields; creating an instance gives nothing beyond access to the
 * static list.
 */
public class ActivityExercises {



	/**
	 * Static, so one list is shared process-wide and stays null until some code assigns it. Its
	 * element type resolves to the nested ActivityExercisesItemBean below, which is a different
	 * type from the same-named class nested in SearchActivityExercisesResult, so a list of one
	 * cannot be assigned to the other.
	 */
	public static List<ActivityExercisesItemBean> ActivityExercisesItemList;


	/**
	 * Fields are public and also have accessors; both routes read and write the same field, so a
	 * direct write is seen by the getter.
	 */
	public static class ActivityExercisesAnswerItemBean {

		public String ActivityExercisesAnswerItemID;
		public String ActivityExercisesAnswerID;
		public String ActivityExercisesPaperID;
		public String ActivityExercisesItemID;
		public String ActivityExercisesOptionID;
		public String getActivityExercisesAnswerItemID() {return ActivityExercisesAnswerItemID;}
		public void setActivityExercisesAnswerItemID(String activityExercisesAnswerItemID) {ActivityExercisesAnswerItemID = activityExercisesAnswerItemID;}
		public String getActivityExercisesAnswerID() {return ActivityExercisesAnswerID;}
		public void setActivityExercisesAnswerID(String activityExercisesAnswerID) {ActivityExercisesAnswerID = activityExercisesAnswerID;}
		public String getActivityExercisesPaperID() {return ActivityExercisesPaperID;}
		public void setActivityExercisesPaperID(String activityExercisesPaperID) {ActivityExercisesPaperID = activityExercisesPaperID;}
		public String getActivityExercisesItemID() {return ActivityExercisesItemID;}
		public void setActivityExercisesItemID(String activityExercisesItemID) {ActivityExercisesItemID = activityExercisesItemID;}
		public String getActivityExercisesOptionID() {return ActivityExercisesOptionID;}
		public void setActivityExercisesOptionID(String activityExercisesOptionID) {ActivityExercisesOptionID = activityExercisesOptionID;}

	}

	/**
	 * Score and datetime are stored exactly as given, with no parsing or validation; a null stays
	 * null.
	 */
	public static class ActivityExercisesAnswerBean {

		public String ActivityExercisesAnswerID;
		public String ActivityExercisesAnswerScore;
		public String ActivityExercisesAnswerDatetime;
		public String getActivityExercisesAnswerID() {return ActivityExercisesAnswerID;}
		public void setActivityExercisesAnswerID(String activityExercisesAnswerID) {ActivityExercisesAnswerID = activityExercisesAnswerID;}
		public String getActivityExercisesAnswerScore() {return ActivityExercisesAnswerScore;}
		public void setActivityExercisesAnswerScore(String activityExercisesAnswerScore) {ActivityExercisesAnswerScore = activityExercisesAnswerScore;}
		public String getActivityExercisesAnswerDatetime() {return ActivityExercisesAnswerDatetime;}
		public void setActivityExercisesAnswerDatetime(String activityExercisesAnswerDatetime) {ActivityExercisesAnswerDatetime = activityExercisesAnswerDatetime;}

	}

	/**
	 * ActivityExercisesItemID links an option to an item by matching that item's ID string;
	 * nothing here checks that the item exists.
	 */
	public static class ActivityExercisesOptionBean {

		public String ActivityExercisesOptionID;
		public String ActivityExercisesItemID;
		public String ActivityExercisesOptionTitle;
		public String ActivityExercisesOptionIsRight;
		public String getActivityExercisesOptionID() {return ActivityExercisesOptionID;}
		public void setActivityExercisesOptionID(String activityExercisesOptionID) {ActivityExercisesOptionID = activityExercisesOptionID;}
		public String getActivityExercisesItemID() {return ActivityExercisesItemID;}
		public void setActivityExercisesItemID(String activityExercisesItemID) {ActivityExercisesItemID = activityExercisesItemID;}
		public String getActivityExercisesOptionTitle() {return ActivityExercisesOptionTitle;}
		public void setActivityExercisesOptionTitle(String activityExercisesOptionTitle) {ActivityExercisesOptionTitle = activityExercisesOptionTitle;}
		public String getActivityExercisesOptionIsRight() {return ActivityExercisesOptionIsRight;}
		public void setActivityExercisesOptionIsRight(String activityExercisesOptionIsRight) {ActivityExercisesOptionIsRight = activityExercisesOptionIsRight;}

	}

	/**
	 * Unlike the other nested beans, its fields are private, so only the accessors reach them;
	 * each setter stores the given reference as is.
	 */
	public static class ActivityExercisesItemBean {

		private String ActivityExercisesItemID;

		private String ActivityExercisesItemTitle;

		private String ActivityExercisesItemType;

		private String ActivityExercisesItemScore;

		private String ActivityExercisesItemNote;

		public String getActivityExercisesItemID() {
			return this.ActivityExercisesItemID;
		}

		public void setActivityExercisesItemID(String ActivityExercisesItemID) {
			this.ActivityExercisesItemID = ActivityExercisesItemID;
		}

		public String getActivityExercisesItemTitle() {
			return this.ActivityExercisesItemTitle;
		}

		public void setActivityExercisesItemTitle(String ActivityExercisesItemTitle) {
			this.ActivityExercisesItemTitle = ActivityExercisesItemTitle;
		}

		public String getActivityExercisesItemType() {
			return this.ActivityExercisesItemType;
		}

		public void setActivityExercisesItemType(String ActivityExercisesItemType) {
			this.ActivityExercisesItemType = ActivityExercisesItemType;
		}

		public String getActivityExercisesItemScore() {
			return this.ActivityExercisesItemScore;
		}

		public void setActivityExercisesItemScore(String ActivityExercisesItemScore) {
			this.ActivityExercisesItemScore = ActivityExercisesItemScore;
		}

		public String getActivityExercisesItemNote() {
			return this.ActivityExercisesItemNote;
		}

		public void setActivityExercisesItemNote(String ActivityExercisesItemNote) {
			this.ActivityExercisesItemNote = ActivityExercisesItemNote;
		}

	}

}
