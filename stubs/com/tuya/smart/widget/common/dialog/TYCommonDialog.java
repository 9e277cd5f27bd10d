// Stand-in for the Tuya widget library's common dialog (Tuya's SDK is not served): an alert with a
// title and two buttons; the listener gets 0 for the positive button and 1 for the negative one.
package com.tuya.smart.widget.common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class TYCommonDialog {
    public interface OnButtonClickListener {
        void onClick(Dialog dialog, int which);
    }

    private final Dialog realDialog;

    TYCommonDialog(Dialog realDialog) {
        this.realDialog = realDialog;
    }

    public Dialog getRealDialog() {
        return realDialog;
    }

    public static class Builder {
        private final Context context;
        private String title, negative, positive;
        private OnButtonClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNegativeButton(String text) {
            negative = text;
            return this;
        }

        public Builder setPositiveButton(String text) {
            positive = text;
            return this;
        }

        public Builder setOnButtonClickListener(OnButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        public TYCommonDialog create() {
            AlertDialog[] dialog = new AlertDialog[1];
            dialog[0] = new AlertDialog.Builder(context).setTitle(title)
                    .setPositiveButton(positive, (d, w) -> { if (listener != null) listener.onClick(dialog[0], 0); })
                    .setNegativeButton(negative, (d, w) -> { if (listener != null) listener.onClick(dialog[0], 1); })
                    .create();
            return new TYCommonDialog(dialog[0]);
        }
    }
}
