/*
 * Shows attachment beans as list rows. Each row gets a title made from the URL-decoded file name
 * and extension, the update time, a formatted file size, and an icon chosen by the extension.
 * Beans arrive through the three-argument onBindViewHolder of the RecyclerBaseAdapter base, and
 * the shared inflater comes from that base.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.AttachmentList;
import com.net.wanjian.phonecloudmedicineeducation.utils.DataCleanManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 附件适配器
 */
public class AttachmentAdapter extends RecyclerBaseAdapter<AttachmentList.AttachmentListBean, AttachmentAdapter.ViewHolder> {

    public AttachmentAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_attachment, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, AttachmentList.AttachmentListBean bean, int position) {
        // Name and extension are joined with nothing between them, so the extension must carry its
        // own dot. For example, "report" and ".pdf" give "report.pdf".
        holder.documentTitle.setText(URLDecoderUtil.getDecoder(bean.getAttachmentOriginalFileName()) + URLDecoderUtil.getDecoder(bean.getAttachmentOriginalFileExtension()));
        holder.documentTime.setText(TimeDateUtils.getTimeStrByMillSeconds(bean.getAttachmentUpdateTime()));
        // The decoded size must parse as a double, or Double.valueOf throws NumberFormatException.
        // The parsed value is then formatted by DataCleanManager.getFormatSize.
        holder.documentSize.setText(DataCleanManager.getFormatSize(Double.valueOf(URLDecoderUtil.getDecoder(bean.getAttachmentFileSize())).doubleValue()));
        // The match is exact and case-sensitive, so ".PDF" or "pdf" without a dot falls to the
        // default icon. Pairs such as ".doc" and ".docx" share one icon.
        switch (URLDecoderUtil.getDecoder(bean.getAttachmentOriginalFileExtension())) {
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
            case ".jpg":
            case ".jpeg":
            case ".bmp":
                holder.documentImg.setBackgroundResource(R.mipmap.jpg);
                break;
            case ".png":
                holder.documentImg.setBackgroundResource(R.mipmap.png);
                break;
            // Every unlisted extension still sets an icon, so a recycled row never keeps the
            // previous file's image.
            default:
                holder.documentImg.setBackgroundResource(R.mipmap.white);
        }
    }

    /**
     * Inner holder whose four views are filled by ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.document_img)
        ImageView documentImg;
        @BindView(R.id.document_title)
        TextView documentTitle;
        @BindView(R.id.document_time)
        TextView documentTime;
        @BindView(R.id.document_size)
        TextView documentSize;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
