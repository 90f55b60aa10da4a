/*
 * Holds the details of one bed's patient: bed number, name, gender, age, disease count, two
 * disease lists, a remark and a list of image IDs. The inner Disease type is used for both
 * DiseaseList and BaseDiseaseList, so code that reads disease IDs and names works on either list
 * the same way. The list getters return the stored list objects themselves, not copies.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage;

import java.util.List;

/**
 * 查询病人信息
 */

public class SearchBunkPatientInfoResult {
	private String BunkNum;
	private String PatientName;
	private String Gender;
	private String Age;
	/**
	 * DiseaseNum is a separate string and is not derived from DiseaseList, so the two can differ;
	 * use the list's size when the entries themselves are needed.
	 */
	private String DiseaseNum;
	private List<Disease> DiseaseList;
	private List<Disease> BaseDiseaseList;
	private String DiseaseRemark;
	private List<BunkManageImage> BunkManageImageList;

	public String getBunkNum() {
		return BunkNum;
	}

	public void setBunkNum(String BunkNum) {
		this.BunkNum = BunkNum;
	}

	public String getPatientName() {
		return PatientName;
	}

	public void setPatientName(String PatientName) {
		this.PatientName = PatientName;
	}

	public String getGender() {
		return Gender;
	}

	public void setGender(String Gender) {
		this.Gender = Gender;
	}

	public String getAge() {
		return Age;
	}

	public void setAge(String Age) {
		this.Age = Age;
	}

	public String getDiseaseNum() {
		return DiseaseNum;
	}

	public void setDiseaseNum(String DiseaseNum) {
		this.DiseaseNum = DiseaseNum;
	}

	public List<Disease> getDiseaseList() {
		return DiseaseList;
	}

	public void setDiseaseList(List<Disease> DiseaseList) {
		this.DiseaseList = DiseaseList;
	}

	public List<Disease> getBaseDiseaseList() {
		return BaseDiseaseList;
	}

	public void setBaseDiseaseList(List<Disease> BaseDiseaseList) {
		this.BaseDiseaseList = BaseDiseaseList;
	}

	public String getDiseaseRemark() {
		return DiseaseRemark;
	}

	public void setDiseaseRemark(String DiseaseRemark) {
		this.DiseaseRemark = DiseaseRemark;
	}

	public List<BunkManageImage> getBunkManageImageList() {
		return BunkManageImageList;
	}

	public void setBunkManageImageList(
			List<BunkManageImage> BunkManageImageList) {
		this.BunkManageImageList = BunkManageImageList;
	}

	/**
	 * Disease and BunkManageImage are non-static inner classes, so each instance is tied to an
	 * enclosing result object.
	 */
	public class Disease {

		private String DiseaseID;
		private String DiseaseName;

		public String getDiseaseID() {
			return DiseaseID;
		}

		public void setDiseaseID(String DiseaseID) {
			this.DiseaseID = DiseaseID;
		}

		public String getDiseaseName() {
			return DiseaseName;
		}

		public void setDiseaseName(String DiseaseName) {
			this.DiseaseName = DiseaseName;
		}
	}

	/**
	 * Holds only an image ID; the image data itself is not part of this object.
	 */
	public class BunkManageImage {
		private String BunkManageImageID;

		public String getBunkManageImageID() {
			return BunkManageImageID;
		}

		public void setBunkManageImageID(String BunkManageImageID) {
			this.BunkManageImageID = BunkManageImageID;
		}
	}
}
