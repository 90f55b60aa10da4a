/*
 * Downloads one attachment, chosen by intent extras, into a fixed folder on external storage and
 * shows it. Images go to a PhotoView; other formats go to a TbsReaderView, with a file-manager or
 * browser fallback when the reader cannot open the type. Control runs initData, then onDownload
 * (permission check), then onRequestPermissionsResult, then downFileHttpRequest. That request's
 * callback either reuses a file already saved at the target path or writes the response body to
 * disk first. After a successful display, searchGuidelineList reports the read to the server when
 * a source ID was passed. Later callbacks and dialogs share the extras read in initData and the
 * fileUrl built before the request.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TraineeHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.FileUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.senab.photoview.PhotoView;

/**
 * Implements TbsReaderView.ReaderCallback only so it can be passed as the reader's callback;
 * onCallBackAction ignores every action.
 */
public class DownFileActivity extends BaseActivity implements TbsReaderView.ReaderCallback {
    /**
     * Intent extra keys that callers must fill before starting this activity; initData reads each
     * one once.
     */
    public static final String FILE_NAME = "com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.NAME";
    public static final String FILE_EVENTID = "com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.EVENTID";
    public static final String FILE_EXTENSION = "com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.EXTENSION";
    public static final String RELATIONID = "com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.RELATIONID";
    public static final String SOURCEID = "com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.SOURCEID";
    /**
     * All five come from the launching intent. fileExtension must include its leading dot (such as
     * ".pdf"), because it is appended directly to the file name and compared against ".jpg" and
     * similar.
     */
    private String fileEventId,fileName,fileExtension,relationID,sourceID;
    private TbsReaderView mTbsReaderView;
    /**
     * Server URL of the attachment, set just before the download so the browser fallback in
     * displayFile can open the same file.
     */
    private String fileUrl="";

    /**
     * Package-private so DownFileActivity_ViewBinding can assign them; both are null until binding
     * has run.
     */
    FrameLayout framelayout;
    PhotoView photoView;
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
    public void onCallBackAction(Integer actionType, Object obj, Object obj2) {

    }

    @Override
    protected void initData() {
        fileName=getIntent().getStringExtra(FILE_NAME);
        fileEventId=getIntent().getStringExtra(FILE_EVENTID);
        relationID=getIntent().getStringExtra(RELATIONID);
        fileExtension=getIntent().getStringExtra(FILE_EXTENSION);
        sourceID = getIntent().getStringExtra(SOURCEID);
        mTbsReaderView = new TbsReaderView(this,this);
        framelayout.addView(mTbsReaderView,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        onDownload();
    }

    /**
     * Only button position 1 of the ask dialog leads to the permission request; any other choice
     * leaves the activity open with nothing loaded.
     */
    public void onDownload(){
        // Already granted: request directly; otherwise explain first, then request
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED&& ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }else {
            ProgressDialogUtils.showAskDialog(this, "","从服务器读取文件，需请求文件读写权限，是否继续？","确认","取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                @Override
                public void onClickDialogBtn(int position) {
                    if (position==1){
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }

                }
            },true);
        }
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean hasAllPermission) {
        if (!hasAllPermission){
            finish();
        }else {
            downFileHttpRequest();
        }
    }

    /**
     * The attachment is always fetched over the network, even when a copy already exists on disk;
     * in that case the body is simply not written.
     */
    private void downFileHttpRequest() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Built from the same hospital ID and attachment ID that are passed to
        // HttpUtil.downLoadFile, so the browser fallback points at the same attachment.
        fileUrl=HttpUtil.BASE_URL + "DataInterface/Attachment/GetAttachment?CustomerInfoID="
                +instance.getHospitalId()+"&AttachmentID="+fileEventId;
        ProgressDialogUtils.showProgressDialog(DownFileActivity.this, null, R.string.download_loading_file_text);
        HttpUtil.downLoadFile(fileEventId,instance.getHospitalId(), new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ProgressDialogUtils.dismissProgressDialog();
                if (response.isSuccessful()) {

                    // Local name is decoded file name + attachment ID + extension, e.g. name "a",
                    // ID "42", extension ".pdf" gives ".../WanJian/DownloadFile/a42.pdf". The ID
                    // keeps same-named attachments apart.
                    String tempFilePath=Environment.getExternalStorageDirectory().getPath()
                            +File.separator+"WanJian/DownloadFile/"+ URLDecoderUtil.getDecoder(fileName)+fileEventId+fileExtension;
                    Log.e(TAG, "onResponse: "+tempFilePath );
                    // A decoded name containing path parts such as "../" can resolve outside the
                    // download folder; such paths are refused before anything is read or written.
                    if (!isInDownloadDir(tempFilePath)) {
                        ToastUtil.showToast("加载文件失败");
                        return;
                    }
                    // A file already at this path is shown as is, so a stale or partial earlier
                    // copy with the same name is never replaced.
                    if (FileUtils.isFileExists(tempFilePath)){
                        // The extension match is exact and case-sensitive, so ".JPG" falls through
                        // to the document reader.
                        if (fileExtension.equals(".jpg")||fileExtension.equals(".png")||
                                fileExtension.equals(".jpeg")||fileExtension.equals(".bmp")){
                            photoView.setVisibility(View.VISIBLE);
                            PicassoUtil.loadImageCenterInside(DownFileActivity.this, "file://"+tempFilePath, R.mipmap.logo, photoView);
                            // The read is only reported when a source ID was passed; the image
                            // branch counts it right after starting the load, without waiting for
                            // the image to appear.
                            if (sourceID!=null&&!sourceID.equals("")){
                                searchGuidelineList();
                            }
                        }else {
                            displayFile(tempFilePath);
                        }
                    }else {
                        // On a failed write nothing is shown and no message appears;
                        // writeResponseBodyToDisk has already removed the partial file.
                        boolean isSuccess = writeResponseBodyToDisk(response.body(), tempFilePath);
                        if (isSuccess) {
                            if (fileExtension.equals(".jpg")||fileExtension.equals(".png")||
                                    fileExtension.equals(".jpeg")||fileExtension.equals(".bmp")){
                                photoView.setVisibility(View.VISIBLE);
                                PicassoUtil.loadImageCenterInside(DownFileActivity.this, "file://"+tempFilePath, R.mipmap.logo, photoView);
                                if (sourceID!=null&&!sourceID.equals("")){
                                    searchGuidelineList();
                                }
                            }else {
                                displayFile(tempFilePath);
                            }
                        }
                    }

                }else {
                    ToastUtil.showToast("加载文件失败");
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ProgressDialogUtils.dismissProgressDialog();
                Log.d(TAG, "onFailure: ");
            }
        });
    }

    /**
     * tempPath gives the reader a working folder, which here is the same folder the download is
     * saved in.
     */
    private void displayFile(final String tempFilePath) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", tempFilePath);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath()+File.separator+"WanJian/DownloadFile/");
        mTbsReaderView.openFile(bundle);

        // preOpen is given the extension without its dot (e.g. "pdf") and decides whether the
        // reader supports it; the read is only counted when it returns true.
        final boolean flag = mTbsReaderView.preOpen(parseFormat(tempFilePath), false);
        if (flag){
            mTbsReaderView.openFile(bundle);
            if (sourceID!=null&&!sourceID.equals("")){
                searchGuidelineList();
            }
        }else {
            ToastUtil.showToast("打开失败");
            ProgressDialogUtils.showAskDialog(DownFileActivity.this, "注意","在线打开失败，文件已下载，是否在文件管理中或浏览器中打开？","确定","取消",
                    new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int position) {
                            // Position 1 picks a file-manager app by a lowercase substring of the
                            // device manufacturer. getLaunchIntentForPackage returns null when
                            // that package is absent, so setFlags throws and the catch falls back
                            // to the browser. Each path finishes the activity.
                            if (position==1){
                                String brand = android.os.Build.MANUFACTURER;
                                if (brand.toLowerCase().indexOf("huawei")>-1){
                                    try {
                                        Intent LaunchIntent= getPackageManager().getLaunchIntentForPackage("com.huawei.filemanager");
                                        LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                        startActivity(LaunchIntent);
                                        finish();
                                    }catch (Exception e){
                                        ToastUtil.showToast("文件管理打开失败，跳转浏览器，请稍后。");
                                        openBrowser(DownFileActivity.this,fileUrl);
                                        finish();
                                    }
                                }else if (brand.toLowerCase().indexOf("oppo")>-1){
                                    try {
                                        Intent LaunchIntent= getPackageManager().getLaunchIntentForPackage("com.coloros.filemanager");
                                        LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                        startActivity(LaunchIntent);
                                        finish();
                                    }catch (Exception e){
                                        ToastUtil.showToast("文件管理打开失败，跳转浏览器，请稍后。");
                                        openBrowser(DownFileActivity.this,fileUrl);
                                        finish();
                                    }

                                }else if (brand.toLowerCase().indexOf("xiaomi")>-1){
                                    try {
                                        Intent LaunchIntent= getPackageManager().getLaunchIntentForPackage("com.android.fileexplorer");
                                        LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                        startActivity(LaunchIntent);
                                        finish();
                                    }catch (Exception e){
                                        ToastUtil.showToast("文件管理打开失败，跳转浏览器，请稍后。");
                                        openBrowser(DownFileActivity.this,fileUrl);
                                        finish();
                                    }

                                }else if (brand.toLowerCase().indexOf("vivo")>-1){
                                    try {
                                        Intent LaunchIntent= getPackageManager().getLaunchIntentForPackage("com.android.filemanager");
                                        LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                        startActivity(LaunchIntent);
                                        finish();
                                    }catch (Exception e){
                                        ToastUtil.showToast("文件管理打开失败，跳转浏览器，请稍后。");
                                        openBrowser(DownFileActivity.this,fileUrl);
                                        finish();
                                    }
                                }else {
                                    openBrowser(DownFileActivity.this,fileUrl);
                                    finish();
                                }

                            }else {
                                finish();
                            }

                        }
                    },true);
        }
    }
    /**
     * Opens the URL with a generic ACTION_VIEW intent; the context argument is not used, the
     * activity itself starts it.
     */
    public void openBrowser(Context context, String url){
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    /**
     * Sends the hospital, device, token, user identity, relationID and sourceID to the server with
     * no dialog. On success a local broadcast "refrshinternguidelinelist" lets any registered list
     * screen reload; failure only shows a toast.
     */
    private void searchGuidelineList() {
        SharedXmlUtil xmlUtil = SharedXmlUtil.getInstance();
        TraineeHttpUtils.CountingGuidelineAttachment(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(),
                xmlUtil.getToken(), xmlUtil.getUserIdentityId(),relationID,sourceID,
                new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(EmptyBean data, HttpResultCode resultCode) {
                        ToastUtil.showToast("打开成功");
                        LocalBroadcastManager.getInstance(DownFileActivity.this)
                                .sendBroadcast(new Intent("refrshinternguidelinelist"));
                    }
                    @Override
                    public void onFailed(HttpResultCode errorResultCode) {
                        ToastUtil.showToast("计入读取记录失败");
                    }
                });
    }

    /**
     * Returns the text after the last dot of the whole path, e.g. "/x/a42.pdf" gives "pdf"; an
     * empty or null path, or one with no dot, gives "".
     */
    private String parseFormat(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        } else {
            int point = fileName.lastIndexOf('.');
            if (point != -1) {
                return fileName.substring(point + 1);
            } else {
                return "";
            }
        }
    }
    private String getFileType(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        } else {
            int point = fileName.lastIndexOf('.');
            if (point != -1) {
                return fileName.substring(point + 1);
            } else {
                return "";
            }
        }
    }

    private boolean isInDownloadDir(String filePath) {
        try {
            String base = new File(Environment.getExternalStorageDirectory().getPath()
                    + File.separator + "WanJian/DownloadFile/").getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns false both on mkdirs failure and when the directory already exists, so false alone
     * does not mean the folder is missing.
     */
    public static boolean createDir(String destDirName) {
        File dir = new File(destDirName);
        if (dir.exists()) {
            System.out.println("创建目录" + destDirName + "失败，目标目录已经存在");
            return false;
        }
        if (!destDirName.endsWith(File.separator)) {
            destDirName = destDirName + File.separator;
        }
        if (dir.mkdirs()) {
            System.out.println("创建目录" + destDirName + "成功！");
            return true;
        } else {
            System.out.println("创建目录" + destDirName + "失败！");
            return false;
        }
    }
    private boolean writeResponseBodyToDisk(ResponseBody body,String filePath) {
        // The return value is ignored: an existing folder reports false but the write still
        // proceeds into it.
        createDir(Environment.getExternalStorageDirectory().getPath() + "/WanJian/DownloadFile");
        try {
            File futureStudioIconFile = new File(filePath);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                // contentLength can be -1 when the size is unknown; it is only used in the
                // progress log, never to stop the loop.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                // Copies in 4096-byte chunks until read returns -1; a zero-length body still
                // yields an empty file and true.
                while (true) {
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
                // A read or write error deletes the partly written file so the exists check in
                // onResponse will not reuse it later.
                futureStudioIconFile.delete();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTbsReaderView.onStop();
    }
}
