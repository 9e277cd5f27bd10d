/*
 * Runs a screen for creating or editing a lighting scene in three steps: pick a room, assign a
 * function or situation to each light device or group, then set the scene name and icon and save.
 * The activity is the view for LightingSceneCreatePresenter, which loads rooms, function lists and
 * icons, keeps the list of tasks, previews and saves; buttons, adapters and the sliding drawer
 * call into the presenter, and presenter callbacks such as updateRoomList, showFunctions,
 * showDeviceItem and showEditView redraw the views. mStep records the current step, onClick moves
 * it forward and onBackPressed moves it back. mSelectItem is the device item whose functions are
 * open in the drawer, and showFunctions, saveAction and the RGBCW handlers all read or set it. A
 * brightness progress view scales every assigned item at once and is shown only while at least one
 * item has function data.
 */
package com.tuya.smart.scene.lighting.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.light.android.scene.bean.TuyaLightSceneActionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneFunctionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.home.sdk.bean.scene.LightingScenePreviewBean;
import com.tuya.smart.light.scene.data.bean.RoomCheckBean;
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager;
import com.tuya.smart.light.scene.data.utils.TuyaStatUtil;
import com.tuya.smart.light.scene.view.adapter.LightSceneRoomAdapter;
import com.tuya.smart.light.scene.view.data.FunctionData;
import com.tuya.smart.light.scene.view.data.LightSceneActionItem;
import com.tuya.smart.light.scene.view.utils.LightMathUtil;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.scene.lighting.adapter.LightingSceneDeviceAdapter;
import com.tuya.smart.scene.lighting.adapter.LightingSceneSelectAdapter;
import com.tuya.smart.scene.lighting.fragment.LightingSituationFragment;
import com.tuya.smart.scene.lighting.fragment.LightingWhiteColorFragment;
import com.tuya.smart.scene.lighting.model.LightingPreviewModel;
import com.tuya.smart.scene.lighting.presenter.LightingSceneCreatePresenter;
import com.tuya.smart.scene.lighting.utils.ToastUtil;
import com.tuya.smart.scene.lighting.view.ClickableSlidingDrawer;
import com.tuya.smart.scene.lighting.view.ILightingSceneCreateView;
import com.tuya.smart.scene.lighting.view.LightingLinearLayoutManager;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.uispecs.component.ProgressUtils;
import com.tuya.smart.uispecs.component.dialog.SceneIconListManager;
import com.tuya.smart.uispecs.component.dialog.SceneLightingDialog;
import com.tuya.smart.uispecs.component.progress.SceneLightingProgressView;
import com.tuya.smart.uispecs.component.tab.LightPagerTab;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import com.tuya.smart.uispecs.component.util.ViewUtil;
import com.tuya.smart.utils.CommonUtil;
import com.tuya.smart.utils.DensityUtil;
import com.tuyasmart.stencil.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class LightingSceneCreateActivity extends BaseActivity implements ILightingSceneCreateView,
        LightSceneRoomAdapter.OnRoomItemClickListener, View.OnClickListener, LightingSceneDeviceAdapter.OnItemAddClickListener, TextWatcher, SceneLightingProgressView.OnSceneLightingListener {
    private View mLl_steps;
    private TextView mTv_one_step;
    private TextView mTv_two_step;
    private TextView mTv_three_step;
    private View mV_one_step;
    private View mV_step_two;
    private TextView mTv_add_step_tip;
    private View mLl_add_scene_name_icon;
    private View mLl_edit_bottom;
    private View mTv_edit_preview;
    private RecyclerView mRcv_rooms;
    private View mBtn_next_step_1;
    private View mFl_next_step_1;
    private View mLl_step_2;
    private View mTv_preview;
    private View btn_next_step_2;
    private View btn_finish;
    private RecyclerView mRcv_devices;
    private View mV_tab_mask;
    private View mView_shadow_line;
    private SimpleDraweeView mSdv_sceneIcon;
    private FrameLayout mFl_add_scene_icon;
    private EditText mEt_scene_name;
    private View mLl_edit_name;
    private View mTv_set_scene_name;
    private View mFl_btn_finish;
    private NestedScrollView mScroll;
    /**
     * Current step, 1 to 3. onClick sets it after the forward transition and onBackPressed sets it
     * before the backward one; showEditView leaves it at 1.
     */
    private int mStep = 1;
    /**
     * Room id as a string. stepOneToTwo sets it from the checked room, showEditView sets it from
     * the scene being edited, and stepTwoToOne resets it to "". It goes to the presenter and is
     * written into every action as parentRegionId.
     */
    private String mRoomId;
    /**
     * URL from the "click" icon list that is shown in the icon view; the presenter is given the
     * entry at the same position in the default list instead.
     */
    private String mSelectedIcon;
    private LightingSceneCreatePresenter mPresenter;
    private LightSceneRoomAdapter mAreaAdapter;
    private View mFl_loading;
    private SceneLightingProgressView mV_lighting_progress;
    private ClickableSlidingDrawer mSlidingdrawer;
    private View mFl_grey;
    private View mBtn_function_save;
    private View mTv_function_cancel;
    private View mBtn_edit_save;

    private static final String TAG = "LightingSceneCreateActivity";
    private LightPagerTab mPt_scene;
    private ViewPager mVp_scene;
    private LightingSceneSelectAdapter mLightingSceneSelectAdapter;
    private LightingSceneDeviceAdapter mDeviceAdapter;
    private Dialog mDialog;
    /**
     * Parallel icon lists: showIcons takes the same position from both. Each is filled lazily and
     * fetched again while it is still empty.
     */
    private List<String> mSceneClickIcons;
    private List<String> mSceneIcons;
    /**
     * Substring that stepTwoToThree looks for to pick a starting icon when none has been chosen.
     */
    private static final String ICON_DEFAULT_TIP = "dianji";

    /**
     * 当前选中项
     */
    private LightSceneActionItem mSelectItem;
    /**
     * Set only by setLightingProgressVisible. The global layout listener toggles the progress view
     * only while it is true.
     */
    private boolean mProgressNeedShow;
    private Fragment mCurrentFragment;
    /**
     * Brightness captured at touch-down (80 until the first touch). It is the base value for the
     * relative scaling in updataLightingPercent and onLightingPercentUp.
     */
    private int lightingPercent = 80;
    /**
     * Snapshot of the adapter items taken at touch-down. Drag updates and the final preview scale
     * this list, not the live adapter data.
     */
    private List<LightSceneActionItem> lightingActionItemListCurrent = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scene_lighting_activity_scene_create);
        if (TyTheme.INSTANCE.isDarkColor(TyTheme.INSTANCE.getB1())) {
            CommonUtil.initSystemBarColor(this, ContextCompat.getColor(this, R.color.ty_theme_color_b1), true, false);
        } else {
            CommonUtil.initSystemBarColor(this, ContextCompat.getColor(this, R.color.ty_theme_color_b1), true, true);
        }
        initToolbar();
        initView();
        initData();
    }

    private void initView() {
        setDisplayHomeAsUpEnabled();
        setTitle(R.string.ty_light_scene_add);
        mScroll = findViewById(R.id.scroll);
        mLl_steps = findViewById(R.id.ll_steps);
        mTv_one_step = findViewById(R.id.tv_one_step);
        mTv_two_step = findViewById(R.id.tv_two_step);
        mTv_three_step = findViewById(R.id.tv_three_step);
        mV_one_step = findViewById(R.id.v_step_one);
        mV_step_two = findViewById(R.id.v_step_two);
        mTv_add_step_tip = findViewById(R.id.tv_add_step_tip);
        mLl_add_scene_name_icon = findViewById(R.id.ll_add_scene_name_icon);
        mLl_edit_name = findViewById(R.id.ll_edit_name);
        mTv_set_scene_name = findViewById(R.id.tv_set_scene_name);
        mFl_add_scene_icon = findViewById(R.id.fl_add_scene_icon);
        mFl_add_scene_icon.setOnClickListener(this);
        mSdv_sceneIcon = findViewById(R.id.iv_sceneIcon);
        mEt_scene_name = findViewById(R.id.et_scene_name);
        mEt_scene_name.addTextChangedListener(this);
        mRcv_rooms = findViewById(R.id.rcv_rooms);
        mRcv_rooms.setLayoutManager(new LinearLayoutManager(this));
        mRcv_rooms.setFocusable(false);

        mFl_next_step_1 = findViewById(R.id.fl_next_step_1);
        mBtn_next_step_1 = findViewById(R.id.btn_next_step_1);
        mBtn_next_step_1.setOnClickListener(this);
        // The first Next button starts disabled at the 0.7 alpha used for disabled controls, and
        // stays that way until the presenter calls showRoomNextBtn.
        mBtn_next_step_1.setAlpha(0.7f);
        mBtn_next_step_1.setEnabled(false);
        mLl_step_2 = findViewById(R.id.ll_step_2);
        mTv_preview = findViewById(R.id.tv_preview);
        mTv_preview.setOnClickListener(this);
        btn_next_step_2 = findViewById(R.id.btn_next_step_2);
        btn_next_step_2.setOnClickListener(this);
        btn_finish = findViewById(R.id.btn_finish);
        mFl_btn_finish = findViewById(R.id.fl_btn_finish);
        ViewUtil.preventRepeatedClick(btn_finish, this);
        mRcv_devices = findViewById(R.id.rcv_devices);
        // onSeekBarFocusChange casts the layout manager to LightingLinearLayoutManager to switch
        // scrolling off, so the device list must keep this type.
        mRcv_devices.setLayoutManager(new LightingLinearLayoutManager(this));
        mRcv_devices.setFocusable(false);
        mV_lighting_progress = findViewById(R.id.v_lighting_progress);
        mV_lighting_progress.setLightingListener(this);
        mSlidingdrawer = findViewById(R.id.slidingdrawer);
        mFl_grey = findViewById(R.id.fl_grey);
        mTv_function_cancel = findViewById(R.id.tv_cancel_fucntion);
        mTv_function_cancel.setOnClickListener(this);
        mBtn_function_save = findViewById(R.id.btn_save);
        mBtn_function_save.setOnClickListener(this);
        mLl_edit_bottom = findViewById(R.id.ll_edit_bottom);
        findViewById(R.id.tv_delete_edit).setOnClickListener(this);
        mTv_edit_preview = findViewById(R.id.tv_preview_edit);
        mTv_edit_preview.setOnClickListener(this);
        mBtn_edit_save = findViewById(R.id.btn_edit_save);
        ViewUtil.preventRepeatedClick(mBtn_edit_save, this);
        findViewById(R.id.handle).setOnClickListener(this);
        mFl_loading = findViewById(R.id.fl_loading);
        mV_tab_mask = findViewById(R.id.v_tab_mask);
        mView_shadow_line = findViewById(R.id.view_shadow_line);
        mSlidingdrawer.setOnStatusChangeListener(slidingStatusListener);
        // Closed height 0 hides the drawer completely when it is closed.
        mSlidingdrawer.setClosedPostionHeight(0);
        mPt_scene = (LightPagerTab) findViewById(R.id.pt_scene);
        mVp_scene = (ViewPager) findViewById(R.id.vp_scene);

        mLightingSceneSelectAdapter = new LightingSceneSelectAdapter(getSupportFragmentManager());
        mVp_scene.setAdapter(mLightingSceneSelectAdapter);
        // Pages up to 10 away stay attached, so getFragments() still holds them. The page listener
        // and showFunctions look fragments up by page index.
        mVp_scene.setOffscreenPageLimit(10);
        mPt_scene.setViewPager(mVp_scene);
        mVp_scene.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // On each page change, situation selections on every situation page are cleared and
            // the save button is disabled. The fragment at the same index as the page then becomes
            // current and decides whether save is enabled again.
            @Override
            public void onPageSelected(int position) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof LightingSituationFragment) {
                        ((LightingSituationFragment) fragment).rmSelect();
                        enableOrDisableView(false, mBtn_function_save);
                    }
                }
                if (fragments.size() > position) {
                    Fragment fragment = fragments.get(position);
                    mCurrentFragment = fragment;
                    if (mCurrentFragment instanceof LightingWhiteColorFragment) {
                        FunctionData function = ((LightingWhiteColorFragment) mCurrentFragment).getFunction();
                        // When the white/colour page has no function yet, save stays disabled.
                        if (function == null) {
                            return;
                        }
                        // Save is enabled again only when the white/colour page already holds
                        // executor properties.
                        if (function.getExecutorProperty() != null) {
                            enableOrDisableView(true, mBtn_function_save);
                        }
                    } else if (mCurrentFragment instanceof LightingSituationFragment) {
                        // Moving to a situation page resets every white/colour page, so only one
                        // kind of selection can be pending in the drawer.
                        for (Fragment fragment2 : fragments) {
                            if (fragment2 instanceof LightingWhiteColorFragment) {
                                ((LightingWhiteColorFragment) fragment2).reset();
                                enableOrDisableView(false, mBtn_function_save);
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mFl_btn_finish.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (mLl_edit_name.getVisibility() == View.VISIBLE) {
                    mScroll.fullScroll(View.FOCUS_DOWN);
                    mEt_scene_name.requestFocus();
                }
            }
        });
        if (TyTheme.INSTANCE.isDarkColor(TyTheme.INSTANCE.getB1())) {
            mFl_add_scene_icon.setBackground(getResources().getDrawable(R.drawable.dev_icon_bg_dark));
        } else {
            mFl_add_scene_icon.setBackground(getResources().getDrawable(R.drawable.dev_icon_bg_light));
        }
        // Registered here and removed in onDestroy so the observer does not keep this activity
        // alive.
        mLl_steps.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * Enabled views get full alpha and disabled views get 0.7. The same convention is set by hand
     * in several other places.
     */
    public void enableOrDisableView(boolean b, View view) {
        view.setEnabled(b);
        view.setAlpha(b ? 1.0f : 0.7f);
    }

    /**
     * Confirming calls BaseActivity's onBackPressed directly. This skips this class's override, so
     * neither the step handling nor this dialog runs again.
     */
    private void showBackDialog() {
        FamilyDialogUtils.showConfirmAndCancelDialog(this, getString(R.string.ty_light_scene_edit_quit_tip),
                getString(R.string.ty_light_scene_edit_quit_tip_detail), new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        LightingSceneCreateActivity.super.onBackPressed();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
    }

    private void addGreyLay() {
        // ARGB 0x7f000000 is half-transparent black, used to dim the page behind the open drawer.
        mFl_grey.setBackgroundColor(0x7f000000);
    }

    private void rmGreyLay() {
        mFl_grey.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    private void initData() {
        mPresenter = new LightingSceneCreatePresenter(this, this);
        // Asks LightSceneDataModelManager for the scene icon lists. showIcons and stepTwoToThree
        // read them later and fetch again if they are still empty.
        LightSceneDataModelManager.getInstance().getLightingSceneIcons();
        mAreaAdapter = new LightSceneRoomAdapter(this);
        mRcv_rooms.setAdapter(mAreaAdapter);
        mRcv_rooms.addItemDecoration(new LightSceneRoomAdapter.LightingSceneCreateDecoration(this, DensityUtil.dip2px(this, 10)));
        // The rooms arrive later through updateRoomList.
        mPresenter.getRoomBean();
        mAreaAdapter.setItemClickListener(this);
        mDeviceAdapter = new LightingSceneDeviceAdapter(this);
        mDeviceAdapter.setOnItemAddClickListener(this);
        mRcv_devices.setAdapter(mDeviceAdapter);
        mRcv_devices.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every device card after the first gets a top offset of -8dp, so neighbouring
                // cards overlap by 8dp. The first card keeps 0.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 0;
                } else {
                    outRect.top = DensityUtil.dip2px(LightingSceneCreateActivity.this, -8);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first: it is closed and the step does not change.
        if (mSlidingdrawer.isOpen()) {
            mSlidingdrawer.switchDrawer();
            return;
        }
        switch (mStep) {
            case 1:
                if (mPresenter.needShowBackDialog()) {
                    showBackDialog();
                } else {
                    super.onBackPressed();
                }
                break;
            case 2:
                // The step is lowered before the transition method runs, so a back press during
                // the transition sees the new step.
                mStep = 1;
                stepTwoToOne();
                break;
            case 3:
                mStep = 2;
                stepThreeToTwo();
                break;
            default:
                // For any other step value a dialog is shown only when the presenter asks for one;
                // otherwise nothing happens.
                if (mPresenter.needShowBackDialog()) {
                    showBackDialog();
                }
                break;

        }
    }

    @Override
    public void updateRoomList(List<RoomCheckBean> requestRoomBeans) {
        mAreaAdapter.setData(requestRoomBeans);
    }

    @Override
    public void showLoading() {
        // The loading frame and the tab mask cover the drawer content until hideLoading(true).
        mFl_loading.setVisibility(View.VISIBLE);
        mV_tab_mask.setVisibility(View.VISIBLE);
        ProgressUtils.showLoadViewInPage(this);
    }

    @Override
    public void hideLoading(boolean hideMask) {
        // The page loader is always removed, but the covering views go only when hideMask is true.
        ProgressUtils.hideLoadingViewInPage();
        if (hideMask) {
            mFl_loading.setVisibility(View.GONE);
            mV_tab_mask.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFunctions(final List<TuyaLightSceneSituationBean> situationBeans,
                              final List<TuyaLightSceneFunctionBean> functionListBeans) {
        // A new adapter is built for each selected item, so the pages follow that item's old-light
        // flag and switch type rather than those of the previous item.
        mLightingSceneSelectAdapter = new LightingSceneSelectAdapter(getSupportFragmentManager());
        String deviceSwitchType = mPresenter.getDeviceSwitchLedType(mSelectItem);
        boolean isOldLight = mSelectItem.isOldLight();
        mLightingSceneSelectAdapter.setData(isOldLight, deviceSwitchType, situationBeans, functionListBeans);
        mVp_scene.setAdapter(mLightingSceneSelectAdapter);
        mPt_scene.updateIndicator();
        mLightingSceneSelectAdapter.notifyDataSetChanged();
        // Runs after the pager has attached the new fragments, then restores the item's stored
        // selection. When functions exist, page 0 is the white/colour page and situation pages
        // start at 1, so situation group i-1 is used. Example: three fragments with functions give
        // fragment 1 group 0 and fragment 2 group 1. Without functions, fragment i gets group i.
        mVp_scene.post(new Runnable() {
            @Override
            public void run() {
                L.i("onFragmentActivityCreated", "" + getSupportFragmentManager().getFragments().size());
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if (fragments.size() > 0) {
                    for (int i = 0; i < fragments.size(); i++) {
                        if (functionListBeans != null && !functionListBeans.isEmpty()) {
                            if (i == 0) {
                                if (fragments.get(i) instanceof LightingWhiteColorFragment) {
                                    if (mSelectItem != null) {
                                        ((LightingWhiteColorFragment) fragments.get(i)).setCurrentDa(mSelectItem.getFunctionData());
                                    }
                                }
                            } else {
                                showLightingSituationFragment(fragments, i, i - 1, situationBeans);
                            }
                        } else {
                            showLightingSituationFragment(fragments, i, i, situationBeans);
                        }

                    }
                }
            }
        });
        // The loading cover is removed after 500 ms whether or not the posted restore found a
        // match.
        mVp_scene.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading(true);
            }
        }, 500);
    }

    /**
     * Looks for the item's stored situation in group y, matching by situation id or by equal name.
     * On the first match it jumps to page i without animation, gives the fragment the stored data,
     * enables save and stops. If there is no match, the page stays as it is.
     */
    private void showLightingSituationFragment(List<Fragment> fragments, int i, int y, List<TuyaLightSceneSituationBean> situationBeans) {
        if (fragments.get(i) instanceof LightingSituationFragment) {
            if (mSelectItem != null && mSelectItem.getSituationDataBean() != null) {
                TuyaLightSceneSituationDataBean situationDataBean = mSelectItem.getSituationDataBean();
                TuyaLightSceneSituationBean situationBean = situationBeans.get(y);
                for (TuyaLightSceneSituationDataBean bean : situationBean.getData()) {
                    if (bean.getSituationId() == situationDataBean.getSituationId() || TextUtils.equals(bean.getName(), situationDataBean.getName())) {
                        mVp_scene.setCurrentItem(i, false);
                        ((LightingSituationFragment) fragments.get(i)).setCurrentSituationData(mSelectItem.getSituationDataBean(), situationBean);
                        enableOrDisableView(true, mBtn_function_save);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void sucFinishView() {
        // RESULT_OK is set before finish so the calling screen receives it.
        ToastUtil.showFaimlyToast(getApplicationContext(), R.string.ty_del_scene_succ);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showDeviceItem(List<LightSceneActionItem> editItems) {
        // The adapter is refreshed first because the button states and the progress visibility are
        // computed from its new data.
        mDeviceAdapter.setData(editItems);
        notifyButton();
        showLightingPercent();
    }

    /**
     * Edit mode collapses the wizard into one page: the step indicator, room list, Next and Finish
     * are hidden, and the device list, name/icon row and edit bottom bar are shown. mRoomId and
     * mSelectedIcon come from the existing scene, so preview and save use them without going
     * through steps 1 and 3.
     */
    @Override
    public void showEditView(String name, String icon, String areaId) {
        setTitle(R.string.ty_light_scene_edit);
        mRoomId = areaId;
        mSelectedIcon = icon;
        mTv_add_step_tip.setVisibility(View.GONE);
        mSdv_sceneIcon.setImageURI(icon);
        mLl_steps.setVisibility(View.GONE);
        mEt_scene_name.setText(name);
        // Puts the cursor at the end of the loaded name, and clearing focus keeps the keyboard
        // from opening on entry.
        mEt_scene_name.setSelection(mEt_scene_name.getText().length());
        mEt_scene_name.clearFocus();
        mRcv_rooms.setVisibility(View.GONE);
        mRcv_devices.setVisibility(View.VISIBLE);
        mBtn_next_step_1.setVisibility(View.GONE);
        mFl_next_step_1.setVisibility(View.GONE);
        mLl_add_scene_name_icon.setVisibility(View.VISIBLE);
        mFl_btn_finish.setVisibility(View.GONE);
        mTv_set_scene_name.setVisibility(View.GONE);
        mLl_edit_bottom.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mRcv_devices.getLayoutParams();
        layoutParams1.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRcv_devices.setLayoutParams(layoutParams1);
        mLl_edit_name.setBackgroundResource(R.drawable.scene_item_room_bg_12);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLl_edit_name.getLayoutParams();
        layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_13);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_13);
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_27);
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_0);
        mLl_edit_name.setLayoutParams(layoutParams);
    }

    @Override
    public void showRoomNextBtn() {
        mBtn_next_step_1.setAlpha(1);
        mBtn_next_step_1.setEnabled(true);
    }

    @Override
    public void notifyButton() {
        // The edit save button follows the name field: an empty name disables it. In edit mode
        // preview is enabled here and never disabled.
        String name = mEt_scene_name.getText().toString();
        if (TextUtils.isEmpty(name)) {
            mBtn_edit_save.setEnabled(false);
            mBtn_edit_save.setAlpha(0.7f);
        } else {
            mBtn_edit_save.setEnabled(true);
            mBtn_edit_save.setAlpha(1);
        }
        if (mPresenter.isEdit()) {
            mTv_edit_preview.setEnabled(true);
            mTv_edit_preview.setAlpha(1f);
        }
    }

    @Override
    public void showBindDialog() {
        // Both delete dialogs call deleteScene on confirm. The bound variant adds a detail
        // message, while the unbound one passes an empty one.
        FamilyDialogUtils.showConfirmAndCancelDialog(this, getString(R.string.ty_light_scene_manage_delete_tips),
                getString(R.string.ty_light_scene_manage_delete_scene_tips_detail), new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        mPresenter.deleteScene();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    @Override
    public void showUnBindDialog() {
        FamilyDialogUtils.showConfirmAndCancelDialog(this, getString(R.string.ty_light_scene_manage_delete_tips),
                "", new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        mPresenter.deleteScene();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    @Override
    public String getRoomId() {
        return mRoomId;
    }

    @Override
    public DeviceBean getDeviceBean() {
        // Returns null when nothing is selected or the selection is a group.
        return mSelectItem == null || mSelectItem.getDeviceBean() == null ? null : mSelectItem.getDeviceBean();
    }

    @Override
    public GroupBean getGroupBean() {
        return mSelectItem == null || mSelectItem.getGroupBean() == null ? null : mSelectItem.getGroupBean();
    }

    @Override
    public void enableScenesSaveBtn(boolean enable) {
        enableOrDisableView(enable, mBtn_function_save);
    }

    @Override
    public void onItemClick(RoomCheckBean roomCheckBean) {
        // Rooms with neither devices nor groups ignore taps, so they can never be checked or reach
        // step 2.
        if (roomCheckBean.getRoomBean().getDeviceList().isEmpty() && roomCheckBean.getRoomBean().getGroupList().isEmpty()) {
            return;
        }
        mAreaAdapter.updateChecked(roomCheckBean);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next_step_1) {
            // Step 2 starts only when a room is checked; otherwise the tap does nothing.
            RoomCheckBean selectRoomCheckBean = mAreaAdapter.getSelectRoomCheckBean();
            if (selectRoomCheckBean != null) {
                stepOneToTwo(selectRoomCheckBean);
                mStep = 2;
            }
        } else if (v.getId() == R.id.btn_next_step_2) {
            stepTwoToThree();
            mStep = 3;
        } else if (v.getId() == R.id.handle) {
            mSlidingdrawer.switchDrawer();
        } else if (v.getId() == R.id.tv_cancel_fucntion) {
            mSlidingdrawer.switchDrawer();
        } else if (v.getId() == R.id.btn_save) {
            // The drawer is closed before saveAction reads the current page of the adapter.
            mSlidingdrawer.switchDrawer();
            saveAction();
        } else if (v.getId() == R.id.fl_add_scene_icon) {
            if (mPresenter.isEdit()) {
                // Each analytics call sends a fixed event id, and create mode and edit mode send
                // different ids.
                TuyaStatUtil.sendTianYanEvent("ty_JTcHLmniMVKMZgAwaif2JUDCs0USMFED");
            } else {
                TuyaStatUtil.sendTianYanEvent("ty_2Dmt1Oqs2AxoADRBXCPEMW9B6liGXAdW");
            }
            showIcons();
        } else if (v.getId() == R.id.btn_finish) {
            saveScene();
        } else if (v.getId() == R.id.tv_delete_edit) {
            TuyaStatUtil.sendTianYanEvent("ty_4LzB5y9kqd2lvhvYV6EkgwhQkC4VoXR3");
            mPresenter.checkBind();
        } else if (v.getId() == R.id.tv_preview_edit || v.getId() == R.id.tv_preview) {
            if (v.getId() == R.id.tv_preview_edit) {
                TuyaStatUtil.sendTianYanEvent("ty_lybqWPZaOUd9TmA5DDCbWPIGkIcAVTSw");
            } else {
                TuyaStatUtil.sendTianYanEvent("ty_Il9za4joVJ9Bj8yKUfIdGDDY9l9n8sz3");
            }
            // Both preview buttons preview the whole room through the presenter.
            mPresenter.previewSceneArea(mRoomId);
        } else if (v.getId() == R.id.btn_edit_save) {
            saveScene();
        }
    }

    @Override
    public void updataLightingPercent(int percent) {
        // While the user drags, the adapter rescales the touch-down snapshot from the start
        // percent to the current one. Without a snapshot nothing happens.
        if (lightingActionItemListCurrent != null && lightingActionItemListCurrent.size() > 0) {
            mDeviceAdapter.updataLightingPercent(lightingActionItemListCurrent, lightingPercent, percent);
        }
    }

    /**
     * 手放开进度条UI最终状态
     *
     * @param percent
     */
    @Override
    public void onLightingPercentUp(int percent) {
        // A preview is sent only when the released percent differs from the starting one. Example:
        // starting at 80 and releasing at 80 sends nothing, while releasing at 50 sends (80, 50).
        if (lightingActionItemListCurrent != null && lightingActionItemListCurrent.size() > 0 && lightingPercent != percent) {
            mPresenter.isOperate();
            mPresenter.lightingSceneBrightPreview(lightingPercent, percent);
        }
    }

    @Override
    public void updateTasks() {
        // Hands the adapter's current items to the presenter as the tasks for the selected room.
        mPresenter.updateTasks(mRoomId, mDeviceAdapter.getData());
    }

    @Override
    public void viewTouchDown() {
        // Copies the adapter list, so changes to it during the drag do not alter the list being
        // scaled. It also fixes the base percent that the later drag callbacks use.
        lightingActionItemListCurrent = new ArrayList<>(mDeviceAdapter.getData());
        lightingPercent = mPresenter.getLightingPercent(lightingActionItemListCurrent);
        mV_lighting_progress.onShowHeight(lightingPercent);
    }

    private void saveScene() {
        String sceneName = mEt_scene_name.getText().toString();
        // The name is read at the moment of the tap, so the last edit counts.
        mPresenter.saveScene(sceneName, mRoomId);
    }

    private void showIcons() {
        if (mSceneIcons == null || mSceneIcons.isEmpty()) {
            mSceneIcons = LightSceneDataModelManager.getInstance().getLightSceneIconDefault();
        }
        if (mSceneClickIcons == null || mSceneClickIcons.isEmpty()) {
            mSceneClickIcons = LightSceneDataModelManager.getInstance().getLightSceneIconClick();
        }
        // On selection, the click-list URL is shown, the default-list entry at the same position
        // goes to the presenter, and the dialog kept in mDialog is dismissed.
        SceneIconListManager sceneIconManager = new SceneIconListManager(this, this.getString(R.string.ty_light_scene_icon_select), mSceneIcons, mSceneClickIcons, mSelectedIcon, new SceneIconListManager.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mPresenter.isOperate();
                mSelectedIcon = mSceneClickIcons.get(position);
                mSdv_sceneIcon.setImageURI(Uri.parse(mSelectedIcon));
                mPresenter.saveIcon(mSceneIcons.get(position));
                mDialog.dismiss();
            }
        });
        mDialog = SceneLightingDialog.Builder.create().
                ContentBuild(sceneIconManager).bottom(true).cancelable(true).build().show(this);
    }

    private void saveAction() {
        // The adapter's current page is used first. If it reports none, the first attached
        // fragment is used instead.
        mCurrentFragment = mLightingSceneSelectAdapter.getCurrentFragment();
        //这里表示当前Fragment为空可能是丢失
        if (mCurrentFragment == null) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments.size() > 0) {
                mCurrentFragment = fragments.get(0);
            }
        }

        TuyaLightSceneActionBean sceneActionBean = new TuyaLightSceneActionBean();
        int type;
        // Groups map to entity id = group id, type 3 and executor "lightGroup"; devices map to the
        // device id, type 1 and "lightDevice". rmTask uses the same ids to remove the task.
        if (mSelectItem.getGroupBean() != null) {
            sceneActionBean.setEntityId(String.valueOf(mSelectItem.getGroupBean().getId()));
            sceneActionBean.setEntityName(mSelectItem.getGroupBean().getName());
            type = 3;
            sceneActionBean.setActionExecutor("lightGroup");
        } else {
            sceneActionBean.setEntityId(mSelectItem.getDeviceBean().getDevId());
            sceneActionBean.setEntityName(mSelectItem.getDeviceBean().getName());
            type = 1;
            sceneActionBean.setActionExecutor("lightDevice");
        }
        // A situation choice clears any function data. It turns on the switch key, sets work_mode
        // to "scene" and puts the situation data under its dp code. The extras record the
        // situation id, room, cell background and name.
        if (mCurrentFragment instanceof LightingSituationFragment) {
            mSelectItem.setFunctionData(null);
            LightingSituationFragment fragment = (LightingSituationFragment) mCurrentFragment;
            TuyaLightSceneSituationDataBean selectDataBean = fragment.getSelectDataBean();
            mSelectItem.setSituationDataBean(selectDataBean);
            Map<String, Object> params = new HashMap<>();
            Map<String, Object> extraProperties = new HashMap<>();
            params.put(mPresenter.getDeviceSwitchLedType(mSelectItem), true);
            params.put("work_mode", "scene");
            params.put(selectDataBean.getDpCode(), selectDataBean.getSceneData());
            sceneActionBean.setExecutorProperty(params);
            extraProperties.put("sceneId", selectDataBean.getSituationId());
            extraProperties.put("parentRegionId", mRoomId);
            extraProperties.put("selectCellBackground", selectDataBean.getSelectCellBackground());
            extraProperties.put("sceneName", selectDataBean.getName());
            sceneActionBean.setExtraProperty(extraProperties);
        } else if (mCurrentFragment instanceof LightingWhiteColorFragment) {
            mSelectItem.setSituationDataBean(null);
            LightingWhiteColorFragment fragment = (LightingWhiteColorFragment) mCurrentFragment;
            FunctionData functionUtil = fragment.getFunction();
            FunctionData functionData = new FunctionData();
            if (functionUtil != null) {
                functionData.setName(functionUtil.getName());
                functionData.setExtraProperty(new HashMap<String, Object>(functionUtil.getExtraProperty()));
                functionData.setExecutorProperty(new HashMap<String, Object>(functionUtil.getExecutorProperty()));
                mSelectItem.setFunctionData(functionData);
                sceneActionBean.setExecutorProperty(functionData.getExecutorProperty());
                sceneActionBean.setExtraProperty(functionData.getExtraProperty());
                sceneActionBean.getExtraProperty().put("parentRegionId", mRoomId);
            } else {
                // With no function on the page, nothing is previewed or saved.
                return;
            }
        }


        List<TuyaLightSceneActionBean> actionBeans = new ArrayList<>();
        actionBeans.add(sceneActionBean);
        LightingScenePreviewBean sceneBean = new LightingScenePreviewBean();
        sceneBean.setActions(actionBeans);
        sceneBean.setParentRegionId(mRoomId);
        sceneBean.setType(type);
        // The single action is previewed on the device and recorded as a task; then the list and
        // the progress visibility are refreshed.
        mPresenter.previewScene(sceneBean);
        mPresenter.saveAction(sceneActionBean);
        mDeviceAdapter.notifyDataSetChanged();
        showLightingPercent();
    }

    /**
     * The progress bar shows when at least one item has function data. Situation-only items and an
     * empty list hide it.
     */
    private void showLightingPercent() {
        List<LightSceneActionItem> data = mDeviceAdapter.getData();
        boolean value = false;
        for (LightSceneActionItem item : data) {
            if (item.getFunctionData() != null) {
                value = true;
                break;
            }
        }
        setLightingProgressVisible(value);
    }

    private void setLightingProgressVisible(boolean value) {
        mProgressNeedShow = value;
        mV_lighting_progress.setVisibility(value ? View.VISIBLE : View.GONE);
        mView_shadow_line.setVisibility(value ? View.GONE : View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRcv_devices.getLayoutParams();
        // The device list gets a 120dp bottom margin while the progress bar shows and 80dp
        // otherwise, and the shadow line is shown only when the bar is hidden.
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(value ? R.dimen.dp_120 : R.dimen.dp_80);
        mRcv_devices.setLayoutParams(layoutParams);
    }

    private void stepOneToTwo(RoomCheckBean selectRoomCheckBean) {
        enableOrDisableView(false, mBtn_function_save);
        // The room id is turned into a string here. Steps 2 and 3 and every saved action use this
        // string.
        mRoomId = "" + selectRoomCheckBean.getRoomBean().getRoomId();
        mBtn_next_step_1.setVisibility(View.GONE);
        mFl_next_step_1.setVisibility(View.GONE);
        mRcv_rooms.setVisibility(View.GONE);
        mRcv_devices.setVisibility(View.VISIBLE);
        mLl_step_2.setVisibility(View.VISIBLE);
        // Step 1 is marked finished by its background and empty text, and step 2 is highlighted.
        mTv_one_step.setBackgroundResource(R.drawable.scene_lighting_step_finished);
        mTv_one_step.setText("");
        mTv_two_step.setBackgroundResource(R.drawable.scene_lighting_circle_selector);
        mTv_two_step.setTextColor(Color.WHITE);
        mV_one_step.setBackgroundColor(getResources().getColor(R.color.uispecs_lighting_main_color));
        mTv_add_step_tip.setText(R.string.ty_light_scene_add_device_tip);
        // The presenter builds the device and group items for the chosen room.
        List<LightSceneActionItem> deviceBeans = mPresenter.getLightingActions(selectRoomCheckBean);
        mDeviceAdapter.setData(deviceBeans);
        notifyButton();
    }

    private void stepTwoToThree() {
        mTv_two_step.setBackgroundResource(R.drawable.scene_lighting_step_finished);
        mTv_two_step.setText("");
        mTv_three_step.setTextColor(Color.WHITE);
        mTv_three_step.setBackgroundResource(R.drawable.scene_lighting_circle_selector);
        mV_step_two.setBackgroundColor(getResources().getColor(R.color.uispecs_lighting_main_color));
        mRcv_devices.setVisibility(View.GONE);
        // The progress bar is hidden on the name step; stepThreeToTwo works out its visibility
        // again.
        setLightingProgressVisible(false);

        mLl_step_2.setVisibility(View.GONE);
        mLl_add_scene_name_icon.setVisibility(View.VISIBLE);
        mFl_btn_finish.setVisibility(View.VISIBLE);
        mTv_add_step_tip.setVisibility(View.GONE);
        if (mSceneIcons == null || mSceneIcons.isEmpty()) {
            mSceneIcons = LightSceneDataModelManager.getInstance().getLightSceneIconDefault();
        }
        if (mSceneClickIcons == null || mSceneClickIcons.isEmpty()) {
            mSceneClickIcons = LightSceneDataModelManager.getInstance().getLightSceneIconClick();
        }
        // With no icon chosen yet, the first click icon containing ICON_DEFAULT_TIP is shown, and
        // the first default icon containing it goes to the presenter. If no entry matches, no icon
        // is set.
        if (TextUtils.isEmpty(mSelectedIcon)) {
            for (String icon : mSceneClickIcons) {
                if (icon.contains(ICON_DEFAULT_TIP)) {
                    mSelectedIcon = icon;
                    mSdv_sceneIcon.setImageURI(Uri.parse(mSelectedIcon));
                    break;
                }
            }
            for (String iconOld : mSceneIcons) {
                if (iconOld.contains(ICON_DEFAULT_TIP)) {
                    mPresenter.saveIcon(iconOld);
                    break;
                }
            }
        }
        // The name is reset to the default string every time step 3 opens, replacing a name typed
        // earlier. setText also fires afterTextChanged, which enables the save buttons.
        mEt_scene_name.setText(R.string.ty_light_scene_default_name);
        mEt_scene_name.setSelection(mEt_scene_name.getText().length());
        mEt_scene_name.clearFocus();

    }

    /**
     * Restores the step 2 indicator text and colours and shows the device list again. It
     * recomputes the progress visibility that stepTwoToThree cleared and hides the keyboard left
     * open from the name field.
     */
    private void stepThreeToTwo() {
        mTv_two_step.setBackgroundResource(R.drawable.scene_lighting_circle_selector);
        mTv_two_step.setText("2");
        mTv_three_step.setTextColor(getResources().getColor(R.color.ty_theme_color_b1_n4));
        mTv_three_step.setBackgroundResource(R.drawable.scene_lighting_circle);
        mLl_step_2.setVisibility(View.VISIBLE);
        mV_step_two.setBackgroundColor(getResources().getColor(R.color.ty_theme_color_b1_n7));
        mRcv_devices.setVisibility(View.VISIBLE);
        mLl_add_scene_name_icon.setVisibility(View.GONE);
        mEt_scene_name.clearFocus();
        mFl_btn_finish.setVisibility(View.GONE);
        mTv_add_step_tip.setVisibility(View.VISIBLE);
        showLightingPercent();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEt_scene_name.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void stepTwoToOne() {
        // Clearing the room and removing every task in the presenter means picking a room again
        // starts with no actions.
        mRoomId = "";
        mBtn_next_step_1.setVisibility(View.VISIBLE);
        mFl_next_step_1.setVisibility(View.VISIBLE);
        mRcv_rooms.setVisibility(View.VISIBLE);
        mRcv_devices.setVisibility(View.GONE);
        setLightingProgressVisible(false);
        mLl_step_2.setVisibility(View.GONE);
        mTv_one_step.setBackgroundResource(R.drawable.scene_lighting_circle_selector);
        mTv_one_step.setText("1");
        mTv_two_step.setTextColor(getResources().getColor(R.color.ty_theme_color_b1_n4));
        mTv_two_step.setBackgroundResource(R.drawable.scene_lighting_circle);
        mV_one_step.setBackgroundColor(getResources().getColor(R.color.ty_theme_color_b1_n7));
        mTv_add_step_tip.setText(R.string.ty_light_scene_add_area_tip);
        mPresenter.rmAllTasks();
    }

    /**
     * Removes a task by group id (as a string) or by device id, the same keys saveAction uses as
     * entity ids.
     */
    private void rmTask(LightSceneActionItem deviceBean) {
        if (deviceBean.getGroupBean() != null) {
            mPresenter.rmTask(String.valueOf(deviceBean.getGroupBean().getId()));
        } else {
            mPresenter.rmTask(deviceBean.getDeviceBean().getDevId());
        }
    }

    private void requestFunctionList(LightSceneActionItem deviceBean) {
        // Save stays disabled until a page in the drawer reports a usable selection.
        enableOrDisableView(false, mBtn_function_save);
        getFunctionList(deviceBean);
    }

    private void getFunctionList(LightSceneActionItem deviceBean) {
        // mSelectItem must be set before the presenter request, because showFunctions reads it
        // when the function list comes back. switchDrawer toggles the drawer, which is closed at
        // this point, and the loading cover stays until the delayed hideLoading in showFunctions.
        mSelectItem = deviceBean;
        mSlidingdrawer.switchDrawer();
        showLoading();
        if (deviceBean.getGroupBean() != null) {
            mPresenter.requestFunctionListByGroup(deviceBean.getGroupBean());
        } else {
            mPresenter.requestFunctionList(deviceBean.getDeviceBean());
        }
    }

    @Override
    public void onItemAddClick(final LightSceneActionItem deviceBean) {
        mPresenter.isOperate();
        // The add button works as a toggle. An item with nothing assigned opens the function
        // drawer after the keyboard is hidden. An item with a function or situation has both
        // cleared and its task removed.
        if (deviceBean.getSituationDataBean() == null && deviceBean.getFunctionData() == null) {
            enableOrDisableView(false, mBtn_function_save);
            delayHideIMM(deviceBean);
        } else {
            deviceBean.setSituationDataBean(null);
            deviceBean.setFunctionData(null);
            mDeviceAdapter.notifyDataSetChanged();
            rmTask(deviceBean);
            showLightingPercent();
        }

    }

    /**
     * When the item's mix_rgbcw value has its white part on, that part is removed. If white or
     * colour remains, the reduced function is saved; otherwise the item is emptied and its task
     * removed. In any other case the function drawer opens. A missing executor map or key gives
     * the string "null" from String.valueOf.
     */
    @Override
    public void onItemRgbcwMainAddClick(LightSceneActionItem deviceBean) {
        if (deviceBean.getFunctionData() != null) {
            deviceBean.setSituationDataBean(null);
            Map<String, Object> emptyMap = new HashMap<>();
            String mix_rgbcw_value = String.valueOf((deviceBean.getFunctionData().getExecutorProperty() != null ? deviceBean.getFunctionData().getExecutorProperty() : emptyMap).get("mix_rgbcw"));
            boolean checkItem = LightMathUtil.mixRgbcwToWhiteCheck(mix_rgbcw_value);
            if (checkItem) {
                FunctionData data = deleteRgbcwMainAction(deviceBean);
                if (checkFunction(data)) {
                    updateRgbcwView(deviceBean, data);
                    mDeviceAdapter.notifyDataSetChanged();
                } else {
                    // updateRgbcwView saves the reduced action and puts data back on the item.
                    // Setting null again afterwards leaves the item empty before rmTask removes
                    // the task.
                    deviceBean.setFunctionData(null);
                    updateRgbcwView(deviceBean, data);
                    deviceBean.setFunctionData(null);
                    mDeviceAdapter.notifyDataSetChanged();
                    rmTask(deviceBean);
                }
                showLightingPercent();
            } else {
                requestFunctionList(deviceBean);
            }
        } else {
            requestFunctionList(deviceBean);
        }
    }

    /**
     * Same flow as the main handler, but for the colour part of mix_rgbcw and the color_rgba
     * extra.
     */
    @Override
    public void onItemRgbcwSecondaryAddClick(LightSceneActionItem deviceBean) {
        if (deviceBean.getFunctionData() != null) {
            deviceBean.setSituationDataBean(null);
            Map<String, Object> emptyMap = new HashMap<>();
            String mix_rgbcw_value = String.valueOf((deviceBean.getFunctionData().getExecutorProperty() != null ? deviceBean.getFunctionData().getExecutorProperty() : emptyMap).get("mix_rgbcw"));
            boolean checkItem = LightMathUtil.mixRgbcwToColorCheck(mix_rgbcw_value);
            if (checkItem) {
                FunctionData data = deleteRgbcwSecondaryAction(deviceBean);
                if (checkFunction(data)) {
                    updateRgbcwView(deviceBean, data);
                    mDeviceAdapter.notifyDataSetChanged();
                } else {
                    deviceBean.setFunctionData(null);
                    updateRgbcwView(deviceBean, data);
                    deviceBean.setFunctionData(null);
                    mDeviceAdapter.notifyDataSetChanged();
                    rmTask(deviceBean);
                }
                showLightingPercent();
            } else {
                requestFunctionList(deviceBean);
            }
        } else {
            requestFunctionList(deviceBean);
        }
    }

    /**
     * Changes the item's own FunctionData in place. It drops white_rgba and turns the white state
     * off in mix_rgbcw. The switch key is set true only if white or colour is still on. When
     * mix_rgbcw is missing or empty, only the extra is removed.
     */
    private FunctionData deleteRgbcwMainAction(LightSceneActionItem item) {
        FunctionData data = item.getFunctionData();
        data.getExtraProperty().remove("white_rgba");

        if (data.getExecutorProperty().containsKey("mix_rgbcw") && !TextUtils.isEmpty(String.valueOf(data.getExecutorProperty().get("mix_rgbcw")))) {
            String changeMixRgbcwValue = LightMathUtil.changeMixRgbcwWhiteState(false, String.valueOf(data.getExecutorProperty().get("mix_rgbcw")));
            data.getExecutorProperty().put("mix_rgbcw", changeMixRgbcwValue);
            boolean changeMixRgbcwWhite = LightMathUtil.mixRgbcwToWhiteCheck(changeMixRgbcwValue);
            boolean changeMixRgbcwColor = LightMathUtil.mixRgbcwToColorCheck(changeMixRgbcwValue);
            String switch_led = mPresenter.getDeviceSwitchLedType(item);
            data.getExecutorProperty().put(switch_led, changeMixRgbcwWhite || changeMixRgbcwColor);
        }

        return data;
    }

    /**
     * Mirror of deleteRgbcwMainAction for the colour state and the color_rgba extra.
     */
    private FunctionData deleteRgbcwSecondaryAction(LightSceneActionItem item) {
        FunctionData data = item.getFunctionData();
        data.getExtraProperty().remove("color_rgba");
        if (data.getExecutorProperty().containsKey("mix_rgbcw") && !TextUtils.isEmpty(String.valueOf(data.getExecutorProperty().get("mix_rgbcw")))) {
            String changeMixRgbcwValue = LightMathUtil.changeMixRgbcwColorState(false, String.valueOf(data.getExecutorProperty().get("mix_rgbcw")));
            data.getExecutorProperty().put("mix_rgbcw", changeMixRgbcwValue);

            boolean changeMixRgbcwWhite = LightMathUtil.mixRgbcwToWhiteCheck(changeMixRgbcwValue);
            boolean changeMixRgbcwColor = LightMathUtil.mixRgbcwToColorCheck(changeMixRgbcwValue);
            String switch_led = mPresenter.getDeviceSwitchLedType(item);
            data.getExecutorProperty().put(switch_led, changeMixRgbcwWhite || changeMixRgbcwColor);
        }
        return data;
    }

    /**
     * 检查是否有颜色或色温控制权
     *
     * @param data
     * @return
     */
    public boolean checkFunction(FunctionData data) {
        // A missing key gives the string "null", which is passed to both LightMathUtil checks like
        // any other value.
        String mix_rgbcw = String.valueOf(data.getExecutorProperty().get("mix_rgbcw"));
        boolean b_colour = LightMathUtil.mixRgbcwToWhiteCheck(mix_rgbcw);
        boolean d_colour = LightMathUtil.mixRgbcwToColorCheck(mix_rgbcw);
        return b_colour || d_colour;
    }

    /**
     * Builds the action the same way saveAction does, using the item's group or device. The
     * property maps are those of data itself, so putting parentRegionId also writes it into the
     * item's extra properties.
     */
    private void updateRgbcwView(LightSceneActionItem deviceBean, FunctionData data) {
        TuyaLightSceneActionBean sceneActionBean = new TuyaLightSceneActionBean();
        int type;
        if (deviceBean.getGroupBean() != null) {
            sceneActionBean.setEntityId(String.valueOf(deviceBean.getGroupBean().getId()));
            sceneActionBean.setEntityName(deviceBean.getGroupBean().getName());
            type = 3;
            sceneActionBean.setActionExecutor("lightGroup");
        } else {
            sceneActionBean.setEntityId(deviceBean.getDeviceBean().getDevId());
            sceneActionBean.setEntityName(deviceBean.getDeviceBean().getName());
            type = 1;
            sceneActionBean.setActionExecutor("lightDevice");
        }
        deviceBean.setSituationDataBean(null);
        deviceBean.setFunctionData(data);
        sceneActionBean.setExecutorProperty(data.getExecutorProperty());
        sceneActionBean.setExtraProperty(data.getExtraProperty());
        sceneActionBean.getExtraProperty().put("parentRegionId", mRoomId);


        List<TuyaLightSceneActionBean> actionBeans = new ArrayList<>();
        actionBeans.add(sceneActionBean);
        LightingScenePreviewBean sceneBean = new LightingScenePreviewBean();
        sceneBean.setActions(actionBeans);
        sceneBean.setParentRegionId(mRoomId);
        sceneBean.setType(type);
        // Records the action with the presenter, then recomputes the overall percent shown by the
        // progress view.
        mPresenter.saveAction(sceneActionBean);
        onItemSeekBarChange(deviceBean);
    }

    private void delayHideIMM(final LightSceneActionItem deviceBean) {
        // The keyboard is hidden first. After 300 ms, mSafeHandler opens the drawer for the item
        // carried in msg.obj.
        CommonUtil.hideIMM(this);
        Message obtainMessage = mSafeHandler.obtainMessage();
        obtainMessage.obj = deviceBean;
        mSafeHandler.sendMessageDelayed(obtainMessage, 300);

    }

    /**
     * Destroyed in onDestroy, so a drawer-open message still pending does not run after the
     * activity is gone.
     */
    SafeHandler mSafeHandler = new SafeHandler(this, new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            LightSceneActionItem deviceBean = (LightSceneActionItem) msg.obj;
            getFunctionList(deviceBean);
            return false;
        }
    });

    @Override
    public void onItemClick(LightSceneActionItem deviceBean) {
        mPresenter.isOperate();

        // Tapping an item reopens the drawer only when it already has a function or situation.
        // Empty items are handled by the add button.
        if (deviceBean.getFunctionData() != null || deviceBean.getSituationDataBean() != null) {
            delayHideIMM(deviceBean);
        }
    }

    @Override
    public void onItemSeekBarChange(LightSceneActionItem deviceBean) {
        mSelectItem = deviceBean;
        // This local hides the touch-down field; the percent is recomputed from all current
        // adapter items.
        int lightingPercent = mPresenter.getLightingPercent(mDeviceAdapter.getData());
        mV_lighting_progress.updateProgressView(lightingPercent);
    }

    @Override
    public void onSeekBarFocusChange(boolean isTouchingSeekBar) {
        mPresenter.isOperate();

        LightingLinearLayoutManager layoutManager = (LightingLinearLayoutManager) mRcv_devices.getLayoutManager();
        // List scrolling is switched off while a seek bar is being touched, so vertical moves do
        // not scroll the list during the drag.
        layoutManager.setScrollEnabled(!isTouchingSeekBar);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watcher is registered in initView, before initData creates the presenter, so the
        // presenter may still be null here.
        if (mPresenter != null) {
            mPresenter.isOperate();
        }
        String name = s.toString();
        // An empty name disables the drawer save, edit save and finish buttons together, and any
        // non-empty name enables all three.
        if (TextUtils.isEmpty(name)) {
            mBtn_function_save.setAlpha(0.7f);
            mBtn_edit_save.setAlpha(0.7f);
            mBtn_function_save.setEnabled(false);
            mBtn_edit_save.setEnabled(false);
            btn_finish.setAlpha(0.7f);
            btn_finish.setEnabled(false);
        } else {
            mBtn_function_save.setAlpha(1f);
            mBtn_edit_save.setAlpha(1f);
            mBtn_function_save.setEnabled(true);
            mBtn_edit_save.setEnabled(true);
            btn_finish.setAlpha(1f);
            btn_finish.setEnabled(true);
        }
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the handler, presenter and layout listener stops queued messages, presenter
        // callbacks and layout callbacks reaching a destroyed activity.
        mSafeHandler.destroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mLl_steps.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }


    @Override
    public void onPreview(LightingPreviewModel model) {
        //暂不处理
    }

    /**
     * 监听软键盘高低变化
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The keyboard height is estimated as the root view height minus the bottom of the
            // visible frame. Example: root 2000px and visible bottom 1200px give 800px, which
            // exceeds 120dp (360px at density 3), so the progress bar is hidden and the shadow
            // line shown.
            if (mProgressNeedShow) {
                Rect r = new Rect();
                mLl_steps.getWindowVisibleDisplayFrame(r);
                int screenHeight = mLl_steps.getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                int visibleThrehold = DensityUtil.dip2px(MicroContext.getApplication(), 120.0f);
                //软键盘高度大于120dp时隐藏进度条
                if (heightDifference <= visibleThrehold) {
                    mV_lighting_progress.setVisibility(View.VISIBLE);
                    mView_shadow_line.setVisibility(View.GONE);
                } else {
                    mV_lighting_progress.setVisibility(View.GONE);
                    mView_shadow_line.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private ClickableSlidingDrawer.OnStatusChangeListener slidingStatusListener = new ClickableSlidingDrawer.OnStatusChangeListener() {
        @Override
        public void onOpen() {
            // The page is dimmed as soon as the drawer opens and undimmed as soon as closing
            // begins, not when closing ends.
            addGreyLay();
        }


        @Override
        public void onClosing() {
            rmGreyLay();
        }

        @Override
        public void onClosed() {
        }

        @Override
        public void onOpenPartly() {
        }

    };
}
