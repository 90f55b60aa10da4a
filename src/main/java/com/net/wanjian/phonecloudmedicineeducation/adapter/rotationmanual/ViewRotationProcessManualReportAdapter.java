/*
 * Fills RecyclerView rows with manual report details. Each row shows URL-decoded report time,
 * approval state, source, record number and location, a four-column grid of report images, and a
 * tap target that shows the diagnostic instructions in a dialog. onCreateViewHolder inflates the
 * row and ButterKnife binds its fields. onBindViewHolder then turns each image ID into a download
 * URL through getImageUrl and hands the list to a StudentActivityWorkImageAdapter. Tapping an
 * image starts HomeWorkPhotoLookActivity with the whole URL list and the tapped index.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportDetailListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class ViewRotationProcessManualReportAdapter  extends RecyclerBaseAdapter<SearchRotationManualReportDetailListResult.RotationManualReportDetail,ViewRotationProcessManualReportAdapter.ViewHolder> {

    private Context mContext;//上下文
    /**
     * Last holder made by onCreateViewHolder; it is overwritten for each new holder, so it is not
     * tied to any particular row.
     */
    ViewHolder vh;
    /**
     * Replaced with a new image adapter on every bind; the photo click listener reads this field,
     * not a local copy.
     */
    private StudentActivityWorkImageAdapter studentActivityWorkImageAdapter;

    private String reportType;


    public ViewRotationProcessManualReportAdapter(Context context,String reportType) {
        super(context);
        this.mContext=context;
        this.reportType=reportType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = inflater.inflate(R.layout.item_rotation_process_manual_report, parent, false);
        // Rescales the inflated row's dimensions through the autolayout library before the holder
        // binds to it.
        AutoUtils.auto(v);
        vh = new ViewHolder(v);
        return vh;

    }

    /**
     * Returns the most recently created holder, or null before any row has been created.
     */
    public ViewHolder getViewHolder() {
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchRotationManualReportDetailListResult.RotationManualReportDetail item, int position) {
        holder.fifth_textview.setText("上报时间："+URLDecoderUtil.getDecoder(item.getReportCreateTime()));
        holder.sixth_textview.setText("审批状态："+URLDecoderUtil.getDecoder(item.getApprovalState()));
        holder.second_textview.setText("来源："+URLDecoderUtil.getDecoder(item.getReportSource()));
        holder.third_textview.setText("病案号："+URLDecoderUtil.getDecoder(item.getPatientsIdentification()));
        holder.fourth_textview.setText("地点："+URLDecoderUtil.getDecoder(item.getLocation()));

        // One URL per image, in the order of item.getImageList(); an empty image list gives an
        // empty grid. The list is final so the click listener can pass it to the viewer.
        final ArrayList<String> imageUrls = new ArrayList<>();
        for (int i=0;i<item.getImageList().size();i++){
            SearchRotationManualReportDetailListResult.RotationManualReportDetailImage rotationManualReportDetailImage=item.getImageList().get(i);
            imageUrls.add(getImageUrl(rotationManualReportDetailImage.getImageID()));
        }

        // A fresh four-column grid manager and image adapter are set on each bind because holders
        // are reused across items.
        holder.operation_image_recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        studentActivityWorkImageAdapter = new StudentActivityWorkImageAdapter(mContext, imageUrls, false);
        holder.operation_image_recycler.setAdapter(studentActivityWorkImageAdapter);


        studentActivityWorkImageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // A "default" entry, when the image adapter reports more than 5 items, only shows
                // a toast; any other entry opens the viewer. A "default" entry with 5 or fewer
                // items does nothing.
                if (imageUrls.get(position).equals("default") && studentActivityWorkImageAdapter.getItemCount() > 5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                }//imageUrls.get(position) 是他的id 地址
                else if (!imageUrls.get(position).equals("default")) {
                    // The viewer is started only on API 16 or later; on older versions the tap has
                    // no effect.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Intent intent = new Intent(mContext,
                                HomeWorkPhotoLookActivity.class);
                        Bundle bundle = new Bundle();
                        // The viewer gets the tapped index, e.g. 2 for the third image, along with
                        // the full list so it can page between images.
                        bundle.putInt("currentPosition", position);
                        bundle.putSerializable("imgurls", imageUrls);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onDelClick(int position) {

            }
        });
        // Shows the decoded diagnostic instructions in a dialog titled 查看 with a 取消 button; the
        // button callback does nothing further.
        holder.view_diagnosticinstructions_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUtils.showAskDialog(context, "查看", URLDecoderUtil.getDecoder(item.getDiagnosticInstructions()), "",
                        "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int position) {

                            }
                        }, true);
            }
        });
        }

    /**
     * Builds the image URL from HttpUtil.BASE_URL, the hospital ID held by SharedXmlUtil and the
     * image ID. For image ID 42 the query ends in CustomerInfoID=<hospital
     * id>&RotationManualReportImageID=42. The ID is appended as is, without encoding.
     */
    public String getImageUrl(String imageId) {
        //就传他的id上去 CustomerInfoID
        String url= HttpUtil.BASE_URL + "/DataInterface/RotationManagement/GetRotationManualReportImage" + "?CustomerInfoID=" + SharedXmlUtil.getInstance().getHospitalId()+"&RotationManualReportImageID="+imageId;

        return url;
    }
    /**
     * Holds the row's six text views and the image grid; ButterKnife fills the fields in the
     * constructor from the ids in the annotations.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fifth_textview)
        TextView fifth_textview;
        @BindView(R.id.sixth_textview)
        TextView sixth_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.third_textview)
        TextView third_textview;
        @BindView(R.id.fourth_textview)
        TextView fourth_textview;
        @BindView(R.id.view_diagnosticinstructions_textview)
        TextView view_diagnosticinstructions_textview;
        @BindView(R.id.operation_image_recycler)
        RecyclerViewX operation_image_recycler;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
