/*
 * Holds one page of open-lab entries: PageInfoBean carries the page index and total count, and
 * list holds the entries. Each ListBean has an ID, a name, start and end dates, weekdays as
 * integers, and nested room and device lists. All types are plain holders with getters and
 * setters, and nothing checks that the list length matches the counts. The nested RoomListBean and
 * DeviceListBean are separate types from the same-named ones in OpenLabDetails, so values can't be
 * passed between the two without copying.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class OpenLab {
    /**
     * Null until set. Callers that page through results read the index and the total from here.
     */
    private PageInfoBean PageInfo;
    private List<ListBean> list;

    public PageInfoBean getPageInfo() {
        return PageInfo;
    }

    public void setPageInfo(PageInfoBean PageInfo) {
        this.PageInfo = PageInfo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class PageInfoBean {
        /**
         * Page index and total are Strings, so convert them before comparing, since text order
         * puts "10" before "9".
         */
        private String PageIndex;
        private String TotalCount;

        public String getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(String PageIndex) {
            this.PageIndex = PageIndex;
        }

        public String getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(String TotalCount) {
            this.TotalCount = TotalCount;
        }
    }

    public static class ListBean {
        private String OpenLabID;
        private String OpenLabName;
        private String OpenLabStartDate;
        private String OpenLabEndDate;
        /**
         * The only list held as Integer values rather than text. The getter returns the stored
         * list itself.
         */
        private List<Integer> DaysOfTheWeekList;
        /**
         * Rooms and devices are nested lists, so one entry can hold several of each, or none when
         * the list is empty or null.
         */
        private List<RoomListBean> RoomList;
        private List<DeviceListBean> DeviceList;

        public String getOpenLabID() {
            return OpenLabID;
        }

        public void setOpenLabID(String OpenLabID) {
            this.OpenLabID = OpenLabID;
        }

        public String getOpenLabName() {
            return OpenLabName;
        }

        public void setOpenLabName(String OpenLabName) {
            this.OpenLabName = OpenLabName;
        }

        public String getOpenLabStartDate() {
            return OpenLabStartDate;
        }

        public void setOpenLabStartDate(String OpenLabStartDate) {
            this.OpenLabStartDate = OpenLabStartDate;
        }

        public String getOpenLabEndDate() {
            return OpenLabEndDate;
        }

        public void setOpenLabEndDate(String OpenLabEndDate) {
            this.OpenLabEndDate = OpenLabEndDate;
        }

        public List<Integer> getDaysOfTheWeekList() {
            return DaysOfTheWeekList;
        }

        public void setDaysOfTheWeekList(List<Integer> DaysOfTheWeekList) {
            this.DaysOfTheWeekList = DaysOfTheWeekList;
        }

        public List<RoomListBean> getRoomList() {
            return RoomList;
        }

        public void setRoomList(List<RoomListBean> RoomList) {
            this.RoomList = RoomList;
        }

        public List<DeviceListBean> getDeviceList() {
            return DeviceList;
        }

        public void setDeviceList(List<DeviceListBean> DeviceList) {
            this.DeviceList = DeviceList;
        }

        /**
         * Nested inside ListBean, so its full name is OpenLab.ListBean.RoomListBean.
         */
        public static class RoomListBean {
            private String RoomID;
            private String RoomName;

            public String getRoomID() {
                return RoomID;
            }

            public void setRoomID(String RoomID) {
                this.RoomID = RoomID;
            }

            public String getRoomName() {
                return RoomName;
            }

            public void setRoomName(String RoomName) {
                this.RoomName = RoomName;
            }
        }

        /**
         * Unlike OpenLabDetails.DeviceListBean, it has no selection flag.
         */
        public static class DeviceListBean {
            private String DeviceID;
            private String DeviceName;
            private String DeviceCode;
            private String DeviceManufacturerName;
            /**
             * The device state is text, so callers compare it as a string.
             */
            private String DeviceState;

            public String getDeviceID() {
                return DeviceID;
            }

            public void setDeviceID(String DeviceID) {
                this.DeviceID = DeviceID;
            }

            public String getDeviceName() {
                return DeviceName;
            }

            public void setDeviceName(String DeviceName) {
                this.DeviceName = DeviceName;
            }

            public String getDeviceCode() {
                return DeviceCode;
            }

            public void setDeviceCode(String DeviceCode) {
                this.DeviceCode = DeviceCode;
            }

            public String getDeviceManufacturerName() {
                return DeviceManufacturerName;
            }

            public void setDeviceManufacturerName(String DeviceManufacturerName) {
                this.DeviceManufacturerName = DeviceManufacturerName;
            }

            public String getDeviceState() {
                return DeviceState;
            }

            public void setDeviceState(String DeviceState) {
                this.DeviceState = DeviceState;
            }
        }
    }
}
