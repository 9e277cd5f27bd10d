package com.tuya.light.android.scene.bean;

/**
 * A data point a lighting function sets.
 */
public class TuyaLightSceneActionDpBean {
}
