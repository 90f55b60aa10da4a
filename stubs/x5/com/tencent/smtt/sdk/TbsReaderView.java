// Stand-in for part of the Tencent X5 (TBS) SDK, which no registry serves; see the class comment.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Tencent X5 (TBS) SDK's file reader view, which no registry serves. It opens
 * the local file named by the bundle's "filePath": a text file shows its text, any other format
 * that preOpen accepts shows the file's name and size (no office or PDF renderer is rebuilt), a
 * missing file says so. Each open is reported to the callback with the path.
 */
public class TbsReaderView extends FrameLayout {

    /** Action reported after each open; obj is the path, obj2 whether the file could be read. */
    public static final int ACTION_FILE_OPENED = 1;

    private static final List<String> FORMATS = Arrays.asList("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx");
    private static final int MAX_TEXT = 64 * 1024;

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object obj, Object obj2);
    }

    private final ReaderCallback mCallback;
    private final TextView mTextView;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        mCallback = callback;
        ScrollView scrollView = new ScrollView(context);
        mTextView = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        mTextView.setPadding(pad, pad, pad, pad);
        scrollView.addView(mTextView);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether this reader can show files of the format (the extension without its dot). */
    public boolean preOpen(String format, boolean downloadPlugin) {
        // Ignores downloadPlugin and only checks the extension list, where the real view checks
        // for, and may download, a reader plugin for the format.
        return format != null && FORMATS.contains(format.toLowerCase(Locale.ROOT));
    }

    public void openFile(Bundle bundle) {
        String path = bundle == null ? null : bundle.getString("filePath");
        File file = path == null ? null : new File(path);
        boolean read = false;
        if (file == null || !file.isFile()) {
            mTextView.setText("文件不存在：" + path);
        } else if (path.toLowerCase(Locale.ROOT).endsWith(".txt")) {
            try {
                mTextView.setText(readText(file));
                read = true;
            } catch (IOException e) {
                mTextView.setText("文件读取失败：" + file.getName());
            }
        } else {
            // Shows only the name and byte count, where the real reader renders the document's
            // pages.
            mTextView.setText(file.getName() + "\n" + file.length() + " 字节");
            read = true;
        }
        if (mCallback != null) {
            mCallback.onCallBackAction(ACTION_FILE_OPENED, path, read);
        }
    }

    public void onStop() {
        mTextView.setText("");
    }

    private static String readText(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[(int) Math.min(file.length(), MAX_TEXT)];
            int n = 0;
            while (n < buffer.length) {
                int r = in.read(buffer, n, buffer.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return new String(buffer, 0, n, "UTF-8");
        } finally {
            in.close();
        }
    }
}
