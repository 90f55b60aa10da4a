/*
 * Holds one response listing Guideline entries, each with a title, version, two time values, a
 * page count, a Times value and a list of GuidelineAttachment entries. The nesting is two levels
 * deep. GuidelineAttachment is an inner class of Guideline, which is itself an inner class of the
 * result. Building an attachment with new therefore takes both enclosing objects, as in result.new
 * Guideline() followed by guideline.new GuidelineAttachment(). All scalar values are Strings, and
 * every accessor stores or returns the reference unchanged.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.guideline;

import java.util.List;

public class SearchGuidelineListResult {
	/**
	 * Null until setList runs, so callers check for null before iterating.
	 */
	private List<Guideline> list;
	
	public List<Guideline> getList() {
		return list;
	}
	public void setList(List<Guideline> list) {
		this.list = list;
	}
	public class Guideline {
		private String GuidelineID;
		private String GuidelineTitle;
		private String GuidelineVersion;
		private String GuidelineTime;
		private String GuidelineModifyTime;
		/**
		 * Text rather than an int, so a caller that needs the count parses it and deals with null
		 * or non-numeric values.
		 */
		private String GuidelinePageCount;
		private String Times;
		/**
		 * Starts null, like every list here; getGuidelineAttachmentList returns this same list
		 * object, so changes made through it show up in the Guideline.
		 */
		private List<GuidelineAttachment> GuidelineAttachmentList;

		public String getGuidelineID() {
			return GuidelineID;
		}

		public void setGuidelineID(String guidelineID) {
			GuidelineID = guidelineID;
		}

		public String getGuidelineTitle() {
			return GuidelineTitle;
		}

		public void setGuidelineTitle(String guidelineTitle) {
			GuidelineTitle = guidelineTitle;
		}

		public String getGuidelineVersion() {
			return GuidelineVersion;
		}

		public void setGuidelineVersion(String guidelineVersion) {
			GuidelineVersion = guidelineVersion;
		}

		public String getGuidelineTime() {
			return GuidelineTime;
		}

		public void setGuidelineTime(String guidelineTime) {
			GuidelineTime = guidelineTime;
		}

		public String getGuidelineModifyTime() {
			return GuidelineModifyTime;
		}

		public void setGuidelineModifyTime(String guidelineModifyTime) {
			GuidelineModifyTime = guidelineModifyTime;
		}

		public String getGuidelinePageCount() {
			return GuidelinePageCount;
		}

		public void setGuidelinePageCount(String guidelinePageCount) {
			GuidelinePageCount = guidelinePageCount;
		}

		public String getTimes() {
			return Times;
		}

		public void setTimes(String times) {
			Times = times;
		}

		public List<GuidelineAttachment> getGuidelineAttachmentList() {
			return GuidelineAttachmentList;
		}

		public void setGuidelineAttachmentList(
				List<GuidelineAttachment> guidelineAttachmentList) {
			GuidelineAttachmentList = guidelineAttachmentList;
		}

		/**
		 * Each attachment keeps an implicit reference to the Guideline instance that created it,
		 * so one cannot be made without a Guideline.
		 */
		public class GuidelineAttachment {
			private String GuidelineAttachmentID;
			private String AttachmentID;
			private String GuidelineAttachmentFileName;
			/**
			 * Kept apart from GuidelineAttachmentFileName, and the code never combines the two
			 * values.
			 */
			private String AttachmentOriginalFileExtension;
			
			public String getAttachmentOriginalFileExtension() {
				return AttachmentOriginalFileExtension;
			}

			public void setAttachmentOriginalFileExtension(
					String attachmentOriginalFileExtension) {
				AttachmentOriginalFileExtension = attachmentOriginalFileExtension;
			}
			
			public String getGuidelineAttachmentID() {
				return GuidelineAttachmentID;
			}
			
			public void setGuidelineAttachmentID(String guidelineAttachmentID) {
				GuidelineAttachmentID = guidelineAttachmentID;
			}
			public String getAttachmentID() {
				return AttachmentID;
			}
			public void setAttachmentID(String attachmentID) {
				AttachmentID = attachmentID;
			}
			public String getGuidelineAttachmentFileName() {
				return GuidelineAttachmentFileName;
			}
			public void setGuidelineAttachmentFileName(
					String guidelineAttachmentFileName) {
				GuidelineAttachmentFileName = guidelineAttachmentFileName;
			}
		}
	}
}
