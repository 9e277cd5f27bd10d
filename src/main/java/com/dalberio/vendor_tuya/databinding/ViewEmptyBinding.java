/*
 * Binds the view_empty layout, a ConstraintLayout holding a BLTextView named ButtonA and an
 * AppCompatImageView named ImageA, to typed fields. Both inflate overloads route through bind.
 * bind resolves the two children in order and returns the holder only if both exist; otherwise it
 * throws naming the first missing one.
 */
package com.dalberio.vendor_tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalberio.vendor_tuya.R;
import com.noober.background.view.BLTextView;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView ButtonA;

  @NonNull
  public final AppCompatImageView ImageA;

  private ViewEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView ButtonA,
      @NonNull AppCompatImageView ImageA) {
    this.rootView = rootView;
    this.ButtonA = ButtonA;
    this.ImageA = ImageA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. When attachToParent is true,
    // the root is appended with addView as the parent's last child.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // ButtonA is checked before ImageA. So if both are absent, the exception names ButtonA.
      id = R.id.ButtonA;
      BLTextView ButtonA = ViewBindings.findChildViewById(rootView, id);
      if (ButtonA == null) {
        break missingId;
      }

      id = R.id.ImageA;
      AppCompatImageView ImageA = ViewBindings.findChildViewById(rootView, id);
      if (ImageA == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. A different root class
      // throws ClassCastException instead of the missing-view error.
      return new ViewEmptyBinding((ConstraintLayout) rootView, ButtonA, ImageA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
