/*
 * Carries only a list of diseases, each a CommonDisease with an id and a name. The list stays null
 * until setDiseaseList is called, and it may also be set to an empty list.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class SearchCommonDiseaseResult {

    /**
    {
      "diseaseList": [
        {
          "DiseaseID": "86cfe59c-9ae8-45b5-9166-a6abf449de7d",
          "DiseaseName": "结直肠癌"
        }
      ]
    }
     */


    private List<CommonDisease> diseaseList;

    public List<CommonDisease> getDiseaseList() {
        return diseaseList;
    }

    public void setDiseaseList(List<CommonDisease> diseaseList) {
        this.diseaseList = diseaseList;
    }

    /**
     * An inner, non-static class, so constructing one with new needs an enclosing
     * SearchCommonDiseaseResult instance. This differs from the static nested beans in the other
     * result types.
     */
    public class CommonDisease{
        /**
         * DiseaseID : 86cfe59c-9ae8-45b5-9166-a6abf449de7d
         * DiseaseName : 结直肠癌
         */

        private String DiseaseID;
        private String DiseaseName;

        public String getDiseaseID() {
            return DiseaseID;
        }

        public void setDiseaseID(String diseaseID) {
            DiseaseID = diseaseID;
        }

        public String getDiseaseName() {
            return DiseaseName;
        }

        public void setDiseaseName(String diseaseName) {
            DiseaseName = diseaseName;
        }
    }
}
