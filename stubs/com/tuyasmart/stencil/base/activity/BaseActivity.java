// Stand-in for the Tuya stencil's base activity (Tuya's SDK is not served): an AppCompat activity
// that names its page and keeps portrait unless it says otherwise.
package com.tuyasmart.stencil.base.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDefaultScreenOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public abstract String getPageName();

    public boolean isDefaultScreenOrientation() {
        return true;
    }
}
