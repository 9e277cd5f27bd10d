/*
 * Gives typed access to the five views of the fragment_map layout, and creates or attaches that
 * binding. Callers either inflate the layout through one of the inflate overloads or wrap an
 * already inflated root with bind. Both paths end in ViewDataBinding, which builds the concrete
 * binding for R.layout.fragment_map and returns it with the view fields already set by the
 * constructor.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

/**
 * Holds the views of fragment_map.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final com.amap.api.maps.MapView GdMap;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView Recyc;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout RefreshLayoutA;

  @NonNull
  public final com.noober.background.view.BLTextView Search;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCityname;

  /**
   * The base constructor runs first so the root and component are recorded, then each view passed
   * in by the subclass is stored. The fields are final, so they stay fixed for the binding's whole
   * life.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.amap.api.maps.MapView GdMap,
      androidx.recyclerview.widget.RecyclerView Recyc,
      com.scwang.smart.refresh.layout.SmartRefreshLayout RefreshLayoutA,
      com.noober.background.view.BLTextView Search,
      androidx.appcompat.widget.AppCompatTextView tvCityname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GdMap = GdMap;
    this.Recyc = Recyc;
    this.RefreshLayoutA = RefreshLayoutA;
    this.Search = Search;
    this.tvCityname = tvCityname;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so a caller without a component gets the same
    // result as the four-argument form given that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets an unattached root and
    // must place it in a view hierarchy itself.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_map layout, since the result of the base
    // bind is cast to this type.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
