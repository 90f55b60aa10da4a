/*
 * Holds the answer to a lookup of several videos at once: a RequestId, VideoList with one
 * VideoBean per video found, and NonExistVideoIds listing the ids that matched nothing. VideoBean
 * is a flat record of one video, and its getters hand back stored values and references unchanged.
 * A caller pairing requested ids with results must check both lists, because an id in
 * NonExistVideoIds has no VideoBean.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.Video;

import java.util.List;

public class GetVideoInfosResult {

	private String RequestId;
	private List<VideoBean> VideoList;
	/**
	 * Holds ids as plain strings; it is null when never set, not an empty list.
	 */
	private List<String> NonExistVideoIds;

	public String getRequestId() {
		return RequestId;
	}

	public void setRequestId(String RequestId) {
		this.RequestId = RequestId;
	}

	public List<VideoBean> getVideoList() {
		return VideoList;
	}

	public void setVideoList(List<VideoBean> VideoList) {
		this.VideoList = VideoList;
	}

	public List<String> getNonExistVideoIds() {
		return NonExistVideoIds;
	}

	public void setNonExistVideoIds(List<String> NonExistVideoIds) {
		this.NonExistVideoIds = NonExistVideoIds;
	}

	public static class VideoBean {

		private String VideoId;
		private String Title;
		private String Description;
		/**
		 * Duration is a float here, while Size and CateId are longs; GetVideoListBean's VideoBean
		 * uses double and int instead, so moving values between the two classes needs conversion.
		 */
		private float Duration;
		private String CoverURL;
		private String Status;
		/**
		 * CreationTime is kept as a String; any date handling has to parse it at the caller.
		 */
		private String CreationTime;
		private long Size;
		private long CateId;
		private String CateName;
		private String Tags;
		private String TemplateGroupId;
		private String StorageLocation;
		private String AppId;
		/**
		 * Snapshots is a plain array and getSnapshots returns that array itself, so writing to one
		 * of its elements changes this bean.
		 */
		private String[] Snapshots;

		public String getVideoId() {
			return VideoId;
		}

		public void setVideoId(String VideoId) {
			this.VideoId = VideoId;
		}

		public String getTitle() {
			return Title;
		}

		public void setTitle(String Title) {
			this.Title = Title;
		}

		public String getDescription() {
			return Description;
		}

		public void setDescription(String Description) {
			this.Description = Description;
		}

		public float getDuration() {
			return Duration;
		}

		public void setDuration(float Duration) {
			this.Duration = Duration;
		}

		public String getCoverURL() {
			return CoverURL;
		}

		public void setCoverURL(String CoverURL) {
			this.CoverURL = CoverURL;
		}

		public String getStatus() {
			return Status;
		}

		public void setStatus(String Status) {
			this.Status = Status;
		}

		public String getCreationTime() {
			return CreationTime;
		}

		public void setCreationTime(String CreationTime) {
			this.CreationTime = CreationTime;
		}

		public long getSize() {
			return Size;
		}

		public void setSize(long Size) {
			this.Size = Size;
		}

		public String[] getSnapshots() {
			return Snapshots;
		}

		public void setSnapshots(String[] Snapshots) {
			this.Snapshots = Snapshots;
		}

		public long getCateId() {
			return CateId;
		}

		public void setCateId(long CateId) {
			this.CateId = CateId;
		}

		public String getCateName() {
			return CateName;
		}

		public void setCateName(String CateName) {
			this.CateName = CateName;
		}

		public String getTags() {
			return Tags;
		}

		public void setTags(String Tags) {
			this.Tags = Tags;
		}

		public String getTemplateGroupId() {
			return TemplateGroupId;
		}

		public void setTemplateGroupId(String TemplateGroupId) {
			this.TemplateGroupId = TemplateGroupId;
		}

		public String getStorageLocation() {
			return StorageLocation;
		}

		public void setStorageLocation(String StorageLocation) {
			this.StorageLocation = StorageLocation;
		}

		public String getAppId() {
			return AppId;
		}

		public void setAppId(String AppId) {
			this.AppId = AppId;
		}

	}
}
