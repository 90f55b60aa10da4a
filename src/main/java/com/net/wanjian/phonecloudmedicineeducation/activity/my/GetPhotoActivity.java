/*
 * Base activity that gets one image, from either the camera or a single-choice picker, and hands
 * its file path to onCrop. useCamera and selectPhoto record whether to crop and start the other
 * activity. onActivityResult turns the result into a path and, when cropping was asked for, swaps
 * in a square copy. If camera permission is missing, useCamera asks for it, and
 * onRequestPermissionsResult calls useCamera again once it is granted. The crop flag and the
 * pending camera Uri live in fields, so only one request should be in flight at a time.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.my;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;

import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.utils.PhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * 取一张图片的界面基类：拍照或从相册（图片选择器）选一张，需要裁剪时从中间裁成正方形，
 * 结果的路径交给 onCrop
 */
public abstract class GetPhotoActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to tell a camera result from a picker result. The
     * two values must differ.
     */
    private static final int REQUEST_CAMERA = 0x301;
    private static final int REQUEST_ALBUM = 0x302;
    //裁剪后的边长
    private static final int CROP_SIZE = 300;

    /**
     * Set by the last useCamera or selectPhoto call and read when the result comes back. A newer
     * call overwrites it.
     */
    private boolean crop;
    /**
     * Content Uri of the empty image row the camera writes into. It is non-null only while a
     * capture is pending.
     */
    private Uri cameraUri;
    //正在为拍照申请相机权限
    private boolean askingCamera;

    /**
     * 拍照
     *
     * @param crop 是否裁剪
     */
    protected void useCamera(boolean crop) {
        this.crop = crop;
        // Without permission, the capture starts only when onRequestPermissionsResult re-enters
        // this method with the same crop flag.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            askingCamera = true;
            requestPermission(new String[]{Manifest.permission.CAMERA});
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // An empty media-store row is inserted first and its Uri passed as EXTRA_OUTPUT, so the
        // full-size picture lands there. No row is created when no app can handle the capture
        // intent.
        cameraUri = intent.resolveActivity(getPackageManager()) == null ? null
                : getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        if (cameraUri == null) {
            ToastUtil.showToast("无法打开相机");
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 从相册选择
     *
     * @param crop 是否裁剪
     */
    protected void selectPhoto(boolean crop) {
        this.crop = crop;
        // The camera tile is off and single mode is on, so the picker returns a list with at most
        // one path.
        MultiImageSelector.create().showCamera(false).single().start(this, REQUEST_ALBUM);
    }

    /**
     * 选择（并裁剪）后的图片
     *
     * @param imagePath 图片地址
     */
    protected void onCrop(String imagePath) {
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean granted) {
        super.onRequestPermissionsResult(requestCode, granted);
        // Reacts only to its own camera request. Other permission results still reach the base
        // class through the super call.
        if (askingCamera) {
            askingCamera = false;
            if (granted) {
                // Permission is now granted, so this second call goes on to launch the camera.
                useCamera(crop);
            } else {
                ToastUtil.showToast("没有相机权限");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        // A cancelled or unreadable capture deletes the row inserted in useCamera, so no empty
        // image entry is left behind. cameraUri is cleared either way.
        if (requestCode == REQUEST_CAMERA && cameraUri != null) {
            path = resultCode == RESULT_OK ? pathOf(cameraUri) : null;
            if (path == null) {
                getContentResolver().delete(cameraUri, null, null);
            }
            cameraUri = null;
        } else if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            List<String> paths = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            // Only the first path is used; an empty or missing list means no image.
            path = paths == null || paths.isEmpty() ? null : paths.get(0);
        }
        if (path != null) {
            // onCrop runs only when a path was found. Cancelled results and unrelated request
            // codes end here with no call.
            onCrop(crop ? cropSquare(path) : path);
        }
    }

    private String pathOf(Uri uri) {
        // Reads the file path from the DATA column of the first row. Returns null when the query
        // gives no cursor or no rows.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * 从中间裁出最大的正方形，缩到 CROP_SIZE 见方，存到缓存目录；图片读不出时原样返回
     */
    private String cropSquare(String path) {
        Bitmap source = PhotoUtil.getBitmap(path);
        if (source == null) {
            return path;
        }
        // Example: a 4000×3000 picture gives side 3000 and offset ((4000-3000)/2, 0) = (500, 0),
        // and is then scaled to 300×300. A 200×150 picture stays 150×150, since min(side,
        // CROP_SIZE) never scales up.
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        Bitmap scaled = Bitmap.createScaledBitmap(square, Math.min(side, CROP_SIZE), Math.min(side, CROP_SIZE), true);
        // The timestamp gives each crop its own file in the cache directory. On any write failure
        // the uncropped path is returned instead.
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(out);
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            return out.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        }
    }
}
