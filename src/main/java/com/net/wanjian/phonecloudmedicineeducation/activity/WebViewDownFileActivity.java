/*
 * Downloads a document from the server and shows it in an in-app document reader. initData reads
 * the file reference from the FILE_EXTENSION extra, places a TbsReaderView in the frame and asks
 * for storage permissions; a refusal closes the screen and a grant starts downFileHttpRequest. A
 * successful response is streamed to a cache file under external storage whose suffix comes from
 * the reference, and displayFile opens that file in the reader, which onDestroy stops.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.senab.photoview.PhotoView;

/**
 * 功能描述:WebViewDownFileActivity
 */
public class WebViewDownFileActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    /**
     * Intent key for the file reference. Its value must contain a '.', because the saved file
     * takes everything from the last dot as its suffix: "docs/a.pdf" is saved as
     * WanJian/DownloadFile/cache.pdf, so each download with the same suffix overwrites the one
     * before.
     */
    public static final String FILE_EXTENSION = "com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.EXTENSION";
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.photo_view)
    PhotoView photoView;

    private TbsReaderView mTbsReaderView;

    private String fileExtension;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_down_file;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        fileExtension = intent.getStringExtra(FILE_EXTENSION);
        // The reader view reports its actions to this activity, and onCallBackAction ignores them.
        mTbsReaderView = new TbsReaderView(this, this);
        framelayout.addView(mTbsReaderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onDownload();
    }

    @Override
    public void onCallBackAction(Integer actionType, Object obj1, Object obj2) {

    }


    public void onDownload() {
        // The outcome arrives in onRequestPermissionsResult as a single all-granted flag.
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
        if (!isAllGranted) {
            finish();
        } else {//获取权限成功
            downFileHttpRequest();
        }
    }

    /**
     * http请求下载文档
     */
    private void downFileHttpRequest() {
        SharedXmlUtil userInfoDataUtil = SharedXmlUtil.getInstance();
        // Both callbacks dismiss this dialog before doing anything else.
        ProgressDialogUtils.showProgressDialog(this, null, R.string.download_loading_file_text);
        HttpUtil.downLoadWebViewFile(fileExtension, userInfoDataUtil.getHospitalId(), new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ProgressDialogUtils.dismissProgressDialog();
                String path;
                if (response.isSuccessful()) {
                    path = Environment.getExternalStorageDirectory().getPath() + File.separator + "WanJian/DownloadFile/cache" + fileExtension.substring(fileExtension.toString().lastIndexOf("."));
                    Log.e(TAG, "onResponse: " + path);
                    boolean writtenToDisk = writeResponseBodyToDisk(response.body(), path);
                    // When writing fails nothing is shown, and the dialog is already gone.
                    if (writtenToDisk) {
                        displayFile(path);
                    }
                } else {
                    ToastUtil.showToast("加载文件失败");
                }
            }

            // Network errors are only logged; unlike an unsuccessful response, they show no toast.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ProgressDialogUtils.dismissProgressDialog();
                Log.d(TAG, "onFailure: ");
            }
        });
    }

    private void displayFile(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        // The reader's temporary directory is the root of external storage.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        mTbsReaderView.openFile(bundle);

        //x5插件打开文件操作
        boolean b = mTbsReaderView.preOpen(parseFormat(path), false);
        if (b) {
            mTbsReaderView.openFile(bundle);
        } else {
            ToastUtil.showToast("打开失败");
        }
    }


    //解析文件格式
    private String parseFormat(String PATH) {
        // With no dot, lastIndexOf gives -1, so the whole string is returned.
        PATH = PATH.substring(PATH.lastIndexOf(".") + 1);
        return PATH;
    }

    /**
     * Unlike parseFormat, returns "" for an empty input or one with no dot.
     */
    private String getFileType(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        int index = source.lastIndexOf('.');
        if (index <= -1) {
            return "";
        }
        return source.substring(index + 1);
    }

    /**
     * 存储到SD卡
     *
     * @param body
     * @param path
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String path) {
        // The result is ignored: createDir returns false when the directory already exists, which
        // is the usual case after the first download.
        createDir(Environment.getExternalStorageDirectory().getPath() + "/WanJian/DownloadFile");
        try {
            File futureStudioIconFile = new File(path);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // OkHttp reports -1 when the length is unknown, so the logged total can read "of
                // -1".
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 创建目录
     *
     * @param path
     * @return
     */
    public static boolean createDir(String path) {
        File file = new File(path);
        // An existing directory counts as a failure here, so callers cannot tell it apart from a
        // failed mkdirs.
        if (file.exists()) {
            System.out.println("创建目录" + path + "失败，目标目录已经存在");
            return false;
        }
        // The path was already used to build file, so adding the separator changes only the log
        // messages.
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        if (file.mkdirs()) {
            System.out.println("创建目录" + path + "成功！");
            return true;
        } else {
            System.out.println("创建目录" + path + "失败！");
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader created in initData.
        mTbsReaderView.onStop();
    }
}
