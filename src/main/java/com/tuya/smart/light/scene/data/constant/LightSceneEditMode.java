/*
 * LightSceneActionItem sets a value only for BRIGHT, TEMP and COLOUR; NONE and SCENE carry none.
 */
package com.tuya.smart.light.scene.data.constant;

/**
 * What the scene editor is adjusting on the selected lights: nothing (selection), brightness,
 * colour temperature, colour or a situation.
 */
public enum LightSceneEditMode {
    NONE, BRIGHT, TEMP, COLOUR, SCENE
}
