/*
 * Describes one study item: its ID, name, time and content text, plus two lists of learning
 * resources, video links and file attachments. Each resource carries its own read flag, and the
 * outer object keeps separate progress strings for attachments and links. The outer class and both
 * inner classes implement Serializable so the whole tree can go through Java serialization.
 * Nothing is computed here, and progress is never derived from the read flags.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes both lists, so every element type must stay
 * Serializable.
 */
public class SearchDepartmentStudyDetailResult implements Serializable {
	private String StudyID;
	private String StudyName;
	private String Time;
	private String StudyContentDetail;
	/**
	 * Both progress values are stored strings; nothing here works them out from AttachmentIsRead
	 * or UrlIsRead, so they can disagree with the lists.
	 */
	private String AttachmentProgress;
	private String URLProgress;

	private List<DMSAttach> AttachmentList;

	private List<DMSUrl> URLList;

	public String getStudyID() {
		return StudyID;
	}

	public void setStudyID(String studyID) {
		StudyID = studyID;
	}

	public String getStudyName() {
		return StudyName;
	}

	public void setStudyName(String studyName) {
		StudyName = studyName;
	}

	public String getTime() {
		return Time;
	}

	public void setTime(String time) {
		Time = time;
	}

	public String getStudyContentDetail() {
		return StudyContentDetail;
	}

	public void setStudyContentDetail(String studyContentDetail) {
		StudyContentDetail = studyContentDetail;
	}

	public String getAttachmentProgress() {
		return AttachmentProgress;
	}

	public void setAttachmentProgress(String attachmentProgress) {
		AttachmentProgress = attachmentProgress;
	}

	public String getURLProgress() {
		return URLProgress;
	}

	public void setURLProgress(String urlProgress) {
		URLProgress = urlProgress;
	}

	public List<DMSUrl> getURLList() {
		// Returns the list reference held by this object, which is null until setURLList is
		// called.
		return URLList;
	}

	public void setURLList(List<DMSUrl> urlList) {
		URLList = urlList;
	}

	public List<DMSAttach> getAttachmentList() {
		return AttachmentList;
	}

	public void setAttachmentList(List<DMSAttach> attachmentList) {
		AttachmentList = attachmentList;
	}

	/**
	 * Because DMSUrl is a non-static inner class, each instance keeps a hidden reference to its
	 * outer result, and serializing a DMSUrl on its own writes that outer object too.
	 */
	public class DMSUrl implements Serializable {
		private String StudyVideoID;
		private String StudyVideoName;
		private String StudyVideoURL;
		private String UrlIsRead;

		public String getStudyVideoID() {
			return StudyVideoID;
		}

		public void setStudyVideoID(String studyVideoID) {
			StudyVideoID = studyVideoID;
		}

		public String getStudyVideoName() {
			return StudyVideoName;
		}

		public void setStudyVideoName(String studyVideoName) {
			StudyVideoName = studyVideoName;
		}

		public String getStudyVideoURL() {
			return StudyVideoURL;
		}

		public void setStudyVideoURL(String studyVideoURL) {
			StudyVideoURL = studyVideoURL;
		}

		/**
		 * The read flag is text, not a boolean, so callers must compare its string value.
		 */
		public String getUrlIsRead() {
			return UrlIsRead;
		}

		public void setUrlIsRead(String urlIsRead) {
			UrlIsRead = urlIsRead;
		}

	}

	/**
	 * Like DMSUrl, an attachment carries a hidden reference to the outer result, which is also
	 * Serializable, so the pair serializes together.
	 */
	public class DMSAttach implements Serializable {
		private String AttachmentID;
		/**
		 * The original name and extension are kept apart from the storage name, so a display name
		 * and the stored file name can differ.
		 */
		private String AttachmentOriginalFileName;
		private String AttachmentOriginalFileExtension;
		private String AttachmentStorageFileName;
		private String AttachmentFileSize;
		private String AttachmentIsRead;

		public String getAttachmentID() {
			return AttachmentID;
		}

		public void setAttachmentID(String attachmentID) {
			AttachmentID = attachmentID;
		}

		public String getAttachmentOriginalFileName() {
			return AttachmentOriginalFileName;
		}

		public void setAttachmentOriginalFileName(
				String attachmentOriginalFileName) {
			AttachmentOriginalFileName = attachmentOriginalFileName;
		}

		public String getAttachmentOriginalFileExtension() {
			return AttachmentOriginalFileExtension;
		}

		public void setAttachmentOriginalFileExtension(
				String attachmentOriginalFileExtension) {
			AttachmentOriginalFileExtension = attachmentOriginalFileExtension;
		}

		public String getAttachmentStorageFileName() {
			return AttachmentStorageFileName;
		}

		public void setAttachmentStorageFileName(
				String attachmentStorageFileName) {
			AttachmentStorageFileName = attachmentStorageFileName;
		}

		/**
		 * File size is returned as the stored string, with no unit or numeric check.
		 */
		public String getAttachmentFileSize() {
			return AttachmentFileSize;
		}

		public void setAttachmentFileSize(String attachmentFileSize) {
			AttachmentFileSize = attachmentFileSize;
		}

		public String getAttachmentIsRead() {
			return AttachmentIsRead;
		}

		public void setAttachmentIsRead(String attachmentIsRead) {
			AttachmentIsRead = attachmentIsRead;
		}

	}
}
