/*
 * Both callbacks receive the same data object, which IContentManager.getData gives as null unless
 * overridden.
 */
package com.tuya.smart.uispecs.component.dialog;

/**
 * The footer's buttons: each gets the content's data and returns whether the dialog closes.
 */
public interface BooleanConfirmAndCancelListener extends IDialogListener {
    boolean onConfirm(Object obj);

    boolean onCancel(Object obj);
}
