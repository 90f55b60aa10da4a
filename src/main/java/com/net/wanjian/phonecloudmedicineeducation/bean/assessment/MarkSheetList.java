/*
 * Holds one page of mark sheets together with a token and a total count. Each entry is a
 * MarkSheetListBean with an ID, a name and a department name. Every getter and setter reads or
 * writes one field directly, with no checks and no defaults beyond null.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.assessment;

import java.util.List;

/**
 * 评分表列表
 */
public class MarkSheetList {


    /**
     * token :
     * TotalCount : 3
     * MarkSheetList : [{"MarkSheetID":"cecc90cd-7747-1269-6a84-50a8501bc88f","MarkSheetName":"总则","DepartmentName":""},{"MarkSheetID":"193f691f-61bb-f97d-0bdc-ac01eceedde1","MarkSheetName":"脱贫攻坚","DepartmentName":""},{"MarkSheetID":"849f19bc-0817-bfab-73fc-4165b4881a5a","MarkSheetName":"主要指标","DepartmentName":""}]
     */

    private String token;
    /**
     * TotalCount is kept as a String, "3" in the sample, so a caller must parse it before using it
     * as a number. It is null if never set.
     */
    private String TotalCount;
    /**
     * MarkSheetID : cecc90cd-7747-1269-6a84-50a8501bc88f
     * MarkSheetName : 总则
     * DepartmentName :
     */

    private List<MarkSheetListBean> MarkSheetList;

    /**
     * This field is separate from MarkSheetList above. getmarksheetList and setmarksheetList touch
     * only this field, so a list stored through setMarkSheetList is not seen here, and the reverse
     * is also true.
     */
    private List<MarkSheetListBean> marksheetList;

    public List<MarkSheetListBean> getmarksheetList() {
        return marksheetList;
    }

    public void setmarksheetList(List<MarkSheetListBean> marksheetList) {
        this.marksheetList = marksheetList;
    }
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<MarkSheetListBean> getMarkSheetList() {
        return MarkSheetList;
    }

    public void setMarkSheetList(List<MarkSheetListBean> MarkSheetList) {
        this.MarkSheetList = MarkSheetList;
    }

    /**
     * One sheet entry. DepartmentName is an empty string in every sample entry and is stored as
     * given.
     */
    public static class MarkSheetListBean {
        private String MarkSheetID;
        private String MarkSheetName;
        private String DepartmentName;

        public String getMarkSheetID() {
            return MarkSheetID;
        }

        public void setMarkSheetID(String MarkSheetID) {
            this.MarkSheetID = MarkSheetID;
        }

        public String getMarkSheetName() {
            return MarkSheetName;
        }

        public void setMarkSheetName(String MarkSheetName) {
            this.MarkSheetName = MarkSheetName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }
    }
}
