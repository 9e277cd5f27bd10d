/*
 * Maps the item_dialog_home_list layout, rooted in a ConstraintLayout, onto fields for an icon, a
 * divider-like Line view and a title. The icon and title use the BLImageView and BLTextView
 * classes from the com.noober.background library. As with the other holders, both inflate
 * overloads feed bind, which checks the three children in a fixed order and throws on the first
 * one missing.
 */
package com.dalberio.vendor_tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalberio.vendor_tuya.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class ItemDialogHomeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView Icon;

  /**
   * Held only as a plain View, so callers get View methods on it without a cast.
   */
  @NonNull
  public final View Line;

  @NonNull
  public final BLTextView Title;

  private ItemDialogHomeListBinding(@NonNull ConstraintLayout rootView, @NonNull BLImageView Icon,
      @NonNull View Line, @NonNull BLTextView Title) {
    this.rootView = rootView;
    this.Icon = Icon;
    this.Line = Line;
    this.Title = Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout parameters while
    // leaving the attach decision to the caller.
    View root = inflater.inflate(R.layout.item_dialog_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogHomeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run Icon, Line, Title. If both Line and Title are absent, only Line is reported,
    // because the block is left as soon as Line comes back null.
    missingId: {
      id = R.id.Icon;
      BLImageView Icon = ViewBindings.findChildViewById(rootView, id);
      if (Icon == null) {
        break missingId;
      }

      id = R.id.Line;
      View Line = ViewBindings.findChildViewById(rootView, id);
      if (Line == null) {
        break missingId;
      }

      id = R.id.Title;
      BLTextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      return new ItemDialogHomeListBinding((ConstraintLayout) rootView, Icon, Line, Title);
    }
    // getResourceName gives the full package:id/entry form, so the message ends in something like
    // ":id/Line" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
