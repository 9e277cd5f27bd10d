package com.tuya.smart.uispecs.component.dialog;

/**
 * What a dialog part reports its user's choice to; the kinds of answer are the sub-interfaces.
 */
public interface IDialogListener {
}
