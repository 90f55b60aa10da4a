/*
 * Describes one mark sheet: its ID, type, name, full score and score as Strings, plus a list of
 * MarkSheetItem rows that each may hold ChildrenItem rows. Two static types, PostSheetItem and
 * PostChildrenItem, form a parallel two-level shape keyed by ItemID, with selected option and
 * score fields. The row types also carry boolean flags that start false and change only through
 * their setters.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment;

import java.util.List;

public class SearchFAMarkSheetDetailResult {
	private String MarkSheetID, MarkSheetType, MarkSheetName, FullScore,Score;


	public String getScore() {
		return Score;
	}

	public void setScore(String score) {
		Score = score;
	}

	/**
	 * Declared after the score accessors, but it belongs to the same object like the fields above.
	 * It is null until set.
	 */
	private List<MarkSheetItem> MarkSheetItemList;

	public String getMarkSheetID() {
		return MarkSheetID;
	}

	public void setMarkSheetID(String markSheetID) {
		MarkSheetID = markSheetID;
	}


	public String getMarkSheetType() {
		return MarkSheetType;
	}

	public void setMarkSheetType(String markSheetType) {
		MarkSheetType = markSheetType;
	}

	public String getMarkSheetName() {
		return MarkSheetName;
	}

	public void setMarkSheetName(String markSheetName) {
		MarkSheetName = markSheetName;
	}

	public String getFullScore() {
		return FullScore;
	}

	public void setFullScore(String fullScore) {
		FullScore = fullScore;
	}

	public List<MarkSheetItem> getMarkSheetItemList() {
		return MarkSheetItemList;
	}

	public void setMarkSheetItemList(List<MarkSheetItem> markSheetItemList) {
		MarkSheetItemList = markSheetItemList;
	}

	/**
	 * Static, so it can be built without a result object. Each instance ties a selection to an
	 * item by ItemID and may nest PostChildrenItem entries for that item's children.
	 */
	public static class PostSheetItem {
		private String ItemID, SelectScore;
		private String SelectOption;
		/**
		 * Null until set, so a sheet item with no child selections can leave it empty.
		 */
		private List<PostChildrenItem> ChildrenItemList;


		public String getItemID() {
			return ItemID;
		}

		public void setItemID(String itemID) {
			ItemID = itemID;
		}

		public String getSelectOption() {
			return SelectOption;
		}

		public void setSelectOption(String selectOption) {
			SelectOption = selectOption;
		}

		public String getSelectScore() {
			return SelectScore;
		}

		public void setSelectScore(String selectScore) {
			SelectScore = selectScore;
		}

		public List<PostChildrenItem> getChildrenItemList() {
			return ChildrenItemList;
		}

		public void setChildrenItemList(List<PostChildrenItem> childrenItemList) {
			ChildrenItemList = childrenItemList;
		}
	}

	public static class PostChildrenItem {
		/**
		 * Score is a String here but a double in ChildrenItem, so copying a value across needs
		 * conversion: String.valueOf(2.5) gives "2.5".
		 */
		private String ItemID, Score;

		public String getItemID() {
			return ItemID;
		}

		public void setItemID(String itemID) {
			ItemID = itemID;
		}

		public String getScore() {
			return Score;
		}

		public void setScore(String score) {
			Score = score;
		}

	}

	/**
	 * Not static, so rows need an enclosing SearchFAMarkSheetDetailResult instance. MinScore and
	 * MaxScore bound nothing here, because no setter checks Score against them.
	 */
	public class MarkSheetItem {
		private String ItemID, ItemName, ItemKind, MinScore, MaxScore, ItemGrade, Score,ScoreText, ItemBisection;
		private List<ChildrenItem> ChildrenItemList;
		/**
		 * Both flags start false on every new row and change only through setShow and setChecked.
		 */
		private boolean isShow,isChecked;

		public boolean isChecked() {
			return isChecked;
		}

		public void setChecked(boolean checked) {
			isChecked = checked;
		}

		public boolean isShow() {
			return isShow;
		}

		public void setShow(boolean show) {
			isShow = show;
		}

		public String getScoreText() {
			return ScoreText;
		}

		public void setScoreText(String scoreText) {
			ScoreText = scoreText;
		}

		public String getScore() {
			return Score;
		}

		public void setScore(String score) {
			Score = score;
		}

		public String getItemID() {
			return ItemID;
		}

		public void setItemID(String itemID) {
			ItemID = itemID;
		}

		public String getItemName() {
			return ItemName;
		}

		public void setItemName(String itemName) {
			ItemName = itemName;
		}

		public String getItemKind() {
			return ItemKind;
		}

		public void setItemKind(String itemKind) {
			ItemKind = itemKind;
		}

		public String getMinScore() {
			return MinScore;
		}

		public void setMinScore(String minScore) {
			MinScore = minScore;
		}

		public String getMaxScore() {
			return MaxScore;
		}

		public void setMaxScore(String maxScore) {
			MaxScore = maxScore;
		}

		public String getItemGrade() {
			return ItemGrade;
		}

		public void setItemGrade(String itemGrade) {
			ItemGrade = itemGrade;
		}

		public String getItemBisection() {
			return ItemBisection;
		}

		public void setItemBisection(String itemBisection) {
			ItemBisection = itemBisection;
		}

		public List<ChildrenItem> getChildrenItemList() {
			return ChildrenItemList;
		}

		public void setChildrenItemList(List<ChildrenItem> childrenItemList) {
			ChildrenItemList = childrenItemList;
		}

	}

	/**
	 * An inner class, so it needs an enclosing result instance. Its bounds ItemMinScore and
	 * ItemMaxScore stay Strings and are not checked against Score.
	 */
	public class ChildrenItem {
		private String ItemID, ItemName, ItemKind, ItemMinScore, ItemMaxScore;
		/**
		 * A primitive double, so an unset child reads 0.0 rather than null and can't be told apart
		 * from a real zero.
		 */
		private double Score;
		/**
		 * length is a boolean flag, not a size, and, like open, starts false.
		 */
		private boolean open,length;

		public boolean isOpen() {
			return open;
		}

		public void setOpen(boolean open) {
			this.open = open;
		}

		public boolean isLength() {
			return length;
		}

		public void setLength(boolean length) {
			this.length = length;
		}

		public double getScore() {
			return Score;
		}

		public void setScore(double score) {
			Score = score;
		}

		public String getItemID() {
			return ItemID;
		}

		public void setItemID(String itemID) {
			ItemID = itemID;
		}

		public String getItemName() {
			return ItemName;
		}

		public void setItemName(String itemName) {
			ItemName = itemName;
		}

		public String getItemKind() {
			return ItemKind;
		}

		public void setItemKind(String itemKind) {
			ItemKind = itemKind;
		}

		public String getItemMinScore() {
			return ItemMinScore;
		}

		public void setItemMinScore(String itemMinScore) {
			ItemMinScore = itemMinScore;
		}

		public String getItemMaxScore() {
			return ItemMaxScore;
		}

		public void setItemMaxScore(String itemMaxScore) {
			ItemMaxScore = itemMaxScore;
		}

	}
}
