/*
 * Carries two string flags and two lists of Option pairs, each holding an ID and a text, through
 * plain getters and setters. Setters store the given references with no null checks or copying, so
 * caller and object share the same lists.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.user;

import java.util.List;

public class SearchTipsUserAttributeListResult {
	/**
	 * Field names begin with capitals, so the setters can assign them without this, because the
	 * lowercase parameters never shadow them.
	 */
	private String IsTipsClinicalMedicalSkill;
	private String IsTipsTeachingRange;
	private List<Option> clinicalMedicalSkillList;
	private List<Option> teachingRangeList;
	
	public String getIsTipsClinicalMedicalSkill() {
		return IsTipsClinicalMedicalSkill;
	}
	public void setIsTipsClinicalMedicalSkill(String isTipsClinicalMedicalSkill) {
		IsTipsClinicalMedicalSkill = isTipsClinicalMedicalSkill;
	}
	public String getIsTipsTeachingRange() {
		return IsTipsTeachingRange;
	}
	public void setIsTipsTeachingRange(String isTipsTeachingRange) {
		IsTipsTeachingRange = isTipsTeachingRange;
	}
	public List<Option> getClinicalMedicalSkillList() {
		return clinicalMedicalSkillList;
	}
	public void setClinicalMedicalSkillList(List<Option> clinicalMedicalSkillList) {
		this.clinicalMedicalSkillList = clinicalMedicalSkillList;
	}
	public List<Option> getTeachingRangeList() {
		return teachingRangeList;
	}
	public void setTeachingRangeList(List<Option> teachingRangeList) {
		this.teachingRangeList = teachingRangeList;
	}

	/**
	 * Option is a non-static inner class, so each Option can only be created through an enclosing
	 * result instance.
	 */
	public class Option{
		private String ID;
		private String Text;
		public String getID() {
			return ID;
		}
		public void setID(String id) {
			ID = id;
		}
		public String getText() {
			return Text;
		}
		public void setText(String text) {
			Text = text;
		}		
	}
}
