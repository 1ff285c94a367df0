/*
 * Holds direct references to the nine image views of the item_bed layout, under a FrameLayout
 * root, so callers can reach each view without looking it up again. Both inflate overloads inflate
 * the layout and pass the new tree to bind. bind finds every view by ID in a fixed order and
 * builds the holder only when all nine are present. The references are final and set once, so an
 * instance stays tied to the one view tree it was built from.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblario.bedcontrol.R;

public final class ItemBedBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bedBackIv;

  @NonNull
  public final ImageView bedClickmaskIv;

  @NonNull
  public final ImageView bedFeetIv;

  @NonNull
  public final ImageView bedFrameIv;

  @NonNull
  public final ImageView bedHeadIv;

  @NonNull
  public final ImageView bedLegsIv;

  @NonNull
  public final ImageView bedMassageBackIv;

  @NonNull
  public final ImageView bedMassageLegsIv;

  @NonNull
  public final ImageView bedUnselectedIv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemBedBinding(@NonNull FrameLayout rootView, @NonNull ImageView bedBackIv,
      @NonNull ImageView bedClickmaskIv, @NonNull ImageView bedFeetIv,
      @NonNull ImageView bedFrameIv, @NonNull ImageView bedHeadIv, @NonNull ImageView bedLegsIv,
      @NonNull ImageView bedMassageBackIv, @NonNull ImageView bedMassageLegsIv,
      @NonNull ImageView bedUnselectedIv) {
    this.rootView = rootView;
    this.bedBackIv = bedBackIv;
    this.bedClickmaskIv = bedClickmaskIv;
    this.bedFeetIv = bedFeetIv;
    this.bedFrameIv = bedFrameIv;
    this.bedHeadIv = bedHeadIv;
    this.bedLegsIv = bedLegsIv;
    this.bedMassageBackIv = bedMassageBackIv;
    this.bedMassageLegsIv = bedMassageLegsIv;
    this.bedUnselectedIv = bedUnselectedIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ItemBedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds the root by hand, so bind receives the
    // layout's own root rather than the parent. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBedBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it still holds the ID that was not found; for
      // example, a missing bedFeetIv leaves R.id.bedFeetIv.
      id = R.id.bedBackIv;
      ImageView bedBackIv = ViewBindings.findChildViewById(rootView, id);
      if (bedBackIv == null) {
        break missingId;
      }

      id = R.id.bedClickmaskIv;
      ImageView bedClickmaskIv = ViewBindings.findChildViewById(rootView, id);
      if (bedClickmaskIv == null) {
        break missingId;
      }

      id = R.id.bedFeetIv;
      ImageView bedFeetIv = ViewBindings.findChildViewById(rootView, id);
      if (bedFeetIv == null) {
        break missingId;
      }

      id = R.id.bedFrameIv;
      ImageView bedFrameIv = ViewBindings.findChildViewById(rootView, id);
      if (bedFrameIv == null) {
        break missingId;
      }

      id = R.id.bedHeadIv;
      ImageView bedHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (bedHeadIv == null) {
        break missingId;
      }

      id = R.id.bedLegsIv;
      ImageView bedLegsIv = ViewBindings.findChildViewById(rootView, id);
      if (bedLegsIv == null) {
        break missingId;
      }

      id = R.id.bedMassageBackIv;
      ImageView bedMassageBackIv = ViewBindings.findChildViewById(rootView, id);
      if (bedMassageBackIv == null) {
        break missingId;
      }

      id = R.id.bedMassageLegsIv;
      ImageView bedMassageLegsIv = ViewBindings.findChildViewById(rootView, id);
      if (bedMassageLegsIv == null) {
        break missingId;
      }

      id = R.id.bedUnselectedIv;
      ImageView bedUnselectedIv = ViewBindings.findChildViewById(rootView, id);
      if (bedUnselectedIv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ItemBedBinding((FrameLayout) rootView, bedBackIv, bedClickmaskIv, bedFeetIv,
          bedFrameIv, bedHeadIv, bedLegsIv, bedMassageBackIv, bedMassageLegsIv, bedUnselectedIv);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
