/*
 * Gives typed access to the icon and title inside the item_device_list_grid layout, whose root is
 * a CardView. Both inflate overloads hand the new root to bind, which fetches Icon and then Title.
 * It returns the holder only if both are found; otherwise it throws, naming the first id it could
 * not find.
 */
package com.dalberio.vendor_tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalberio.vendor_tuya.R;

public final class ItemDeviceListGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView Icon;

  @NonNull
  public final TextView Title;

  private ItemDeviceListGridBinding(@NonNull CardView rootView, @NonNull ImageView Icon,
      @NonNull TextView Title) {
    this.rootView = rootView;
    this.Icon = Icon;
    this.Title = Title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at inflation time. Attaching is a
    // separate addView step, taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_list_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.Icon;
      ImageView Icon = ViewBindings.findChildViewById(rootView, id);
      if (Icon == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      // The root must itself be a CardView. Any other root type fails here with a
      // ClassCastException, even when both children were found.
      return new ItemDeviceListGridBinding((CardView) rootView, Icon, Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
