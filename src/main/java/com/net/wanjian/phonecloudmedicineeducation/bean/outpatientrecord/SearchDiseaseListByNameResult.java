/*
 * Holds the diseases returned by a name search as a list of ID and name pairs, with no filtering
 * or ordering applied here. The list is stored and returned by reference, and it is null until
 * setDiseaseList is called.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord;

import java.util.List;

public class SearchDiseaseListByNameResult {

    private List<DiseaseListBean> diseaseList;

    public List<DiseaseListBean> getDiseaseList() {
        return diseaseList;
    }

    public void setDiseaseList(List<DiseaseListBean> diseaseList) {
        this.diseaseList = diseaseList;
    }

    public static class DiseaseListBean {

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
}
