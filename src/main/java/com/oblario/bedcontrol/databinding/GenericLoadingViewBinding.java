/*
 * Holds direct references to twelve child views of the generic_loading_view layout, found by id
 * and without any binding expressions. inflate attaches the layout into a required parent and then
 * binds that parent, so the parent becomes the root view. bind looks the views up in a fixed order
 * and fails on the first one it cannot find, naming its resource id. When bind returns, every
 * field holds a view.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.oblario.bedcontrol.R;

public final class GenericLoadingViewBinding implements ViewBinding {
  /**
   * The view the lookups searched and getRoot returns; after inflate it is the parent that was
   * passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView card;

  @NonNull
  public final TextView loadingBody;

  @NonNull
  public final TextView loadingHeadline;

  @NonNull
  public final TextView loadingSubtitle;

  @NonNull
  public final MaterialToolbar loadingToolbar;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final TextView successBody;

  @NonNull
  public final MaterialButton successButton;

  @NonNull
  public final TextView successHeadline;

  @NonNull
  public final TextView successSubtitle;

  @NonNull
  public final MaterialToolbar successToolbar;

  @NonNull
  public final ImageView tick;

  /**
   * Called only from bind, after all twelve lookups have found a view.
   */
  private GenericLoadingViewBinding(@NonNull View rootView, @NonNull ImageView card,
      @NonNull TextView loadingBody, @NonNull TextView loadingHeadline,
      @NonNull TextView loadingSubtitle, @NonNull MaterialToolbar loadingToolbar,
      @NonNull ImageView spinner, @NonNull TextView successBody,
      @NonNull MaterialButton successButton, @NonNull TextView successHeadline,
      @NonNull TextView successSubtitle, @NonNull MaterialToolbar successToolbar,
      @NonNull ImageView tick) {
    this.rootView = rootView;
    this.card = card;
    this.loadingBody = loadingBody;
    this.loadingHeadline = loadingHeadline;
    this.loadingSubtitle = loadingSubtitle;
    this.loadingToolbar = loadingToolbar;
    this.spinner = spinner;
    this.successBody = successBody;
    this.successButton = successButton;
    this.successHeadline = successHeadline;
    this.successSubtitle = successSubtitle;
    this.successToolbar = successToolbar;
    this.tick = tick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before anything is inflated, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, so bind then searches parent for
    // them.
    inflater.inflate(R.layout.generic_loading_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GenericLoadingViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, with id holding the missing view's id
    int id;
    missingId: {
      id = R.id.card;
      // Lookups run in a fixed order, so when several views are missing the error names the
      // earliest one in this sequence.
      ImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.loadingBody;
      TextView loadingBody = ViewBindings.findChildViewById(rootView, id);
      if (loadingBody == null) {
        break missingId;
      }

      id = R.id.loadingHeadline;
      TextView loadingHeadline = ViewBindings.findChildViewById(rootView, id);
      if (loadingHeadline == null) {
        break missingId;
      }

      id = R.id.loadingSubtitle;
      TextView loadingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingSubtitle == null) {
        break missingId;
      }

      id = R.id.loadingToolbar;
      MaterialToolbar loadingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingToolbar == null) {
        break missingId;
      }

      id = R.id.spinner;
      ImageView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.successBody;
      TextView successBody = ViewBindings.findChildViewById(rootView, id);
      if (successBody == null) {
        break missingId;
      }

      id = R.id.successButton;
      MaterialButton successButton = ViewBindings.findChildViewById(rootView, id);
      if (successButton == null) {
        break missingId;
      }

      id = R.id.successHeadline;
      TextView successHeadline = ViewBindings.findChildViewById(rootView, id);
      if (successHeadline == null) {
        break missingId;
      }

      id = R.id.successSubtitle;
      TextView successSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (successSubtitle == null) {
        break missingId;
      }

      id = R.id.successToolbar;
      MaterialToolbar successToolbar = ViewBindings.findChildViewById(rootView, id);
      if (successToolbar == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new GenericLoadingViewBinding(rootView, card, loadingBody, loadingHeadline,
          loadingSubtitle, loadingToolbar, spinner, successBody, successButton, successHeadline,
          successSubtitle, successToolbar, tick);
    }
    // Reached only by a break, with id holding the missing view; for example, if only tick is
    // absent, the message names R.id.tick's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
