/*
 * Holds the two string values returned when a verification code is requested; each field starts
 * null and each setter stores its argument without checking it.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.bindphone;

/**
 * 获得验证码返回的Result的实体类
 */

public class GetVerificationCodeResult {

	private String ValidateCode;
	private String UserPhoneStateCode;

	public String getValidateCode() {
		return ValidateCode;
	}

	public void setValidateCode(String ValidateCode) {
		this.ValidateCode = ValidateCode;
	}

	public String getUserPhoneStateCode() {
		return UserPhoneStateCode;
	}

	public void setUserPhoneStateCode(String UserPhoneStateCode) {
		this.UserPhoneStateCode = UserPhoneStateCode;
	}
}
