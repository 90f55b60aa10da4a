/*
 * Lists the files attached to one report in a RecyclerView. Each row shows the file name, the
 * update time and a formatted size. An icon is chosen from the file extension. Rows are inflated
 * from the attachment item layout and rescaled by AutoUtils before the holder caches their views.
 * Most bean fields are URL-decoded before use; the update time is passed to the formatter as it
 * is.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.attachment.SearchAttachmentReportDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.DataCleanManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class AttachmentHomeListDetailsAdapter extends  RecyclerBaseAdapter<SearchAttachmentReportDetailResult.AttachmentReportInfoBean.AttachmentListBean, AttachmentHomeListDetailsAdapter.ViewHolder>{

    public AttachmentHomeListDetailsAdapter(Context context) {
        super(context);
    }
//用于构造对象ViewHolder,该方法用于返回一个新的ViewHolder，view可以直接通过Inflate一个布局文件获取，也可以直接new 出来
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_attachment, viewGroup, false);
        // Scaling is done before the holder is built, so the cached views already carry the
        // adjusted sizes.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }
//设置数据
    @Override
    public void onBindViewHolder(ViewHolder holder, SearchAttachmentReportDetailResult.AttachmentReportInfoBean.AttachmentListBean attachmentListBean, int position) {
        // The title is the decoded name with the decoded extension appended, so "report" and
        // ".pdf" display as "report.pdf"; the extension must therefore include its leading dot.
        holder.documentTitle.setText(URLDecoderUtil.getDecoder(attachmentListBean.getAttachmentOriginalFileName())+URLDecoderUtil.getDecoder(attachmentListBean.getAttachmentOriginalFileExtension()));
      //描述文件修改到文件上传完成时间
        holder.documentTime.setText(TimeDateUtils.getTimeStrByMillSeconds(attachmentListBean.getAttachmentUpdateTime()));
        // The decoded size must be a numeric string, because Double.valueOf throws
        // NumberFormatException on text such as "" or "12KB". For example, "2048" becomes 2048.0
        // before getFormatSize formats it.
        holder.documentSize.setText(DataCleanManager.getFormatSize(Double.valueOf(URLDecoderUtil.getDecoder(attachmentListBean.getAttachmentFileSize()))));

        // The String switch matches exactly and is case-sensitive, so ".PDF" or "pdf" falls to the
        // default icon; a null decoded extension would throw NullPointerException here.
        switch (URLDecoderUtil.getDecoder(attachmentListBean.getAttachmentOriginalFileExtension())) {
            case ".doc":
            case ".docx":
                holder.documentImg.setBackgroundResource(R.mipmap.word);
                break;
            case ".ppt":
            case ".pptx":
                holder.documentImg.setBackgroundResource(R.mipmap.ppt);
                break;
            case ".xls":
            case ".xlsx":
                holder.documentImg.setBackgroundResource(R.mipmap.excel);
                break;
            case ".pdf":
                holder.documentImg.setBackgroundResource(R.mipmap.pdf);
                break;
            case ".txt":
                holder.documentImg.setBackgroundResource(R.mipmap.txt);
                break;
            // The .jpg, .jpeg and .bmp extensions all share one image icon, while .png has its
            // own.
            case ".jpg":
            case ".jpeg":
            case ".bmp":
                holder.documentImg.setBackgroundResource(R.mipmap.jpg);
                break;


            case ".png":
                holder.documentImg.setBackgroundResource(R.mipmap.png);
                break;

            // Any extension not listed above, including an empty one, gets the white icon, so a
            // recycled row never keeps the icon from an earlier file.
            default:
                holder.documentImg.setBackgroundResource(R.mipmap.white);
                break;
        }
    }
//ViewHolder的定义，其中的属性根据不同的需求设置
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.document_img)
        ImageView documentImg;
        @BindView(R.id.document_title)
        TextView documentTitle;
        @BindView(R.id.document_time)
        TextView documentTime;
        @BindView(R.id.document_size)
        TextView documentSize;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
