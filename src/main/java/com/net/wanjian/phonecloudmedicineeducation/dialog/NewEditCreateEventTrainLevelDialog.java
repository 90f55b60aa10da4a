/*
 * Builds a bottom-anchored, half-dimmed picker dialog for training levels. The constructor copies
 * each level from the SponsorBasicInfo, in order, into a new bean holding only its ID and decoded
 * name. It shows them in a TrainLevelItemView, preselects the one matching the initial level and
 * records each selection in a field. getContentView wires the confirm and cancel views to the
 * Listener, which must be set through setListener before either is tapped.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderevent.TrainLevelItemView;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewEditCreateEventTrainLevelDialog extends LBaseDialog {

    private TextView cancelTextView, enterTextView;
    private Listener listener;
    private SponsorBasicInfo sponsorBasicInfo;
    private ArrayList<SponsorBasicInfo.TrainLevelBean> list = new ArrayList<>();
    private HashMap<String,ArrayList<SponsorBasicInfo.TrainLevelBean>> itemListMap = new HashMap<>();
    private SponsorBasicInfo.TrainLevelBean init;
    private TrainLevelItemView itemView;
    /**
     * Holds whatever the select callback last reported and is passed to enter as is, so it is null
     * if no callback has fired.
     */
    private SponsorBasicInfo.TrainLevelBean selected;

    public NewEditCreateEventTrainLevelDialog(Context context, SponsorBasicInfo.TrainLevelBean init, SponsorBasicInfo sponsorBasicInfo) {
        super(context);
        this.init=init;
        this.sponsorBasicInfo=sponsorBasicInfo;

        List<SponsorBasicInfo.TrainLevelBean> trainLevelList = sponsorBasicInfo.getTrainLevelList();

        for (int i = 0; i < trainLevelList.size() ; i++) {
                SponsorBasicInfo.TrainLevelBean item1 =new SponsorBasicInfo.TrainLevelBean();
                item1.setTrainLevelID(trainLevelList.get(i).getTrainLevelID());
                item1.setTrainLevelName(URLDecoderUtil.getDecoder(trainLevelList.get(i).getTrainLevelName()));
                list.add(item1);
        }
        itemView = (TrainLevelItemView)findViewById(R.id.education_type);
        itemView.setData(list);
        // Position of the initial level by ID, falling back to the first entry when init is null
        // or when no ID matches and the loop ends at list.size(). init's ID must be non-null since
        // equals is called on it.
        int index = 0;
        if(init != null){
            for(;index < list.size();index++){
                if(init.getTrainLevelID().equals(list.get(index).getTrainLevelID())){
                    break;
                }
            }
            if(index == list.size()){
                index = 0;
            }
        }

        itemView.setSelected(index);
        itemView.setOnSelectListener(new TrainLevelItemView.onSelectListener() {
            @Override
            public void onSelect(SponsorBasicInfo.TrainLevelBean  selected) {
                NewEditCreateEventTrainLevelDialog.this.selected=selected;
            }
        });
        // Runs after setOnSelectListener so that a callback for the preselected level reaches the
        // field above.
        itemView.performSelect();
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_create_event_train_level, null);
        cancelTextView = (TextView)view.findViewById(R.id.dialog_education_type_cancel_tv);
        enterTextView = (TextView)view.findViewById(R.id.dialog_education_type_enter_tv);

        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the level bean built in the constructor, not the caller's original
                // object, so only its ID and name are filled.
                listener.enter(selected);
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
            }
        });
        return view;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected float getWidthScale() {
        return 1;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public interface Listener{
        void enter(SponsorBasicInfo.TrainLevelBean selected);
        void cancel();
    }
}
