/*
 * Binds the six view fields of FollowStudyRecordActivity by resource id and clears them again in
 * unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the id is absent
 * or the view has another type; the quoted field name is used in that error message. Unbind may
 * run once per binding instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class FollowStudyRecordActivity_ViewBinding implements Unbinder {
  private FollowStudyRecordActivity target;

  public FollowStudyRecordActivity_ViewBinding(FollowStudyRecordActivity target) {
    // With only the activity given, views are looked up from the window's decor view, so every id
    // in the inflated layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public FollowStudyRecordActivity_ViewBinding(FollowStudyRecordActivity target, View source) {
    this.target = target;

    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.activityFollowStudyRecordContentEt = Utils.findRequiredViewAsType(source, R.id.activity_follow_study_record_content_et, "field 'activityFollowStudyRecordContentEt'", EditText.class);
    target.activityFollowStudyRecordNumTv = Utils.findRequiredViewAsType(source, R.id.activity_follow_study_record_num_tv, "field 'activityFollowStudyRecordNumTv'", TextView.class);
    target.activityFollowStudyRecordSubmitBtn = Utils.findRequiredViewAsType(source, R.id.activity_follow_study_record_submit_btn, "field 'activityFollowStudyRecordSubmitBtn'", Button.class);
  }

  @Override
  public void unbind() {
    FollowStudyRecordActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.activityFollowStudyRecordContentEt = null;
    target.activityFollowStudyRecordNumTv = null;
    target.activityFollowStudyRecordSubmitBtn = null;
  }
}
