// Stand-in for the Tuya permission helper (Tuya's SDK is not served): the answer to a rationale dialog.
package com.tuya.tyutils.callback;

public interface InnerRationaleCallbacks {
    void onRationaleAccepted();

    void onRationaleDenied();
}
