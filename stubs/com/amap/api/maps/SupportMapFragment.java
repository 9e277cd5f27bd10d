// Stand-in for the AMap 3D map SDK's map fragment (its map needs native code the JVM cannot load):
// a fragment showing the stand-in's MapView of its map.
package com.amap.api.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private MapView view;
    private final AMap map = new AMap(() -> {
        if (view != null) view.invalidate();
    });

    public AMap getMap() {
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new MapView(inflater.getContext(), map);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
    }
}
