/*
 * Lists the attachments of a study record as RecyclerView rows. Each row shows a type icon, the
 * file name with its extension, a formatted size and, for read files, a read marker.
 * onCreateViewHolder inflates and scales the row, and onBindViewHolder fills it from one
 * attachment item. The icon is chosen by the decoded file extension; any extension not listed
 * falls back to a blank icon.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentStudyDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.DataCleanManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 科研学详细信息--附件
 */
public class DMStudyAttaListAdapter extends RecyclerBaseAdapter<SearchDepartmentStudyDetailResult.DMSAttach, DMStudyAttaListAdapter.ViewHolder> {
    /**
     * Only forwards the context; the base adapter keeps it and the inflater used below.
     */
    public DMStudyAttaListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach the row itself.
        View view = inflater.inflate(R.layout.item_dmstudy_atta, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchDepartmentStudyDetailResult.DMSAttach value, int position) {
        // The name and extension arrive as separate encoded fields and are joined after decoding;
        // name "report" and extension ".pdf" give "report.pdf".
        holder.documentTitle.setText(URLDecoderUtil.getDecoder(value.getAttachmentOriginalFileName()) + URLDecoderUtil.getDecoder(value.getAttachmentOriginalFileExtension()));
        // The size is decoded, parsed with Double.valueOf, then formatted by
        // DataCleanManager.getFormatSize. A size string that is not a number throws
        // NumberFormatException during binding.
        holder.documentSize.setText(DataCleanManager.getFormatSize(Double.valueOf(URLDecoderUtil.getDecoder(value.getAttachmentFileSize()))));
        // The marker is hidden first because holders are recycled; otherwise a read row's marker
        // could stay on an unread row that reuses the holder.
        holder.state_img.setVisibility(View.GONE);
        // Only the exact string "1" counts as read; any other value leaves the marker hidden.
        if (value.getAttachmentIsRead().equals("1")) {
            holder.state_img.setVisibility(View.VISIBLE);
            // The marker bitmap is decoded from resources on every bind of a read row.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.read_students);
            holder.state_img.setImageBitmap(bitmap);
        }

        // The switch compares strings exactly and case-sensitively, so ".PDF" or "pdf" without a
        // dot falls to the default icon.
        switch (URLDecoderUtil.getDecoder(value.getAttachmentOriginalFileExtension())) {
            case ".doc":
            case ".docx":
                // The icon is set as the view's background, not its image, so it fills the view's
                // bounds.
                holder.documentImg.setBackgroundResource(R.mipmap.word);
                break;
            case ".xls":
            case ".xlsx":
                holder.documentImg.setBackgroundResource(R.mipmap.excel);
                break;
            case ".ppt":
            case ".pptx":
                holder.documentImg.setBackgroundResource(R.mipmap.ppt);
                break;
            case ".pdf":
                holder.documentImg.setBackgroundResource(R.mipmap.pdf);
                break;
            case ".txt":
                holder.documentImg.setBackgroundResource(R.mipmap.txt);
                break;
            case ".bmp":
            case ".jpg":
            case ".jpeg":
                holder.documentImg.setBackgroundResource(R.mipmap.jpg);
                break;
            case ".png":
                holder.documentImg.setBackgroundResource(R.mipmap.png);
                break;
            // Any extension not listed above, including an empty one, gets the blank icon so a
            // recycled row never keeps the previous file's icon.
            default:
                holder.documentImg.setBackgroundResource(R.mipmap.white);
                break;
        }

    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.document_img)
        ImageView documentImg;
        @BindView(R.id.document_title)
        TextView documentTitle;
        @BindView(R.id.document_size)
        TextView documentSize;
        @BindView(R.id.state_img)
        ImageView state_img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
