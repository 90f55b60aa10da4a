/*
 * Binds the views of EditTeacherEventTimeActivity's layout to its fields and sends clicks on five
 * of them to its onclick method. The two-argument constructor finds each id under the given root
 * view, casts it to the field's type and stores it on the activity. It also keeps the five
 * clickable views in its own fields. The one-argument form uses the activity window's decor view
 * as the root. unbind reverses this once: it clears every bound field, detaches the five listeners
 * and drops the target.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.EditTeacherEventTimeView;

public class EditTeacherEventTimeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected
   * and rejected.
   */
  private EditTeacherEventTimeActivity target;

  /**
   * This and the next four view fields hold the clickable views only so unbind can remove their
   * listeners; each is non-null from construction until unbind.
   */
  private View view2131232881;

  private View view2131232875;

  private View view2131232872;

  private View view2131232877;

  private View view2131232880;

  public EditTeacherEventTimeActivity_ViewBinding(EditTeacherEventTimeActivity target) {
    // Looks up views under the whole window decor view, so the activity's content view must
    // already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditTeacherEventTimeActivity_ViewBinding(final EditTeacherEventTimeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description when the id is
    // absent under source, so a layout missing any of these ids fails at bind time rather than
    // later with a null field.
    view = Utils.findRequiredView(source, R.id.select_order_room_topbar_back_layout, "field 'selectOrderRoomTopbarBackLayout' and method 'onclick'");
    // castView throws if the found view is not a LinearLayout, so the layout's view type and the
    // field's declared type must agree.
    target.selectOrderRoomTopbarBackLayout = Utils.castView(view, R.id.select_order_room_topbar_back_layout, "field 'selectOrderRoomTopbarBackLayout'", LinearLayout.class);
    view2131232881 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled;
    // all five clickable views forward to the same onclick, which has to tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so each listener holds the activity until
        // unbind detaches it.
        target.onclick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that get no click
    // handler.
    target.editTeacherEventTimeCountdownTv = Utils.findRequiredViewAsType(source, R.id.edit_teacher_event_time_countdown_tv, "field 'editTeacherEventTimeCountdownTv'", TextView.class);
    target.selectOrderRoomLastDayIv = Utils.findRequiredViewAsType(source, R.id.select_order_room_last_day_iv, "field 'selectOrderRoomLastDayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_order_room_last_day_layout, "field 'selectOrderRoomLastDayLayout' and method 'onclick'");
    target.selectOrderRoomLastDayLayout = Utils.castView(view, R.id.select_order_room_last_day_layout, "field 'selectOrderRoomLastDayLayout'", LinearLayout.class);
    view2131232875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.selectOrderRoomDateTv = Utils.findRequiredViewAsType(source, R.id.select_order_room_date_tv, "field 'selectOrderRoomDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_order_room_date_layout, "field 'selectOrderRoomDateLayout' and method 'onclick'");
    target.selectOrderRoomDateLayout = Utils.castView(view, R.id.select_order_room_date_layout, "field 'selectOrderRoomDateLayout'", LinearLayout.class);
    view2131232872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.selectOrderRoomNextDayIv = Utils.findRequiredViewAsType(source, R.id.select_order_room_next_day_iv, "field 'selectOrderRoomNextDayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_order_room_next_day_layout, "field 'selectOrderRoomNextDayLayout' and method 'onclick'");
    target.selectOrderRoomNextDayLayout = Utils.castView(view, R.id.select_order_room_next_day_layout, "field 'selectOrderRoomNextDayLayout'", LinearLayout.class);
    view2131232877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.selectOrderRoomSetTimeTv = Utils.findRequiredViewAsType(source, R.id.select_order_room_set_time_tv, "field 'selectOrderRoomSetTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_order_room_time_layout, "field 'selectOrderRoomTimeLayout' and method 'onclick'");
    // Unlike the other clickable views, this one is cast to RelativeLayout, so the field and the
    // layout must both use that type.
    target.selectOrderRoomTimeLayout = Utils.castView(view, R.id.select_order_room_time_layout, "field 'selectOrderRoomTimeLayout'", RelativeLayout.class);
    view2131232880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.editTeacherEventTimeCurrentTv = Utils.findRequiredViewAsType(source, R.id.edit_teacher_event_time_current_tv, "field 'editTeacherEventTimeCurrentTv'", TextView.class);
    target.editTeacherEventTimeCurrentMinuteTv = Utils.findRequiredViewAsType(source, R.id.edit_teacher_event_time_current_minute_tv, "field 'editTeacherEventTimeCurrentMinuteTv'", TextView.class);
    // Cast to the app's EditTeacherEventTimeView; a plain view with this id in the layout would
    // make binding throw.
    target.teacherEventTimeView = Utils.findRequiredViewAsType(source, R.id.teacher_event_time_view, "field 'teacherEventTimeView'", EditTeacherEventTimeView.class);
  }

  @Override
  public void unbind() {
    EditTeacherEventTimeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectOrderRoomTopbarBackLayout = null;
    target.editTeacherEventTimeCountdownTv = null;
    target.selectOrderRoomLastDayIv = null;
    target.selectOrderRoomLastDayLayout = null;
    target.selectOrderRoomDateTv = null;
    target.selectOrderRoomDateLayout = null;
    target.selectOrderRoomNextDayIv = null;
    target.selectOrderRoomNextDayLayout = null;
    target.selectOrderRoomSetTimeTv = null;
    target.selectOrderRoomTimeLayout = null;
    target.editTeacherEventTimeCurrentTv = null;
    target.editTeacherEventTimeCurrentMinuteTv = null;
    target.teacherEventTimeView = null;

    // Each anonymous listener holds the activity, so leaving them attached would keep it reachable
    // through the views after unbind.
    view2131232881.setOnClickListener(null);
    view2131232881 = null;
    view2131232875.setOnClickListener(null);
    view2131232875 = null;
    view2131232872.setOnClickListener(null);
    view2131232872 = null;
    view2131232877.setOnClickListener(null);
    view2131232877 = null;
    view2131232880.setOnClickListener(null);
    view2131232880 = null;
  }
}
