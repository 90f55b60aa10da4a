/*
 * Carries the full detail of one department event as plain string fields plus four lists: rooms,
 * two lists of people and images. Nothing here parses or checks values; each setter stores what it
 * is given and each getter hands back the stored field. The three nested types are non-static
 * inner classes, so creating one with new needs an existing SearchDepartmentBuildEventDetailResult
 * instance. Only DMUser changes state on read: three of its getters turn null into an empty
 * string.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage;

import java.util.List;

public class SearchDepartmentBuildEventDetailResult {
	
	private String BaseEventDescription;
	private String BaseEventName;
	private String BaseEventID;
	private String DepartmentID;
	private String DepartmentName;
	private String ClassificationID;
	private String ClassificationName;
	private String StartTime;
	private String EndTime;
	private String RoomText;
	/**
	 * StartTime, EndTime and Remark are kept as raw strings, so any date format or ordering check
	 * has to happen in the caller.
	 */
	private String Remark;
	/**
	 * RoomList and RoomText are set separately and nothing here keeps them in step, so a room name
	 * can appear in one and not the other.
	 */
	private List<DMRoom> RoomList;
	
	/**
	 * directorList and stakeHolderList share the DMUser type, so nothing in the type tells the two
	 * roles apart; the list a user sits in is the only difference.
	 */
	private List<DMUser> directorList;
	
	private List<DMUser> stakeHolderList;
	
	/**
	 * Despite its name, ImageIDList holds DMImage objects, not bare ID strings; read the ID
	 * through getImageID on each element.
	 */
	private List<DMImage> ImageIDList;

	public String getBaseEventDescription() {
		return BaseEventDescription;
	}

	public void setBaseEventDescription(String baseEventDescription) {
		BaseEventDescription = baseEventDescription;
	}

	public String getBaseEventName() {
		return BaseEventName;
	}

	public void setBaseEventName(String baseEventName) {
		BaseEventName = baseEventName;
	}

	public String getBaseEventID() {
		return BaseEventID;
	}

	public void setBaseEventID(String baseEventID) {
		BaseEventID = baseEventID;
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

	public String getClassificationID() {
		return ClassificationID;
	}

	public void setClassificationID(String classificationID) {
		ClassificationID = classificationID;
	}

	public String getClassificationName() {
		return ClassificationName;
	}

	public void setClassificationName(String classificationName) {
		ClassificationName = classificationName;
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

	public String getRoomText() {
		return RoomText;
	}

	public void setRoomText(String roomText) {
		RoomText = roomText;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public List<DMRoom> getRoomList() {
		// The stored list itself is returned, not a copy, so changes made through it are seen by
		// every other holder of this object.
		return RoomList;
	}

	public void setRoomList(List<DMRoom> roomList) {
		RoomList = roomList;
	}

	public List<DMUser> getDirectorList() {
		return directorList;
	}

	public void setDirectorList(List<DMUser> directorList) {
		this.directorList = directorList;
	}

	public List<DMUser> getStakeHolderList() {
		return stakeHolderList;
	}

	public void setStakeHolderList(List<DMUser> stakeHolderList) {
		this.stakeHolderList = stakeHolderList;
	}

	public List<DMImage> getImageIDList() {
		return ImageIDList;
	}

	public void setImageIDList(List<DMImage> imageIDList) {
		ImageIDList = imageIDList;
	}

	/**
	 * This DMImage is a separate type from the DMImage nested in
	 * SearchDepartmentBuildOtherEventListResult; the two share a simple name but cannot be
	 * swapped.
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

	public class DMRoom {
		private String RoomID;
		private String RoomName;

		public String getRoomID() {
			return RoomID;
		}

		public void setRoomID(String roomID) {
			RoomID = roomID;
		}

		public String getRoomName() {
			return RoomName;
		}
		public void setRoomName(String roomName) {
			RoomName = roomName;
		}
	}

	/**
	 * Unlike the other nested types, DMUser fills some empty fields on read, so the same field can
	 * hold null before a get and an empty string after it.
	 */
	public class DMUser {
		private String RoleName;// 用户角色
		private String UserIdentityID;// ID
		private String IsOutSystemUser;// 是否系统外用户
		private String UserInfoCode;// 编码
		private String UserInfoPhone;// 电话
		private String UserTrueName;// 用户姓名

		/**
		 * A null code is replaced by an empty string and that value is written back to the field.
		 * The first call therefore changes the object's state, and later reads through the field
		 * see "" instead of null.
		 */
		public String getUserInfoCode() {
			if (UserInfoCode == null)
				UserInfoCode = "";
			return UserInfoCode;
		}

		public void setUserInfoCode(String userInfoCode) {
			this.UserInfoCode = userInfoCode;
		}

		/**
		 * Same null-to-empty rule as getUserInfoCode: a null RoleName is stored as "" and
		 * returned, so callers can display it without a null check.
		 */
		public String getRoleName() {
			if (RoleName == null)
				RoleName = "";
			return RoleName;
		}

		public void setRoleName(String roleName) {
			RoleName = roleName;
		}

		/**
		 * A null phone becomes "" both in the return value and in the field. For example, a user
		 * with no phone yields "" here, and the field stays "" from then on.
		 */
		public String getUserInfoPhone() {
			if (UserInfoPhone == null)
				UserInfoPhone = "";
			return UserInfoPhone;
		}

		public void setUserInfoPhone(String userInfoPhone) {
			UserInfoPhone = userInfoPhone;
		}

		/**
		 * No null handling here, unlike the three getters above, so this ID and the name below can
		 * still come back as null.
		 */
		public String getUserIdentityID() {
			return UserIdentityID;
		}

		public void setUserIdentityID(String userIdentityID) {
			UserIdentityID = userIdentityID;
		}

		public String getUserTrueName() {
			return UserTrueName;
		}

		public void setUserTrueName(String userTrueName) {
			UserTrueName = userTrueName;
		}

		/**
		 * The flag is a String, not a boolean, so callers must compare its text and must also
		 * expect null.
		 */
		public String getIsOutSystemUser() {
			return IsOutSystemUser;
		}

		public void setIsOutSystemUser(String isOutSystemUser) {
			IsOutSystemUser = isOutSystemUser;
		}

	}
}
