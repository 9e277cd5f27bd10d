// Stand-in for the Tuya permission helper (Tuya's SDK is not served): the dialogs that explain a
// permission before it is asked again, or after the user chose never to be asked.
package com.tuya.tyutils.callback;

import android.app.Dialog;

public interface PermissionDialog {
    Dialog getRationaleDialog(InnerRationaleCallbacks callbacks);

    Dialog getNeverAskRationaleDialog(InnerRationaleCallbacks callbacks);
}
