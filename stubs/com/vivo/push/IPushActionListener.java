// Stand-in for the vivo push channel SDK (a push service, not rebuilt): its state callback.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
