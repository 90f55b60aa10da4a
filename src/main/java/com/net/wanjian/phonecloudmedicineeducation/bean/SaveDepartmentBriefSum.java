package com.net.wanjian.phonecloudmedicineeducation.bean;

/**
 * Declares no fields. The comment only records the JSON shape, in which both type IDs are the
 * string codes "1" or "-1".
 */
public class SaveDepartmentBriefSum {

    /**
     * {
      "departmentMemberList": [
        {
          "departmentMemberID": "", // //人员id
          "departmentMemberTrueName": "", //人员姓名
          "departmentMemberTypeID": "1", 1 正 -1 副
          "departmentMemberCode": "" //人员id
        }
      ],
      "departmentPatientList": [
        {
          "departmentPatientName": "", //床位病人名字
          "departmentID": "", //科室ID
          "departmentPatientBedID": "" //床位ID
        }
      ],
      "departmentBriefSummary": { //科室信息
        "departmentBriefSummaryPatientTotal": "", //病人总数
        "departmentBriefSummaryCasesTotal": "", //case总数
        "departmentTypeID": "1", // 1 内科 -1 外科
      }
    }
     *
     */
}
