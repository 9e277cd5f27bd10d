// Stand-in for the Tuya SDK (Tuya's SDK is not served): a component other components depend on.
package com.tuya.smart.interior.api;

public interface ITuyaGeoFencePlugin {
}
