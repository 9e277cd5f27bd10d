// Stand-in for the BackgroundLibrary (not served by any registry here): the BL* views read their
// background attributes themselves, so injecting installs nothing into the inflater.
package com.noober.background;

import android.content.Context;
import android.view.LayoutInflater;

public final class BackgroundLibrary {
    private BackgroundLibrary() {}

    /** Returns the context's layout inflater unchanged. */
    public static LayoutInflater inject(Context context) {
        return LayoutInflater.from(context);
    }
}
