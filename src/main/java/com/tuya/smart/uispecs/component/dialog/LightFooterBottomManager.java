/*
 * Builds the confirm button at the bottom of a dialog, together with a divider line from the
 * layout. All styling is applied once in the constructor: divider color and height, text color,
 * size, bold and background. Each is skipped when left at its sentinel. A tap calls the listener's
 * onConfirm with an empty string and dismisses the dialog only when that returns true, so the
 * listener can keep the dialog open by returning false.
 */
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tuya.smart.uispecs.component.lighting.R;
import com.tuya.smart.uispecs.component.util.ViewUtil;

public class LightFooterBottomManager extends IFooterManager {
    private String confirm;
    private boolean isBold;
    private int txtColor;
    private float txtSize;

    private int dividerColorRes;
    private int dividerHeight;
    private int confirmBackgroundRes;

    /**
     * Sentinel meaning "keep the layout's divider height". It equals
     * ViewGroup.LayoutParams.MATCH_PARENT (-1), so that value cannot be requested as a height.
     */
    static final int NO_HEIGHT = -1;

    /**
     * Defaults to bold 16 sp text in the title color, with no divider or background changes.
     */
    public LightFooterBottomManager(Context context, String confirm, BooleanConfirmAndCancelListener listener) {
        this(context, confirm, true, R.color.uispecs_text_color_title, 16.0f, listener);
    }

    /**
     * Defaults the color to ty_theme_color_b4_n2 instead of the title color used by the
     * three-argument form.
     */
    public LightFooterBottomManager(Context context, String confirm, boolean isBold, BooleanConfirmAndCancelListener listener) {
        this(context, confirm, isBold, R.color.ty_theme_color_b4_n2, 16.0f, listener);
    }

    public LightFooterBottomManager(Context context, String confirm, boolean isBold, int txtColor, float txtSize, BooleanConfirmAndCancelListener listener) {
        this(context, confirm, isBold, txtColor, txtSize, listener, 0, NO_HEIGHT, 0);
    }


    public LightFooterBottomManager(Context context, String confirm, boolean isBold, int txtColor, float txtSize, BooleanConfirmAndCancelListener listener, int dividerColorRes, int dividerHeight, int confirmBackgroundRes) {
        super(context, R.layout.uipsecs_lighting_layout_dialog_footer_bottom, listener);
        this.confirm = confirm;
        this.isBold = isBold;
        this.txtColor = txtColor;
        this.txtSize = txtSize;
        this.dividerColorRes = dividerColorRes;
        this.dividerHeight = dividerHeight;
        this.confirmBackgroundRes = confirmBackgroundRes;
        initView();
    }

    private void initView() {
        View vLineBottom = mContentView.findViewById(R.id.v_line_bottom);
        // A value of 0 keeps the layout's divider color.
        if (dividerColorRes != 0) {
            vLineBottom.setBackgroundColor(getColor(dividerColorRes));
        }

        if (dividerHeight != NO_HEIGHT) {
            // Replaces the divider's layout params with full-width LinearLayout params, so the
            // divider's parent must be a LinearLayout. The height is in pixels, so 2 gives a 2 px
            // line.
            vLineBottom.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight));
        }

        TextView tvConfirmBottom = (TextView) mContentView.findViewById(R.id.tv);
        // txtColor is a color resource id and is resolved here, not a color value; 0 keeps the
        // layout's color.
        if (txtColor != 0) {
            tvConfirmBottom.setTextColor(getColor(txtColor));
        }
        // The size is always set, and setTextSize(float) reads it in sp, so 16.0f gives 16 sp.
        tvConfirmBottom.setTextSize(txtSize);
        TextPaint paint = tvConfirmBottom.getPaint();
        // Bold can only be switched on here; false leaves the paint as the layout made it.
        if (isBold) {
            paint.setFakeBoldText(true);
        }

        if (confirmBackgroundRes != 0) {
            tvConfirmBottom.setBackgroundResource(confirmBackgroundRes);
        }

        tvConfirmBottom.setText(confirm);
        ViewUtil.preventRepeatedClick(tvConfirmBottom, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // onConfirm returning false leaves the dialog open. mDialog is nulled after
                    // dismissal, so a later tap reaches the listener without dismissing again.
                    if (mListener.onConfirm("") && mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }
            }
        });
    }

    public int getColor(int resId) {
        // Returns 0 when the activity has gone, instead of resolving the resource.
        if (activityWeakReference.get() == null) return 0;
        return ContextCompat.getColor(activityWeakReference.get(), resId);
    }


    /**
     * Builder defaults differ from the constructors. Text is not bold, txtColor is 0 and keeps the
     * layout's color, and dividerHeight is 0 rather than NO_HEIGHT, so the divider collapses
     * unless a height is set.
     */
    public static class Builder {
        private String confirm;
        private boolean isBold;
        private int txtColor;
        private BooleanConfirmAndCancelListener listener;
        /**
         * Text size is the only field with a non-zero default, matching the constructors' 16.
         */
        private float txtSize = 16.0f;

        private int dividerColorRes;
        private int dividerHeight;
        private int confirmBackgroundRes;

        public Builder setConfirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setBold(boolean isBold) {
            this.isBold = isBold;
            return this;
        }

        public Builder setDividerColorRes(int dividerColorRes) {
            this.dividerColorRes = dividerColorRes;
            return this;
        }

        public Builder setDividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }

        public Builder setTxtColor(int txtColor) {
            this.txtColor = txtColor;
            return this;
        }

        public Builder setTxtSize(float txtSize) {
            this.txtSize = txtSize;
            return this;
        }

        public Builder setConfirmBackgroundRes(int confirmBackgroundRes) {
            this.confirmBackgroundRes = confirmBackgroundRes;
            return this;
        }

        public Builder setListener(BooleanConfirmAndCancelListener listener) {
            this.listener = listener;
            return this;
        }

        public LightFooterBottomManager build(Context context) {
            return new LightFooterBottomManager(context, confirm, isBold, txtColor, txtSize,
                    listener, dividerColorRes, dividerHeight, confirmBackgroundRes);
        }
    }

}
