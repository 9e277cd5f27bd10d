/*
 * Four constants with no fields, distinguished by name and order alone.
 */
package com.tuya.smart.uispecs.component.seekbar.enums;

/**
 * What a light's seek bar sets.
 */
public enum LightSeekBarStyle {
    BRIGHT, TEMP, COLOUR, SATURATION
}
