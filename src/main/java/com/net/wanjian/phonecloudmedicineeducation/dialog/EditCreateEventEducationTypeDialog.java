/*
 * Lets the user pick an education activity type as a parent type plus an optional sub-type from
 * two linked ItemView lists, then hands both choices to a Listener. The constructor splits the
 * sponsor's flat type list into parent types and per-parent child lists and fills the left list.
 * The right list is rebuilt whenever a parent is selected, always headed by a blank entry. Initial
 * selections come from init1 and init2 when they match, otherwise from the first entry. The
 * current choices live in selected1 and selected2 and are read when the enter button is clicked.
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

public class EditCreateEventEducationTypeDialog extends LBaseDialog {
    private TextView cancelTextView;
    private TextView enterTextView;
    private Listener listener;
    private String startHour, startMinutes, lengthHour, lengthMinutes, startHourSelect, startMinutesSelect, lengthHourSelect, lengthMinutesSelect, date;
    private SponsorBasicInfo sponsorBasicInfo;
    private ItemView leftHour,leftMinutes;
    private ArrayList<SponsorBasicInfo.EducationActivityTypeListBean> parentList = new ArrayList<>();
    /**
     * Child types are keyed by their parent's type ID. Every parent gets an entry, possibly empty,
     * so a lookup by an ID taken from parentList does not return null.
     */
    private HashMap<String, ArrayList<SponsorBasicInfo.EducationActivityTypeListBean>> itemListMap = new HashMap<>();
    private SponsorBasicInfo.EducationActivityTypeListBean init1;
    private SponsorBasicInfo.EducationActivityTypeListBean init2;
    private SponsorBasicInfo.EducationActivityTypeListBean selected1;
    private SponsorBasicInfo.EducationActivityTypeListBean selected2;

    public EditCreateEventEducationTypeDialog(Context context, SponsorBasicInfo.EducationActivityTypeListBean init1, SponsorBasicInfo.EducationActivityTypeListBean init2, SponsorBasicInfo sponsorBasicInfo) {
        super(context);
        this.init1 = init1;
        this.init2 = init2;
        this.sponsorBasicInfo = sponsorBasicInfo;
        for (SponsorBasicInfo.EducationActivityTypeListBean educationActivityTypeListBean : this.sponsorBasicInfo.getEducationActivityTypeList()) {
            String parentID = educationActivityTypeListBean.getEducationActivityTypeParentID();
            String typeID = educationActivityTypeListBean.getEducationActivityTypeID();
            // Names are decoded through the setter on the same bean, so the beans held by
            // sponsorBasicInfo carry the decoded names afterwards.
            educationActivityTypeListBean.setEducationActivityTypeName(URLDecoderUtil.getDecoder(educationActivityTypeListBean.getEducationActivityTypeName()));
            // top-level types carry an all-zero parent ID
            if("00000000-0000-0000-0000-000000000000".equals(parentID)){
                parentList.add(educationActivityTypeListBean);
                // A repeated parent ID keeps its first child list, though the parent is still
                // added to parentList again.
                if(itemListMap.containsKey(typeID))continue;
                else
                itemListMap.put(typeID,new ArrayList<SponsorBasicInfo.EducationActivityTypeListBean>());
            }else {
                // A child is kept only if its parent appeared earlier in the list; children listed
                // before their parent, or under an unknown parent, are dropped.
                if(!itemListMap.containsKey(parentID))continue;
                ArrayList<SponsorBasicInfo.EducationActivityTypeListBean> strings = itemListMap.get(parentID);
                strings.add(educationActivityTypeListBean);
            }
        }
        leftHour = (ItemView) findViewById(R.id.parent_education_type);
        leftMinutes = (ItemView) findViewById(R.id.education_type);
        leftHour.setData(parentList);
        leftHour.setOnSelectListener(new ItemView.onSelectListener() {
            @Override
            public void onSelect(SponsorBasicInfo.EducationActivityTypeListBean string) {
                ArrayList<SponsorBasicInfo.EducationActivityTypeListBean> strings1 = new ArrayList<>();
                // blank first entry so that no sub-type can be chosen
                SponsorBasicInfo.EducationActivityTypeListBean emptyItem = new SponsorBasicInfo.EducationActivityTypeListBean();
                emptyItem.setEducationActivityTypeName("");
                emptyItem.setEducationActivityTypeID("");
                emptyItem.setEducationActivityTypeParentID("");
                strings1.add(emptyItem);
                // Replaces the right list with the chosen parent's children and selects the blank
                // head entry, so changing the parent resets the sub-type choice.
                strings1.addAll(itemListMap.get(string.getEducationActivityTypeID()));
                leftMinutes.setData(strings1);
                leftMinutes.setSelected(0);
                leftMinutes.performSelect();
                selected1 = string;
            }
        });
        // Finds init1 in parentList by type ID. With three parents and init1 matching the third,
        // the loop stops at 2; with no match it ends at 3, equal to the size, and falls back to 0.
        int position = 0;
        if(init1!=null){
            for (;position<parentList.size(); position++) {
                if (init1.getEducationActivityTypeID().equals(parentList.get(position).getEducationActivityTypeID())) {
                    break;
                }
            }
            if(position==parentList.size()){
                position = 0;
            }
        }
        leftHour.setSelected(position);
        // selected1 is set only inside the parent listener, so the lookup below that reads
        // selected1 relies on this call having run that listener.
        leftHour.performSelect();
        // The child listener is attached only after the first parent selection, so selected2 comes
        // from the child selection at the end of the constructor.
        leftMinutes.setOnSelectListener(new ItemView.onSelectListener() {
            @Override
            public void onSelect(SponsorBasicInfo.EducationActivityTypeListBean string) {
                selected2 = string;
            }
        });
        ArrayList<SponsorBasicInfo.EducationActivityTypeListBean> strings = new ArrayList<>();
        SponsorBasicInfo.EducationActivityTypeListBean emptyItem = new SponsorBasicInfo.EducationActivityTypeListBean();
        emptyItem.setEducationActivityTypeName("");
        emptyItem.setEducationActivityTypeID("");
        emptyItem.setEducationActivityTypeParentID("");
        strings.add(emptyItem);
        strings.addAll(itemListMap.get(selected1.getEducationActivityTypeID()));
        leftMinutes.setData(strings);
        position = 0;
        // The blank head shifts real sub-types by one: a match with the parent's first child gives
        // position 1, and no match falls back to 0, the blank entry.
        if(init2!=null){
            for (;position<strings.size();position++) {
                if (init2.getEducationActivityTypeID().equals(strings.get(position).getEducationActivityTypeID())) {
                    break;
                }
            }
            if(position==strings.size()){
                position = 0;
            }
        }
        leftMinutes.setSelected(position);
        leftMinutes.performSelect();
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_create_event_education_type_dialog, null);
        cancelTextView = ((TextView) view.findViewById(R.id.dialog_education_type_cancel_tv));
        enterTextView = ((TextView) view.findViewById(R.id.dialog_education_type_enter_tv));
        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selected2 may be the blank placeholder when no sub-type is chosen; the listener
                // must be set before the buttons are used.
                listener.enter(selected1,selected2);
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.cancel();
            }
        });
        return view;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected float getWidthScale() {
        return 1f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    public interface Listener {
        void enter(SponsorBasicInfo.EducationActivityTypeListBean parentType,SponsorBasicInfo.EducationActivityTypeListBean childType);

        void cancel();
    }
}
