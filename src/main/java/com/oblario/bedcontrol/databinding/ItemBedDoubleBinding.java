/*
 * Holds direct references to the nine image views of the item_bed_double layout, under a
 * FrameLayout root. It uses the same nine view IDs and field names as ItemBedBinding. The inflate
 * overloads inflate the layout and hand the tree to bind. bind looks up each ID in turn and builds
 * the holder only when none is missing; otherwise it throws with the name of the first ID it could
 * not find.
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

public final class ItemBedDoubleBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so a layout whose root has another type fails
   * there with ClassCastException.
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
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ItemBedDoubleBinding(@NonNull FrameLayout rootView, @NonNull ImageView bedBackIv,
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
   * Passes a null parent, so the root's XML layout params are not resolved against any container.
   */
  @NonNull
  public static ItemBedDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBedDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view itself, so the returned binding's root is the
    // layout root even when it is attached. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_bed_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBedDoubleBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // The nine lookups run in this order; the first one that fails decides which ID the error
      // message names.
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

      // Reached only when every lookup found its view.
      return new ItemBedDoubleBinding((FrameLayout) rootView, bedBackIv, bedClickmaskIv, bedFeetIv,
          bedFrameIv, bedHeadIv, bedLegsIv, bedMassageBackIv, bedMassageLegsIv, bedUnselectedIv);
    }
    // id still holds the ID whose lookup returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
