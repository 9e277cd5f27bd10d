/*
 * Wraps the popup_room_option layout, a CardView holding three groups that each have an icon and a
 * title, plus two Line views. Callers reach all eleven children through public final fields.
 * Inflation goes through bind, which resolves the children one by one in declaration order. If any
 * child is missing, bind stops and throws with that child's resource name, so a holder exists only
 * when every child was found.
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

public final class PopupRoomOptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The three group containers are held as plain View, so only View methods such as visibility or
   * click listeners are reachable without a cast.
   */
  @NonNull
  public final View Group1;

  @NonNull
  public final View Group2;

  @NonNull
  public final View Group3;

  @NonNull
  public final ImageView Icon1;

  @NonNull
  public final ImageView Icon2;

  @NonNull
  public final ImageView Icon3;

  @NonNull
  public final View Line1;

  @NonNull
  public final View Line2;

  @NonNull
  public final TextView Title1;

  @NonNull
  public final TextView Title2;

  @NonNull
  public final TextView Title3;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked to be
   * non-null.
   */
  private PopupRoomOptionBinding(@NonNull CardView rootView, @NonNull View Group1,
      @NonNull View Group2, @NonNull View Group3, @NonNull ImageView Icon1,
      @NonNull ImageView Icon2, @NonNull ImageView Icon3, @NonNull View Line1, @NonNull View Line2,
      @NonNull TextView Title1, @NonNull TextView Title2, @NonNull TextView Title3) {
    this.rootView = rootView;
    this.Group1 = Group1;
    this.Group2 = Group2;
    this.Group3 = Group3;
    this.Icon1 = Icon1;
    this.Icon2 = Icon2;
    this.Icon3 = Icon3;
    this.Line1 = Line1;
    this.Line2 = Line2;
    this.Title1 = Title1;
    this.Title2 = Title2;
    this.Title3 = Title3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout parameters still apply. Attaching happens
    // only through the explicit addView that follows.
    View root = inflater.inflate(R.layout.popup_room_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The order of checks is Group1 to Group3, Icon1 to Icon3, Line1 and Line2, then Title1 to
    // Title3. For example, if Icon2 and Title3 were both missing, the error names Icon2, the fifth
    // lookup, and Title3 is never searched for.
    missingId: {
      id = R.id.Group1;
      View Group1 = ViewBindings.findChildViewById(rootView, id);
      if (Group1 == null) {
        break missingId;
      }

      id = R.id.Group2;
      View Group2 = ViewBindings.findChildViewById(rootView, id);
      if (Group2 == null) {
        break missingId;
      }

      id = R.id.Group3;
      View Group3 = ViewBindings.findChildViewById(rootView, id);
      if (Group3 == null) {
        break missingId;
      }

      id = R.id.Icon1;
      ImageView Icon1 = ViewBindings.findChildViewById(rootView, id);
      if (Icon1 == null) {
        break missingId;
      }

      id = R.id.Icon2;
      ImageView Icon2 = ViewBindings.findChildViewById(rootView, id);
      if (Icon2 == null) {
        break missingId;
      }

      id = R.id.Icon3;
      ImageView Icon3 = ViewBindings.findChildViewById(rootView, id);
      if (Icon3 == null) {
        break missingId;
      }

      id = R.id.Line1;
      View Line1 = ViewBindings.findChildViewById(rootView, id);
      if (Line1 == null) {
        break missingId;
      }

      id = R.id.Line2;
      View Line2 = ViewBindings.findChildViewById(rootView, id);
      if (Line2 == null) {
        break missingId;
      }

      id = R.id.Title1;
      TextView Title1 = ViewBindings.findChildViewById(rootView, id);
      if (Title1 == null) {
        break missingId;
      }

      id = R.id.Title2;
      TextView Title2 = ViewBindings.findChildViewById(rootView, id);
      if (Title2 == null) {
        break missingId;
      }

      id = R.id.Title3;
      TextView Title3 = ViewBindings.findChildViewById(rootView, id);
      if (Title3 == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. Any other root type throws ClassCastException
      // here, after all eleven lookups have passed.
      return new PopupRoomOptionBinding((CardView) rootView, Group1, Group2, Group3, Icon1, Icon2,
          Icon3, Line1, Line2, Title1, Title2, Title3);
    }
    // Reached only through a break, so id is the lookup that came back null. Its full resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
