/*
 * Builds and styles the two-button cancel and confirm footer of a dialog from a fixed layout, then
 * sends each button tap to a BooleanConfirmAndCancelListener along with the current content
 * manager's data. The full constructor stores every style value and then calls initView. initView
 * applies a value only when it differs from its unset marker: 0 for resources, colors and padding,
 * and -1 for sizes. handleData later links the footer to the dialog's content. When isNotEmpty is
 * set and that content is a LightContentInputManager, it keeps the confirm button disabled while
 * the input is empty.
 */
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tuya.smart.uispecs.component.lighting.R;
import com.tuya.smart.uispecs.component.util.ViewUtil;

public class LightFooterOptionManager extends IFooterManager {

    private String cancel;
    private String confirm;
    /**
     * When true, confirm is enabled only while a LightContentInputManager's text is non-empty;
     * handleData enforces this.
     */
    private boolean isNotEmpty = false;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    private View mVLineBottom;
    private View mVButtonSplitLine;
    private int cancelButtonBgRes;
    private int confirmButtonBgRes;
    private int cancelTextColorRes;
    private int confirmTextColorRes;
    private int bottomLineHeight;
    private int bottomLineColorRes;
    private int bottomSplitLineColorRes;
    private int bottomSplitLineWidth;
    private int bottomSplitLineBottomTopPadding;

    /**
     * -1 means keep the layout's own size. It has the same value as LayoutParams.MATCH_PARENT, so
     * a match-parent height or width cannot be requested through these fields.
     */
    static final int NO_HEIGHT = -1;
    static final int NO_WIDTH = -1;

    public LightFooterOptionManager(Context activityWeakReference, String cancel, String confirm, boolean isNotEmpty, BooleanConfirmAndCancelListener listener, int cancelTextColorRes, int confirmTextColorRes, int cancelButtonBgRes, int confirmButtonBgRes, int bottomLineHeight, int bottomLineColorRes, int bottomSplitLineColorRes, int bottomSplitLineWidth, int bottomSplitLineBottomTopPadding) {
        super(activityWeakReference, R.layout.uipsecs_layout_family_dialog_footer_confirm_and_cancel, listener);
        this.cancel = cancel;
        this.confirm = confirm;
        this.isNotEmpty = isNotEmpty;
        this.cancelTextColorRes = cancelTextColorRes;
        this.confirmTextColorRes = confirmTextColorRes;
        this.cancelButtonBgRes = cancelButtonBgRes;
        this.confirmButtonBgRes = confirmButtonBgRes;
        this.bottomLineHeight = bottomLineHeight;
        this.bottomLineColorRes = bottomLineColorRes;
        this.bottomSplitLineColorRes = bottomSplitLineColorRes;
        this.bottomSplitLineWidth = bottomSplitLineWidth;
        this.bottomSplitLineBottomTopPadding = bottomSplitLineBottomTopPadding;
        // Must stay last, because initView reads every style field assigned above to decide what
        // to override.
        initView();
    }

    public LightFooterOptionManager(Context activityWeakReference, String cancel, String confirm, BooleanConfirmAndCancelListener listener) {
        this(activityWeakReference, cancel, confirm, false, listener);
    }

    public LightFooterOptionManager(Context activityWeakReference, String cancel, String confirm, boolean isNotEmpty, BooleanConfirmAndCancelListener listener) {
        // Passes 0 for every resource, color and padding and -1 for both sizes, so initView
        // changes only the button labels and click handling.
        this(activityWeakReference, cancel, confirm, isNotEmpty, listener, 0, 0, 0, 0, NO_HEIGHT, 0, 0, -1, 0);
    }

    private void initView() {
        mTvCancel = mContentView.findViewById(R.id.tv_cancel);
        mTvConfirm = mContentView.findViewById(R.id.tv_confirm);
        mVLineBottom = mContentView.findViewById(R.id.v_line_bottom);
        mVButtonSplitLine = mContentView.findViewById(R.id.view_line);
        // A button is made visible and labelled only when its text is non-empty; a null or empty
        // label leaves that button as the layout defines it.
        if (!TextUtils.isEmpty(cancel)) {
            mTvCancel.setVisibility(View.VISIBLE);
            mTvCancel.setText(cancel);
        }
        if (!TextUtils.isEmpty(confirm)) {
            mTvConfirm.setVisibility(View.VISIBLE);
            mTvConfirm.setText(confirm);
        }
        if (cancelButtonBgRes != 0) {
            mTvCancel.setBackgroundResource(cancelButtonBgRes);
        }
        if (cancelTextColorRes != 0) {
            mTvCancel.setTextColor(getColor(cancelTextColorRes));
        }
        if (confirmButtonBgRes != 0) {
            mTvConfirm.setBackgroundResource(confirmButtonBgRes);
        }
        if (confirmTextColorRes != 0) {
            mTvConfirm.setTextColor(getColor(confirmTextColorRes));
        }
        if (bottomLineHeight != NO_HEIGHT) {
            // Replaces the bottom line's params with a match-parent width and the given height in
            // pixels, which drops any margins set in the layout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, bottomLineHeight);
            mVLineBottom.setLayoutParams(layoutParams);
        }
        if (bottomLineColorRes != 0) {
            mVLineBottom.setBackgroundColor(getColor(bottomLineColorRes));
        }
        if (bottomSplitLineColorRes != 0) {
            mVButtonSplitLine.setBackgroundColor(getColor(bottomSplitLineColorRes));
        }
        // Width is in pixels, with a match-parent height. A value of 0 is applied as given, since
        // only -1 is skipped.
        if (bottomSplitLineWidth != NO_WIDTH) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    bottomSplitLineWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            mVButtonSplitLine.setLayoutParams(layoutParams);
        }
        // Puts equal top and bottom margins on the split line; for example, 8 gives 8 above and 8
        // below. Because new params replace the old ones, the width is carried over from
        // bottomSplitLineWidth, or from the params already on the view when that is -1.
        if (bottomSplitLineBottomTopPadding != 0) {
            int splitLineWidth = bottomSplitLineWidth == NO_WIDTH ? mVButtonSplitLine.getLayoutParams().width : bottomSplitLineWidth;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    splitLineWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, bottomSplitLineBottomTopPadding, 0, bottomSplitLineBottomTopPadding);
            mVButtonSplitLine.setLayoutParams(layoutParams);
        }
        // The dialog closes only when a listener exists, that listener returns true, and a dialog
        // is attached; returning false keeps it open. The listener gets the content manager's
        // data, or an empty string when no content manager is set. mDialog is cleared after
        // dismissing so that a later tap cannot dismiss it again.
        ViewUtil.preventRepeatedClick(mTvCancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mListener
                        .onCancel(mContentManager == null ? "" :
                                mContentManager.getData()) && (mDialog != null)) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });

        // Same flow as cancel, but the decision comes from onConfirm.
        ViewUtil.preventRepeatedClick(mTvConfirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mListener
                        .onConfirm(mContentManager == null ? "" :
                                mContentManager.getData()) && (mDialog != null)) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });
    }

    @Override
    public void handleData(IContentManager contentManager) {
        // The checks below read mContentManager only after the superclass call, so they see the
        // manager just handed in.
        super.handleData(contentManager);
        // Sets the confirm button's starting state from the current input, then installs a
        // text-change listener that repeats the check on each edit. Empty text gives alpha 0.2 and
        // not clickable; any other text gives alpha 1 and clickable. Nothing happens unless
        // isNotEmpty is true and the content is a LightContentInputManager.
        if (isNotEmpty && mContentManager instanceof LightContentInputManager) {
            if (TextUtils.isEmpty(String.valueOf(((LightContentInputManager) mContentManager).getData()))) {
                mTvConfirm.setAlpha(0.2f);
                mTvConfirm.setClickable(false);
            } else {
                mTvConfirm.setAlpha(1f);
                mTvConfirm.setClickable(true);
            }
            ((LightContentInputManager) mContentManager).setListener(new LightContentInputManager.TextChangeListener() {
                @Override
                public void onTextChange(String content) {
                    if (TextUtils.isEmpty(content)) {
                        mTvConfirm.setAlpha(0.2f);
                        mTvConfirm.setClickable(false);
                    } else {
                        mTvConfirm.setAlpha(1f);
                        mTvConfirm.setClickable(true);
                    }
                }
            });
        }
    }

    /**
     * Collects the same options as the long constructor, and build passes them through unchanged.
     * The Context is supplied only at build time. Any setter left uncalled leaves its int at 0 and
     * the listener null.
     */
    public static class Builder {
        private String cancel;
        private String confirm;
        private boolean isNotEmpty = false;
        private int cancelButtonBgRes;
        private int confirmButtonBgRes;
        private int cancelTextColorRes;
        private int confirmTextColorRes;
        private int bottomLineHeight;
        private int bottomLineColorRes;
        private int bottomSplitLineColorRes;
        private BooleanConfirmAndCancelListener listener;
        private int bottomSplitLineWidth;
        private int bottomSplitLineBottomTopPadding;

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setConfirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setNotEmpty(boolean notEmpty) {
            isNotEmpty = notEmpty;
            return this;
        }

        public Builder setCancelButtonBgRes(int cancelButtonBgRes) {
            this.cancelButtonBgRes = cancelButtonBgRes;
            return this;
        }

        public Builder setConfirmButtonBgRes(int confirmButtonBgRes) {
            this.confirmButtonBgRes = confirmButtonBgRes;
            return this;
        }

        public Builder setCancelTextColorRes(int cancelTextColorRes) {
            this.cancelTextColorRes = cancelTextColorRes;
            return this;
        }

        public Builder setConfirmTextColorRes(int confirmTextColorRes) {
            this.confirmTextColorRes = confirmTextColorRes;
            return this;
        }

        public Builder setBottomLineHeight(int bottomLineHeight) {
            this.bottomLineHeight = bottomLineHeight;
            return this;
        }

        public Builder setBottomLineColorRes(int bottomLineColorRes) {
            this.bottomLineColorRes = bottomLineColorRes;
            return this;
        }

        /**
         * set splitLine width
         */
        public Builder setBottomSplitLineWidth(int bottomSplitLineWidth) {
            this.bottomSplitLineWidth = bottomSplitLineWidth;
            return this;
        }

        /**
         * splitLine bottom top padding
         */
        public Builder setBottomSplitLineBottomTopPadding(int bottomSplitLineBottomTopPadding) {
            this.bottomSplitLineBottomTopPadding = bottomSplitLineBottomTopPadding;
            return this;
        }

        public Builder setBottomSplitLineColorRes(int bottomSplitLineColorRes) {
            this.bottomSplitLineColorRes = bottomSplitLineColorRes;
            return this;
        }

        public Builder setListener(BooleanConfirmAndCancelListener listener) {
            this.listener = listener;
            return this;
        }

        public LightFooterOptionManager build(Context activityWeakReference) {
            return new LightFooterOptionManager(activityWeakReference,
                    cancel, confirm, isNotEmpty, listener, cancelTextColorRes, confirmTextColorRes,
                    cancelButtonBgRes, confirmButtonBgRes, bottomLineHeight, bottomLineColorRes,
                    bottomSplitLineColorRes, bottomSplitLineWidth, bottomSplitLineBottomTopPadding);
        }
    }

    /**
     * Set footer confirm and cancel color
     */
    public void setConfirmAndCancelColor(int confirmColor, int cancelColor) {
        // Takes resolved color values, not resource ids, unlike the constructor's color fields,
        // which go through getColor. The views are bound during construction, so this works on any
        // built instance.
        mTvCancel.setTextColor(cancelColor);
        mTvConfirm.setTextColor(confirmColor);
    }

    /**
     * set confirm button font
     */
    public void setConfirmBold(boolean isBold) {
        // Typeface.defaultFromStyle swaps any custom font on the button for the system default in
        // the chosen style.
        if (isBold) {
            mTvConfirm.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mTvConfirm.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }


    /**
     * set cancel button font
     */
    public void setCancelBold(boolean isBold) {
        if (isBold) {
            mTvCancel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mTvCancel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }

    /**
     * Resolves a color resource through the context reference held by the superclass. It returns
     * 0, a fully transparent color, when that reference's get() gives null, so callers end up with
     * transparent text or backgrounds rather than an exception.
     */
    public int getColor(int colorRes) {
        if (activityWeakReference.get() == null) {
            return 0;
        }
        return ContextCompat.getColor(activityWeakReference.get(), colorRes);
    }
}
