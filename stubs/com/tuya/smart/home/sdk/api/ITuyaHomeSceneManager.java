// Stand-in for the Tuya Home SDK's scene manager (Tuya's SDK is not served); the lighting manager holds it.
package com.tuya.smart.home.sdk.api;

public class ITuyaHomeSceneManager {
}
