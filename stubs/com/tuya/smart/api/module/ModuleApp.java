// Stand-in for the Tuya business-bundle host (not rebuilt): a module that opens the routes it
// declares; UrlRouter hands it the routes of its table.
package com.tuya.smart.api.module;

import android.content.Context;
import android.os.Bundle;

public abstract class ModuleApp {
    public abstract void route(Context context, String target, Bundle bundle, int requestCode);
}
