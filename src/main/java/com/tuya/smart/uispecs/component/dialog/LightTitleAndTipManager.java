/*
 * Inflates a dialog title layout holding a title, a tip and a divider, and binds the values passed
 * in once, from the constructor. The shorter constructors chain to the eight-argument one, adding
 * left alignment, no line and color resource 0. The nested Builder collects the same values and
 * then calls that constructor. initView reads the fields, so they are all assigned before it runs.
 */
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tuya.smart.uispecs.component.edittext.AlignTextVIew;
import com.tuya.smart.uispecs.component.lighting.R;

public class LightTitleAndTipManager extends ITitleManager {

    private String title;
    private int titleColorRes;
    private String tip;
    private int tipColorRes;
    private boolean bold;
    private boolean isOnLeft = true;
    private boolean hasLine = false;
    private TextView mTvTitle;
    private TextView mTvTip;
    private View mViewLine;

    public LightTitleAndTipManager(Context context, String title, String tip, boolean isBold) {
        this(context, title, tip, isBold, true);
    }

    public LightTitleAndTipManager(Context context, String title, String tip, boolean isBold, boolean isOnLeft) {
        this(context, title, tip, isBold, isOnLeft, false);
    }

    public LightTitleAndTipManager(Context context, String title, String tip, boolean isBold, boolean isOnLeft, boolean hasLine) {
        this(context, title, tip, isBold, isOnLeft, hasLine, 0, 0);
    }

    /**
     * The superclass constructor inflates the layout into mContentView, which initView then
     * searches, so the super call has to come first.
     */
    public LightTitleAndTipManager(Context context, String title, String tip, boolean isBold, boolean isOnLeft, boolean hasLine, int titleColor, int tipColor) {
        super(context, R.layout.uipsecs_layout_family_dialog_title_and_tip);
        this.title = title;
        this.titleColorRes = titleColor;
        this.tip = tip;
        this.tipColorRes = tipColor;
        this.bold = isBold;
        this.isOnLeft = isOnLeft;
        this.hasLine = hasLine;
        initView();
    }

    private void initView() {
        mTvTitle = mContentView.findViewById(R.id.tv_title);
        mTvTip = mContentView.findViewById(R.id.tv_tip);
        mViewLine = mContentView.findViewById(R.id.view_line);
        // Only turns the divider on; otherwise it keeps whatever visibility the layout gives it.
        if (hasLine) {
            mViewLine.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tip)) {
            mTvTip.setVisibility(View.VISIBLE);
            // Alignment is applied only when the layout's tip view is an AlignTextVIew; a plain
            // TextView ignores isOnLeft.
            if (mTvTip instanceof AlignTextVIew) {
                ((AlignTextVIew) mTvTip).setIsOnLeft(isOnLeft);
            }
            mTvTip.setVisibility(View.VISIBLE);
            mTvTip.setText(tip);
        } else {
            mTvTip.setVisibility(View.GONE);
        }
        TextPaint tp = mTvTitle.getPaint();
        // Bold titles get 16dp, the primary title color and fake bold; other titles get 14dp and
        // the secondary color. The paint flag is set in both branches so that a stale value left
        // on the paint cannot carry over.
        if (bold) {
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            mTvTitle.setTextColor(getColor(R.color.uispecs_text_color_title));
            tp.setFakeBoldText(true);
        } else {
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            mTvTitle.setTextColor(getColor(R.color.uispecs_text_color_title_second));
            tp.setFakeBoldText(false);
        }
        // A color resource of 0 keeps the default color. A non-zero title color wins over the bold
        // branch's color because it is applied after it.
        if (titleColorRes != 0) {
            mTvTitle.setTextColor(getColor(titleColorRes));
        }
        if (tipColorRes != 0) {
            mTvTip.setTextColor(getColor(tipColorRes));
        }
    }

    /**
     * Resolves the color through the weakly held context. If that context has been collected, it
     * returns 0, which setTextColor treats as fully transparent.
     */
    public int getColor(int colorRes) {
        if (activityWeakReference.get() == null) {
            return 0;
        }
        return ContextCompat.getColor(activityWeakReference.get(), colorRes);
    }

    /**
     * The defaults match the shortest constructor: a left-aligned tip, no divider, not bold and
     * color resources 0.
     */
    public static class Builder {

        private String title;
        private int titleColorRes;
        private String tip;
        private int tipColorRes;
        private boolean bold;
        private boolean isOnLeft = true;
        private boolean hasLine = false;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColorRes(int titleColorRes) {
            this.titleColorRes = titleColorRes;
            return this;
        }

        public Builder setTip(String tip) {
            this.tip = tip;
            return this;
        }

        public Builder setTipColorRes(int tipColorRes) {
            this.tipColorRes = tipColorRes;
            return this;
        }

        public Builder setBold(boolean bold) {
            this.bold = bold;
            return this;
        }

        public Builder setOnLeft(boolean onLeft) {
            isOnLeft = onLeft;
            return this;
        }

        public Builder setHasLine(boolean hasLine) {
            this.hasLine = hasLine;
            return this;
        }

        /**
         * The context is used only here, when the view is inflated.
         */
        public LightTitleAndTipManager build(Context context) {
            return new LightTitleAndTipManager(context, title, tip, bold, isOnLeft, hasLine, titleColorRes, tipColorRes);
        }
    }

}
