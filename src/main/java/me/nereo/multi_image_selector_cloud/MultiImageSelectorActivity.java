/*
 * Runs the picker screen. onCreate reads the launch extras, restores the camera URI and the marked
 * paths after recreation, and wires the grid. It then loads images once read-storage permission is
 * granted, either at once or later in onRequestPermissionsResult. A background query fills images,
 * and the adapter shifts every index by one when the camera tile is shown. The selected list is
 * shared by the tap handler, done button, checkmarks and camera result, and finishWith is the only
 * place that sets RESULT_OK.
 */
package me.nereo.multi_image_selector_cloud;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.utils.PicassoUtil;

/**
 * The picker screen: the device's images from MediaStore, newest first, in a grid, with a camera
 * tile first when asked for. In single mode a tap returns that image; in multi mode taps mark up to
 * the given count and the done button returns them. The paths go back under
 * MultiImageSelector.EXTRA_RESULT; back returns nothing.
 */
public class MultiImageSelectorActivity extends AppCompatActivity {

    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    /**
     * Request codes 1 and 3 come back through onRequestPermissionsResult, and 2 comes back through
     * onActivityResult.
     */
    private static final int REQUEST_STORAGE = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int REQUEST_CAMERA_PERMISSIONS = 3;
    /**
     * openCamera asks for these together and starts a capture only when each one is granted.
     */
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String STATE_CAMERA_URI = "camera_uri";
    private static final String STATE_SELECTED = "selected";

    private boolean showCamera;
    private int maxCount;
    private int mode;
    private final List<String> images = new ArrayList<>();
    /**
     * Declared as ArrayList because it goes into both the result intent and the saved state as a
     * string array list.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    /**
     * Set in openCamera before the capture starts and saved in onSaveInstanceState, so
     * onActivityResult can still find the entry if this activity was recreated in between.
     */
    private Uri cameraUri;
    private ImageAdapter adapter;
    private Button commitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mis_activity_default);
        showCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        maxCount = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        mode = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        // After recreation the marked paths and the pending camera URI come back, but the image
        // list does not and is queried again below.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
            ArrayList<String> saved = savedInstanceState.getStringArrayList(STATE_SELECTED);
            if (saved != null) {
                selected.addAll(saved);
            }
        }

        findViewById(R.id.mis_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commitButton = (Button) findViewById(R.id.mis_commit);
        // Single mode hides the done button because a tap there already returns.
        commitButton.setVisibility(mode == MODE_MULTI ? View.VISIBLE : View.GONE);
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(selected);
            }
        });
        // Called before any tap so the button's label and enabled state match a restored
        // selection.
        updateCommitButton();

        GridView grid = (GridView) findViewById(R.id.mis_grid);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the camera tile only when showCamera is set; every other position
                // goes through getItem, which removes that offset.
                if (showCamera && position == 0) {
                    openCamera();
                } else {
                    onImageTapped(adapter.getItem(position));
                }
            }
        });

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts false for an empty grant array, so an interrupted request counts as denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // If storage permission is denied, images stays empty and the grid shows only the camera
        // tile, when there is one.
        if (requestCode == REQUEST_STORAGE) {
            if (granted) {
                loadImages();
            } else {
                Toast.makeText(this, R.string.mis_permission_storage_denied, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_CAMERA_PERMISSIONS) {
            if (granted) {
                openCamera();
            } else {
                Toast.makeText(this, R.string.mis_permission_camera_denied, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Single mode ignores the marked list and returns just this path.
     */
    private void onImageTapped(String path) {
        if (mode == MODE_SINGLE) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        // A tap on a marked path unmarks it, and a new path is added only below maxCount. With a
        // count of 9, a tenth tap shows the limit toast and changes nothing.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(this, getString(R.string.mis_msg_amount_limit, maxCount), Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        updateCommitButton();
        // Redraws the grid so the checkmarks follow the new selection.
        adapter.notifyDataSetChanged();
    }

    private void updateCommitButton() {
        // Disabled while nothing is marked, so the done button cannot return an empty list.
        commitButton.setEnabled(!selected.isEmpty());
        commitButton.setText(getString(R.string.mis_action_done, selected.size(), maxCount));
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        // The caller reads this list under EXTRA_RESULT in its own onActivityResult.
        data.putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    /** The camera writes into a new MediaStore entry, whose file then counts as the chosen image. */
    private void openCamera() {
        // In multi mode a new photo is appended to the selection, so the camera is refused once
        // the list is full; single mode replaces the selection and needs no such check.
        if (mode == MODE_MULTI && selected.size() >= maxCount) {
            Toast.makeText(this, getString(R.string.mis_msg_amount_limit, maxCount), Toast.LENGTH_SHORT).show();
            return;
        }
        // The first missing permission triggers a request for all of them, and a full grant calls
        // openCamera again from onRequestPermissionsResult.
        for (String permission : CAMERA_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, REQUEST_CAMERA_PERMISSIONS);
                return;
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The MediaStore entry is inserted only when some app can handle the capture intent; if
        // there is no such app or the insert returns no row, cameraUri stays null and the
        // no-camera toast is shown.
        cameraUri = intent.resolveActivity(getPackageManager()) == null ? null
                : getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        if (cameraUri == null) {
            Toast.makeText(this, R.string.mis_msg_no_camera, Toast.LENGTH_SHORT).show();
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAMERA_URI, cameraUri);
        outState.putStringArrayList(STATE_SELECTED, selected);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results from other requests, and camera results that arrive with no pending URI.
        if (requestCode != REQUEST_CAMERA || cameraUri == null) {
            return;
        }
        // A cancelled capture or an unreadable path would leave an empty MediaStore row, so the
        // row is deleted.
        String path = resultCode == RESULT_OK ? pathOf(cameraUri) : null;
        if (path == null) {
            getContentResolver().delete(cameraUri, null, null);
            return;
        }
        // Single mode returns just the photo, while multi mode appends it to the marked paths and
        // returns them all at once.
        if (mode == MODE_SINGLE) {
            selected.clear();
        }
        selected.add(path);
        finishWith(selected);
    }

    /**
     * Reads the file-path column of one MediaStore row and returns null if the query yields no
     * cursor or the row is absent; once a cursor exists, it is closed on every exit.
     */
    private String pathOf(Uri uri) {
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

    private void loadImages() {
        // The query runs off the main thread, and onPostExecute swaps the list on the main thread,
        // so the adapter sees images change only there.
        new AsyncTask<Void, Void, List<String>>() {
            @Override
            protected List<String> doInBackground(Void... params) {
                List<String> paths = new ArrayList<>();
                Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.SIZE + ">0", null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC");
                if (cursor == null) {
                    return paths;
                }
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Rows whose path is null or whose file is no longer on disk are dropped, so
                    // no tile points at a missing file.
                    if (path != null && new File(path).isFile()) {
                        paths.add(path);
                    }
                }
                cursor.close();
                return paths;
            }

            @Override
            protected void onPostExecute(List<String> paths) {
                images.clear();
                images.addAll(paths);
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Adds one cell for the camera tile.
            return images.size() + (showCamera ? 1 : 0);
        }

        @Override
        public String getItem(int position) {
            // Removes the camera offset, so callers must first handle position 0 when the camera
            // tile is shown.
            return images.get(showCamera ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.mis_list_item_image, parent, false);
            }
            ImageView image = (ImageView) convertView.findViewById(R.id.mis_image);
            ImageView check = (ImageView) convertView.findViewById(R.id.mis_checkmark);
            View cameraText = convertView.findViewById(R.id.mis_camera_text);
            // A recycled cell may still have a load pending for another path; cancelling and
            // clearing it first stops an old image from landing in this cell.
            Picasso.with(MultiImageSelectorActivity.this).cancelRequest(image);
            image.setImageDrawable(null);
            // The camera tile shows only its text, with no image and no checkmark.
            if (showCamera && position == 0) {
                cameraText.setVisibility(View.VISIBLE);
                check.setVisibility(View.GONE);
                return convertView;
            }
            cameraText.setVisibility(View.GONE);
            String path = getItem(position);
            PicassoUtil.loadLocalImage(MultiImageSelectorActivity.this, Uri.fromFile(new File(path)).toString(), image);
            // Checkmarks appear only in multi mode, and their selected state follows whether the
            // path is in selected.
            check.setVisibility(mode == MODE_MULTI ? View.VISIBLE : View.GONE);
            check.setSelected(selected.contains(path));
            return convertView;
        }
    }
}
