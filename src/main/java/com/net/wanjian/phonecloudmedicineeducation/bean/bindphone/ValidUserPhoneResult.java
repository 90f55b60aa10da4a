/*
 * Carries the user details returned after a phone number is validated: identifiers, names and
 * three photo IDs, all as strings. Fields start null, and each setter stores its argument as given
 * with no trimming or check, so callers must handle null or empty values themselves.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.bindphone;

/**
 * 验证手机号码返回的结果
 */

public class ValidUserPhoneResult {

	private String UserInfoID;
	private String UserInfoPhone;
	private String UserInfoCode;
	private String UserInfoLoginName;
	private String UserInfoTrueName;
	/**
	 * Three photo IDs are kept in separate fields, one per size; nothing here ties them together,
	 * so one may be set while the others stay null.
	 */
	private String BigUserPhotoID;
	private String MiddleUserPhotoID;
	private String SmallUserPhotoID;

	public String getUserInfoID() {
		return UserInfoID;
	}

	public void setUserInfoID(String UserInfoID) {
		this.UserInfoID = UserInfoID;
	}

	public String getUserInfoPhone() {
		return UserInfoPhone;
	}

	public void setUserInfoPhone(String UserInfoPhone) {
		this.UserInfoPhone = UserInfoPhone;
	}

	public String getUserInfoCode() {
		return UserInfoCode;
	}

	public void setUserInfoCode(String UserInfoCode) {
		this.UserInfoCode = UserInfoCode;
	}

	public String getUserInfoLoginName() {
		return UserInfoLoginName;
	}

	public void setUserInfoLoginName(String UserInfoLoginName) {
		this.UserInfoLoginName = UserInfoLoginName;
	}

	public String getUserInfoTrueName() {
		return UserInfoTrueName;
	}

	public void setUserInfoTrueName(String UserInfoTrueName) {
		this.UserInfoTrueName = UserInfoTrueName;
	}

	public String getBigUserPhotoID() {
		return BigUserPhotoID;
	}

	public void setBigUserPhotoID(String BigUserPhotoID) {
		this.BigUserPhotoID = BigUserPhotoID;
	}

	public String getMiddleUserPhotoID() {
		return MiddleUserPhotoID;
	}

	public void setMiddleUserPhotoID(String MiddleUserPhotoID) {
		this.MiddleUserPhotoID = MiddleUserPhotoID;
	}

	public String getSmallUserPhotoID() {
		return SmallUserPhotoID;
	}

	public void setSmallUserPhotoID(String SmallUserPhotoID) {
		this.SmallUserPhotoID = SmallUserPhotoID;
	}

}
