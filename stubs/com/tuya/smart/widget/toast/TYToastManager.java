// Stand-in for the Tuya widget library's toasts (Tuya's SDK is not served): shows a system toast.
package com.tuya.smart.widget.toast;

import android.content.Context;
import android.widget.Toast;

public class TYToastManager {
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence content;

        Builder(Context context) {
            this.context = context;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public void show() {
            Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
        }
    }
}
