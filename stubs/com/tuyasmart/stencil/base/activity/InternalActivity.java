// Stand-in for the Tuya stencil's activity for the bundles' inner screens (Tuya's SDK is not served).
package com.tuyasmart.stencil.base.activity;

public abstract class InternalActivity extends BaseActivity {
}
