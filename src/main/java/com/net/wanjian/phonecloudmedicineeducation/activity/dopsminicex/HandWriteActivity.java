/*
 * Shows a signature pad where the user draws with a black pen, erases by painting white, or wipes
 * the pad, then saves the drawing as a PNG and returns to the caller. initData reads the
 * teacherIdX extra from the launching intent before wiring the listeners, so the file name is
 * known before any save can run. Tapping the sign row saves to the cache directory under that id.
 * Once the pad reports completion, the activity sets result code 100 and finishes. If the pad was
 * never touched, it only shows a toast.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.view.LinePathView;

import java.io.File;
import java.io.IOException;

public class HandWriteActivity extends BaseActivity {



    /**
     * The drawing surface; its touched flag, pen colour, clear and save drive every action below.
     * HandWriteActivity_ViewBinding fills it, so it cannot be private.
     */
    @BindView(R.id.LinePath_dops)
    LinePathView LinePathDops;
    @BindView(R.id.ll_dops_sign)
    LinearLayout llDopsSign;

    @BindView(R.id.rb_dops_erase)
    RadioButton rbDopsErase;
    @BindView(R.id.rb_dops_write)
    RadioButton rbDopsWrite;
    @BindView(R.id.rb_dops_clean)
    RadioButton rbDopsClean;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    /**
     * Used as the PNG file name; if the extra is missing, string concatenation turns null into the
     * name null.png.
     */
    private String teacherIdX;


    private static final int MY_PERMISSION_REQUEST_CODE = 10000;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_dops_hand_write;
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
        teacherIdX = intent.getStringExtra("teacherIdX");
        initEvents();
    }
    private void initEvents() {
        llDopsSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refuses to save when the pad reports that it has not been touched, and shows a
                // toast instead.
                if(!LinePathDops.getTouched())
                {
                    Toast.makeText(HandWriteActivity.this, "您没有签名~", Toast.LENGTH_SHORT).show();
                }else
                {
                    try {
                        // Example: with id 42 the path is the cache directory plus /42.png. The
                        // result and finish happen in the callback, not after save returns, so the
                        // caller gets code 100 only once the pad signals it is done.
                        LinePathDops.save(getCacheDir().getPath() + File.separator + teacherIdX + ".png", new LinePathView.Finish() {
                            @Override
                            public void finish() {
                                setResult(100);
                                HandWriteActivity.this.finish();
                            }
                        });
                    } catch (IOException e) {
                        // When the write fails, the error is only logged; no result is set and the
                        // screen stays open.
                        e.printStackTrace();
                    }
                }
            }
        });



        // A click listener is needed because the group listener fires only when the checked button
        // changes. Without it, tapping clean while it is already checked would do nothing. The pen
        // is reset to black so that drawing after a clear writes rather than erases.
        rbDopsClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clear sign, also when the button is already checked
                LinePathDops.clear();
                LinePathDops.setPenColor(Color.BLACK);
            }
        });

        /**
         * RaidoGroup的事件监听
         */
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_dops_erase:
                        //橡皮擦
                        LinePathDops.setPenColor(Color.WHITE);
                        break;
                    case R.id.rb_dops_write:
                        //钢笔
                        LinePathDops.setPenColor(Color.BLACK);
                        break;
                    // Runs when clean becomes checked, along with the click listener above, so
                    // both clear the pad on that tap.
                    case R.id.rb_dops_clean:
                        // clear sign
                        LinePathDops.clear();
                        LinePathDops.setPenColor(Color.BLACK);
                        break;
                }
            }
        });

    }


}
