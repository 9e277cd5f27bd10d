// Stand-in for the Tuya SDK's MVP presenter base (Tuya's SDK is not served).
package com.tuya.smart.android.mvp.presenter;

public class BasePresenter {
    public void onDestroy() {
    }
}
