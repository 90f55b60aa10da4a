/*
 * Carries a room request as two lists: room IDs as plain strings and, separately, one
 * RoomApplyListBean per resource entry with range, type and description text. Both lists are
 * stored and returned by reference and stay null until set. Nothing links an entry in one list to
 * an entry in the other.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.util.List;

public class RoomResourceToJson {
    private List<String> RoomIDList;
    private List<RoomApplyListBean> RoomApplyList;

    public List<String> getRoomIDList() {
        return RoomIDList;
    }

    public void setRoomIDList(List<String> RoomIDList) {
        this.RoomIDList = RoomIDList;
    }

    public List<RoomApplyListBean> getRoomApplyList() {
        return RoomApplyList;
    }

    public void setRoomApplyList(List<RoomApplyListBean> RoomApplyList) {
        this.RoomApplyList = RoomApplyList;
    }

    /**
     * Each entry is three independent strings, and no ID here is checked against the room ID list
     * above.
     */
    public static class RoomApplyListBean {

        private String ResourceRangeID;
        private String ResourceTypeID;
        private String ResourceDescription;

        public String getResourceRangeID() {
            return ResourceRangeID;
        }

        public void setResourceRangeID(String ResourceRangeID) {
            this.ResourceRangeID = ResourceRangeID;
        }

        public String getResourceTypeID() {
            return ResourceTypeID;
        }

        public void setResourceTypeID(String ResourceTypeID) {
            this.ResourceTypeID = ResourceTypeID;
        }

        public String getResourceDescription() {
            return ResourceDescription;
        }

        public void setResourceDescription(String ResourceDescription) {
            this.ResourceDescription = ResourceDescription;
        }
    }
}
