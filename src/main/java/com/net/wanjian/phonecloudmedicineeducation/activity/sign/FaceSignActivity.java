/*
 * Runs a face sign-in screen: it shows the front camera through OpenCV, waits for a face and a
 * blink, and then returns a saved photo of the frame to the caller. initData wires the back
 * button, loads OpenCV and two cascade classifiers, and starts the camera once permission is held.
 * On the camera thread, onCameraFrame flips each frame, detects a face, draws a green box and
 * passes the face to selectEyesArea, which advances the facePass2–facePass4 flags across frames.
 * When facePass through facePass4 are all true, the frame becomes a bitmap and faceSignHttp posts
 * the save, setResult and finish to the main thread.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.opencv.android.CameraBridgeViewBase;
import org.opencv.android.JavaCamera2View;
import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.objdetect.CascadeClassifier;

/**
 * 人脸签到
 */
public class FaceSignActivity extends BaseActivity implements CameraBridgeViewBase.CvCameraViewListener2 {

    /**
     * Minimum face size in pixels, set once from the first frame as 20% of its height; for
     * example, 480 rows gives 96.
     */
    private int mAbsoluteFaceSize = 0;
    private CascadeClassifier eyesClassifier;
    private Scalar greenRectColor = new Scalar(0, 255, 0, 255);
    private Mat mRgba;
    /**
     * Result of loading OpenCV; the classifiers are built only when it is true.
     */
    private boolean flage;
    private CascadeClassifier faceClassifier;
    private Bitmap faceBitMap;
    private CascadeClassifier smileClassifier;
    /**
     * facePass means a face was found in the current frame; facePass2 to facePass4 are set in
     * order by selectEyesArea, and all four are cleared on any frame with no face.
     */
    private boolean facePass;
    private boolean facePass2;
    private boolean facePass3;
    private boolean facePass4;
    private boolean facePass5;
    private boolean facePass6;
    /**
     * Per-frame result: true when either eye region had at least one detection; it is reset at the
     * start of each selectEyesArea call.
     */
    private boolean eyesFlage=false;
    /**
     * Once true, nothing in this class sets it back to false, so only one frame is ever captured.
     */
    private boolean submitFlage=false;
    /**
     * Bound to the main looper so work from the camera thread can touch views and finish the
     * activity.
     */
    private static final Handler handler =new Handler(Looper.getMainLooper());
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    @BindView(R.id.camera_view)
    JavaCamera2View camera_view;
    @BindView(R.id.show_face_imageview)
    ImageView show_face_imageview;
   @Override
    protected void initData() {
       // Closes the screen without calling setResult.
       topbar_back_layout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               FaceSignActivity.this.finish();
           }
       });
       // OpenCV must load before the classifiers are built; the permission check then starts the
       // camera.
       loadOpenCV();
       checkCameraPermissions();
    }
    /**
     * Only CAMERA is checked; when it is missing, camera and storage are requested together, and
     * the answer arrives in onRequestPermissionsResult, which repeats this start sequence.
     */
    private void checkCameraPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            requestPermission(new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE});
        } else {
            camera_view.setCameraPermissionGranted();
            camera_view.setCameraIndex(CameraBridgeViewBase.CAMERA_ID_FRONT);
            camera_view.setVisibility(SurfaceView.VISIBLE);
            // Registers this activity for onCameraViewStarted, onCameraFrame and
            // onCameraViewStopped; disabling and then enabling restarts the view with these
            // settings.
            camera_view.setCvCameraViewListener(this);
            if (camera_view != null)
                camera_view.disableView();
             camera_view.enableView();

        }
    }
    /**
     * Runs on the camera thread, so the view update, file save and finish are posted to the main
     * thread. submitFlage is set on the camera thread before posting, so later frames do not post;
     * the null check lets a run return if faceBitMap has already been cleared.
     */
    public void faceSignHttp(){
        FaceSignActivity.this.handler.post(new Runnable() {
            @Override
            public void run() {
                if(faceBitMap==null)
                    return;
                show_face_imageview.setImageBitmap(faceBitMap);
                Intent mIntent = new Intent();
                // Saves into the first app-specific DCIM directory; the caller receives the path
                // from PhotoUtil as extra "filePass" with result code 123.
                String storagePass= PhotoUtil.SaveBitmap(ContextCompat.getExternalFilesDirs(FaceSignActivity.this,Environment.DIRECTORY_DCIM)[0].getAbsolutePath(),faceBitMap);
                mIntent.putExtra("filePass",storagePass);
                FaceSignActivity.this.setResult(123, mIntent);
                submitFlage=true;
                facePass=false;
                facePass2=false;
                facePass3=false;
                facePass4=false;
                faceBitMap=null;
                finish();
            }
        });




    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean hasPermission) {
        // A refusal finishes the screen without a result.
        if (!hasPermission) {
            finish();
        } else {
            camera_view.setCameraPermissionGranted();
            camera_view.setCameraIndex(CameraBridgeViewBase.CAMERA_ID_FRONT);
            camera_view.setVisibility(SurfaceView.VISIBLE);
            camera_view.setCvCameraViewListener(this);
            if (camera_view != null)
                camera_view.disableView();
              camera_view.enableView();

        }
    }
    private void loadOpenCV() {
        // initDebug loads the OpenCV native library from the app package and returns false on
        // failure.
        flage= OpenCVLoader.initDebug();
        if (!flage) {
           ToastUtil.showToast("加载opencv失败");

        }else{
            initClassifier();
        }
    }
    /**
     * CascadeClassifier loads from a file path, so each raw XML resource is copied into the
     * private "cascade" directory, loaded, and then deleted. Each classifier has its own try
     * block, so a failure leaves only that field null.
     */
    private void initClassifier() {
        try {
            InputStream faceStream=getResources().openRawResource(R.raw.lbpcascade_frontalface_improved);
            File cascadeDir=getDir("cascade",Context.MODE_PRIVATE);
            File faceFile=new File(cascadeDir,"lbpcascade_frontalface_improved.xml");
            FileOutputStream faceOutStream=new FileOutputStream(faceFile);
            // Copies in 4096-byte chunks until read returns -1 at end of stream.
            byte[] faceBuffer = new byte[4096];
            int faceBytesRead;
            while ((faceBytesRead = faceStream.read(faceBuffer)) != -1) {
                faceOutStream.write(faceBuffer, 0, faceBytesRead);
            }
            faceStream.close();
            faceOutStream.close();
            faceClassifier = new CascadeClassifier(faceFile.getAbsolutePath());
            faceFile.delete();
            cascadeDir.delete();

        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            InputStream eyesStream=getResources().openRawResource(R.raw.haarcascade_eye_tree_eyeglasses);
            File cascadeDir=getDir("cascade",Context.MODE_PRIVATE);
            File eyesFile=new File(cascadeDir,"haarcascade_eye_tree_eyeglasses.xml");
            FileOutputStream eyesOutStream=new FileOutputStream(eyesFile);
            byte[] eyesBuffer = new byte[4096];
            int eyesBytesRead;
            while ((eyesBytesRead = eyesStream.read(eyesBuffer)) != -1) {
                eyesOutStream.write(eyesBuffer, 0, eyesBytesRead);
            }
            eyesStream.close();
            eyesOutStream.close();
            eyesClassifier = new CascadeClassifier(eyesFile.getAbsolutePath());
            eyesFile.delete();
            cascadeDir.delete();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields through FaceSignActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onCameraViewStarted(int width, int height) {
        // Placeholder only; each frame replaces it with inputFrame.rgba().
        mRgba = new Mat();

    }

    @Override
    public void onCameraViewStopped() {
        mRgba.release();
    }

    @Override
    public Mat onCameraFrame(CameraBridgeViewBase.CvCameraViewFrame inputFrame) {
        mRgba = inputFrame.rgba();
        // A flip code of 0 flips the image around the x-axis, top to bottom.
        Core.flip(mRgba, mRgba, 0);
        // After capture, frames are still shown, but no detection runs.
        if(submitFlage)
            return mRgba;
        if(facePass&&facePass2&&facePass3&&facePass4){

            faceBitMap = Bitmap.createBitmap(mRgba.width(), mRgba.height(), Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(mRgba, faceBitMap);
            // Set on the camera thread before posting, so the following frames return at the check
            // above.
            submitFlage=true;
            faceSignHttp();
            return mRgba;
        }
        // Computed lazily because the frame height is not known until the first frame; for a frame
        // only 1 or 2 rows tall, 20% rounds to 0, so the field stays 0 and is tried again next
        // frame.
        if (mAbsoluteFaceSize == 0) {
           int height = mRgba.rows();
            float faceSize = height * 0.2f;
            if (Math.round(faceSize) > 0)
                mAbsoluteFaceSize = Math.round(faceSize);
        }
        MatOfRect faces = new MatOfRect();
        // Uses scale factor 1.1, 2 neighbours, flag 2 (scale the image) and a square minimum size;
        // an empty maximum size means no upper limit. With no classifier, faces stays empty and
        // every frame counts as no face.
        if (faceClassifier != null)
            faceClassifier.detectMultiScale(mRgba, faces, 1.1, 2, 2, new Size(mAbsoluteFaceSize, mAbsoluteFaceSize),
                    new Size());
        Rect[] facesArray = faces.toArray();
        // Only the first detected face is boxed and checked for eyes.
        if(facesArray.length>0){
           Imgproc.rectangle(mRgba,facesArray[0].tl(),facesArray[0].br(),greenRectColor,2);
           facePass=true;
           selectEyesArea(facesArray[0],mRgba);
       }else{
            // Losing the face clears every stage, so the whole blink must happen while a face
            // stays detected.
            facePass=false;
            facePass2=false;
            facePass3=false;
            facePass4=false;
        }
        return mRgba;
    }

    // Blink check: eyes seen, then lost, then seen again
    private void selectEyesArea(Rect faceRect, Mat mat) {
        // The eye regions come from the face box. For a 200×200 face at (100,50): eye_up=30,
        // eye_delatx=24, eyeheight=70, eyewidth=60, so the left region is 60×70 at (124,80).
        // nose_delatx=16, so the right region is 60×70 at (100+100+16, 80) = (216,80).
        eyesFlage=false;
        int eye_up = (int) (faceRect.height * 0.15f);
        int eye_delatx = (int) (faceRect.width * 0.12f);
        int eyeheight = (int) (faceRect.height * 0.35f);
        int eyewidth = (int) (faceRect.width * 0.3f);
        int nosewidth = faceRect.width;
        Point point_left_LT = new Point(faceRect.tl().x + eye_delatx, faceRect.tl().y + eye_up);
        Point point_left_RB = new Point(point_left_LT.x + eyewidth, point_left_LT.y + eyeheight);
        int nose_delatx = (int) (faceRect.width * 0.08f);
        Point point_right_LT = new Point(faceRect.x + faceRect.width / 2 + nose_delatx, faceRect.tl().y + eye_up);
        Point point_right_RB = new Point(point_right_LT.x + eyewidth, point_right_LT.y + eyeheight);
        Rect eyeAreaRect=new Rect();
        eyeAreaRect.x=(int)point_left_LT.x;
        eyeAreaRect.y=(int)point_left_LT.y;
        eyeAreaRect.width=(int)(point_left_RB.x-point_left_LT.x);
        eyeAreaRect.height=(int)(point_left_RB.y-point_left_LT.y);
        Rect eyeAreaRect2=new Rect();
        eyeAreaRect2.x=(int)point_right_LT.x;
        eyeAreaRect2.y=(int)point_right_LT.y;
        eyeAreaRect2.width=(int)(point_right_RB.x-point_right_LT.x);
        eyeAreaRect2.height=(int)(point_right_RB.y-point_right_LT.y);
        // Submats share pixels with the frame, so a rectangle drawn in region coordinates shows in
        // the right place on the full frame.
        Mat leftEyeAreaMat =mat.submat(eyeAreaRect);
        Mat rightEyeAreaMat =mat.submat(eyeAreaRect2);
        MatOfRect eyesMatOfRect = new MatOfRect();
        // Eyes smaller than 30×30 pixels are ignored; mRgba is the same Mat the caller passes as
        // mat.
        eyesClassifier.detectMultiScale(mRgba.submat(eyeAreaRect), eyesMatOfRect, 1.15, 2, 0, new Size(30, 30), new Size());
        Rect[] eyesArray = eyesMatOfRect.toArray();
        if(eyesArray.length>0){
            Imgproc.rectangle(leftEyeAreaMat,eyesArray[0].tl(),eyesArray[0].br(),greenRectColor,2);
            eyesFlage=true;
        }
        eyesMatOfRect.release();
        MatOfRect eyesMatOfRect2 = new MatOfRect();
        eyesClassifier.detectMultiScale(mRgba.submat(eyeAreaRect2), eyesMatOfRect2, 1.15, 2, 0, new Size(30, 30), new Size());
        Rect[] eyesArray2 = eyesMatOfRect2.toArray();
        if(eyesArray2.length>0){
            Imgproc.rectangle(rightEyeAreaMat,eyesArray2[0].tl(),eyesArray2[0].br(),greenRectColor,2);
            eyesFlage=true;
        }

        // At most one stage advances per frame, and each requires the previous one. Eyes seen sets
        // facePass2; a later frame with no eye in either region sets facePass3; eyes seen again
        // sets facePass4.
        if(eyesFlage&&!facePass2){
            facePass2=true;
        }else if(facePass2&&!eyesFlage&&!facePass3){
            facePass3=true;
        }else if(facePass3&&eyesFlage&&!facePass4){
            facePass4=true;
        }
    }
    /**
     * Searches the whole frame and boxes the first hit; it sets facePass5 on a hit and facePass6
     * otherwise.
     */
    private void selectSmile(Rect faceRect, Mat mat) {
        MatOfRect smilesMatOfRect = new MatOfRect();
        smileClassifier.detectMultiScale(mRgba, smilesMatOfRect, 1.16, 2, 0, new Size(30, 30), new Size());
        Rect[] smilesArray = smilesMatOfRect.toArray();
        if(smilesArray.length>0){
            Imgproc.rectangle(mat,smilesArray[0].tl(),smilesArray[0].br(),greenRectColor,2);
            facePass5=true;
        }else{
            facePass6=true;
        }
        smilesMatOfRect.release();

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a camera that never started, where mRgba was never created.
        if (mRgba != null)
            mRgba.release();
    }


}
