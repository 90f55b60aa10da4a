/*
 * Holds one page of appointment-search rows: a page index and a total count, both kept as strings,
 * plus a list of student entries. Each entry nests a user-info object with identity and three
 * photo fields, a skipParam object carrying only BaseEventUserId, and a list of title/content
 * pairs. Every field starts null and changes only through its setter, and no member checks,
 * converts or copies anything. Callers must parse the numeric and flag strings themselves, and
 * must check each nested object and list for null before walking into it.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

public class SearchAppointmentStudentListResult {

    /**
     * Stored as text, so paging arithmetic must parse it first, e.g. Integer.parseInt("2") + 1
     * yields 3; a null or non-numeric value makes parseInt throw.
     */
    private String pageIndex;
    /**
     * Also text. Parse it where a NumberFormatException can be handled, because a value such as ""
     * or "abc" throws rather than giving zero.
     */
    private String totalCount;
    private List<AppointmentStudentListBean> appointmentStudentList;

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the
     * returned list changes this object. It is null until setAppointmentStudentList is called.
     */
    public List<AppointmentStudentListBean> getAppointmentStudentList() {
        return appointmentStudentList;
    }

    public void setAppointmentStudentList(List<AppointmentStudentListBean> appointmentStudentList) {
        this.appointmentStudentList = appointmentStudentList;
    }

    /**
     * One row of the list. isSigned and isShowUserPhoto are flag strings, not booleans, so test
     * them with a literal's equals, e.g. "1".equals(getIsSigned()), which also yields false
     * instead of throwing when the field is still null.
     */
    public static class AppointmentStudentListBean {

        private String isSigned;
        private ShowUserInfoBean showUserInfo;
        private String isShowUserPhoto;
        private SkipParamBean skipParam;
        private List<ShowItemListBean> showItemList;

        public String getIsSigned() {
            return isSigned;
        }

        public void setIsSigned(String isSigned) {
            this.isSigned = isSigned;
        }

        public String getIsShowUserPhoto() {
            return isShowUserPhoto;
        }

        public void setIsShowUserPhoto(String isShowUserPhoto) {
            this.isShowUserPhoto = isShowUserPhoto;
        }

        public ShowUserInfoBean getShowUserInfo() {
            return showUserInfo;
        }

        public void setShowUserInfo(ShowUserInfoBean showUserInfo) {
            this.showUserInfo = showUserInfo;
        }

        public SkipParamBean getSkipParam() {
            return skipParam;
        }

        public void setSkipParam(SkipParamBean skipParam) {
            this.skipParam = skipParam;
        }

        public List<ShowItemListBean> getShowItemList() {
            return showItemList;
        }

        public void setShowItemList(List<ShowItemListBean> showItemList) {
            this.showItemList = showItemList;
        }

        /**
         * The three photo fields are stored side by side and none is derived from another, so any
         * of them may be null while the others are set. The fields are capitalised and the setter
         * parameters are not, which is why the setters assign without this.
         */
        public static class ShowUserInfoBean {

            private String UserInfoID;
            private String BigUserPhoto;
            private String MiddleUserPhoto;
            private String SmallUserPhoto;
            private String UserIdentityID;
            private String UserInfoTrueName;

            public String getUserIdentityID() {
                return UserIdentityID;
            }

            public void setUserIdentityID(String userIdentityID) {
                UserIdentityID = userIdentityID;
            }

            public String getUserInfoTrueName() {
                return UserInfoTrueName;
            }

            public void setUserInfoTrueName(String userInfoTrueName) {
                UserInfoTrueName = userInfoTrueName;
            }

            public String getUserInfoID() {
                return UserInfoID;
            }

            public void setUserInfoID(String userInfoID) {
                UserInfoID = userInfoID;
            }

            public String getBigUserPhoto() {
                return BigUserPhoto;
            }

            public void setBigUserPhoto(String bigUserPhoto) {
                BigUserPhoto = bigUserPhoto;
            }

            public String getMiddleUserPhoto() {
                return MiddleUserPhoto;
            }

            public void setMiddleUserPhoto(String middleUserPhoto) {
                MiddleUserPhoto = middleUserPhoto;
            }

            public String getSmallUserPhoto() {
                return SmallUserPhoto;
            }

            public void setSmallUserPhoto(String smallUserPhoto) {
                SmallUserPhoto = smallUserPhoto;
            }
        }


        /**
         * Carries a single id and nothing else. Its setter parameter has exactly the field's name,
         * so the this. prefix is what makes the assignment reach the field instead of the
         * parameter.
         */
        public static class SkipParamBean {

            private String BaseEventUserId;

            public String getBaseEventUserId() {
                return BaseEventUserId;
            }

            public void setBaseEventUserId(String BaseEventUserId) {
                this.BaseEventUserId = BaseEventUserId;
            }
        }

        /**
         * A free-form title/content pair. Nothing here limits how many pairs a row carries,
         * requires titles to be unique, or orders the pairs.
         */
        public static class ShowItemListBean {

            private String content;
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
