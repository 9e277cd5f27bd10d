/*
 * Feeds a ViewPager with one fragment per lighting situation, plus a leading custom page when
 * function beans are present. setData replaces both lists, but the pager only sees the change
 * after the caller calls notifyDataSetChanged. getCount, getItem and getPageTitle use the same
 * rule: with function beans, page 0 is the custom page and page n shows situation n-1. Each page
 * gets its data through a Bundle carrying the switch-LED type and the old-light flag.
 * setPrimaryItem records the visible fragment, which getCurrentFragment returns.
 */
package com.tuya.smart.scene.lighting.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tuya.light.android.scene.bean.TuyaLightSceneFunctionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.scene.lighting.fragment.LightingSituationFragment;
import com.tuya.smart.scene.lighting.fragment.LightingWhiteColorFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LightingSceneSelectAdapter extends FragmentStatePagerAdapter {

    /**
     * Never reassigned; setData clears and refills it, so the list returned by getSituationBeans
     * stays the same object across updates.
     */
    private List<TuyaLightSceneSituationBean> situationBeans = new ArrayList<>();
    private List<TuyaLightSceneFunctionBean> functionListBeans = new ArrayList<>();
    private boolean isOldLight;
    private String switchLedType;
    /**
     * Bundle keys under which every page receives the switch-LED type and the old-light flag.
     */
    public static final String SWITCHLED_TYPE = "switchLedType";
    public static final String DEVICE_DP_STATUS = "isOldLight";
    private Fragment mCurrentFragment;

    public LightingSceneSelectAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Copies the given lists into the adapter's own lists and does not notify the pager; passing
     * null for either list makes addAll throw.
     */
    public void setData(boolean isOldLight, String switchLedType
            , List<TuyaLightSceneSituationBean> list
            , List<TuyaLightSceneFunctionBean> functionListBean) {
        this.isOldLight=isOldLight;
        this.switchLedType=switchLedType;
        situationBeans.clear();
        situationBeans.addAll(list);
        functionListBeans.clear();
        functionListBeans.addAll(functionListBean);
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
        // FragmentStatePagerAdapter passes the object made from getItem, so the cast to Fragment
        // holds.
        Fragment fragment=(Fragment) object;
        if (fragment != mCurrentFragment) {
            mCurrentFragment = fragment;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // With no function beans, pages map one-to-one to situations, e.g. page 2 shows
        // situationBeans.get(2).
        if (functionListBeans == null || functionListBeans.isEmpty()) {
            LightingSituationFragment situationFragment = new LightingSituationFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("situation", situationBeans.get(position));
            bundle.putString(SWITCHLED_TYPE,switchLedType);
            bundle.putBoolean(DEVICE_DP_STATUS,isOldLight);
            situationFragment.setArguments(bundle);
            return situationFragment;
        } else {
            // With function beans, page 0 is the custom white/colour page and every later page
            // shifts back by one, e.g. page 3 shows situationBeans.get(2).
            if (position == 0) {
                LightingWhiteColorFragment whiteColorFragment = new LightingWhiteColorFragment();
                Bundle bundle = new Bundle();
                // The cast works because functionListBeans is always the ArrayList made at its
                // declaration.
                bundle.putSerializable("functionList", (Serializable) functionListBeans);
                bundle.putString(SWITCHLED_TYPE,switchLedType);
                bundle.putBoolean(DEVICE_DP_STATUS,isOldLight);
                whiteColorFragment.setArguments(bundle);
                whiteColorFragment.isAdded();
                return whiteColorFragment;
            } else {
                LightingSituationFragment situationFragment = new LightingSituationFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("situation", situationBeans.get(position - 1));
                bundle.putString(SWITCHLED_TYPE,switchLedType);
                bundle.putBoolean(DEVICE_DP_STATUS,isOldLight);
                situationFragment.setArguments(bundle);
                return situationFragment;
            }
        }
    }
    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // Example: 3 situations give 3 pages with no function beans and 4 pages with them, the
        // extra one being the custom page.
        return functionListBeans == null || functionListBeans.isEmpty() ? situationBeans.size() : situationBeans.size() + 1;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (functionListBeans == null || functionListBeans.isEmpty()) {
            return situationBeans.get(position).getPlateName();
        } else {
            if (position == 0) {
                // The custom page's title comes from a string resource, loaded through the
                // application context from MicroContext.
                return MicroContext.getApplication().getString(R.string.ty_light_scene_custom);
            } else {
                return situationBeans.get(position - 1).getPlateName();
            }
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager destroy and rebuild all pages on
        // notifyDataSetChanged, so no page keeps arguments from an earlier setData.
        return POSITION_NONE;
    }

}
