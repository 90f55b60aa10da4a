/*
 * Holds a two-level grouping of customer entries. The top level is a list of province groups, and
 * each group holds its own list of customer entries with an ID, a name and a video class ID. All
 * members are plain getters and setters with no checks. Each field stays null until its setter is
 * called, and lists are stored by the reference passed in.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class GetHospitalListReturn {

    private List<DataInfoListBean> dataInfoList;

    public List<DataInfoListBean> getDataInfoList() {
        return dataInfoList;
    }

    public void setDataInfoList(List<DataInfoListBean> dataInfoList) {
        this.dataInfoList = dataInfoList;
    }

    /**
     * One province group. Province is a text label, and customerInfoList holds the entries under
     * it; the list is null if it was never set.
     */
    public static class DataInfoListBean {
        private String Province;

        private List<CustomerInfoListBean> customerInfoList;

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public List<CustomerInfoListBean> getCustomerInfoList() {
            return customerInfoList;
        }

        public void setCustomerInfoList(List<CustomerInfoListBean> customerInfoList) {
            this.customerInfoList = customerInfoList;
        }

        public static class CustomerInfoListBean {
            private String CustomerInfoID;
            private String CustomerInfoName;

            public String getCustomerInfoID() {
                return CustomerInfoID;
            }

            public void setCustomerInfoID(String CustomerInfoID) {
                this.CustomerInfoID = CustomerInfoID;
            }

            public String getCustomerInfoName() {
                return CustomerInfoName;
            }

            public void setCustomerInfoName(String CustomerInfoName) {
                this.CustomerInfoName = CustomerInfoName;
            }

            /**
             * Declared after the accessors above, but it is an ordinary instance field like the
             * other two, and declaration order has no effect.
             */
            private String CustomerInfoAliVideoClassID;

            public String getCustomerInfoAliVideoClassID() {
                return CustomerInfoAliVideoClassID;
            }

            /**
             * The parameter's lowercase first letter keeps it apart from the capitalised field, so
             * the unqualified assignment writes the field.
             */
            public void setCustomerInfoAliVideoClassID(String customerInfoAliVideoClassID) {
                CustomerInfoAliVideoClassID = customerInfoAliVideoClassID;
            }

        }
    }
}
