/*
 * Three callbacks, each given the scene it concerns: ask to bind it, ask to unbind it, or redraw
 * its data.
 */
package com.tuya.smart.scene.lighting.view;

import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;

/**
 * The sort screen as its presenter sees it.
 */
public interface ILightingSceneSortView {
    void showBindDialog(LightSmartSceneBean code);

    void showUnBindDialog(LightSmartSceneBean code);

    void updateData(LightSmartSceneBean code);
}
