/*
 * Wraps a list of operation types, each just an id and a name, null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

/**
 * Operation types found by a key or by profession and department; both calls reply with this.
 */
public class SearchOperationTypeListResult {
    private List<OperationType> operationTypeList;

    public List<OperationType> getOperationTypeList() {
        return operationTypeList;
    }

    public void setOperationTypeList(List<OperationType> operationTypeList) {
        this.operationTypeList = operationTypeList;
    }

    /**
     * Not static, so every OperationType belongs to an enclosing SearchOperationTypeListResult;
     * code building one by hand needs outer.new OperationType(), and each item keeps a reference
     * to that outer object.
     */
    public class OperationType {
        private String OperationTypeID;

        private String OperationTypeName;

        public String getOperationTypeID() {
            return OperationTypeID;
        }

        public void setOperationTypeID(String operationTypeID) {
            OperationTypeID = operationTypeID;
        }

        public String getOperationTypeName() {
            return OperationTypeName;
        }

        public void setOperationTypeName(String operationTypeName) {
            OperationTypeName = operationTypeName;
        }
    }
}
