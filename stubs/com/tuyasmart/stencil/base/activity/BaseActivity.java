// Stand-in for the Tuya stencil's base activity (Tuya's SDK is not served): an AppCompat activity
// that names its page and keeps portrait unless it says otherwise; its toolbar is the layout's
// Toolbar, which shows the title.
package com.tuyasmart.stencil.base.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public abstract class BaseActivity extends AppCompatActivity {
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDefaultScreenOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    protected abstract String getPageName();

    public boolean isDefaultScreenOrientation() {
        return true;
    }

    /** Takes the layout's Toolbar as the page's toolbar; its navigation button closes the page. */
    protected void initToolbar() {
        toolbar = findToolbar(findViewById(android.R.id.content));
        if (toolbar != null) {
            toolbar.setTitle(getTitle());
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    /** The toolbar's navigation button shows Back (initToolbar makes it close the page). */
    protected void setDisplayHomeAsUpEnabled() {
        if (toolbar != null) toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
    }

    protected void setToolBarColor(int color) {
        if (toolbar != null) toolbar.setBackgroundColor(color);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (toolbar != null) toolbar.setTitle(title);
    }

    private static Toolbar findToolbar(View view) {
        if (view instanceof Toolbar) return (Toolbar) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Toolbar found = findToolbar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
