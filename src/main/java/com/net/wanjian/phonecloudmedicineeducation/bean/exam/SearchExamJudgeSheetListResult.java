/*
 * Wraps a list of judge sheets, each pairing a mark sheet with its item list, both typed by beans
 * nested in SheetDetailDone.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.exam;

import com.net.wanjian.phonecloudmedicineeducation.bean.SheetDetailDone;

import java.util.List;

public class SearchExamJudgeSheetListResult {


	private List<ExamJudgeSheet> marksheetList;


	/**
	 * Inner, not static, so an instance needs an enclosing SearchExamJudgeSheetListResult; code
	 * creating it outside this class must write outer.new ExamJudgeSheet().
	 */
	public class ExamJudgeSheet {

		private SheetDetailDone.MarkSheetBean markSheet;
		private List<SheetDetailDone.MarkSheetItemListBean> markSheetItemList;


		public SheetDetailDone.MarkSheetBean getMarkSheet() {
			return markSheet;
		}

		public void setMarkSheet(SheetDetailDone.MarkSheetBean markSheet) {
			this.markSheet = markSheet;
		}

		public List<SheetDetailDone.MarkSheetItemListBean> getMarkSheetItemList() {
			return markSheetItemList;
		}

		public void setMarkSheetItemList(List<SheetDetailDone.MarkSheetItemListBean> markSheetItemList) {
			this.markSheetItemList = markSheetItemList;
		}

	}


	public List<ExamJudgeSheet> getMarksheetList() {
		return marksheetList;
	}

	public void setMarksheetList(List<ExamJudgeSheet> marksheetList) {
		this.marksheetList = marksheetList;
	}

}
