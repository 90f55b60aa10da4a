/*
 * Carries, as plain String IDs, the rooms reported as already occupied. The list is null until
 * setOccupyRoomIDList is called, and null is distinct from an empty list.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager;

import java.util.List;

public class ValidateRoomConflictResult {

    /**
     * 该房间接受时段已被占用，无法进行预订操作
     */
    private List<String> occupyRoomIDList;

    public List<String> getOccupyRoomIDList() {
        return occupyRoomIDList;
    }

    public void setOccupyRoomIDList(List<String> occupyRoomIDList) {
        this.occupyRoomIDList = occupyRoomIDList;
    }
}
