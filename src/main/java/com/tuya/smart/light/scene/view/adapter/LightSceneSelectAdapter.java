/*
 * Pages through lighting situations in a ViewPager, one LightingSituationFragment per
 * TuyaLightSceneSituationBean, and titles each page with the bean's plate name. setData stores the
 * list together with an old-light flag and a switch-LED type, and getItem passes all three plus
 * the panel listener into each new fragment. setPrimaryItem records the fragment being shown so
 * that getCurrentFragment can return it. Because getItemPosition returns POSITION_NONE for every
 * page, each notifyDataSetChanged makes the pager drop its pages and rebuild them from the current
 * data.
 */
package com.tuya.smart.light.scene.view.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.smart.scene.lighting.fragment.LightingSituationFragment;
import com.tuya.smart.scene.lighting.view.LightSituationPanel;

import java.util.ArrayList;
import java.util.List;

public class LightSceneSelectAdapter extends FragmentStatePagerAdapter {
    /**
     * Argument keys under which getItem stores the switch-LED type and the old-light flag; the
     * situation bean goes under the literal key situation.
     */
    public static final String SWITCHLED_TYPE = "switchLedType";
    public static final String DEVICE_DP_STATUS = "isOldLight";
    private boolean isOldLight;
    private String switchLedType;
    private List<TuyaLightSceneSituationBean> situationBeans = new ArrayList<>();
    private Fragment mCurrentFragment;
    private LightSituationPanel.PanelListener mListener;

    public LightSceneSelectAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setListener(LightSituationPanel.PanelListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Only replaces the stored values; the pager shows them after notifyDataSetChanged, which
     * POSITION_NONE turns into a full rebuild.
     */
    public void setData(boolean isOldLight, String switchLedType, List<TuyaLightSceneSituationBean> lists) {
        this.isOldLight = isOldLight;
        this.switchLedType = switchLedType;
        situationBeans.clear();
        situationBeans.addAll(lists);
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public List<TuyaLightSceneSituationBean> getSituationBeans() {
        return situationBeans;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        Fragment fragment = (Fragment) object;
        // Tracks the page the pager reports as primary; until the first call this field is null.
        if (fragment != mCurrentFragment) {
            mCurrentFragment = fragment;
        }
    }

    @Override
    public Fragment getItem(int position) {
        LightingSituationFragment fragment = new LightingSituationFragment();
        Bundle bundle = new Bundle();
        // Throws IndexOutOfBoundsException if the pager asks for a position beyond the current
        // list.
        bundle.putSerializable("situation", situationBeans.get(position));
        bundle.putString(SWITCHLED_TYPE, switchLedType);
        bundle.putBoolean(DEVICE_DP_STATUS, isOldLight);
        fragment.setArguments(bundle);
        // Passes the listener current at creation, so a later setListener reaches only fragments
        // created after it.
        fragment.setListener(mListener);
        return fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return situationBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return situationBeans.get(position).getPlateName();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
