// Stand-in for the Tuya Optimus SDK's module manager base (Tuya's SDK is not served): a module the SDK
// loads at its start, with its key, version, and set-up.
package com.tuya.smart.optimus.sdk;

import android.content.Context;

public abstract class AbstractOptimusManager {
    public abstract Object identifier();

    public abstract void init(Context context);

    public abstract String version();
}
