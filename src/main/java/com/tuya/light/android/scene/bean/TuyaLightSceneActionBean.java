package com.tuya.light.android.scene.bean;

/**
 * What a lighting scene does to one light or light group.
 */
public class TuyaLightSceneActionBean {
}
