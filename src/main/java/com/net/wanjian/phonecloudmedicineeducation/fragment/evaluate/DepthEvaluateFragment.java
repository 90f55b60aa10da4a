/*
 * Shows a fixed depth-evaluation screen with no arguments and no data loading; getInstance only
 * constructs the fragment, and onCreateView inflates fragment_depth_evaluate.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * 评价fragment（深度评价）
 */

public class DepthEvaluateFragment extends Fragment {

    public static DepthEvaluateFragment getInstance() {
        DepthEvaluateFragment fragment = new DepthEvaluateFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false is required because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_depth_evaluate, container, false);

        return view;
    }
}
