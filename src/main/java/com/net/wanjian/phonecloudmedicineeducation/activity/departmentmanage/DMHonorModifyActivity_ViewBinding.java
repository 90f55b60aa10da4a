/*
 * Connects the twelve annotated view fields of DMHonorModifyActivity to the views with matching
 * ids and releases them on unbind. The one-argument constructor searches the activity window's
 * decor view, so the activity's layout must already be in place. Every lookup is required and
 * typed, so a missing id or a view of another class fails at bind time instead of leaving a field
 * null. unbind clears the stored target first, so it works once, and a second call throws
 * IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class DMHonorModifyActivity_ViewBinding implements Unbinder {
	private DMHonorModifyActivity target;

	@UiThread
	public DMHonorModifyActivity_ViewBinding(DMHonorModifyActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DMHonorModifyActivity_ViewBinding(DMHonorModifyActivity target, View source) {
		this.target = target;

		target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
		target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
		target.department_linearlayout = Utils.findRequiredViewAsType(source, R.id.department_linearlayout, "field 'department_linearlayout'", LinearLayout.class);
		target.department_textview = Utils.findRequiredViewAsType(source, R.id.department_textview, "field 'department_textview'", TextView.class);
		target.classification_linearlayout = Utils.findRequiredViewAsType(source, R.id.classification_linearlayout, "field 'classification_linearlayout'", LinearLayout.class);
		target.classification_textview = Utils.findRequiredViewAsType(source, R.id.classification_textview, "field 'classification_textview'", TextView.class);
		// The view with this id must be a RecyclerViewX or a subclass of it, while
		// dm_image_recycler below only needs to be a RecyclerView.
		target.main_user_recycler = Utils.findRequiredViewAsType(source, R.id.main_user_recycler, "field 'main_user_recycler'", RecyclerViewX.class);
		target.personcount_edittext = Utils.findRequiredViewAsType(source, R.id.personcount_edittext, "field 'personcount_edittext'", EditText.class);
		target.dm_image_recycler = Utils.findRequiredViewAsType(source, R.id.dm_image_recycler, "field 'dm_image_recycler'", RecyclerView.class);
		target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
		target.first_imageview = Utils.findRequiredViewAsType(source, R.id.first_imageview, "field 'first_imageview'", ImageView.class);
		target.second_imageview = Utils.findRequiredViewAsType(source, R.id.second_imageview, "field 'second_imageview'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DMHonorModifyActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Each field is set to null so the activity no longer references views from its old
		// layout; any later use of them in the activity would see null.
		target.topbar_back_layout = null;
		target.title_textview = null;
		target.department_linearlayout = null;
		target.department_textview = null;
		target.classification_linearlayout = null;
		target.classification_textview = null;
		target.main_user_recycler = null;
		target.personcount_edittext = null;
		target.dm_image_recycler = null;
		target.submit_textview = null;
		target.first_imageview = null;
		target.second_imageview = null;
	}
}
