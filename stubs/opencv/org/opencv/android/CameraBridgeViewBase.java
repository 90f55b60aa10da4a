package org.opencv.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceView;

import org.opencv.core.Mat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for OpenCV for Android's camera view (not served by any registry; this host has no
 * camera). Once enabled and allowed, it plays the pictures that the run sets, over and over, as the
 * camera's frames: {@link #setFrames(Bitmap...)} from a test, or the system property
 * {@code opencv.camera.frames} (image file paths separated by commas) from the start command. Each
 * frame goes to the listener on a worker thread, as a camera's does, and the Mat it returns is
 * shown. With no pictures set, no frame comes.
 */
public abstract class CameraBridgeViewBase extends SurfaceView {

    /**
     * OpenCV gives CAMERA_ID_FRONT the value 98. Here the value only reaches setCameraIndex, which
     * ignores it.
     */
    public static final int CAMERA_ID_FRONT = 1;

    private static List<Bitmap> frames;

    private CvCameraViewListener2 listener;
    private boolean permissionGranted;
    private boolean enabled;
    private Thread worker;
    private volatile Bitmap shown;

    public CameraBridgeViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Sets the pictures that every camera view plays from now on; none clears them. */
    public static void setFrames(Bitmap... pictures) {
        frames = new ArrayList<>(Arrays.asList(pictures));
    }

    private static List<Bitmap> frames() {
        if (frames != null) {
            return frames;
        }
        List<Bitmap> pictures = new ArrayList<>();
        String paths = System.getProperty("opencv.camera.frames");
        if (paths != null) {
            for (String path : paths.split(",")) {
                Bitmap picture = BitmapFactory.decodeFile(path.trim());
                if (picture != null) {
                    pictures.add(picture);
                }
            }
        }
        return pictures;
    }

    public interface CvCameraViewFrame {
        /**
         * Only rgba is offered here, while OpenCV's frame also has gray().
         */
        Mat rgba();
    }

    public interface CvCameraViewListener2 {
        void onCameraViewStarted(int width, int height);

        void onCameraViewStopped();

        Mat onCameraFrame(CvCameraViewFrame inputFrame);
    }

    public void setCvCameraViewListener(CvCameraViewListener2 listener) {
        this.listener = listener;
    }

    public void setCameraPermissionGranted() {
        permissionGranted = true;
        update();
    }

    /**
     * The index is ignored in this stub, so every index plays the same pictures. In OpenCV it
     * picks which camera the view opens.
     */
    public void setCameraIndex(int cameraIndex) {
    }

    public void enableView() {
        enabled = true;
        update();
    }

    public void disableView() {
        enabled = false;
        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        enabled = false;
        update();
        super.onDetachedFromWindow();
    }

    private synchronized void update() {
        if (enabled && permissionGranted && worker == null) {
            final List<Bitmap> pictures = frames();
            if (pictures.isEmpty() || listener == null) {
                return;
            }
            worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    play(pictures);
                }
            }, "camera");
            worker.setDaemon(true);
            worker.start();
        } else if (!(enabled && permissionGranted) && worker != null) {
            Thread running = worker;
            worker = null;
            running.interrupt();
            if (running != Thread.currentThread()) {
                try {
                    running.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    private void play(List<Bitmap> pictures) {
        CvCameraViewListener2 target = listener;
        target.onCameraViewStarted(pictures.get(0).getWidth(), pictures.get(0).getHeight());
        try {
            for (int i = 0; !Thread.currentThread().isInterrupted(); i = (i + 1) % pictures.size()) {
                final Mat rgba = toMat(pictures.get(i));
                Mat result = target.onCameraFrame(new CvCameraViewFrame() {
                    @Override
                    public Mat rgba() {
                        return rgba;
                    }
                });
                if (result != null && result.width() > 0) {
                    shown = Bitmap.createBitmap(result.pixels(), result.width(), result.height(), Bitmap.Config.ARGB_8888);
                    postInvalidate();
                }
                Thread.sleep(33);
            }
        } catch (InterruptedException e) {
            // disabled
        } finally {
            target.onCameraViewStopped();
        }
    }

    private static Mat toMat(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        return new Mat(width, height, pixels);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap picture = shown;
        if (picture != null) {
            canvas.drawBitmap(picture, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }
}
