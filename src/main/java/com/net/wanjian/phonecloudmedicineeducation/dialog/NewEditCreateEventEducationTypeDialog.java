/*
 * Builds a bottom-anchored, half-dimmed picker dialog of education activity types, flattening a
 * parent/child type list into one wheel of labels such as "Parent" and "Parent-Child". The
 * constructor reads the types from the SponsorBasicInfo, fills the ItemView, preselects the entry
 * matching the given initial type and records each selection in a field. The confirm and cancel
 * views built in getContentView forward to the Listener. That Listener must be set through
 * setListener before either is tapped, since both call it without a check.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderevent.ItemView;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewEditCreateEventEducationTypeDialog extends LBaseDialog {

    private TextView cancelTextView, enterTextView;
    private Listener listener;

    private SponsorBasicInfo sponsorBasicInfo;
    private ArrayList<SponsorBasicInfo.EducationActivityTypeListBean> list = new ArrayList<>();
    private HashMap<String,ArrayList<SponsorBasicInfo.EducationActivityTypeListBean>> itemListMap = new HashMap<>();
    private SponsorBasicInfo.EducationActivityTypeListBean init;
    private ItemView itemView;
    /**
     * Last item reported by the ItemView's select callback. It stays null until a callback fires,
     * and that value is what enter receives.
     */
    private SponsorBasicInfo.EducationActivityTypeListBean selected;

    public NewEditCreateEventEducationTypeDialog(Context context, SponsorBasicInfo.EducationActivityTypeListBean init, SponsorBasicInfo sponsorBasicInfo) {
        super(context);
        this.init=init;
        this.sponsorBasicInfo=sponsorBasicInfo;

        List<SponsorBasicInfo.EducationActivityTypeListBean> educationActivityTypeList = sponsorBasicInfo.getEducationActivityTypeList();

        // Two-level flattening: for each entry whose parent ID equals the fixed constant, it adds
        // the entry itself, then rescans the whole list for its direct children. With a root "A"
        // having children "B" and "C", the list becomes "A", "A-B", "A-C". Deeper descendants, and
        // entries whose parent is neither the constant nor a root's ID, are never added.
        for (int i = 0; i < educationActivityTypeList.size() ; i++) {
            SponsorBasicInfo.EducationActivityTypeListBean educationActivityTypeListBean = educationActivityTypeList.get(i);
            if ("00000000-0000-0000-0000-000000000000".equals(educationActivityTypeListBean.getEducationActivityTypeParentID())){
                String id = educationActivityTypeListBean.getEducationActivityTypeID();
                String name = URLDecoderUtil.getDecoder(educationActivityTypeListBean.getEducationActivityTypeName());
                // Fresh beans carry only the ID and the decoded name, so other fields of the
                // source entries do not reach the picker or the listener.
                SponsorBasicInfo.EducationActivityTypeListBean item0 = new SponsorBasicInfo.EducationActivityTypeListBean();
                item0.setEducationActivityTypeID(id);
                item0.setEducationActivityTypeName(name);
                list.add(item0);
                for (int i1 = 0; i1 < educationActivityTypeList.size() ; i1++) {
                    SponsorBasicInfo.EducationActivityTypeListBean bean2 = educationActivityTypeList.get(i1);
                    String parentId = bean2.getEducationActivityTypeParentID();
                    if(id.equals(parentId)) {
                        String id1 = bean2.getEducationActivityTypeID();
                        String name2 = URLDecoderUtil.getDecoder(bean2.getEducationActivityTypeName());
                        SponsorBasicInfo.EducationActivityTypeListBean item1 = new SponsorBasicInfo.EducationActivityTypeListBean();
                        item1.setEducationActivityTypeID(id1);
                        item1.setEducationActivityTypeName(name + "-" + name2);
                        list.add(item1);
                    }
                }
            }
        }
        itemView = (ItemView)findViewById(R.id.education_type);
        itemView.setData(list);
        // Finds the position of the initial type by ID. When init is null the index stays 0, and
        // when no ID matches the loop ends at list.size(), which is reset to 0. init's ID must be
        // non-null because equals is called on it.
        int index = 0;
        if(init != null){
            for(;index < list.size();index++){
                if(init.getEducationActivityTypeID().equals(list.get(index).getEducationActivityTypeID())){
                    break;
                }
            }
            if(index == list.size()){
                index = 0;
            }
        }

        itemView.setSelected(index);
        itemView.setOnSelectListener(new ItemView.onSelectListener() {
            @Override
            public void onSelect(SponsorBasicInfo.EducationActivityTypeListBean  selected) {
                NewEditCreateEventEducationTypeDialog.this.selected=selected;
            }
        });
        // Called after the listener is attached, so any callback it fires for the preselected
        // entry lands in selected.
        itemView.performSelect();
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.new_edit_create_event_education_type_dialog, null);
        cancelTextView = (TextView)view.findViewById(R.id.dialog_education_type_cancel_tv);
        enterTextView = (TextView)view.findViewById(R.id.dialog_education_type_enter_tv);

        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        void enter(SponsorBasicInfo.EducationActivityTypeListBean selected);
        void cancel();
    }
}
