// Stand-in for the Tuya scene SDK (not rebuilt): the kind of a scene.
package com.tuya.smart.scene.model.constant;

public enum SceneType {
    SCENE_TYPE_MANUAL,
    SCENE_TYPE_AUTOMATION
}
