/*
 * Holds a list of operations, each an ID with a name; because Operation is an inner, not static,
 * class, creating one outside needs an enclosing result instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class SearchCommonOperationResult {

    private List<Operation> operationList;

    public List<Operation> getOperationList() {
        return operationList;
    }

    public class Operation {

        private String OperationID;
        private String OperationName;

        public String getOperationID() {
            return OperationID;
        }

        public String getOperationName() {
            return OperationName;
        }
    }
}
