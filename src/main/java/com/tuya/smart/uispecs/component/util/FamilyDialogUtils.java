/*
 * Wraps FamilyThemeDialogUtils so callers need only a plain two-method listener: the adapter below
 * turns each button into that listener's call and closes the dialog.
 */
package com.tuya.smart.uispecs.component.util;

import android.app.Dialog;
import android.content.Context;

import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.dialog.IDialogListener;
import com.tuya.smart.uispecs.component.lighting.R;

/**
 * The kit's common dialogs in the default theme, built by FamilyThemeDialogUtils.
 */
public class FamilyDialogUtils {

    /**
     * Extends IDialogListener, so it can be passed wherever a dialog listener is taken.
     */
    public interface ItemClickListener extends IDialogListener {
        void onItemClick(int position);
    }

    /**
     * Not an IDialogListener, hence the adapter built in showConfirmAndCancelDialog.
     */
    public interface ConfirmAndCancelListener {
        void onConfirmClick();

        void onCancelClick();
    }

    /** A centred dialog with the title, the content and Confirm/Cancel buttons. */
    public static Dialog showConfirmAndCancelDialog(Context context, String title, String content,
                                                    final ConfirmAndCancelListener listener) {
        // Button labels come from the ty_confirm and ty_cancel string resources of the given
        // context.
        return FamilyThemeDialogUtils.newInstance().showConfirmAndCancelDialog(context, title, content,
                context.getString(R.string.ty_confirm), context.getString(R.string.ty_cancel),
                new BooleanConfirmAndCancelListener() {
                    @Override
                    public boolean onConfirm(Object obj) {
                        // A null listener is allowed: the dialog still closes and nothing else
                        // happens.
                        if (listener != null) listener.onConfirmClick();
                        // True tells the dialog to close after the button.
                        return true;
                    }

                    @Override
                    public boolean onCancel(Object obj) {
                        if (listener != null) listener.onCancelClick();
                        // Cancel closes the dialog the same way.
                        return true;
                    }
                });
    }
}
