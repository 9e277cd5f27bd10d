/*
 * Exposes the fragment_sense_history layout as a binding with two views: a RecyclerView named list
 * and a SmartRefreshLayout named refresher. Every static inflate and bind overload fills in the
 * default DataBindingComponent where none is given and sends the request to ViewDataBinding. The
 * concrete subclass supplies the view references through the protected constructor.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalberio.zhishanglife.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSenseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresher;

  /**
   * The fields are final and set here, so subclasses must pass the mapped views to this
   * constructor.
   */
  protected FragmentSenseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SmartRefreshLayout refresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refresher = refresher;
  }

  @NonNull
  public static FragmentSenseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then uses the four-argument overload with the same parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSenseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sense_history under the given parent. The view is attached to that parent
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentSenseHistoryBinding>inflateInternal(inflater, R.layout.fragment_sense_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSenseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSenseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything and gets no
    // parent layout params.
    return ViewDataBinding.<FragmentSenseHistoryBinding>inflateInternal(inflater, R.layout.fragment_sense_history, null, false, component);
  }

  public static FragmentSenseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSenseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated. The view must be the root of fragment_sense_history
    // for the cast to match.
    return (FragmentSenseHistoryBinding)bind(component, view, R.layout.fragment_sense_history);
  }
}
