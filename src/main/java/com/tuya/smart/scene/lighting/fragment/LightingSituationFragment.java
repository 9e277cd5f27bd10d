/*
 * Shows one lighting situation set as a grid and turns a tap on an item into a preview. The set is
 * read from the fragment arguments when the view is created, and the adapter is built at the same
 * time; setSituation, setCurrentSituationData and rmSelect all use that adapter, so the view must
 * have been created first. A tap stores the chosen item, posts a preview model on the SDK event
 * bus, calls the panel listener, and passes the same model to the activity-scoped view model.
 */
package com.tuya.smart.scene.lighting.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;
import com.tuya.smart.light.scene.view.viewmodel.LightSceneCreateVM;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.scene.lighting.adapter.LightingSituationAdapter;
import com.tuya.smart.scene.lighting.model.LightingPreviewModel;
import com.tuya.smart.scene.lighting.view.LightSituationPanel;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.utils.DensityUtil;

public class LightingSituationFragment extends Fragment {

    private View mView;

    /**
     * Panel callback that is called on every tap; it may be null.
     */
    private LightSituationPanel.PanelListener mListener;

    // 灯光情景
    private TuyaLightSceneSituationBean mSituation;

    private RecyclerView mRcv_situation;
    private LightingSituationAdapter mSituationAdapter;

    /**
     * Last item chosen by a tap or by setCurrentSituationData; it stays null until then.
     */
    private TuyaLightSceneSituationDataBean mSelectDataBean;
    private LightSceneCreateVM viewModel;

    public void setListener(LightSituationPanel.PanelListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() != null) {
            // Scoped to the activity, so every fragment of that activity that asks for
            // LightSceneCreateVM gets the same instance.
            viewModel = new ViewModelProvider(getActivity()).get(LightSceneCreateVM.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = View.inflate(getActivity(), R.layout.scene_lighting_fragment_situation, null);
        // initView must run first because initData sets the layout manager on the RecyclerView it
        // finds.
        initView();
        initData();
        return mView;
    }

    private void initView() {
        mRcv_situation = (RecyclerView) mView.findViewById(R.id.rcv_situation);
    }

    private void initData() {
        // The arguments must hold a TuyaLightSceneSituationBean under "situation"; both the
        // arguments and the bean are used without a null check.
        mSituation = (TuyaLightSceneSituationBean) getArguments().getSerializable("situation");
        // A scene_data set gets three columns with 15 dp of vertical spacing; any other set gets
        // two columns with 6 dp on every side.
        if (mSituation.getDpCode().equals(LightingSituationAdapter.SITUATION_TYPE_SCENE)) {
            mRcv_situation.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            mRcv_situation.addItemDecoration(new SituaitonDecoration(getActivity(), DensityUtil.dip2px(getActivity(), 15)));
        } else {
            mRcv_situation.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            mRcv_situation.addItemDecoration(new SituaitonDreamDecoration(getActivity(), DensityUtil.dip2px(getActivity(), 6)));
        }
        mSituationAdapter = new LightingSituationAdapter(getActivity(), mSituation);
        mSituationAdapter.setOnSituationItemClickListener((position, itemData) -> {
            mSelectDataBean = itemData;
            LightingPreviewModel update = new LightingPreviewModel();
            update.setDataBean(itemData);
            // Marks the model as a preview that is not to be saved.
            update.setNeedSave(false);
            TuyaSdk.getEventBus().post(update);
            if (mListener != null) {
                mListener.onSave();
            }
            if (viewModel != null) {
                viewModel.previewFunctions(update);
            }
        });
        mRcv_situation.setAdapter(mSituationAdapter);
    }

    public void setSituation(TuyaLightSceneSituationBean situation) {
        if (situation != null) {
            mSituation = situation;
            // Replaces the adapter's list, and setData also resets the tracked selection IDs.
            mSituationAdapter.setData(mSituation.getData());
        }
    }

    public TuyaLightSceneSituationDataBean getSelectDataBean() {
        return mSelectDataBean;
    }

    /**
     * Selects the first item whose ID or name matches, records it, and returns true; returns false
     * and leaves the selection unchanged when nothing matches. The passed set is used only when no
     * set has been loaded yet.
     */
    public boolean setCurrentSituationData(TuyaLightSceneSituationDataBean dataBean, TuyaLightSceneSituationBean situation) {
        if (mSituation == null) {
            mSituation = situation;
        }
        for (TuyaLightSceneSituationDataBean bean : mSituation.getData()) {
            if (bean.getSituationId() == dataBean.getSituationId() || TextUtils.equals(bean.getName(), dataBean.getName())) {
                mSelectDataBean = bean;
                mSituationAdapter.setMap(bean.getSituationId(), true);
                return true;
            }
        }
        return false;
    }

    public void rmSelect() {
        // Clears only the adapter's selection; mSelectDataBean keeps its last value.
        mSituationAdapter.rmSelect();
    }


    public static class SituaitonDreamDecoration extends RecyclerView.ItemDecoration {

        private int spacing; // 定义 item 之间的间距


        public SituaitonDreamDecoration(Context context, int spacing) {
            // 获取 item 之间的间距
            this.spacing = spacing;
        }

        // 对每个 item 设置 margin
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Each item adds the spacing on all four sides, so neighbours end up two spacings
            // apart: with a spacing of 6 px, the gap is 12 px.
            outRect.top = spacing;
            outRect.bottom = spacing;
            outRect.left = spacing;
            outRect.right = spacing;
        }
    }


    public static class SituaitonDecoration extends RecyclerView.ItemDecoration {

        private int spacing; // 定义 item 之间的间距


        public SituaitonDecoration(Context context, int spacing) {
            // 获取 item 之间的间距
            this.spacing = spacing;
        }

        // 对每个 item 设置 margin
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Only vertical offsets are added, so rows end up two spacings apart and no horizontal
            // gap is added.
            outRect.top = spacing;
            outRect.bottom = spacing;
        }
    }


}
