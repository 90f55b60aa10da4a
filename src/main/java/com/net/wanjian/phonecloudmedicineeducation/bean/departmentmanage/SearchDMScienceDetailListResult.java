/*
 * Carries one page of base events, with TotalCount, PageIndex and PageSize as int fields that each
 * read 0 until set. Each DMScience entry carries identifiers, names, times, publisher data, state
 * and an int attachment count. It also has two lists: DMImage wrappers for image IDs, and
 * DMVideoUrl pairs of a video ID and a URL. The three inner classes implement Serializable and are
 * non-static, so building one directly needs an enclosing result instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage;

import java.io.Serializable;
import java.util.List;

//科室管理 查看宣教数据类
public class SearchDMScienceDetailListResult {
    //基础事件列表集合
    private List<DMScience> baseEventList;
    //总数据量
    private  int TotalCount;
    //页面下标
    private int PageIndex;
    //页面大小
    private int PageSize;

    /**
     * TotalCount, PageIndex and PageSize are independent ints, and nothing here derives one from
     * another or checks that PageIndex is in range; with TotalCount 45 and PageSize 20 there would
     * be 3 pages, but this class computes none of that.
     */
    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    /**
     * This class does not fix whether PageIndex counts from 0 or 1; it stores whatever value is
     * set.
     */
    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    /**
     * Returns the stored list reference, or null when it was never set.
     */
    public List<DMScience> getBaseEventList() {
        return baseEventList;
    }

    public void setBaseEventList(List<DMScience> baseEventList) {
        this.baseEventList = baseEventList;
    }

    /**
     * Each entry may carry both images and videos, and the two lists are kept apart by element
     * type.
     */
    public class  DMScience implements Serializable{
        //基础事件ID
        private String BaseEventID;
        //基础事件名字
        private String BaseEventName;
        // 数据分类名字
        private String ClassificationName;
        // 开始的时间
        private String StartTime;
        // 结束的时间
        private String EndTime;
        //科室名字
        private String DepartmentName;
        // 图片集合
        private List<DMImage> ImageIDList;
        // 视频集合
        private List<DMVideoUrl> VideoIDList;
        //发表者的Id
        private String UserIdentityID;
        //导入类型
        private String ImportType;
        //发表者的名字
        private String UserTrueName;
        //发表者的角色
        private String  RoleName;
        //总共上传的数目
        private int AttachmentCount;
        //发布时间
        private String ImportTime;
        //状态
        private String  State;

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getBaseEventID() {
            return BaseEventID;
        }

        public void setBaseEventID(String baseEventID) {
            BaseEventID = baseEventID;
        }

        public String getBaseEventName() {
            return BaseEventName;
        }

        public void setBaseEventName(String baseEventName) {
            BaseEventName = baseEventName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        /**
         * Publisher ID, name and role are separate Strings, and nothing here ties the name or role
         * to the ID.
         */
        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getUserTrueName() {
            return UserTrueName;
        }

        public void setUserTrueName(String userTrueName) {
            UserTrueName = userTrueName;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }

        public String getClassificationName() {
            return ClassificationName;
        }

        public void setClassificationName(String classificationName) {
            ClassificationName = classificationName;
        }

        /**
         * May return null or an empty list, and the two are distinct states here.
         */
        public List<DMImage> getImageIDList() {
            return ImageIDList;
        }

        public void setImageIDList(List<DMImage> imageIDList) {
            ImageIDList = imageIDList;
        }

        public List<DMVideoUrl> getVideoIDList() {
            return VideoIDList;
        }

        public void setVideoIDList(List<DMVideoUrl> videoIDList) {
            VideoIDList = videoIDList;
        }

        /**
         * A primitive int, so it reads 0 when unset; nothing keeps it equal to the list sizes, so
         * two images and one video do not set it to 3 automatically.
         */
        public int getAttachmentCount() {
            return AttachmentCount;
        }

        public void setAttachmentCount(int attachmentCount) {
            AttachmentCount = attachmentCount;
        }

        public String getImportType() {
            return ImportType;
        }

        public void setImportType(String importType) {
            ImportType = importType;
        }

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        /**
         * Import time is raw text, and the class does no date parsing.
         */
        public String getImportTime() {
            return ImportTime;
        }

        public void setImportTime(String importTime) {
            ImportTime = importTime;
        }
    }

    /**
     * Wraps one image ID so list entries are objects rather than bare strings.
     */
    public class DMImage implements Serializable{
        private String ImageID;

        public String getImageID() {
            return ImageID;
        }

        public void setImageID(String imageID) {
            ImageID = imageID;
        }
    }
    /**
     * Pairs a video ID with its URL, which is stored as plain text with no format check.
     */
    public class DMVideoUrl implements Serializable{
        private String ScienceVideoID;
        private String ScienceVideoURL;

        public String getScienceVideoID() {
            return ScienceVideoID;
        }

        public void setScienceVideoID(String scienceVideoID) {
            ScienceVideoID = scienceVideoID;
        }

        public String getScienceVideoURL() {
            return ScienceVideoURL;
        }

        public void setScienceVideoURL(String scienceVideoURL) {
            ScienceVideoURL = scienceVideoURL;
        }
    }

}
