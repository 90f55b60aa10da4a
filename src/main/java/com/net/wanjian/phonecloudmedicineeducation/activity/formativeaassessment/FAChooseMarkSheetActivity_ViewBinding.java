/*
 * Connects the six @BindView fields of FAChooseMarkSheetActivity to views found under a root view,
 * and clears them again. The one-argument constructor uses the window's decor view as that root.
 * unbind nulls the stored target and every bound field, and a second call throws
 * IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class FAChooseMarkSheetActivity_ViewBinding implements Unbinder {
	private FAChooseMarkSheetActivity target;

	@UiThread
	public FAChooseMarkSheetActivity_ViewBinding(FAChooseMarkSheetActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FAChooseMarkSheetActivity_ViewBinding(FAChooseMarkSheetActivity target, View source) {
		this.target = target;

		// Each lookup needs the id to be present under source and to match the given type;
		// otherwise Butter Knife throws, naming the field in its message.
		target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
		target.fliterClassifyLinear = Utils.findRequiredViewAsType(source, R.id.fliter_classify_linear, "field 'fliterClassifyLinear'", LinearLayout.class);
		target.fliterClassifyTxt = Utils.findRequiredViewAsType(source, R.id.fliter_classify_txt, "field 'fliterClassifyTxt'", TextView.class);
		target.fliterClassifyImg = Utils.findRequiredViewAsType(source, R.id.fliter_classify_img, "field 'fliterClassifyImg'", ImageView.class);
		target.input_text_edittext = Utils.findRequiredViewAsType(source, R.id.input_text_edittext, "field 'input_text_edittext'", EditText.class);
		target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FAChooseMarkSheetActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target reference is cleared first, so a repeated unbind fails the null check above
		// instead of touching the activity again.
		this.target = null;

		target.topBackLayout = null;
		target.fliterClassifyLinear = null;
		target.fliterClassifyTxt = null;
		target.fliterClassifyImg = null;
		target.input_text_edittext = null;
		target.data_list = null;
	}
}
