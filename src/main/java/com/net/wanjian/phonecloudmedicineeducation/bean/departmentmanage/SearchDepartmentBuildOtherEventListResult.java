/*
 * Holds one page of "other" department events: a total count and a list of OtherBaseEvent records.
 * Each record adds a state, cancellation data, two user-info strings and its own list of images.
 * The images use the DMImage declared at the end of this file, not the same-named type in the
 * event detail result. Every member is a plain getter or setter that stores or returns the value
 * unchanged.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage;

import java.util.List;

public class SearchDepartmentBuildOtherEventListResult {

	/**
	 * TotalCount is not derived from baseEventList.size(), and as an int it defaults to 0 when
	 * never set.
	 */
	private int TotalCount;

	private List<OtherBaseEvent> baseEventList;

	public int getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(int totalCount) {
		TotalCount = totalCount;
	}

	public List<OtherBaseEvent> getBaseEventList() {
		return baseEventList;
	}

	public void setBaseEventList(List<OtherBaseEvent> baseEventList) {
		this.baseEventList = baseEventList;
	}

	/**
	 * Inner (non-static) class, so an OtherBaseEvent can only be built through an enclosing
	 * SearchDepartmentBuildOtherEventListResult instance.
	 */
	public class OtherBaseEvent {
		private String BaseEventID;
		private String BaseEventName;
		private String StartTime;
		private String EndTime;
		private String ClassificationName;
		/**
		 * State is free-form text, and nothing here links it to CancelReason or CancelTime being
		 * set.
		 */
		private String State;
		private String UserCount;
		private String ImageCount;
		private String ImportTime;
		private String ImportType;
		private String DepartmentID;
		private String DepartmentName;
		/**
		 * CancelReason and CancelTime are independent strings and either may be null for an event
		 * that was not cancelled.
		 */
		private String CancelReason;
		private String CancelTime;

		private String userInfoA;// 上报人
		private String userInfoB;// 登记人

		/**
		 * Elements are this file's DMImage, which is a different type from
		 * SearchDepartmentBuildEventDetailResult.DMImage even though both hold only an ImageID.
		 */
		private List<DMImage> imageList;

		public String getBaseEventID() {
			return BaseEventID;
		}

		public void setBaseEventID(String baseEventID) {
			BaseEventID = baseEventID;
		}

		public String getBaseEventName() {
			return BaseEventName;
		}

		public void setBaseEventName(String baseEventName) {
			BaseEventName = baseEventName;
		}

		public String getStartTime() {
			return StartTime;
		}

		public void setStartTime(String startTime) {
			StartTime = startTime;
		}

		public String getEndTime() {
			return EndTime;
		}

		public void setEndTime(String endTime) {
			EndTime = endTime;
		}

		public String getClassificationName() {
			return ClassificationName;
		}

		public void setClassificationName(String classificationName) {
			ClassificationName = classificationName;
		}

		public String getState() {
			return State;
		}

		public void setState(String state) {
			State = state;
		}

		public String getUserCount() {
			return UserCount;
		}

		public void setUserCount(String userCount) {
			UserCount = userCount;
		}

		public String getImageCount() {
			return ImageCount;
		}

		public void setImageCount(String imageCount) {
			ImageCount = imageCount;
		}

		public String getImportTime() {
			return ImportTime;
		}

		public void setImportTime(String importTime) {
			ImportTime = importTime;
		}

		public String getImportType() {
			return ImportType;
		}

		public void setImportType(String importType) {
			ImportType = importType;
		}

		public String getDepartmentID() {
			return DepartmentID;
		}

		public void setDepartmentID(String departmentID) {
			DepartmentID = departmentID;
		}

		public String getDepartmentName() {
			return DepartmentName;
		}

		public void setDepartmentName(String departmentName) {
			DepartmentName = departmentName;
		}

		public String getCancelReason() {
			return CancelReason;
		}

		public void setCancelReason(String cancelReason) {
			CancelReason = cancelReason;
		}

		public String getCancelTime() {
			return CancelTime;
		}

		public void setCancelTime(String cancelTime) {
			CancelTime = cancelTime;
		}

		public String getUserInfoA() {
			return userInfoA;
		}

		public void setUserInfoA(String userInfoA) {
			this.userInfoA = userInfoA;
		}

		public String getUserInfoB() {
			return userInfoB;
		}

		public void setUserInfoB(String userInfoB) {
			this.userInfoB = userInfoB;
		}

		public List<DMImage> getImageList() {
			// Returns the stored list itself, so callers that change it change this event.
			return imageList;
		}

		public void setImageList(List<DMImage> imageList) {
			this.imageList = imageList;
		}

	}

	/**
	 * Declared at the outer level but used as the element type of each OtherBaseEvent's imageList;
	 * creating one needs an outer-class instance.
	 */
	public class DMImage {

		private String ImageID;

		public String getImageID() {
			return ImageID;
		}

		public void setImageID(String imageID) {
			ImageID = imageID;
		}

	}

}
