/*
 * Carries two string flags and a list of workload entries, each pairing a type name with a month
 * count kept as text.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.department;

import java.util.List;

//获得科室工作量的数据类
public class SearchDepartmentWorkloadResult {

    /**
     * Kept as a String, not a boolean, and null until setCanRead runs.
     */
    private String CanRead;
    private String Read;
    //工作量列表
    private List<Workload> WorkloadList;

    public String getCanRead() {
        return CanRead;
    }

    public void setCanRead(String canRead) {
        CanRead = canRead;
    }

    public String getRead() {
        return Read;
    }

    public void setRead(String read) {
        Read = read;
    }

    public List<Workload> getWorkloadList() {
        return WorkloadList;
    }

    public void setWorkloadList(List<Workload> workloadList) {
        WorkloadList = workloadList;
    }
    //工作量
    public class Workload {
        private String TypeName;
        /**
         * A count held as text, so any arithmetic needs a parse first, and a null or non-numeric
         * value would fail that parse.
         */
        private String MonthCount;

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        public String getMonthCount() {
            return MonthCount;
        }

        public void setMonthCount(String monthCount) {
            MonthCount = monthCount;
        }
    }

}
