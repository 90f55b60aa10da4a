/*
 * A scanner screen that reuses the library capture activity unchanged; its onCreate only calls the
 * parent.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * 类描述：竖屏的二维码扫码activity<br>
 */

public class ScanPortraitActivity extends CaptureActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


}
