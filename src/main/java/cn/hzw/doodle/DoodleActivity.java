/*
 * Reads DoodleParams from the launching Intent, builds a DoodleView in the container and loads the
 * picture into it through Picasso. Taps on the view come back to onTap, which picks or creates a
 * mark and opens the dialog for its type. Marks live only in the DoodleView's list; the activity
 * holds the current tool in mMode and the score text in mScore, which the score dialog updates.
 * save() renders the picture, writes a JPEG, converts the marks to DoodleReturnItems and finishes
 * with the result, while back asks before discarding strokes or marks.
 */
package cn.hzw.doodle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.dialog.DScoreItemDialog;
import cn.hzw.doodle.dialog.DSoundItemDialog;
import cn.hzw.doodle.dialog.DTextItemDialog;
import cn.hzw.doodle.dialog.DoodleProgressDialogUtils;

/**
 * Corrects a picture: draw on it with the pen, tap to place a text note, a sound note (recorded
 * clips) or the score, tap a placed note to change it. Finishing saves the picture with all that
 * drawn on it and returns, with RESULT_OK, its path (KEY_IMAGE_PATH), the notes
 * (KEY_RETURN_ITEM_LIST, a list of {@link DoodleReturnItem}) and the score (KEY_SCORE).
 */
public class DoodleActivity extends Activity implements View.OnClickListener, DoodleView.OnTapListener {

    public static final String KEY_PARAMS = "key_doodle_params";
    public static final String KEY_IMAGE_PATH = "key_image_path";
    public static final String KEY_RETURN_ITEM_LIST = "key_return_item_list";
    public static final String KEY_SCORE = "key_score";

    /**
     * Pen mode uses -1 so it cannot collide with the DoodleView mark types 0, 2 and 3, letting
     * mMode hold either a mark type or the pen.
     */
    private static final int MODE_PEN = -1;

    private DoodleParams mParams;
    private DoodleView mDoodleView;
    private int mMode = MODE_PEN;
    /**
     * Score text shared by the score dialog, the score mark and the result; an empty string means
     * no score.
     */
    private String mScore;
    /** Held here because Picasso keeps only a weak reference to its target. */
    private Target mTarget;

    /**
     * Launch helper; the params travel as a Serializable extra and the caller receives the result
     * under the given request code.
     */
    public static void startActivityForResult(Activity activity, DoodleParams params, int requestCode) {
        Intent intent = new Intent(activity, DoodleActivity.class);
        intent.putExtra(KEY_PARAMS, params);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mParams = (DoodleParams) getIntent().getSerializableExtra(KEY_PARAMS);
        // Without params or an image path there is nothing to edit, so the activity closes before
        // inflating its layout; mDoodleView and mTarget then stay null, which onBackPressed and
        // onDestroy check.
        if (mParams == null || TextUtils.isEmpty(mParams.mImagePath)) {
            finish();
            return;
        }
        if (mParams.mIsFullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.doodle_layout);
        // A null score is turned into an empty string so mScore is never null from here on.
        mScore = mParams.mWorkScore == null ? "" : mParams.mWorkScore;
        mDoodleView = new DoodleView(this, mParams.mPaintUnitSize, mParams.mPaintColor, mParams.mSupportScaleItem);
        mDoodleView.setOnTapListener(this);
        ((FrameLayout) findViewById(R.id.doodle_container)).addView(mDoodleView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // All toolbar buttons route to onClick, which dispatches on the view id.
        int[] buttons = {R.id.doodle_btn_back, R.id.doodle_btn_pen, R.id.doodle_btn_text, R.id.doodle_btn_sound,
                R.id.doodle_btn_score, R.id.doodle_btn_undo, R.id.doodle_btn_finish};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
        // Starting in pen mode shows the pen button selected and makes the view draw strokes.
        setMode(MODE_PEN);
        loadImage();
    }

    private void loadImage() {
        // The progress dialog is dismissed by whichever Target callback fires, or in onDestroy if
        // the activity goes first.
        DoodleProgressDialogUtils.showProgressDialog(this, null, R.string.doodle_loading);
        mTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                DoodleProgressDialogUtils.dismissProgressDialog();
                mDoodleView.setBitmap(bitmap);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                DoodleProgressDialogUtils.dismissProgressDialog();
                Toast.makeText(DoodleActivity.this, R.string.doodle_load_failed, Toast.LENGTH_SHORT).show();
                // A picture that cannot be loaded leaves nothing to edit, so the activity closes
                // without setting a result.
                finish();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        String path = mParams.mImagePath;
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        // Large pictures are scaled down to fit within 2048 by 2048 keeping their aspect ratio,
        // while smaller ones keep their size, so render() output is never larger than that.
        Picasso.with(this).load(uri).resize(2048, 2048).centerInside().onlyScaleDown().into(mTarget);
    }

    /**
     * Keeps the toolbar selection and the view's pen flag in step with mMode; exactly one of the
     * four tool buttons ends up selected.
     */
    private void setMode(int mode) {
        mMode = mode;
        mDoodleView.setPenMode(mode == MODE_PEN);
        findViewById(R.id.doodle_btn_pen).setSelected(mode == MODE_PEN);
        findViewById(R.id.doodle_btn_text).setSelected(mode == DoodleView.MARK_TEXT);
        findViewById(R.id.doodle_btn_sound).setSelected(mode == DoodleView.MARK_SOUND);
        findViewById(R.id.doodle_btn_score).setSelected(mode == DoodleView.MARK_SCORE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.doodle_btn_back) {
            onBackPressed();
        } else if (id == R.id.doodle_btn_pen) {
            setMode(MODE_PEN);
        } else if (id == R.id.doodle_btn_text) {
            setMode(DoodleView.MARK_TEXT);
        } else if (id == R.id.doodle_btn_sound) {
            setMode(DoodleView.MARK_SOUND);
        } else if (id == R.id.doodle_btn_score) {
            setMode(DoodleView.MARK_SCORE);
        } else if (id == R.id.doodle_btn_undo) {
            // Undo removes pen strokes only; marks are not affected.
            mDoodleView.undoStroke();
        } else if (id == R.id.doodle_btn_finish) {
            save();
        }
    }

    /**
     * DoodleView calls this on a tap outside pen mode with picture coordinates. A tap on an
     * existing mark edits it whatever the current tool; otherwise the score tool reuses the single
     * score mark, and the text and sound tools start a new, not yet placed mark.
     */
    @Override
    public void onTap(DoodleView.Mark mark, float x, float y) {
        if (mark != null) {
            edit(mark);
        } else if (mMode == DoodleView.MARK_SCORE) {
            DoodleView.Mark old = findScoreMark();
            if (old != null) {
                // Only one score mark is kept: tapping elsewhere with the score tool moves the
                // existing mark to the tap point before its dialog opens, so it stays moved even
                // if that dialog is then cancelled.
                old.x = x;
                old.y = y;
                edit(old);
            } else {
                DoodleView.Mark score = new DoodleView.Mark(DoodleView.MARK_SCORE, x, y);
                score.score = mScore;
                edit(score);
            }
        } else if (mMode != MODE_PEN) {
            edit(new DoodleView.Mark(mMode, x, y));
        }
    }

    /**
     * Linear scan of the view's marks for the first score mark; null when none has been placed.
     */
    private DoodleView.Mark findScoreMark() {
        for (DoodleView.Mark mark : mDoodleView.getMarks()) {
            if (mark.type == DoodleView.MARK_SCORE) {
                return mark;
            }
        }
        return null;
    }

    /** Opens the mark's dialog; a new mark is placed when the dialog is confirmed. */
    private void edit(final DoodleView.Mark mark) {
        // Checked before the dialog opens: on confirm a mark already in the list is only redrawn
        // and a new one is added, so cancelling a new mark leaves no trace.
        final boolean placed = mDoodleView.getMarks().contains(mark);
        if (mark.type == DoodleView.MARK_TEXT) {
            final DTextItemDialog dialog = new DTextItemDialog(this, mark.title, mark.remark);
            dialog.setmOnOrderRoomTimeDialogListener(new DTextItemDialog.onTextDialogListener() {
                @Override
                public void enter(String title, String content) {
                    dialog.dismiss();
                    mark.title = title;
                    mark.remark = content;
                    place(mark, placed);
                }

                @Override
                public void cancle() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (mark.type == DoodleView.MARK_SOUND) {
            final DSoundItemDialog dialog = new DSoundItemDialog(this,
                    mark.audios == null ? null : new ArrayList<>(mark.audios));
            dialog.setmOnOrderRoomTimeDialogListener(new DSoundItemDialog.onSoundDialogListener() {
                @Override
                public void enter(List<DAudioItem> dAudioItemList) {
                    dialog.dismiss();
                    // Confirming with no clips removes the mark; for a mark not yet placed the
                    // removal finds nothing.
                    if (dAudioItemList.isEmpty()) {
                        mDoodleView.removeMark(mark);
                        return;
                    }
                    mark.audios = dAudioItemList;
                    // A new sound mark is numbered from the count of sound marks already placed,
                    // e.g. with two placed it gets 3; the title is then kept across later edits.
                    if (mark.title == null) {
                        mark.title = getString(R.string.doodle_sound_title, soundCount() + 1);
                    }
                    place(mark, placed);
                }

                @Override
                public void cancle() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // The score dialog starts from mScore rather than the mark's own text; both are set
            // together on confirm.
            final DScoreItemDialog dialog = new DScoreItemDialog(this, mScore);
            dialog.setmOnOrderRoomTimeDialogListener(new DScoreItemDialog.onScoreDialogListener() {
                @Override
                public void enter(String score) {
                    dialog.dismiss();
                    mScore = score;
                    mark.score = score;
                    // An empty score removes the mark and also leaves mScore empty, so the result
                    // then carries no score.
                    if (TextUtils.isEmpty(score)) {
                        mDoodleView.removeMark(mark);
                    } else {
                        place(mark, placed);
                    }
                }

                @Override
                public void cancle() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * A placed mark is the same object the view holds, so changed fields need only a redraw; a new
     * mark is appended.
     */
    private void place(DoodleView.Mark mark, boolean placed) {
        if (placed) {
            mDoodleView.invalidate();
        } else {
            mDoodleView.addMark(mark);
        }
    }

    /**
     * Counts the sound marks currently in the view; used only to number new sound marks.
     */
    private int soundCount() {
        int n = 0;
        for (DoodleView.Mark mark : mDoodleView.getMarks()) {
            if (mark.type == DoodleView.MARK_SOUND) {
                n++;
            }
        }
        return n;
    }

    private void save() {
        // Saving before the picture has loaded only shows the loading message.
        if (!mDoodleView.hasBitmap()) {
            Toast.makeText(this, R.string.doodle_loading, Toast.LENGTH_SHORT).show();
            return;
        }
        // Prefers the external cache and falls back to the internal one when it is unavailable;
        // the time in the name keeps successive saves from overwriting each other.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, "doodle_" + System.currentTimeMillis() + ".jpg");
        // render() returns a new mutable copy, recycled in the finally below whether or not
        // writing succeeds.
        Bitmap bitmap = mDoodleView.render();
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                // JPEG at quality 90; the inner finally closes the stream even if compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Toast.makeText(this, R.string.doodle_save_failed, Toast.LENGTH_SHORT).show();
            return;
        } finally {
            bitmap.recycle();
        }
        // Score marks are not listed; the score goes back as its own extra. Items follow the order
        // in which marks were placed in the view.
        ArrayList<DoodleReturnItem> items = new ArrayList<>();
        for (DoodleView.Mark mark : mDoodleView.getMarks()) {
            if (mark.type == DoodleView.MARK_TEXT) {
                items.add(new DoodleReturnItem(new DoodleReturnItem.TextItem(mark.title, mark.remark)));
            } else if (mark.type == DoodleView.MARK_SOUND) {
                // The clips are copied into an ArrayList, a serializable list type, before going
                // into the result.
                items.add(new DoodleReturnItem(new DoodleReturnItem.SoundItem(mark.title, new ArrayList<>(mark.audios))));
            }
        }
        Intent data = new Intent();
        data.putExtra(KEY_IMAGE_PATH, file.getAbsolutePath());
        data.putExtra(KEY_RETURN_ITEM_LIST, items);
        data.putExtra(KEY_SCORE, mScore);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // With nothing drawn, or when onCreate closed early and no view exists, back leaves at
        // once; otherwise a confirm dialog decides.
        if (mDoodleView == null || !mDoodleView.isEdited()) {
            super.onBackPressed();
            return;
        }
        DoodleProgressDialogUtils.showAskDialog(this, getString(R.string.doodle_quit_title), getString(R.string.doodle_quit_message),
                getString(R.string.doodle_quit_ok), getString(R.string.doodle_quit_cancel),
                new DoodleProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int buttonId) {
                        // Only the confirm button leaves, without setting a result; any other
                        // button keeps editing.
                        if (buttonId == CONFIRM_BUTTON_ID) {
                            finish();
                        }
                    }
                }, true);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the Picasso request keeps a late load from reaching a destroyed activity, and
        // the progress dialog is closed so it does not outlive the window.
        DoodleProgressDialogUtils.dismissProgressDialog();
        if (mTarget != null) {
            Picasso.with(this).cancelRequest(mTarget);
        }
        super.onDestroy();
    }
}
