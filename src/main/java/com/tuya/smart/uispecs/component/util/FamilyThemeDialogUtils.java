/*
 * Builds and shows themed dialogs (text input, confirm/cancel, bottom sheets with custom views,
 * single-choice lists, icon lists) and returns the shown Dialog. Each show method first checks
 * that the context is an Activity or a Service, then has a per-call ComponentFactory create title,
 * content and footer managers for the instance's theme. It assembles them with
 * LightThemeDialog.Builder and calls show(context). Convenience overloads fill in the default
 * confirm/cancel labels. They also wrap the simpler listener interfaces declared here into
 * BooleanConfirmAndCancelListener, so the footer and list managers see only that one callback
 * type.
 */
package com.tuya.smart.uispecs.component.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.dialog.ContentCustomManager;
import com.tuya.smart.uispecs.component.dialog.IContentManager;
import com.tuya.smart.uispecs.component.dialog.IDialogListener;
import com.tuya.smart.uispecs.component.dialog.IFooterManager;
import com.tuya.smart.uispecs.component.dialog.ITitleManager;
import com.tuya.smart.uispecs.component.dialog.LightContentChooseIconManager;
import com.tuya.smart.uispecs.component.dialog.LightContentInputManager;
import com.tuya.smart.uispecs.component.dialog.LightContentMultiTextManager;
import com.tuya.smart.uispecs.component.dialog.LightFooterBottomManager;
import com.tuya.smart.uispecs.component.dialog.LightFooterOptionManager;
import com.tuya.smart.uispecs.component.dialog.LightThemeDialog;
import com.tuya.smart.uispecs.component.dialog.LightTitleAndTipManager;
import com.tuya.smart.uispecs.component.dialog.bean.LightContentTypeChooseImageBean;
import com.tuya.smart.uispecs.component.lighting.R;

/**
 * 各类 dialog 的集合
 * 使用 newInstance() 方法获取默认亮色背景的 dialog
 * 使用 newBlackInstance() 获取暗色对话框
 * 以 show 开头的方法，调用直接显示
 */
public class FamilyThemeDialogUtils {

    /**
     * Theme code fixed at construction and handed to every ComponentFactory. Only the value 2 is
     * ever compared against: it switches in dark drawables, colors and divider sizes. Any other
     * value, including the 1 used by newInstance(), keeps the builders' defaults and a background
     * resource of 0.
     */
    private int mTheme;

    private FamilyThemeDialogUtils(int theme) {
        mTheme = theme;
    }

    public static FamilyThemeDialogUtils newInstance() {
        return newInstance(1);
    }

    public static FamilyThemeDialogUtils newBlackInstance() {
        return newInstance(2);
    }

    public static FamilyThemeDialogUtils newInstance(int theme) {
        return new FamilyThemeDialogUtils(theme);
    }

    // title + 输入框 +（确定取消）callback
    public Dialog showInputDialog(Context context, String title, String title_subhead,
                                      String input_hint, String input_content, final SaveListener listener) {
        // Only an Activity or Service context gets a dialog. Any other context, for example an
        // application context, makes the method return null without showing anything, and every
        // show method here follows the same rule.
        boolean isActivity = context instanceof Activity;
        boolean isService = context instanceof Service;
        Dialog tmpDialog = null;

        if (isActivity || isService) {
            // Fills the two footer buttons with the shared confirm and cancel label resources, so
            // callers only need to supply the texts.
            tmpDialog = showInputDialog(context, title,
                                            title_subhead,
                                            input_hint,
                                            input_content,
                                            context.getString(R.string.ty_confirm),
                                            context.getString(R.string.ty_cancel),
                                            listener);
        }
        return tmpDialog;
    }

    public Dialog showInputDialog(Context context, String title, String title_subhead,
                                  String input_hint, String input_content,
                                  String positive, String negative,
                                  final SaveListener listener) {

        // Adapts SaveListener to the BooleanConfirmAndCancelListener that the footer expects, then
        // delegates to the overload that builds the dialog.
        return showInputDialog(context, title, title_subhead,
                                    input_hint,
                                    input_content,
                                    positive,
                                    negative,
                                    new BooleanConfirmAndCancelListener() {
                                        public boolean onConfirm(Object obj) {
                                            if (listener != null) {
                                                // Casts the callback argument to String, so the
                                                // input footer is expected to pass the entered text.
                                                // The SaveListener's boolean is handed back
                                                // unchanged, and with no listener confirm returns
                                                // true.
                                                return listener.onConfirm((String) obj);
                                            } else {
                                                return true;
                                            }
                                        }

                                        public boolean onCancel(Object obj) {
                                            if (listener != null) {
                                                // onCancel has no return value, so the wrapper
                                                // always answers true after notifying.
                                                listener.onCancel();
                                            }
                                            return true;
                                        }
                                    });
    }

    public Dialog showInputDialog(Context context, String title, String title_subhead,
                                  String input_hint, String input_content, String positive,
                                  String negative, final BooleanConfirmAndCancelListener BooListener) {

        boolean isActivity = context instanceof Activity;
        boolean isService = context instanceof Service;
        Dialog tmpDialog = null;

        if (isActivity || isService) {
            // A new factory is made for every dialog, carrying this instance's theme and the given
            // context used for resources.
            ComponentFactory factory = ComponentFactory.newInstance(context, mTheme);

            // The footer is built with isBottom false, so in the dark theme it gets the
            // rounded-corner button backgrounds that match a centered dialog's background.
            LightThemeDialog rust = LightThemeDialog.Builder.create()
                    .setTitle(factory.getTitleManager(title, title_subhead))
                    .setContent(factory.getContentInputManager(input_content, input_hint))
                    .setFooter(factory.getFooterManager(positive, negative, BooListener, false))
                    .setBgRes(getCenterDialogBackgroundRes())
                    .build();

            tmpDialog = rust.show(context);
        }
        return tmpDialog;
    }

    public Dialog showConfirmAndCancelDialog(Context context, String title, String content, String positive,
                                             final ConfirmListener listener) {
        boolean isActivity = context instanceof Activity;
        boolean isService = context instanceof Service;
        Dialog tmpDialog = null;

        if (isActivity || isService) {
            // Passing an empty negative label makes getFooterManager take its single-button path.
            // The footer then shows only positive, and tapping it reaches onConfirm below, which
            // calls onConfirmClick. onCancel is never invoked by that footer.
            tmpDialog = showConfirmAndCancelDialog(context, title,
                                                        content,
                                                        positive,
                                                        "",
                                                        new BooleanConfirmAndCancelListener() {
                                                            public boolean onConfirm(Object obj) {
                                                                if (listener != null) {
                                                                    listener.onConfirmClick();
                                                                }
                                                                return true;
                                                            }

                                                            public boolean onCancel(Object obj) {
                                                                return true;
                                                            }
                                                        });
        }
        return tmpDialog;
    }

    public Dialog showConfirmAndCancelDialog(Context context, String title, String subtitle, final BooleanConfirmAndCancelListener listener) {
        boolean isActivity = context instanceof Activity;
        boolean isService = context instanceof Service;
        Dialog tmpDialog = null;
        if (isActivity || isService) {
            // Uses the default confirm and cancel labels from resources and forwards the listener
            // unchanged.
            tmpDialog = showConfirmAndCancelDialog(context, title
                                                        , subtitle
                                                        , context.getString(R.string.ty_confirm)
                                                        , context.getString(R.string.ty_cancel)
                                                        , listener);
        }
        return tmpDialog;
    }

    public Dialog showConfirmAndCancelDialog(Context context, String title, String subtitle, String positive, String negative,
                                             final BooleanConfirmAndCancelListener listener) {
        boolean isActivity = context instanceof Activity;
        boolean isService = context instanceof Service;
        Dialog tmpDialog = null;
        if (isActivity || isService) {
            // Defaults the isBack flag to false before delegating.
            tmpDialog = showConfirmAndCancelDialog(context, title
                                                        , subtitle
                                                        , positive
                                                        , negative
                                                        , false
                                                        , listener);
        }
        return tmpDialog;
    }

    public Dialog showConfirmAndCancelDialog(Context context, String title, String subtitle, String positive, String negative,
                                             boolean isBack, final BooleanConfirmAndCancelListener listener) {
        boolean isActivity = context instanceof Activity;
        boolean isService = context instanceof Service;
        Dialog tmpDialog = null;
        if (isActivity || isService) {
            ComponentFactory factory = ComponentFactory.newInstance(context, mTheme);

            // This dialog has a title and footer only; no content manager is set, and isBack is
            // passed straight to CancelBuild.
            LightThemeDialog rust = LightThemeDialog.Builder.create()
                    .setTitle(factory.getTitleManager(title, subtitle))
                    .setFooter(factory.getFooterManager(positive, negative, listener, false))
                    .CancelBuild(isBack)
                    .setBgRes(getCenterDialogBackgroundRes())
                    .build();

            return rust.show(context);
        }
        return tmpDialog;
    }

    public Dialog showBottomCustomDialog(Context context, String title, String content, View view,
                                         final BooleanConfirmAndCancelListener listener) {
        boolean isActivity = context instanceof Activity;
        boolean isService = context instanceof Service;
        Dialog tmpDialog = null;

        if (isActivity || isService) {
            // Supplies default confirm/cancel labels, then builds the bottom variant with the
            // caller's view as content.
            tmpDialog = showBottomCustomDialog(context, title, content,
                                                    context.getString(R.string.ty_confirm),
                                                    context.getString(R.string.ty_cancel),
                                                    view,
                                                    listener);
        }
        return tmpDialog;
    }

    public Dialog showBottomCustomDialog(Context context, String title, String content, String posit, String nega, View view,
                                         final BooleanConfirmAndCancelListener listener) {
        boolean isActivity = context instanceof Activity;
        boolean isService = context instanceof Service;
        Dialog tmpDialog = null;

        if (isActivity || isService) {
            ComponentFactory factory = ComponentFactory.newInstance(context, mTheme);

            // Bottom-sheet layout: content is the caller's view wrapped by ContentCustomManager,
            // and the footer is built with isBottom true so dark buttons use full-width
            // backgrounds. The bottom drawable replaces the centered one, and the sheet opens from
            // the bottom. Note that content is used as the title's tip text.
            LightThemeDialog rust = LightThemeDialog.Builder.create()
                    .setTitle(factory.getTitleManager(title, content))
                    .setContent(factory.getContentCustomManager(view))
                    .setFooter(factory.getFooterManager(posit, nega, listener, true))
                    .setBgRes(getBottomDialogBackgroundRes())
                    .isFromBottom(true)
                    .CancelBuild(true)
                    .BackCancelBuild(true)
                    .hasSpace(false).build();

            tmpDialog = rust.show(context);
        }
        return tmpDialog;
    }


    public Dialog showBottomChooseDialog(final Context context, String title, String titleHint,
                                         String[] items, String negative,
                                         SingleChooseListener listener) {
        boolean isActivity = context instanceof Activity;
        boolean isService = context instanceof Service;

        Dialog tmpDialog = null;
        if (isActivity || isService){
            ComponentFactory factory = ComponentFactory.newInstance(context, mTheme);

            // The footer gets an empty confirm label, so getFooterManager builds a single button
            // labelled negative. With tmp false, tapping it routes through the wrapper to this
            // listener's onCancel, so both callbacks below end in onCancelClick. A list item tap
            // instead reaches onChoose with the item's index.
            LightThemeDialog rust = LightThemeDialog.Builder.create()
                    .setTitle(factory.getTitleManager(title, titleHint))
                    .setContent(factory.getContentMultiTextManager(items,listener))
                    .setFooter(factory.getFooterManager("", negative, new BooleanConfirmAndCancelListener() {
                        @Override
                        public boolean onConfirm(Object obj) {
                            if(listener!=null){
                                listener.onCancelClick();
                            }
                            return true;
                        }
                        @Override

                        public boolean onCancel(Object obj) {
                            if(listener!=null){
                                listener.onCancelClick();
                            }
                            return  true;
                        }
                    }, true))
                    .setBgRes(getBottomDialogBackgroundRes())
                    .isFromBottom(true)
                    .CancelBuild(true)
                    .BackCancelBuild(true)
                    .hasSpace(false).build();

            tmpDialog = rust.show(context);
        }
        return  tmpDialog;
    }

    public Dialog showDeleteConfirmDialog(final Context context, String title, String titleHint,
                                         SingleChooseListener listener) {
        boolean isActivity = context instanceof Activity;
        boolean isService = context instanceof Service;

        Dialog tmpDialog = null;
        if (isActivity || isService){
            ComponentFactory factory = ComponentFactory.newInstance(context, mTheme);

            // The content is a one-item list labelled with the confirm string, so tapping it calls
            // onChoose(0). The lone footer button uses the cancel label and, as in
            // showBottomChooseDialog, ends in onCancelClick.
            LightThemeDialog rust = LightThemeDialog.Builder.create()
                    .setTitle(factory.getTitleManager(title, titleHint))
                    .setContent(factory.getContentMultiTextManager(new String[]{context.getResources().getString(R.string.ty_confirm)},listener))
                    .setFooter(factory.getFooterManager("", context.getResources().getString(R.string.ty_cancel), new BooleanConfirmAndCancelListener() {
                        @Override
                        public boolean onConfirm(Object obj) {
                            if(listener!=null){
                                listener.onCancelClick();
                            }
                            return true;
                        }
                        @Override

                        public boolean onCancel(Object obj) {
                            if(listener!=null){
                                listener.onCancelClick();
                            }
                            return  true;
                        }
                    }, true))
                    .setBgRes(getBottomDialogBackgroundRes())
                    .isFromBottom(true)
                    .CancelBuild(true)
                    .BackCancelBuild(true)
                    .hasSpace(false).build();

            tmpDialog = rust.show(context);
        }
        return  tmpDialog;
    }

    /**
     * Returns 0 for every theme except 2, so only the dark theme overrides the dialog's
     * background.
     */
    private int getCenterDialogBackgroundRes() {
        return mTheme == 2 ? R.drawable.uispecs_bg_center_dialog_black_theme : 0;
    }

    private int getBottomDialogBackgroundRes() {
        return mTheme == 2 ? R.drawable.uispecs_bg_bottom_dialog_black_theme : 0;
    }

    /**
     * Notified only by the single-button confirm footer built in showConfirmAndCancelDialog.
     */
    public interface ConfirmListener {
        void onConfirmClick();
    }

    /**
     * onChoose receives the zero-based index of the tapped list item; onCancelClick fires from the
     * footer button.
     */
    public interface SingleChooseListener {
        void onChoose(int chooseItem);
        void onCancelClick();
    }

    /**
     * The boolean from onConfirm is passed back to the input footer as its confirm result.
     */
    public interface SaveListener {
        boolean onConfirm(String str);
        void onCancel();
    }

    public Dialog showBottomListDialog(Context context,String title, LightContentTypeChooseImageBean data,
                                       IDialogListener cancel){
        boolean isActivity = context instanceof Activity;
        boolean isService = context instanceof Service;
        Dialog tmpDialog = null;
        if (isActivity || isService) {
        // Unlike the other bottom dialogs, this one has no footer. The IDialogListener is handed
        // to the icon-list content manager instead, and the title is built directly rather than
        // through ComponentFactory. It is not set bold, and in the dark theme its title uses the
        // main lighting color rather than white.
        LightContentChooseIconManager lightContent = new LightContentChooseIconManager(context,data,cancel);

        LightTitleAndTipManager.Builder titleBuilder = new LightTitleAndTipManager.Builder().setTitle(title);
            if (mTheme == 2){
                titleBuilder.setTitleColorRes(R.color.uispecs_lighting_main_color);
                titleBuilder.setTipColorRes(R.color.uispecs_lighting_white_50);
            }

            LightTitleAndTipManager titleAndTipManager = titleBuilder.build(context);

            LightThemeDialog rust = LightThemeDialog.Builder.create()
                    .setTitle(titleAndTipManager)
                    .setContent(lightContent)
                    .setBgRes(getBottomDialogBackgroundRes())
                    .isFromBottom(true)
                    .CancelBuild(true)
                    .BackCancelBuild(true)
                    .hasSpace(false).build();

            tmpDialog = rust.show(context);
        }
        return  tmpDialog;
    }

    /**
     * Creates the title, content and footer managers for one dialog, applying dark-theme resources
     * when mTheme is 2. It keeps the context only to read dimensions and build the managers.
     */
    public static class ComponentFactory {

        private Context mContext;
        private int mTheme;

        private ComponentFactory(Context context, int theme) {
            mContext = context;
            mTheme = theme;
        }

        public static ComponentFactory newInstance(Context context, int theme) {
            return new ComponentFactory(context, theme);
        }

        public ITitleManager getTitleManager(String content, String tips) {

            ITitleManager titleManager = null;
            // Returns null when both strings are empty. A title appears if either one is
            // non-empty, e.g. an empty title with a tip still builds a manager.
            if (!TextUtils.isEmpty(tips) || !TextUtils.isEmpty(content)) {
                LightTitleAndTipManager.Builder builder = new LightTitleAndTipManager.Builder()
                        .setTitle(content).setTip(tips).setBold(true);

                if (mTheme == 2){
                    builder.setTitleColorRes(R.color.white);
                    builder.setTipColorRes(R.color.uispecs_lighting_white_50);
                }

                titleManager = builder.build(mContext);
            }
            return titleManager;
        }

        public IContentManager getContentMultiTextManager(String[] contents,final SingleChooseListener listener) {
            // Wraps SingleChooseListener so that the list's onConfirm argument is cast to Integer
            // and delivered as the chosen index. The list's onCancel is ignored.
            LightContentMultiTextManager.Builder builder = new LightContentMultiTextManager.Builder()
                    .setItems(contents).setListener(new BooleanConfirmAndCancelListener() {
                        @Override
                        public boolean onConfirm(Object obj) {
                            if(listener!=null){
                                listener.onChoose((Integer) obj);
                            }
                            return true;
                        }

                        @Override
                        public boolean onCancel(Object obj) {

                            return true;
                        }
                    });
            // 暗色调
            if (mTheme == 2) {
                // In the dark theme, items get white text and the dark button selector, and their
                // dividers are hidden.
                builder.setTextColor(R.color.white)
                        .setItemBackgroundRes(R.drawable.uispecs_selector_dialog_button_black_bg)
                        .setHideDivider(true);
            }
            return builder.build(mContext);
        }

        public IContentManager getContentCustomManager(View view) {
            return new ContentCustomManager(mContext, view);
        }
        
        /**
         * Both labels non-empty gives a two-button option footer. Otherwise a single-button footer
         * shows whichever label is non-empty, with confirm preferred. For example ("", "Cancel")
         * shows one "Cancel" button whose tap calls listener.onCancel. If both are empty, the
         * single button gets the empty cancel label and still routes to onCancel.
         */
        public IFooterManager getFooterManager(String confirm, String cancel, BooleanConfirmAndCancelListener listener, boolean isBottom) {
            if (!TextUtils.isEmpty(confirm) && !TextUtils.isEmpty(cancel)) {
                return getFooterConfirmAndCancelManager(confirm, cancel, listener, isBottom);
            } else {
                boolean tmp = !TextUtils.isEmpty(confirm);

                // tmp records which label won, so the wrapper below can forward the single
                // button's tap to the matching callback.
                String value = tmp ? confirm : cancel;
                return getFooterBottomManager(value, new BooleanConfirmAndCancelListener() {
                    // The single-button manager only ever reports its tap through onConfirm, so
                    // this method translates it. Without a listener it answers true, and the
                    // wrapper's own onCancel ignores its argument.
                    public boolean onConfirm(Object obj) {
                        if (listener != null) {
                            if (tmp) {
                                return listener.onConfirm(obj);
                            } else {
                                return listener.onCancel(obj);
                            }
                        }
                        return true;
                    }
                    public boolean onCancel(Object obj) {
                        return true;
                    }
                }, isBottom);
            }
        }

        private IFooterManager getFooterBottomManager(String content, BooleanConfirmAndCancelListener listener, boolean isBottom) {

            // One non-bold button with the given text; the listener set here is the wrapper from
            // getFooterManager.
            LightFooterBottomManager.Builder builder = new LightFooterBottomManager.Builder()
                    .setConfirm(content)
                    .setBold(false)
                    .setListener(listener);

            // 暗色
            if (mTheme == 2) {
                // isBottom picks a plain full-width dark selector for bottom sheets, or one with
                // rounded bottom corners for centered dialogs.
                builder.setTxtColor(R.color.white).setConfirmBackgroundRes(
                        isBottom ? R.drawable.uispecs_selector_dialog_button_black_bg : R.drawable.uispecs_selector_dialog_bottom_corner_button_black_bg);
                if (isBottom) {
                    // getDimension returns pixels as a float, and the (int) cast truncates. For a
                    // 0.5dp divider at density 3 that is 1.5 px, which becomes 1, whereas
                    // Math.round, used for split widths further down, gives 2.
                    builder.setDividerHeight((int) mContext.getResources().getDimension(R.dimen.dp_6))
                            .setDividerColorRes(R.color.uispecs_lighting_bg_color_black2);
                } else {
                    builder.setDividerHeight((int) mContext.getResources().getDimension(R.dimen.dp_0_5))
                            .setDividerColorRes(R.color.uispecs_lighting_color_divider);
                }
            }

            return builder.build(mContext);
        }

        private IFooterManager getFooterConfirmAndCancelManager(String confirm, String cancel, BooleanConfirmAndCancelListener listener, boolean isBottomDialog) {

            // Two-button footer; the same listener receives onConfirm for the confirm button and
            // onCancel for the cancel button.
            LightFooterOptionManager.Builder builder = new LightFooterOptionManager.Builder()
                    .setCancel(cancel)
                    .setConfirm(confirm)
                    .setListener(listener);

            // 暗色
            if (mTheme == 2) {
                // Shared dark settings are applied first: dim cancel text, white confirm text, and
                // layout-dependent button backgrounds. The branch below then calls the line-height
                // and split-line setters again with values specific to bottom or centered layouts.
                builder
                        .setCancelTextColorRes(R.color.uispecs_lighting_white_50)
                        .setCancelButtonBgRes(
                                isBottomDialog ? R.drawable.uispecs_selector_dialog_button_black_bg :
                                        R.drawable.uispecs_selector_dialog_left_bottom_corner_button_black_bg)
                        .setConfirmTextColorRes(R.color.white)
                        .setConfirmButtonBgRes(
                                isBottomDialog ? R.drawable.uispecs_selector_dialog_button_black_bg :
                                        R.drawable.uispecs_selector_dialog_right_bottom_corner_button_black_bg)
                        .setBottomLineHeight((int) mContext.getResources().getDimension(R.dimen.dp_6))
                        .setBottomLineColorRes(R.color.uispecs_lighting_bg_color_black2)
                        .setBottomSplitLineColorRes(R.color.uispecs_lighting_color_divider);


                // Bottom sheets get a 6dp separating band, a 0.5dp split line, and 12dp padding
                // around that split line. Centered dialogs get a 0.5dp divider line and split line
                // in the divider color.
                if (isBottomDialog){
                    builder.setBottomLineHeight((int) mContext.getResources().getDimension(R.dimen.dp_6))
                            .setBottomSplitLineColorRes(R.color.uispecs_lighting_bg_color_black2)
                            .setBottomSplitLineWidth(Math.round(mContext.getResources().getDimension(R.dimen.dp_0_5)))
                            .setBottomSplitLineBottomTopPadding((int) mContext.getResources().getDimension(R.dimen.dp_12));
                } else{
                    builder.setBottomLineHeight((int) mContext.getResources().getDimension(R.dimen.dp_0_5))
                            .setBottomLineColorRes(R.color.uispecs_lighting_color_divider)
                            .setBottomSplitLineColorRes(R.color.uispecs_lighting_color_divider)
                            .setBottomSplitLineWidth(Math.round(mContext.getResources().getDimension(R.dimen.dp_0_5))) ;
                }
            }

            return builder.build(mContext);
        }

        private IContentManager getContentInputManager(String inputContent, String hintContent) {
            // Seeds the edit field with the existing text and shows the hint when it is empty. The
            // dark theme swaps in a dark input background with dimmed hint and white text.
            LightContentInputManager.Builder builder = new LightContentInputManager.Builder()
                    .setEditName(inputContent).setHint(hintContent);

            // 暗色
            if (mTheme == 2) {
                builder.setInputBackgroundRes(R.drawable.uispecs_bg_dialog_input_black_theme)
                        .setHintColorRes(R.color.uispecs_lighting_white_50)
                        .setTextColorRes(R.color.white);
            }

            return builder.build(mContext);
        }
    }

}
