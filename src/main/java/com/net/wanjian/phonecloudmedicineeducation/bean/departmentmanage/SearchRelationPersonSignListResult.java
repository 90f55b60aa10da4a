/*
 * Holds two lists of people for one event, the planned people and the people who actually took
 * part, both made of PersonSign entries. The class does not join the two lists; by the existing
 * field notes UserIdentityID is what ties a planned entry to an actual one. Each getter returns
 * its stored list or string unchanged, and sign-in and sign-out times stay raw strings.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage;

import java.util.List;

public class SearchRelationPersonSignListResult {

	// 计划人员
	private List<PersonSign> planUserDictionaryList;
	// 实际人员
	private List<PersonSign> actualUserDictionaryList;

	/**
	 * Returns the stored list itself, null until set; changes made to it show up in this object.
	 */
	public List<PersonSign> getPlanUserDictionaryList() {
		return planUserDictionaryList;
	}

	public void setPlanUserDictionaryList(
			List<PersonSign> planUserDictionaryList) {
		this.planUserDictionaryList = planUserDictionaryList;
	}

	public List<PersonSign> getActualUserDictionaryList() {
		return actualUserDictionaryList;
	}

	public void setActualUserDictionaryList(
			List<PersonSign> actualUserDictionaryList) {
		this.actualUserDictionaryList = actualUserDictionaryList;
	}

	/**
	 * Non-static inner class, so each PersonSign is created through a
	 * SearchRelationPersonSignListResult instance.
	 */
	public class PersonSign {
		// 计划和实际 心智人员ID
		private String BaseEventUserID;
		// 角色名字
		private String RoleName;
		// 电话
		private String UserInfoPhone;
		// 签到时间
		private String SignInTime;
		// 签退时间
		private String SignOutTime;
		// 计划和实际 串联
		private String UserIdentityID;
		// 真实姓名
		private String UserInfoTrueName;
		// 是否是系统外人员
		private String isOutSystem;
		// 用户ID
		private String UserInfoID;

		public String getBaseEventUserID() {
			return BaseEventUserID;
		}

		public void setBaseEventUserID(String baseEventUserID) {
			this.BaseEventUserID = baseEventUserID;
		}

		/**
		 * This is the value to match on when pairing a planned entry with an actual one; nothing
		 * in this class performs that pairing.
		 */
		public String getUserIdentityID() {
			return UserIdentityID;
		}

		public void setUserIdentityID(String userIdentityID) {
			UserIdentityID = userIdentityID;
		}

		public String getUserInfoID() {
			return UserInfoID;
		}

		public void setUserInfoID(String userInfoID) {
			UserInfoID = userInfoID;
		}

		public String getUserInfoTrueName() {
			return UserInfoTrueName;
		}

		public void setUserInfoTrueName(String userInfoTrueName) {
			UserInfoTrueName = userInfoTrueName;
		}

		/**
		 * The field is spelled isOutSystem with a lowercase start, unlike the other fields, but
		 * the getter and setter names follow the usual pattern.
		 */
		public String getIsOutSystem() {
			return isOutSystem;
		}

		public void setIsOutSystem(String isOutSystem) {
			this.isOutSystem = isOutSystem;
		}

		public String getRoleName() {
			return RoleName;
		}

		public void setRoleName(String roleName) {
			RoleName = roleName;
		}

		public String getUserInfoPhone() {
			return UserInfoPhone;
		}

		public void setUserInfoPhone(String userInfoPhone) {
			UserInfoPhone = userInfoPhone;
		}

		/**
		 * SignInTime and SignOutTime are set separately, so either may be null, for example when
		 * someone signed in but not out.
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
	}
}
