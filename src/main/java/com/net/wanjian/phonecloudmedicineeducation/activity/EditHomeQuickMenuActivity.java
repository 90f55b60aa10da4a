/*
 * Lets the user edit the list of quick menu entries shown on the home page. Seven section lists
 * arrive as intent extras and each is shown in its own four-column grid. The current quick list is
 * loaded as JSON from SharedXmlUtil under the user identity id, and the section items it contains
 * are flagged with setQuickHave. The quick list, editMenuItemList, always ends with a placeholder
 * entry; it can be reordered by dragging and is changed through addEditMenu, delEditMenu and
 * otherDelMenu. Saving removes the placeholder, writes the list back under the same key and
 * returns EDIT_HOME_QUICK_MENU_RESULT_CODE.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.quickhomemenu.EditHomeMenuRecyclerGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.quickhomemenu.EditTouchHomeMenuGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.MenuItem;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首页快捷应用添加页面
 */
public class EditHomeQuickMenuActivity extends BaseActivity {

  /**
   * Intent extra keys under which the caller passes each section's serializable List of MenuItem;
   * initData reads every one of them.
   */
  public static final String TEACH_MENU_ITEM_LIST = "edithomequickmenuactivity.teach_menu_item_list";
  public static final String DOPS_ROTATE_MENU_ITEM_LIST = "edithomequickmenuactivity.dops_rotate_menu_item_list";
  public static final String OTHER_MENU_ITEM_LIST = "edithomequickmenuactivity.other_menu_item_list";
  public static final String TRAINEE_MENU_ITEM_LIST = "edithomequickmenuactivity.trainee_item_list";
  public static final String INTERNSHIP_MENU_ITEM_LIST = "edithomequickmenuactivity.internship_item_list";
  public static final String ORDER_RESOURCE_MENU_ITEM_LIST = "edithomequickmenuactivity.order_resource_menu_item_list";
  public static final String DEPARTMENTMANAGE_MENU_ITEM_LIST = "edithomequickmenuactivity.departmentmanage_menu_item_list";

  /**
   * Result code set only when the user saves, so the caller can tell a save apart from a plain
   * back press.
   */
  public static final int EDIT_HOME_QUICK_MENU_RESULT_CODE = 1365;

  @BindView(R.id.top_back_layout)
  LinearLayout topBackLayout;

  @BindView(R.id.top_title_tv)
  TextView topTitleTv;

  @BindView(R.id.attachment_txt)
  TextView attachmentTxt;

  @BindView(R.id.top_layout)
  RelativeLayout topLayout;


  @BindView(R.id.edit)
  RecyclerViewX edit;

  @BindView(R.id.presentation_textview)
  TextView presentation_textview;

  /**
   * The quick menu in display order, followed by one placeholder entry; the edit grid adapter
   * shares this list, so every change here must be followed by a notify call on editAdapter.
   */
  public List<MenuItem> editMenuItemList = new ArrayList<>();

  /**
   * The section lists are replaced by the intent extras in initData, so these initial empty lists
   * are only seen before initData runs.
   */
  private List<MenuItem> teachMenuItemList = new ArrayList<>();

  private List<MenuItem> otherMenuItemList = new ArrayList<>();

  private List<MenuItem> traineeMenuItemList = new ArrayList<>();

  private List<MenuItem> dopsRotateMenuItemList = new ArrayList<>();

  private List<MenuItem> orderResourceMenuItemList = new ArrayList<>();

  private List<MenuItem> dmMenuItemList = new ArrayList<>();

  private List<MenuItem> internshipMenuItemList = new ArrayList<>();

  @BindView(R.id.home_teaching_icon_recycler)
  RecyclerViewX homeTeachingIconRecycler;
  private EditHomeMenuRecyclerGridAdapter teachAdapter;

  @BindView(R.id.home_new_head_teach_layout)
  LinearLayout homeNewHeadTeachLayout;

  @BindView(R.id.home_new_head_dops_rotation_layout)
  LinearLayout homeNewHeadDopsRotationLayout;

  @BindView(R.id.home_dops_rotation_icon_recycler)
  RecyclerViewX homeDopsRotationIconRecycler;
  private EditHomeMenuRecyclerGridAdapter dopsRotateAdapter;

  @BindView(R.id.home_new_head_trainee_layout)
  LinearLayout home_new_head_trainee_layout;

  @BindView(R.id.home_trainee_icon_recycler)
  RecyclerViewX home_trainee_icon_recycler;
  private EditHomeMenuRecyclerGridAdapter traineeRotateAdapter;

  @BindView(R.id.home_internship_icon_recycler)
  RecyclerViewX home_internship_icon_recycler;
  private EditHomeMenuRecyclerGridAdapter internshipAdapter;

  @BindView(R.id.internship_layout)
  LinearLayout internshipLayout;

  @BindView(R.id.home_other_icon_recycler)
  RecyclerViewX homeOtherIconRecycler;
  private EditHomeMenuRecyclerGridAdapter otherAdapter;

  @BindView(R.id.home_new_head_other_layout)
  LinearLayout homeNewHeadOtherLayout;

  @BindView(R.id.home_dm_icon_recycler)
  RecyclerViewX home_dm_icon_recycler;

  @BindView(R.id.home_department_manage_layout)
  LinearLayout home_department_manage_layout;
  private EditHomeMenuRecyclerGridAdapter dmAdapter;

  @BindView(R.id.home_order_resource_icon_recycler)
  RecyclerViewX homeOrderResourceIconRecycler;

  @BindView(R.id.home_new_head_order_resource_layout)
  LinearLayout homeNewHeadOrderResourceLayout;

  @BindView(R.id.cygn_title_textview)
  TextView cygn_title_textview;

  private EditHomeMenuRecyclerGridAdapter orderResourceAdapter;
  /**
   * Adapter for the draggable quick menu grid bound to the edit view.
   */
  private EditTouchHomeMenuGridAdapter editAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injects every @BindView field; initData and the click handler dereference these views.
    ButterKnife.bind(this);

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_edit_home_quick_menu;
  }

  @Override
  protected void initData() {

    // Placeholder that occupies the last slot of the quick list; it is appended after the saved
    // items and removed again before saving.
    MenuItem addItem = new MenuItem();
    addItem.setName(0);
    teachMenuItemList = (List<MenuItem>) getIntent().getSerializableExtra(TEACH_MENU_ITEM_LIST);
    dopsRotateMenuItemList = (List<MenuItem>) getIntent().getSerializableExtra(DOPS_ROTATE_MENU_ITEM_LIST);
    otherMenuItemList = (List<MenuItem>) getIntent().getSerializableExtra(OTHER_MENU_ITEM_LIST);
    traineeMenuItemList = (List<MenuItem>) getIntent().getSerializableExtra(TRAINEE_MENU_ITEM_LIST);
    orderResourceMenuItemList = (List<MenuItem>) getIntent().getSerializableExtra(ORDER_RESOURCE_MENU_ITEM_LIST);
    internshipMenuItemList = (List<MenuItem>) getIntent().getSerializableExtra(INTERNSHIP_MENU_ITEM_LIST);
    dmMenuItemList = (List<MenuItem>) getIntent().getSerializableExtra(DEPARTMENTMANAGE_MENU_ITEM_LIST);

    // A section whose list is empty has its whole block hidden, so no header is shown over an
    // empty grid.
    if (teachMenuItemList.size() == 0) {
      homeNewHeadTeachLayout.setVisibility(View.GONE);
    }

    if (internshipMenuItemList.size() == 0) {
      internshipLayout.setVisibility(View.GONE);
    }

    if (dopsRotateMenuItemList.size() == 0) {
      homeNewHeadDopsRotationLayout.setVisibility(View.GONE);
    }

    if (traineeMenuItemList.size() == 0) {
      home_new_head_trainee_layout.setVisibility(View.GONE);
    }

    if (otherMenuItemList.size() == 0) {
      homeNewHeadOtherLayout.setVisibility(View.GONE);
    }

    if (dmMenuItemList.size() == 0) {
      home_department_manage_layout.setVisibility(View.GONE);
    }

    if (orderResourceMenuItemList.size() == 0) {
      homeNewHeadOrderResourceLayout.setVisibility(View.GONE);
    }

    // Each section grid is given its list here, before defaultState runs, because defaultState
    // calls notifyDataSetChanged on these adapters.
    homeTeachingIconRecycler.setLayoutManager(new GridLayoutManager(this, 4));
    teachAdapter = new EditHomeMenuRecyclerGridAdapter(this);
    teachAdapter.setList(teachMenuItemList);
    homeTeachingIconRecycler.setAdapter(teachAdapter);

    homeDopsRotationIconRecycler.setLayoutManager(new GridLayoutManager(this, 4));
    dopsRotateAdapter = new EditHomeMenuRecyclerGridAdapter(this);
    dopsRotateAdapter.setList(dopsRotateMenuItemList);
    homeDopsRotationIconRecycler.setAdapter(dopsRotateAdapter);

    home_trainee_icon_recycler.setLayoutManager(new GridLayoutManager(this, 4));
    traineeRotateAdapter = new EditHomeMenuRecyclerGridAdapter(this);
    traineeRotateAdapter.setList(traineeMenuItemList);
    home_trainee_icon_recycler.setAdapter(traineeRotateAdapter);

    home_internship_icon_recycler.setLayoutManager(new GridLayoutManager(this, 4));
    internshipAdapter = new EditHomeMenuRecyclerGridAdapter(this);
    internshipAdapter.setList(internshipMenuItemList);
    home_internship_icon_recycler.setAdapter(internshipAdapter);

    homeOtherIconRecycler.setLayoutManager(new GridLayoutManager(this, 4));
    otherAdapter = new EditHomeMenuRecyclerGridAdapter(this);
    otherAdapter.setList(otherMenuItemList);
    homeOtherIconRecycler.setAdapter(otherAdapter);

    home_dm_icon_recycler.setLayoutManager(new GridLayoutManager(this, 4));
    dmAdapter = new EditHomeMenuRecyclerGridAdapter(this);
    dmAdapter.setList(dmMenuItemList);
    home_dm_icon_recycler.setAdapter(dmAdapter);

    homeOrderResourceIconRecycler.setLayoutManager(new GridLayoutManager(this, 4));
    orderResourceAdapter = new EditHomeMenuRecyclerGridAdapter(this);
    orderResourceAdapter.setList(orderResourceMenuItemList);
    homeOrderResourceIconRecycler.setAdapter(orderResourceAdapter);



    // The saved quick list is stored as JSON under the current user's identity id, so each
    // identity keeps its own menu; the same key is written in onclick.
    SharedXmlUtil instance = SharedXmlUtil.getInstance();
    String read = instance.read(instance.getUserIdentityId(), "");
    List<MenuItem> list = new Gson().fromJson(read, new TypeToken<List<MenuItem>>() {
    }.getType());
    // When the stored text does not parse to a list, the quick list starts with only the
    // placeholder and no section item is flagged.
    if (list != null) {
      editMenuItemList.addAll(list);
      defaultState(list);
    }

    // 末尾的占位项，保存时移除
    editMenuItemList.add(editMenuItemList.size(), addItem);

    // Drag support is attached to the edit grid only; the section grids are not draggable.
    mItemTouchHelper  = new ItemTouchHelper(new itemTouchCall());
    mItemTouchHelper.attachToRecyclerView(edit);
    edit.setLayoutManager(new GridLayoutManager(this, 4));
    editAdapter = new EditTouchHomeMenuGridAdapter(this);
    editAdapter.setList(editMenuItemList);
    edit.setAdapter(editAdapter);
    // The remaining count excludes the placeholder: with 5 saved items the list size is 6, giving
    // 19 - 5 = 14.
    presentation_textview.setText("按住拖动调整排序，还可添加" + (19 - (editMenuItemList.size() - 1)) + "个应用");
  }

  /**
   * Drag-and-drop callback for the quick menu grid; swiping is turned off by passing 0 as the
   * swipe flags.
   */
  class itemTouchCall extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      // In a grid, items can move in all four directions; any other layout allows only vertical
      // moves.
      if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
        //拖拽的方向，这里按位来乘以方向，自行 | 即可
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN, 0);
      } else {
        //拖拽的方向，这里按位来乘以方向，自行 | 即可
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
      }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
        RecyclerView.ViewHolder target) {
      //得到拖动ViewHolder的position
      int fromPosition = viewHolder.getAdapterPosition();
      //得到目标ViewHolder的position
      int toPosition = target.getAdapterPosition();
      // Moves into or out of the last slot are refused so the placeholder stays at the end and the
      // save can drop it by position alone.
      if (fromPosition == editMenuItemList.size() - 1 || toPosition == editMenuItemList.size() - 1) {
        return false;
      }
      // Swapping neighbours one step at a time moves the dragged item and shifts each item between
      // by one, which matches notifyItemMoved. For [A,B,C,D,+] moved from 1 to 3, swap(1,2) gives
      // [A,C,B,D,+] and swap(2,3) gives [A,C,D,B,+].
      if (fromPosition < toPosition) {
        //分别把中间所有的item的位置重新交换
        for (int i = fromPosition; i < toPosition; i++) {
          Collections.swap(editMenuItemList, i, i + 1);
        }
      } else {
        for (int i = fromPosition; i > toPosition; i--) {
          Collections.swap(editMenuItemList, i, i - 1);
        }
      }
      //通知列表中某条数据的位置移动
      editAdapter.notifyItemMoved(fromPosition, toPosition);
      // Returning true makes ItemTouchHelper treat the move as done and keep following the drag
      // from the new position.
      return true;
    }

    /**
     * Never called in practice, because getMovementFlags sets no swipe directions.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
      // The picked-up item is shaded light grey while it is dragged; clearView sets it back to
      // transparent when the drag ends.
      if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
        viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
      }
      super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      super.clearView(recyclerView, viewHolder);
      super.clearView(recyclerView, viewHolder);
      viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
    }
  };
  /**
   * Created in initData and attached to the edit grid there.
   */
  private ItemTouchHelper mItemTouchHelper;
  /**
   * 改变quick状态
   *
   * @param list
   */
  private void defaultState(List<MenuItem> list) {
    for (int i = 0; i < list.size(); i++) {
      int name = list.get(i).getName();
      for (int j = 0; j < teachMenuItemList.size(); j++) {
        if (name == teachMenuItemList.get(j).getName()) {
          teachMenuItemList.get(j).setQuickHave(true);
        }
      }

      for (int j = 0; j < dopsRotateMenuItemList.size(); j++) {
        if (name == dopsRotateMenuItemList.get(j).getName()) {
          dopsRotateMenuItemList.get(j).setQuickHave(true);
        }
      }

      for (int j = 0; j < traineeMenuItemList.size(); j++) {
        if (name == traineeMenuItemList.get(j).getName()) {
          traineeMenuItemList.get(j).setQuickHave(true);
        }
      }

      for (int j = 0; j < otherMenuItemList.size(); j++) {
        if (name == otherMenuItemList.get(j).getName()) {
          otherMenuItemList.get(j).setQuickHave(true);
        }
      }

      for (int j = 0; j < dmMenuItemList.size(); j++) {
        if (name == dmMenuItemList.get(j).getName()) {
          dmMenuItemList.get(j).setQuickHave(true);
        }
      }

      for (int j = 0; j < orderResourceMenuItemList.size(); j++) {
        if (name == orderResourceMenuItemList.get(j).getName()) {
          orderResourceMenuItemList.get(j).setQuickHave(true);
        }
      }

      for (int j = 0; j < internshipMenuItemList.size(); j++) {
        if (name == internshipMenuItemList.get(j).getName()) {
          internshipMenuItemList.get(j).setQuickHave(true);
        }
      }
    }
    // The section adapters were given these same lists in initData, so setting the flags in place
    // only needs a redraw.
    teachAdapter.notifyDataSetChanged();
    dopsRotateAdapter.notifyDataSetChanged();
    traineeRotateAdapter.notifyDataSetChanged();
    otherAdapter.notifyDataSetChanged();
    orderResourceAdapter.notifyDataSetChanged();
  }

  /**
   * Network changes are ignored; the screen works only from intent extras and local storage.
   */
  @Override
  protected void onNetworkConnected(NetUtils.NetType type) {

  }

  @Override
  protected void onNetworkDisConnected() {

  }

  /**
   * The back button closes the screen without saving, so reorders, additions and removals made
   * here are dropped.
   */
  @OnClick({R.id.top_back_layout, R.id.attachment_txt})
  public void onclick(View v) {
    switch (v.getId()) {
      case R.id.top_back_layout:
        finish();
        break;
      case R.id.attachment_txt:
        setResult(EDIT_HOME_QUICK_MENU_RESULT_CODE);
        // The placeholder is the last element, since onMove refuses moves into or out of that slot
        // and addEditMenu inserts in front of it, so removing by position drops only the
        // placeholder before the list is serialized.
        editMenuItemList.remove(editMenuItemList.size()-1);
        Gson gson = new Gson();
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Overwrites the stored JSON with the new order, under the same identity key that initData
        // reads.
        instance.write(instance.getUserIdentityId(), gson.toJson(editMenuItemList));
        finish();
        break;
    }
  }

  /**
   * 添加至快捷菜单中
   */
  public void addEditMenu(MenuItem item) {
    editMenuItemList.add(editMenuItemList.size() - 1, item);
    editAdapter.notifyDataSetChanged();
    presentation_textview.setText("按住拖动调整排序，还可添加" + (19 - (editMenuItemList.size() - 1)) + "个应用");
  }

  /**
   * 从快捷中删除
   */
  public void delEditMenu(int index) {
    int item = editMenuItemList.get(index).getName();
    for (int i = 0; i < teachMenuItemList.size(); i++) {
      if (item == (teachMenuItemList.get(i).getName())) {
        teachMenuItemList.get(i).setQuickHave(false);
        teachAdapter.notifyDataSetChanged();
      }
    }
    for (int i = 0; i < dopsRotateMenuItemList.size(); i++) {
      if (item == (dopsRotateMenuItemList.get(i).getName())) {
        dopsRotateMenuItemList.get(i).setQuickHave(false);
        dopsRotateAdapter.notifyDataSetChanged();
      }
    }

    for (int i = 0; i < traineeMenuItemList.size(); i++) {
      if (item == (traineeMenuItemList.get(i).getName())) {
        traineeMenuItemList.get(i).setQuickHave(false);
        traineeRotateAdapter.notifyDataSetChanged();
      }
    }

    for (int i = 0; i < otherMenuItemList.size(); i++) {
      if (item == (otherMenuItemList.get(i).getName())) {
        otherMenuItemList.get(i).setQuickHave(false);
        otherAdapter.notifyDataSetChanged();
      }
    }

    for (int i = 0; i < dmMenuItemList.size(); i++) {
      if (item == dmMenuItemList.get(i).getName()) {
        dmMenuItemList.get(i).setQuickHave(false);
        dmAdapter.notifyDataSetChanged();
      }
    }

    for (int i = 0; i < orderResourceMenuItemList.size(); i++) {
      if (item == orderResourceMenuItemList.get(i).getName()) {
        orderResourceMenuItemList.get(i).setQuickHave(false);
        orderResourceAdapter.notifyDataSetChanged();
      }
    }

    for (int i = 0; i < internshipMenuItemList.size(); i++) {
      if (item == internshipMenuItemList.get(i).getName()) {
        internshipMenuItemList.get(i).setQuickHave(false);
        internshipAdapter.notifyDataSetChanged();
      }
    }

    // Removal comes last because the lookup at the top of the method uses index, which would point
    // at a different entry once the list has shifted.
    editMenuItemList.remove(index);
    editAdapter.notifyDataSetChanged();
    presentation_textview.setText("按住拖动调整排序，还可添加" + (19 - (editMenuItemList.size() - 1)) + "个应用");
  }

  /**
   * 在长按拖动中删除
   *
   * @param item
   */
  public void otherDelMenu(MenuItem item) {
    for (int i = 0; i < editMenuItemList.size(); i++) {
      // The placeholder's name is 0, so an item whose name is 0 would match the placeholder as
      // well.
      if (item.getName()==editMenuItemList.get(i).getName()){
        editMenuItemList.remove(i);
        editAdapter.notifyDataSetChanged();
      }

    }
    // Recomputed after the loop, so the count reflects however many entries were removed.
    presentation_textview.setText("按住拖动调整排序，还可添加" + (19 - (editMenuItemList.size() - 1)) + "个应用");
  }
}
