// Stand-in for the Tuya widget library's toolbar (Tuya's SDK is not served): one action.
package com.tuya.smart.widget.common.toolbar.bean;

import android.view.View;

public class ToolbarBean {
    public final ToolbarActionType type;
    public final int textRes;
    public final TextType textType;
    public final View.OnClickListener listener;

    public ToolbarBean(ToolbarActionType type, int textRes, TextType textType, View.OnClickListener listener) {
        this.type = type;
        this.textRes = textRes;
        this.textType = textType;
        this.listener = listener;
    }
}
