/*
 * Holds one page of a department event list together with a total count and a group flag. The list
 * items are DMBaseEvent inner objects with string fields for timing, counts, import data, sign-in
 * and sign-out, and the current viewer's supervisor status. TotalCount is stored apart from
 * baseEventList and is never worked out from the list, so it can differ from the list's size. All
 * members are plain get/set pairs with no checks.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage;

import java.util.List;

public class SearchDepartmentBuildEventListResult {
	/**
	 * IsDMGroup is a String, not a boolean, so callers compare its text; it is null until set.
	 */
	private String IsDMGroup;
	/**
	 * As a primitive int, TotalCount reads 0 when never set, so a missing count looks the same as
	 * an empty result.
	 */
	private int TotalCount;
	private List<DMBaseEvent> baseEventList;

	public String getIsDMGroup() {
		return IsDMGroup;
	}

	public void setIsDMGroup(String isDMGroup) {
		IsDMGroup = isDMGroup;
	}

	public int getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(int totalCount) {
		TotalCount = totalCount;
	}

	public List<DMBaseEvent> getBaseEventList() {
		// Returns the stored list reference, which stays null until setBaseEventList is called.
		return baseEventList;
	}

	public void setBaseEventList(List<DMBaseEvent> baseEventList) {
		this.baseEventList = baseEventList;
	}

	/**
	 * Non-static inner class: new instances need an enclosing
	 * SearchDepartmentBuildEventListResult.
	 */
	public class DMBaseEvent {
		private String DepartmentID;
		private String BaseEventID;
		private String BaseEventName;
		private String StartTime;
		private String EndTime;
		private String ClassificationName;
		/**
		 * UserCount and ImageCount are strings, unlike TotalCount, so arithmetic on them needs a
		 * parse that can fail on empty or non-numeric text.
		 */
		private String UserCount;
		private String ImageCount;
		private String ImportTime;
		private String ImportType;
		private String RoomText;
		private String DepartmentName;
		/**
		 * Here the supervisor is one string per event, not a list of user objects as in the detail
		 * result.
		 */
		private String directorA;// 监管人
		private String isDirector;// 是否是该事件的监管人，前台权限
		private String BaseEventDescription;// 事件描述
		private String SignInTime;// 签到时间
		private String SignOutTime;// 签退时间

		/**
		 * Returns the raw string, which may be null, so a permission check must handle null as
		 * well as the text values.
		 */
		public String getIsDirector() {
			return isDirector;
		}

		public void setIsDirector(String isDirector) {
			this.isDirector = isDirector;
		}

		public String getBaseEventDescription() {
			return BaseEventDescription;
		}

		public void setBaseEventDescription(String baseEventDescription) {
			BaseEventDescription = baseEventDescription;
		}

		/**
		 * SignInTime and SignOutTime are separate strings; nothing ties them to StartTime/EndTime
		 * or makes one come after the other.
		 */
		public String getSignInTime() {
			return SignInTime;
		}

		public void setSignInTime(String signInTime) {
			SignInTime = signInTime;
		}

		public String getSignOutTime() {
			return SignOutTime;
		}

		public void setSignOutTime(String signOutTime) {
			SignOutTime = signOutTime;
		}

		public String getDepartmentID() {
			return DepartmentID;
		}

		public void setDepartmentID(String departmentID) {
			DepartmentID = departmentID;
		}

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

		public String getRoomText() {
			return RoomText;
		}

		public void setRoomText(String roomText) {
			RoomText = roomText;
		}

		public String getDirectorA() {
			return directorA;
		}

		public void setDirectorA(String directorA) {
			this.directorA = directorA;
		}

		public String getDepartmentName() {
			return DepartmentName;
		}

		public void setDepartmentName(String departmentName) {
			DepartmentName = departmentName;
		}

	}
}
