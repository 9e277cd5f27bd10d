// Stand-in for the Tuya widget library's search bar (Tuya's SDK is not served): a text field and a
// cancel button.
package com.tuya.smart.widget.common.searchview;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TYCommonSearchView extends LinearLayout {
    private final TYCommonClearEditText editText;
    private final TextView cancel;

    public TYCommonSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new TYCommonClearEditText(context);
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(24, 0, 24, 0);
        addView(cancel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public TYCommonClearEditText getCommonClearEditText() {
        return editText;
    }

    public void addEditTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }
}
