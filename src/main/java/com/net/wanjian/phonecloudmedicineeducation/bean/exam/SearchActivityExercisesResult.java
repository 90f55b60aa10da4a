/*
 * Holds one activity exercise search result: the paper, its question items, the options for those
 * items, a flag for whether an answer exists, and that answer with its per-question entries.
 * Options, answer entries and items refer to one another only through ID strings, so pairing an
 * option with its item means comparing ActivityExercisesItemID values. Two static lists, one of
 * request items with per-option select and right flags and one of per-item Booleans, sit beside
 * these fields but belong to the class, not to a result instance. All nested beans here are
 * separate types from the same-named ones in ActivityExercises.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.exam;

import java.util.ArrayList;
import java.util.List;

public class SearchActivityExercisesResult {

	/**
	 * Public and also exposed through accessors; its element type is the nested
	 * ActivityExercisesItemBean declared further down in this class.
	 */
	public List<ActivityExercisesItemBean> ActivityExercisesItemList;

	/**
	 * Static, so every result instance and every caller sees the same list; the instance getters
	 * and setters never touch it, and it is null until some code assigns it.
	 */
	public static ArrayList<RequestActivityExercisesItem> RequestActivityExercisesItemList;
	/**
	 * Holds boxed Booleans, so an entry may be null, and unboxing such an entry to boolean throws
	 * NullPointerException. No code here keeps its size or order matched to
	 * RequestActivityExercisesItemList.
	 */
	public static ArrayList<Boolean> ActivityExercisesItemIsRightList;




	/**
	 * Paper-level data, including the ShowAnswer string; null until set.
	 */
	public ActivityExercisesPaperBean ActivityExercisesPaper;

	/**
	 * A flat list of options for all items, not grouped per item; grouping can use each option's
	 * ActivityExercisesItemID.
	 */
	public List<ActivityExercisesOptionBean> ActivityExercisesOptionList;

	/**
	 * A string, not a boolean; this class does no parsing, so callers decide which values mean an
	 * answer exists.
	 */
	public String HasActivityExercisesAnswer;

	/**
	 * The submitted answer summary; its score and datetime are strings as received.
	 */
	public ActivityExercisesAnswerBean ActivityExercisesAnswer;

	/**
	 * Per-question answer entries; each one names the answer, paper, item and chosen option by ID.
	 */
	public List<ActivityExercisesAnswerItemBean> ActivityExercisesAnswerItemList;

	public ActivityExercisesPaperBean getActivityExercisesPaper() {
		return this.ActivityExercisesPaper;
	}

	public void setActivityExercisesPaper(ActivityExercisesPaperBean ActivityExercisesPaper) {
		this.ActivityExercisesPaper = ActivityExercisesPaper;
	}

	public List<ActivityExercisesItemBean> getActivityExercisesItemList() {
		return this.ActivityExercisesItemList;
	}

	/**
	 * Stores the given list reference itself, so later changes to that list show through the
	 * getter.
	 */
	public void setActivityExercisesItemList(List<ActivityExercisesItemBean> ActivityExercisesItemList) {
		this.ActivityExercisesItemList = ActivityExercisesItemList;
	}

	public List<ActivityExercisesOptionBean> getActivityExercisesOptionList() {
		return this.ActivityExercisesOptionList;
	}

	public void setActivityExercisesOptionList(List<ActivityExercisesOptionBean> ActivityExercisesOptionList) {
		this.ActivityExercisesOptionList = ActivityExercisesOptionList;
	}

	public String getHasActivityExercisesAnswer() {
		return this.HasActivityExercisesAnswer;
	}

	public void setHasActivityExercisesAnswer(String HasActivityExercisesAnswer) {
		this.HasActivityExercisesAnswer = HasActivityExercisesAnswer;
	}

	public ActivityExercisesAnswerBean getActivityExercisesAnswer() {
		return this.ActivityExercisesAnswer;
	}

	public void setActivityExercisesAnswer(ActivityExercisesAnswerBean ActivityExercisesAnswer) {
		this.ActivityExercisesAnswer = ActivityExercisesAnswer;
	}

	public List<ActivityExercisesAnswerItemBean> getActivityExercisesAnswerItemList() {
		return this.ActivityExercisesAnswerItemList;
	}

	public void setActivityExercisesAnswerItemList(List<ActivityExercisesAnswerItemBean> ActivityExercisesAnswerItemList) {
		this.ActivityExercisesAnswerItemList = ActivityExercisesAnswerItemList;
	}



	/**
	 * Public fields plus accessors that read and write the same storage; it holds only ID strings,
	 * with no option text or score.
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
	 * Request-side view of a question: its ID, score and option list with selection state, all
	 * private and reached only through accessors.
	 */
	public static class RequestActivityExercisesItem{

		private String ActivityExercisesItemID;//题目的ID
		private String ActivityExercisesItemScore;//题目分数
		/**
		 * Null until setActivityExercisesOptionList is called; the class does no null check of its
		 * own.
		 */
		private List<RequestActivityExercisesOption>ActivityExercisesOptionList;//题目的选项

		public String getActivityExercisesItemID() {
			return ActivityExercisesItemID;
		}

		public void setActivityExercisesItemID(String activityExercisesItemID) {
			ActivityExercisesItemID = activityExercisesItemID;
		}

		public String getActivityExercisesItemScore() {
			return ActivityExercisesItemScore;
		}

		public void setActivityExercisesItemScore(String activityExercisesItemScore) {
			ActivityExercisesItemScore = activityExercisesItemScore;
		}

		public List<RequestActivityExercisesOption> getActivityExercisesOptionList() {
			return ActivityExercisesOptionList;
		}

		public void setActivityExercisesOptionList(List<RequestActivityExercisesOption> activityExercisesOptionList) {
			ActivityExercisesOptionList = activityExercisesOptionList;
		}

		/**
		 * Static nested class, so it can be created without a RequestActivityExercisesItem
		 * instance. isSelect and isRight are strings, not booleans, so comparing them needs string
		 * equality with whatever values the caller stores.
		 */
		public static class RequestActivityExercisesOption{
			private String ActivityExercisesOptionID;//选项的ID
			private String isSelect;//是否选中
			private String isRight;//是否正确

			public String getActivityExercisesOptionID() {
				return ActivityExercisesOptionID;
			}

			public void setActivityExercisesOptionID(String activityExercisesOptionID) {
				ActivityExercisesOptionID = activityExercisesOptionID;
			}

			public String getIsRight() {
				return isRight;
			}

			public void setIsRight(String isRight) {
				this.isRight = isRight;
			}

			public String getIsSelect() {
				return isSelect;
			}

			public void setIsSelect(String isSelect) {
				this.isSelect = isSelect;
			}
		}

	}


	/**
	 * Paper description; every field, including score and ShowAnswer, is a string kept as given,
	 * so turning ShowAnswer into a display choice is left to callers.
	 */
	public static class ActivityExercisesPaperBean {

		private String ActivityExercisesPaperID;

		private String ActivityExercisesPaperActivityID;

		private String ActivityExercisesPaperSectionID;

		private String ActivityExercisesPaperName;

		private String ActivityExercisesPaperScore;

		private String ShowAnswer;

		public String getShowAnswer() {
			return ShowAnswer;
		}

		public void setShowAnswer(String showAnswer) {
			ShowAnswer = showAnswer;
		}

		public String getActivityExercisesPaperID() {
			return this.ActivityExercisesPaperID;
		}

		public void setActivityExercisesPaperID(String ActivityExercisesPaperID) {
			this.ActivityExercisesPaperID = ActivityExercisesPaperID;
		}

		public String getActivityExercisesPaperActivityID() {
			return this.ActivityExercisesPaperActivityID;
		}

		public void setActivityExercisesPaperActivityID(String ActivityExercisesPaperActivityID) {
			this.ActivityExercisesPaperActivityID = ActivityExercisesPaperActivityID;
		}

		public String getActivityExercisesPaperSectionID() {
			return this.ActivityExercisesPaperSectionID;
		}

		public void setActivityExercisesPaperSectionID(String ActivityExercisesPaperSectionID) {
			this.ActivityExercisesPaperSectionID = ActivityExercisesPaperSectionID;
		}

		public String getActivityExercisesPaperName() {
			return this.ActivityExercisesPaperName;
		}

		public void setActivityExercisesPaperName(String ActivityExercisesPaperName) {
			this.ActivityExercisesPaperName = ActivityExercisesPaperName;
		}

		public String getActivityExercisesPaperScore() {
			return this.ActivityExercisesPaperScore;
		}

		public void setActivityExercisesPaperScore(String ActivityExercisesPaperScore) {
			this.ActivityExercisesPaperScore = ActivityExercisesPaperScore;
		}

	}

	/**
	 * Same field set as ActivityExercises.ActivityExercisesItemBean but a distinct type;
	 * converting between the two needs field-by-field copying.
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

	/**
	 * Public fields plus accessors over the same storage; ActivityExercisesItemID ties each option
	 * to an item in ActivityExercisesItemList by string match.
	 */
	public static class ActivityExercisesOptionBean {

		public String ActivityExercisesOptionID;

		public String ActivityExercisesItemID;

		public String ActivityExercisesOptionTitle;

		public String ActivityExercisesOptionIsRight; //注意，这里表面正确答案

		public String getActivityExercisesOptionID() {
			return this.ActivityExercisesOptionID;
		}

		public void setActivityExercisesOptionID(String ActivityExercisesOptionID) {
			this.ActivityExercisesOptionID = ActivityExercisesOptionID;
		}

		public String getActivityExercisesItemID() {
			return this.ActivityExercisesItemID;
		}

		public void setActivityExercisesItemID(String ActivityExercisesItemID) {
			this.ActivityExercisesItemID = ActivityExercisesItemID;
		}

		public String getActivityExercisesOptionTitle() {
			return this.ActivityExercisesOptionTitle;
		}

		public void setActivityExercisesOptionTitle(String ActivityExercisesOptionTitle) {
			this.ActivityExercisesOptionTitle = ActivityExercisesOptionTitle;
		}

		public String getActivityExercisesOptionIsRight() {
			return this.ActivityExercisesOptionIsRight;
		}

		public void setActivityExercisesOptionIsRight(String ActivityExercisesOptionIsRight) {
			this.ActivityExercisesOptionIsRight = ActivityExercisesOptionIsRight;
		}

	}


	/**
	 * Public fields plus accessors; it has the same fields as the answer bean in ActivityExercises
	 * but is a separate, non-assignable type.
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






}
