// Stand-in for the AMap 3D map SDK (its map needs native code the JVM cannot load): the SDK's set-up,
// which the stand-in's map does not need.
package com.amap.api.maps;

import android.content.Context;
import android.os.RemoteException;

public final class MapsInitializer {
    public static void initialize(Context context) throws RemoteException {
    }
}
