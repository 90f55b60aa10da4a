/*
 * Declares string constants whose values exactly spell their own names; as interface fields they
 * are implicitly public, static and final.
 */
package com.net.wanjian.phonecloudmedicineeducation.consts;

public interface EditPersonalInfoConsts {
	String UserInfoID = "UserInfoID";
	String UserInfoTrueName = "UserInfoTrueName";
	String UserInfoGender = "UserInfoGender";
	String UserInfoIdentityCard = "UserInfoIdentityCard";
	String UserInfoCode = "UserInfoCode";
	String UserInfoPhone = "UserInfoPhone";
	String UserInfoEmail = "UserInfoEmail";
	String UserInfoRemark = "UserInfoRemark";		
	String GraduateInstitutions = "GraduateInstitutions";
	String PracticingDoctor = "PracticingDoctor";
	/**
	 * The doubled r is in both the name and the value, so any code comparing against this string
	 * must use that same spelling.
	 */
	String PracticingDoctorrLicence = "PracticingDoctorrLicence";
	String StudentIdentity = "StudentIdentity";
	String DoctorLicence = "DoctorLicence";
	String WorkUnit = "WorkUnit";
	String ClinicalMedicalSkill = "ClinicalMedicalSkill";
	String WorkUnitAttribute = "WorkUnitAttribute";
	String TeachingRange = "TeachingRange";
	String PaymentAccount = "PaymentAccount";
	String MainTeacher = "MainTeacher";
}
