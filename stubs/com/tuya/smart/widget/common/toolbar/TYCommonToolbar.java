// Stand-in for the Tuya widget library's toolbar (Tuya's SDK is not served): a back action, a title
// and text actions on the right.
package com.tuya.smart.widget.common.toolbar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.widget.common.toolbar.bean.TextType;
import com.tuya.smart.widget.common.toolbar.bean.ToolbarBean;

public class TYCommonToolbar extends LinearLayout {
    private final TextView title;

    public TYCommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public void addBackAction(View.OnClickListener listener) {
        TextView back = action("返回");
        back.setOnClickListener(listener);
        addView(back, 0);
    }

    public void addRightAction(ToolbarBean bean) {
        TextView action = action(getContext().getString(bean.textRes));
        if (bean.textType == TextType.Bold) action.setTypeface(Typeface.DEFAULT_BOLD);
        action.setOnClickListener(bean.listener);
        addView(action);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    private TextView action(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(15);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }
}
