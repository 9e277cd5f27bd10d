/*
 * Builds and shows a bottom-sheet or centered dialog assembled from optional title, content and
 * footer managers. The nested Builder writes straight into one LightThemeDialog instance, and
 * build returns that same instance, so every setter must run before show. show inflates a
 * three-slot layout, fills or hides each slot and picks a background. It then hands the root view
 * to setDialogSize, which applies margins, a fixed height, the tablet width and a listener that
 * caps the height. Gravity, window animation, dim amount and the two cancel flags are applied
 * last, around the call that displays the dialog.
 */
package com.tuya.smart.uispecs.component.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.theme.config.util.ColorUtil;
import com.tuya.smart.uispecs.R;
import com.tuya.smart.uispecs.component.util.DisplayUtil;
import com.tuya.smart.uispecs.component.util.Utils;
import com.tuyasmart.stencil.utils.PadUtil;

public class LightThemeDialog {

    /**
     * Each manager is optional; show hides the slot of any manager left null.
     */
    protected ITitleManager mTitleManager;
    protected IContentManager mContentManager;
    protected IFooterManager mFooterManager;
    /**
     * isBottom chooses bottom gravity and full screen width; hasSpace adds 15dp side and bottom
     * margins and rounds all four background corners.
     */
    protected boolean isBottom = false;
    /**
     * cancleAble is passed to setCanceledOnTouchOutside and is off by default; backCancelAble is
     * passed to setCancelable and is on by default.
     */
    protected boolean cancleAble = false;
    protected boolean backCancelAble = true;
    protected boolean hasSpace = true;
    /**
     * A height in pixels, applied to the root view only when greater than zero; the default -1
     * leaves the inflated height alone.
     */
    protected int fixedHeight = -1;
    /**
     * When true, or when the content manager is a ContentViewpagerManager, no two-thirds height
     * listener is installed.
     */
    protected boolean maxHeightFree = false;
    /**
     * Fraction of the tablet maximum dialog width used for centered dialogs in landscape; at
     * exactly 1 the window width is left unchanged.
     */
    private float padCenterDialogWidthFactor = 0.9f;

    /**
     * Any value not above zero falls back to the generated theme-colored rounded shape in show.
     */
    private int mBackgroundResId = -1;

    /**
     * Fluent setters write directly into the dialog made by create, and build hands back that same
     * object, so a setter called after build still changes it.
     */
    public static class Builder {
        private LightThemeDialog mFamilyDialogUtils;

        /**
         * Pairs a fresh dialog with a fresh builder; every setter dereferences that dialog.
         */
        public static Builder create() {
            LightThemeDialog familyDialogUtils = new LightThemeDialog();
            Builder builder = new Builder();
            builder.init(familyDialogUtils);
            return builder;
        }

        private void init(LightThemeDialog familyDialogUtils) {
            mFamilyDialogUtils = familyDialogUtils;
        }

        public Builder setTitle(ITitleManager titleManager) {
            mFamilyDialogUtils.mTitleManager = titleManager;
            return this;
        }

        public Builder setContent(IContentManager contentManager) {
            mFamilyDialogUtils.mContentManager = contentManager;
            return this;
        }

        public Builder setFooter(IFooterManager footerManager) {
            mFamilyDialogUtils.mFooterManager = footerManager;
            return this;
        }

        public Builder isFromBottom(Boolean isBottom) {
            mFamilyDialogUtils.isBottom = isBottom;
            return this;
        }

        public Builder CancelBuild(Boolean cancleAble) {
            mFamilyDialogUtils.cancleAble = cancleAble;
            return this;
        }

        public Builder BackCancelBuild(Boolean cancleAble) {
            mFamilyDialogUtils.backCancelAble = cancleAble;
            return this;
        }

        public Builder setFixedHeight(int fixedHeight) {
            mFamilyDialogUtils.fixedHeight = fixedHeight;
            return this;
        }

        public Builder hasSpace(boolean hasSpace) {
            mFamilyDialogUtils.hasSpace = hasSpace;
            return this;
        }

        public Builder maxHeightFree(boolean maxHeightFree) {
            mFamilyDialogUtils.maxHeightFree = maxHeightFree;
            return this;
        }

        public Builder setBgRes(int bgColorRes) {
            mFamilyDialogUtils.mBackgroundResId = bgColorRes;
            return this;
        }

        public LightThemeDialog build() {
            return mFamilyDialogUtils;
        }

    }

    /**
     * Must run after dialog.setContentView: the view was inflated without a parent, so its
     * MarginLayoutParams only exist once the window's container has attached it.
     */
    private void setDialogSize(Dialog dialog, View mView, LinearLayout mFlContent, LinearLayout mFlTitle) {
        boolean isPad = PadUtil.isPad();
        Context context = mView.getContext();
        if (isBottom) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mView.getLayoutParams();
            // Bottom dialogs stretch the window to the full screen width, so the margins below are
            // measured from the screen edges.
            setMatchWidthDialog(dialog);
            if (hasSpace) {
                layoutParams.leftMargin = Utils.convertDpToPixel(context, 15);
                layoutParams.rightMargin = Utils.convertDpToPixel(context, 15);
                layoutParams.bottomMargin = Utils.convertDpToPixel(context, 15);
            }
            // With no spacing the panel sits flush against the bottom of the screen and its
            // minimum height is dropped.
            if (isBottom && !hasSpace) {
                mView.setMinimumHeight(0);
            }
            if (fixedHeight > 0) {
                layoutParams.height = fixedHeight;
            }
            // On a landscape tablet the bottom sheet uses the width from the tablet popup size
            // spec (its first element), wraps its height and keeps a 20dp bottom gap instead of
            // 15dp.
            if (isPad && DisplayUtil.isLandscape(context)) {
                layoutParams.bottomMargin = Utils.convertDpToPixel(context, 20);
                int[] wh = PadUtil.getPadPopupSizeSpec(context);
                dialog.getWindow().setLayout(wh[0], ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            mView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mView.getLayoutParams();
            if (fixedHeight > 0) {
                layoutParams.height = fixedHeight;
            }
            // Example: a tablet maximum width of 1000px times the factor 0.9 gives a 900px window.
            if (isPad && DisplayUtil.isLandscape(context) && padCenterDialogWidthFactor != 1.f) {
                int maxWidth = PadUtil.getMaxWidthForDialogOnPad(context);
                int width = (int) (maxWidth * padCenterDialogWidthFactor);
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            mView.setLayoutParams(layoutParams);
        }
        // Weight 1 lets the content slot, or the title slot when there is no content, take the
        // height the other slots leave, so that slot is the part that shrinks when the root's
        // height is fixed or capped.
        if (mContentManager != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mFlContent.getLayoutParams();
            layoutParams.weight = 1;
            mFlContent.setLayoutParams(layoutParams);
        } else if (mTitleManager != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mFlTitle.getLayoutParams();
            layoutParams.weight = 1;
            mFlTitle.setLayoutParams(layoutParams);

        } else {
            // With neither title nor content, show had hidden the content slot; it is shown again,
            // empty, so it fills the space above the footer.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mFlContent.getLayoutParams();
            layoutParams.weight = 1;
            mFlContent.setLayoutParams(layoutParams);
            mFlContent.setVisibility(View.VISIBLE);
        }
        if (!(mContentManager instanceof ContentViewpagerManager) && !maxHeightFree) {

            // Cap the dialog at two thirds of the screen height
            mView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    LinearLayout.LayoutParams layoutParams;
                    // Runs on every layout pass. For example, on a 2400px-tall display the cap is
                    // 1600px, so a 1800px panel is cut to 1600px while a 1500px one is left as it
                    // is.
                    if (mView.getHeight() > (Utils.getScreenDispalyHeight(mView.getContext()) * 2 / 3)) {
                        // The new FrameLayout params replace the old ones and drop the margins set
                        // in setDialogSize, which is why the bottom-with-spacing case restores
                        // them below.
                        mView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.getScreenDispalyHeight(mView.getContext()) * 2 / 3));
                        if (isBottom) {

                            if (hasSpace) {
                                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mView.getLayoutParams();
                                // Screen width minus 30dp, so the 15dp left margin is matched by
                                // 15dp on the right.
                                marginLayoutParams.width = Utils.getScreenDispalyWidth(mView.getContext()) - Utils.convertDpToPixel(mView.getContext(), 30);
                                marginLayoutParams.leftMargin = Utils.convertDpToPixel(mView.getContext(), 15);
                                marginLayoutParams.bottomMargin = Utils.convertDpToPixel(mView.getContext(), 15);
                                mView.setLayoutParams(marginLayoutParams);
                            }
                        }
                        // Applies the weight to the same slot chosen in setDialogSize, so that
                        // slot absorbs the reduced height.
                        if (mContentManager != null) {
                            layoutParams = (LinearLayout.LayoutParams) mFlContent.getLayoutParams();
                            layoutParams.weight = 1;
                            mFlContent.setLayoutParams(layoutParams);
                        } else if (mTitleManager != null) {
                            layoutParams = (LinearLayout.LayoutParams) mFlTitle.getLayoutParams();
                            layoutParams.weight = 1;
                            mFlTitle.setLayoutParams(layoutParams);
                        } else {
                            layoutParams = (LinearLayout.LayoutParams) mFlContent.getLayoutParams();
                            layoutParams.weight = 1;
                            mFlContent.setLayoutParams(layoutParams);
                            mFlContent.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Sets the window width to the screen width that Utils reports; nothing happens when the
     * dialog has no window.
     */
    private void setMatchWidthDialog(Dialog dialog) {
        if (null != dialog.getWindow()) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = Utils.getScreenWidth(dialog.getContext());
            dialog.getWindow().setAttributes(params);
        }
    }

    /**
     * Returns null without building anything when given an Activity that is finishing, so callers
     * must handle null; a Context that is not an Activity skips this check.
     */
    public CustomDialog show(Context context) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        CustomDialog dialog = new CustomDialog(context, R.style.FamilyDialog);
        View mView = View.inflate(context, R.layout.uipsecs_layout_family_dialog, null);
        LinearLayout mFlTitle = mView.findViewById(R.id.ll_title);
        LinearLayout mFlContent = mView.findViewById(R.id.ll_content);
        LinearLayout mFlFooter = mView.findViewById(R.id.ll_footer);
        if (mTitleManager != null) {
            View titleView = mTitleManager.getContentView();
            // The view is added before its params are read because addView gives the child default
            // LinearLayout params, which are then changed to fill the slot's height.
            mFlTitle.addView(titleView);
            ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            titleView.setLayoutParams(layoutParams);
        } else {
            mFlTitle.setVisibility(View.GONE);
        }

        if (mContentManager != null) {
            // The content manager receives the dialog and is also registered on it, so the dialog
            // holds a reference back to its content.
            View contentView = mContentManager.getContentView(dialog);
            mFlContent.addView(contentView);
            dialog.setContentViewPagerManager(mContentManager);
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            contentView.setLayoutParams(layoutParams);
        } else {
            mFlContent.setVisibility(View.GONE);
        }

        if (mFooterManager != null) {
            View contentView = mFooterManager.getContentView(dialog);
            mFlFooter.addView(contentView);
            ViewGroup.LayoutParams layoutParams = mFlFooter.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mFlFooter.setLayoutParams(layoutParams);
            // Called after the content view is built so the footer can work with the content
            // manager; it receives null when no content was set.
            mFooterManager.handleData(mContentManager);
        } else {
            mFlFooter.setVisibility(View.GONE);
        }

        if (mBackgroundResId > 0) {
            mView.setBackgroundResource(mBackgroundResId);
        } else {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ContextCompat.getColor(context, R.color.ty_theme_color_b4));
            int dimen = context.getResources().getDimensionPixelSize(R.dimen.ty_theme_dimen_c2);
            // Without spacing on a phone, only the top-left and top-right corners (the first four
            // radii) are rounded, leaving the bottom edge square against the screen.
            if (!hasSpace && !PadUtil.isPad()) {
                drawable.setCornerRadii(new float[]{dimen, dimen, dimen, dimen, 0, 0, 0, 0});
            } else {
                drawable.setCornerRadius(dimen);
            }
            mView.setBackground(drawable);
        }
        dialog.setContentView(mView);
        // Follows setContentView because setDialogSize reads the params the window's container
        // attached.
        setDialogSize(dialog, mView, mFlContent, mFlTitle);
        if (isBottom) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setWindowAnimations(R.style.dialogBottomAnimation);
        } else {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setWindowAnimations(R.style.dialogCenterAnimation);
        }
        // The dim amount is the theme color's alpha scaled to 0..1; for example, an alpha of 204
        // gives 0.8.
        dialog.getWindow().setDimAmount((float) ColorUtil.INSTANCE.alpha(TyTheme.INSTANCE.B1().getN8()) / 255);
        dialog.setIsCenter(isBottom ? false : true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(cancleAble);
        dialog.setCancelable(backCancelAble);
        return dialog;
    }

}
