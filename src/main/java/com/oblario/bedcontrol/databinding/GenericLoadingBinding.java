/*
 * Describes the generic_loading layout as a binding exposing thirteen views: a card, a loading set
 * (toolbar, headline, subtitle, body, button, spinner) and a success set (toolbar, headline,
 * subtitle, body, button, tick). It holds one bindable GenericLoadingInflatable in mBinding, read
 * through getBinding and written by the abstract setBinding. Static inflate and bind factories
 * create or attach the binding. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones that accept it.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingInflatable;

public abstract class GenericLoadingBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final ImageView card;

  @NonNull
  public final TextView loadingBody;

  @NonNull
  public final MaterialButton loadingButton;

  @NonNull
  public final TextView loadingHeadline;

  @NonNull
  public final TextView loadingSubtitle;

  @NonNull
  public final MaterialToolbar loadingToolbar;

  /**
   * Spinner sits among the loading-named views and tick among the success-named ones.
   */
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
   * Null until setBinding is called.
   */
  @Bindable
  protected GenericLoadingInflatable mBinding;

  /**
   * Parameters follow the field names in alphabetical order, and several share a type, so swapping
   * two TextViews or two MaterialButtons would still compile but wire the wrong view.
   */
  protected GenericLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView card, TextView loadingBody, MaterialButton loadingButton, TextView loadingHeadline,
      TextView loadingSubtitle, MaterialToolbar loadingToolbar, ImageView spinner,
      TextView successBody, MaterialButton successButton, TextView successHeadline,
      TextView successSubtitle, MaterialToolbar successToolbar, ImageView tick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.loadingBody = loadingBody;
    this.loadingButton = loadingButton;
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

  /**
   * Left to a subclass to store the value and arrange a rebind.
   */
  public abstract void setBinding(@Nullable GenericLoadingInflatable binding);

  @Nullable
  public GenericLoadingInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static GenericLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.generic_loading into root; attachToRoot decides whether it is added to
    // root.
    return ViewDataBinding.<GenericLoadingBinding>inflateInternal(inflater, R.layout.generic_loading, root, attachToRoot, component);
  }

  @NonNull
  public static GenericLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the root view.
    return ViewDataBinding.<GenericLoadingBinding>inflateInternal(inflater, R.layout.generic_loading, null, false, component);
  }

  public static GenericLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from generic_loading.
    return (GenericLoadingBinding)bind(component, view, R.layout.generic_loading);
  }
}
