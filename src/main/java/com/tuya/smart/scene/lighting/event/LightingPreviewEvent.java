/*
 * Receives each posted model, which carries the light's function data and whether the setting
 * should be saved.
 */
package com.tuya.smart.scene.lighting.event;

import com.tuya.smart.scene.lighting.model.LightingPreviewModel;

/**
 * A preview picked in the create screen's drawer or on a light's slider, as posted on the SDK's
 * event bus (TuyaSdk.getEventBus()); the bus hands it to onEvent.
 */
public interface LightingPreviewEvent {
    void onEvent(LightingPreviewModel model);
}
