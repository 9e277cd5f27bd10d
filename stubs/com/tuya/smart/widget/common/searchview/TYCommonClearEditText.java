// Stand-in for the Tuya widget library's search field (Tuya's SDK is not served).
package com.tuya.smart.widget.common.searchview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

public class TYCommonClearEditText extends AppCompatEditText {
    public TYCommonClearEditText(Context context) {
        super(context);
    }

    public void setEditHint(String hint) {
        setHint(hint);
    }
}
