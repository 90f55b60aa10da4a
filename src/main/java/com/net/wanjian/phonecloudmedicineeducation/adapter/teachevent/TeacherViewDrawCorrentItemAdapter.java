/*
 * Shows each content entry of a corrected homework item in a RecyclerView row, as either a text
 * block or a single playable voice clip. onBindViewHolder hides both sections first and then
 * reveals one according to the content type. For audio, it builds a one-item list whose file path
 * is a server URL made by SearchPublishWorkUrl, and hands it to a nested ListView.
 * setListViewHeight then stretches that list so every row shows. Tapping a clip starts a frame
 * animation on the row's icon and plays the URL through MediaManager. The mAnimView field is
 * shared by all rows, so only one icon is tracked as playing.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchFineCorrectHomeWorkDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeacherWorkAudioItem;
import com.net.wanjian.phonecloudmedicineeducation.utils.MediaManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class TeacherViewDrawCorrentItemAdapter extends RecyclerBaseAdapter<SearchFineCorrectHomeWorkDetailResult.Content, TeacherViewDrawCorrentItemAdapter.ViewHolder> {
    private Context mContent;
    /**
     * 当前正在播放的图片,用于将播放动画的背景切换回背景图
     */
    private View mAnimView;
    /**
     * Reassigned on every audio bind, so it only ever refers to the adapter of the most recently
     * bound audio row.
     */
    private ArrayAdapter<TeacherWorkAudioItem> mAdapter;
    public TeacherViewDrawCorrentItemAdapter(Context context) {
        super(context);
        mContent=context;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // AutoUtils.auto rescales the inflated layout's sizes before the holder looks up its
        // views.
        View view = inflater.inflate(R.layout.item_draw_corrent_detail, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, SearchFineCorrectHomeWorkDetailResult.Content model, int position) {
        // Both sections are hidden first because holders are recycled, and a row that last showed
        // text could otherwise keep it while showing audio. A content type other than "0" or "2",
        // or null, leaves the row blank.
        holder.text_relativelayout.setVisibility(View.GONE);
        holder.sound_relativelayout.setVisibility(View.GONE);
        if(model.getContentType()!=null&&model.getContentType().equals("0"))
        {
            holder.text_relativelayout.setVisibility(View.VISIBLE);
            // The index shown is one-based, so position 0 is labelled "文字(1):". Title and text are
            // URL-decoded before display.
            holder.text_title_textview.setText("文字("+(position+1)+"):"+ URLDecoderUtil.getDecoder(model.getContentTitle()));
            holder.content_textview.setText(URLDecoderUtil.getDecoder(model.getContentText()));
        }
        else if(model.getContentType()!=null&&model.getContentType().equals("2")){
            // This list is final and is captured by the click listener, which looks up the tapped
            // clip's URL by index in it.
            final List<TeacherWorkAudioItem> teacherWorkAudioItemList=new ArrayList<>();
            holder.sound_relativelayout.setVisibility(View.VISIBLE);
            holder.sound_title_textview.setText("语音("+(position+1)+"):"+URLDecoderUtil.getDecoder(model.getContentTitle()));
            TeacherWorkAudioItem teacherWorkAudioItem=new TeacherWorkAudioItem();
            teacherWorkAudioItem.setHomeWorkAudioID("");
            teacherWorkAudioItem.setTime(model.getAudioSecond());
            // The content ID goes into the audio URL in place of an audio ID, and the audio ID
            // field itself is left empty.
            teacherWorkAudioItem.setFilePath(SearchPublishWorkUrl(model.getContentID()));
            teacherWorkAudioItemList.add(teacherWorkAudioItem);
            mAdapter=new WorkAudioLeftRecorderAdapter(mContent,teacherWorkAudioItemList);
            holder.sound_listview.setAdapter(mAdapter);
            //设置语音播放
            holder.sound_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    // Before the new clip's animation starts, the previously tapped icon is reset
                    // to its still frame, so only one row shows as playing.
                    if (mAnimView != null) {
                        mAnimView.setBackgroundResource(R.drawable.v_left_anim3);
                        mAnimView = null;
                    }
                    mAnimView=view.findViewById(R.id.id_recorder_anim);
                    mAnimView.setBackgroundResource(R.drawable.play_left_anim);
                    AnimationDrawable animationDrawable=(AnimationDrawable)mAnimView.getBackground();
                    animationDrawable.start();
                    // When playback finishes, the completion callback resets whichever view
                    // mAnimView refers to at that moment.
                    MediaManager.playSound(teacherWorkAudioItemList.get(i).getFilePath(),new MediaPlayer.OnCompletionListener(){

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mAnimView.setBackgroundResource(R.drawable.v_left_anim3);
                        }
                    });
                }
            });
            // This must run after setAdapter, because the height is measured from the adapter's
            // rows.
            setListViewHeight(holder.sound_listview);
        }
    }
    /**
     * 动态设置listview的高度
     */
    public static void setListViewHeight(ListView listView) {
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // Each row is created fresh and measured with unspecified width and height, so this sums
        // the rows' natural heights.
        int totalHeight = 0;
        // listAdapter.getCount()返回数据项的数目
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // 只需要计算高度的总和
            View listViewItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listViewItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listViewItem.getMeasuredHeight();
        }

        // listView.getDividerHeight()获取子项间分隔符的高度
        // params.height设置ListView完全显示需要的高度
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers only sit between rows, hence count minus one. For example, three 40px rows with
        // a 2px divider give 120 + 2 × 2 = 124px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
    //作业录音URL
    public  String SearchPublishWorkUrl(String  id) {
        // The hospital ID from shared preferences is sent as CustomerInfoID, and the content ID as
        // HomeWorkAudioID.
        CharSequence role_id = SharedXmlUtil.getInstance().getHospitalId();
        return HttpUtil.BASE_URL + "/DataInterface/HomeWork/GetFineCorrectHomeWorkAudio"+"?"+"CustomerInfoID=" +role_id+"&HomeWorkAudioID="+id;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_relativelayout)
        RelativeLayout text_relativelayout;
        @BindView(R.id.text_title_textview)
        TextView text_title_textview;
        @BindView(R.id.content_textview)
        TextView content_textview;
        @BindView(R.id.sound_relativelayout)
        RelativeLayout sound_relativelayout;
        @BindView(R.id.sound_title_textview)
        TextView sound_title_textview;
        @BindView(R.id.sound_listview)
        ListView sound_listview;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated binding class, which throws if the
            // layout lacks any of the ids.
            ButterKnife.bind(this, view);
        }
    }
}
