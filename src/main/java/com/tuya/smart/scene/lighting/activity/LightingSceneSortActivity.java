/*
 * Shows room scenes in a list where the user can reorder, toggle and delete them, with an
 * empty-state view once none remain. The presenter supplies the data and does the sorting, bind
 * checks and deletion. This activity acts as both the adapter's listener and the presenter's view:
 * it relays adapter events to the presenter and shows the dialogs and list updates the presenter
 * asks for. Deleting takes two steps: checkBind leads to a confirmation dialog, and only
 * confirming it calls deleteScene, after which updateData drops the item. The Done button posts a
 * UI update event and closes the page.
 */
package com.tuya.smart.scene.lighting.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.bean.RoomSceneBean;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.scene.lighting.adapter.LightingSceneItemSortAdapter;
import com.tuya.smart.scene.lighting.adapter.LightingSceneSortAdapter;
import com.tuya.smart.scene.lighting.presenter.LightingSceneSortPresenter;
import com.tuya.smart.scene.lighting.view.ILightingSceneSortView;
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.util.FamilyThemeDialogUtils;
import com.tuya.smart.utils.CommonUtil;
import com.tuya.smart.utils.DensityUtil;
import com.tuyasmart.stencil.base.activity.BaseActivity;
import com.tuyasmart.stencil.event.EventSender;

import java.util.List;

/**
 * 场景排序
 */
@Deprecated
public class LightingSceneSortActivity extends BaseActivity implements LightingSceneSortAdapter.LightingSortListener, ILightingSceneSortView, View.OnClickListener {
    private LightingSceneSortAdapter mLightingSceneSortAdapter;
    private LightingSceneSortPresenter mPresenter;
    private RecyclerView mRecycler_view;
    private View mBtn_done;
    private View mRl_empty;
    /**
     * The room the list is opened for, read from the roomId extra (0 when the extra is absent) and
     * passed to the adapter along with the data.
     */
    private long mRoomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scene_lighting_activity_sort_scene);
        CommonUtil.initSystemBarColor(this, ContextCompat.getColor(this, R.color.uispecs_lighting_app_bg_color), true, false);
        initToolbar();
        setToolBarColor(Color.WHITE);
        initView();
        initData();
    }

    private void initView() {
        setTitle(R.string.ty_light_scene_manage_nav_title);
        mRecycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecycler_view.setLayoutManager(layoutManager);
        mBtn_done = findViewById(R.id.btn_done);
        mBtn_done.setOnClickListener(this);
        mRl_empty = findViewById(R.id.rl_empty);

        // After the first layout pass the listener removes itself so it runs only once. It then
        // posts a scroll to the top with a 1 ms delay, which runs after layout has settled and
        // leaves the list showing its first item.
        mRecycler_view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRecycler_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mRecycler_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRecycler_view.scrollToPosition(0);
                    }
                }, 1);
            }
        });
    }

    private void initData() {
        mRoomId = getIntent().getLongExtra("roomId", 0);

        mPresenter = new LightingSceneSortPresenter(this, this);
        List<RoomSceneBean> beans = mPresenter.getRoomSceneBean();
        // The adapter is created only when there is data. With an empty list the adapter field
        // stays null and only the empty view is shown.
        if (!beans.isEmpty()) {
            mLightingSceneSortAdapter = new LightingSceneSortAdapter(this);
            mLightingSceneSortAdapter.setLightingSortListener(this);
            mRecycler_view.setAdapter(mLightingSceneSortAdapter);
            mLightingSceneSortAdapter.setData(beans, mRoomId);
            // Item spacing is converted from 12 dp and 10 dp to pixels for the current screen
            // density.
            mRecycler_view.addItemDecoration(new LightingSceneSortAdapter.LightingSceneSortDecoration(
                    this,
                    DensityUtil.dip2px(this, 12.0F),
                    DensityUtil.dip2px(this, 10.0F)));
        } else {
            mRl_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String getPageName() {
        return LightingSceneSortActivity.class.getName();
    }

    /**
     * Redraws every row after the adapter reports a switch change.
     */
    @Override
    public void onSwitch() {
        mLightingSceneSortAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSort(RoomSceneBean roomSceneBean) {
        mPresenter.sortScene(roomSceneBean);
    }

    @Override
    public void onDelete(final LightSmartSceneBean bean, LightingSceneItemSortAdapter adapter) {
        // A null scene is ignored. Otherwise the presenter's bind check decides which confirmation
        // comes next.
        if (bean == null) {
            return;
        }
        mPresenter.checkBind(bean);
    }

    /**
     * Confirmation dialog with an explanatory detail text. Confirming asks the presenter to delete
     * the scene, and cancelling does nothing else.
     */
    @Override
    public void showBindDialog(final LightSmartSceneBean code) {
        FamilyThemeDialogUtils.newBlackInstance().showConfirmAndCancelDialog(this,
                getString(R.string.ty_light_scene_manage_delete_tips),
                getString(R.string.ty_light_scene_manage_delete_scene_tips_detail),
                new BooleanConfirmAndCancelListener() {
                    @Override
                    public boolean onConfirm(Object o) {
                        mPresenter.deleteScene(code);
                        return true;
                    }

                    @Override
                    public boolean onCancel(Object o) {
                        return true;
                    }
                });
    }

    /**
     * The same confirmation with an empty detail text. Here too, only the confirm button leads to
     * deleteScene.
     */
    @Override
    public void showUnBindDialog(final LightSmartSceneBean code) {
        FamilyThemeDialogUtils.newBlackInstance().showConfirmAndCancelDialog(this,
                getString(R.string.ty_light_scene_manage_delete_tips),
                "",
                new BooleanConfirmAndCancelListener() {
                    @Override
                    public boolean onConfirm(Object o) {
                        mPresenter.deleteScene(code);
                        return true;
                    }

                    @Override
                    public boolean onCancel(Object o) {
                        return true;
                    }
                });
    }

    /**
     * View callback after a deletion: it removes the scene from the adapter, redraws the list, and
     * switches to the empty view once no data is left.
     */
    @Override
    public void updateData(LightSmartSceneBean code) {
        mLightingSceneSortAdapter.rmSmartBean(code);
        mLightingSceneSortAdapter.notifyDataSetChanged();
        if (mLightingSceneSortAdapter.getData().isEmpty()) {
            mRl_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the Done button registers this listener, so every click posts the UI update event
     * before closing the page.
     */
    @Override
    public void onClick(View v) {
        EventSender.sendUIUpdateRequest();
        finish();
    }


    /**
     * The null check covers a destroy that happens before initData has created the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
