/*
 * Holds one page of a video listing: Total, RequestId, and a VideoList wrapper whose Video key
 * holds the entries. Each VideoBean carries one video's fields, with its snapshot strings one
 * level deeper in SnapshotsBean. Reading a snapshot takes
 * getVideoList().getVideo().get(i).getSnapshots().getSnapshot(), and any link in that chain may be
 * null, so each one must be checked before use. Setters store the references they are given
 * without copying them.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.Video;

import java.util.List;

public class GetVideoListBean {

    private VideoListBean VideoList;
    /**
     * Total is stored apart from the list it comes with, and nothing here makes it equal to
     * getVideoList().getVideo().size().
     */
    private int Total;
    private String RequestId;

    public VideoListBean getVideoList() {
        return VideoList;
    }

    public void setVideoList(VideoListBean VideoList) {
        this.VideoList = VideoList;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public static class VideoListBean {
        private List<VideoBean> Video;

        public List<VideoBean> getVideo() {
            return Video;
        }

        public void setVideo(List<VideoBean> Video) {
            this.Video = Video;
        }

        public static class VideoBean {

            private String CoverURL;
            /**
             * CreationTime and CreateTime are two distinct fields, each filled on its own; code
             * that needs a time must choose one and handle the other being null.
             */
            private String CreationTime;
            private String Status;
            private int CateId;
            private String Tags;
            private String CreateTime;
            private String CateName;
            /**
             * Duration is a double here but a float in GetVideoInfosResult.VideoBean, so copying
             * it there narrows the value.
             */
            private double Duration;
            private String VideoId;
            private SnapshotsBean Snapshots;
            private String ModifyTime;
            /**
             * Size is an int, so it holds at most 2147483647; CateId above is also an int, where
             * GetVideoInfosResult uses long for both.
             */
            private int Size;
            private String Title;
            private String Description;

            public String getCoverURL() {
                return CoverURL;
            }

            public void setCoverURL(String CoverURL) {
                this.CoverURL = CoverURL;
            }

            public String getCreationTime() {
                return CreationTime;
            }

            public void setCreationTime(String CreationTime) {
                this.CreationTime = CreationTime;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public int getCateId() {
                return CateId;
            }

            public void setCateId(int CateId) {
                this.CateId = CateId;
            }

            public String getTags() {
                return Tags;
            }

            public void setTags(String Tags) {
                this.Tags = Tags;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getCateName() {
                return CateName;
            }

            public void setCateName(String CateName) {
                this.CateName = CateName;
            }

            public double getDuration() {
                return Duration;
            }

            public void setDuration(double Duration) {
                this.Duration = Duration;
            }

            public String getVideoId() {
                return VideoId;
            }

            public void setVideoId(String VideoId) {
                this.VideoId = VideoId;
            }

            public SnapshotsBean getSnapshots() {
                return Snapshots;
            }

            public void setSnapshots(SnapshotsBean Snapshots) {
                this.Snapshots = Snapshots;
            }

            public String getModifyTime() {
                return ModifyTime;
            }

            public void setModifyTime(String ModifyTime) {
                this.ModifyTime = ModifyTime;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public int getSize() {
                return Size;
            }

            public void setSize(int Size) {
                this.Size = Size;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            /**
             * Wraps the snapshot list under a Snapshot key, whereas GetVideoInfosResult keeps
             * snapshots as a bare String array.
             */
            public static class SnapshotsBean {
                private List<String> Snapshot;

                public List<String> getSnapshot() {
                    return Snapshot;
                }

                public void setSnapshot(List<String> Snapshot) {
                    this.Snapshot = Snapshot;
                }
            }
        }
    }
}
