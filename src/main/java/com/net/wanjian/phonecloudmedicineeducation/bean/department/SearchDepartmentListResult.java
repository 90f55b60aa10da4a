/*
 * Carries one result: a list of rotation departments that the getter and setter read and replace
 * as a single reference, which stays null until the setter runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.department;

import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;

import java.util.List;

//科室查询的数据类
public class SearchDepartmentListResult {
    //科室列表
    private List<DepartmentBean> rotationDepartmentList;

    public List<DepartmentBean> getRotationDepartmentList() {
        return rotationDepartmentList;
    }

    public void setRotationDepartmentList(List<DepartmentBean> rotationDepartmentList) {
        this.rotationDepartmentList = rotationDepartmentList;
    }
}
