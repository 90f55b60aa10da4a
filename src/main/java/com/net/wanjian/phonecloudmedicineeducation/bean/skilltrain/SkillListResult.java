package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this result also writes each list element, so TrainTypeListBean has to be
 * Serializable too. An element that is not serializable would make the write fail.
 */
public class SkillListResult implements Serializable {


    private List<TrainTypeListBean> trainTypeList;

    public List<TrainTypeListBean> getTrainTypeList() {
        return trainTypeList;
    }

    public void setTrainTypeList(List<TrainTypeListBean> trainTypeList) {
        this.trainTypeList = trainTypeList;
    }

    /**
     * A skill as the skill list sends it: the id, name and selection of a skill chooser's item
     * (ChoiceSkillActivity lists SponsorBasicInfo.TrainTypeListBean), plus the average time.
     */
    public static class TrainTypeListBean extends SponsorBasicInfo.TrainTypeListBean {

        private String TrainTypeAverageTime;

        public String getTrainTypeAverageTime() {
            return TrainTypeAverageTime;
        }

        public void setTrainTypeAverageTime(String TrainTypeAverageTime) {
            this.TrainTypeAverageTime = TrainTypeAverageTime;
        }
    }
}
