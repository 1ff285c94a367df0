/*
 * Abstract data binding for the R.layout.about layout. It exposes the layout's TextView and
 * MaterialToolbar as final fields and holds one bindable AboutDialog variable. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and a
 * concrete subclass supplies setBinding.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.support.AboutDialog;

public abstract class AboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The AboutDialog whose getters feed the views; it is null until setBinding is called, and
   * getBinding returns it as is.
   */
  @Bindable
  protected AboutDialog mBinding;

  protected AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the dialog and schedule a rebind so the views pick up its values.
   */
  public abstract void setBinding(@Nullable AboutDialog binding);

  @Nullable
  public AboutDialog getBinding() {
    return mBinding;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<AboutBinding>inflateInternal(inflater, R.layout.about, root, attachToRoot, component);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent means layout parameters from the XML root element are not applied.
    return ViewDataBinding.<AboutBinding>inflateInternal(inflater, R.layout.about, null, false, component);
  }

  public static AboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated about view; the cast assumes the view came from R.layout.about.
    return (AboutBinding)bind(component, view, R.layout.about);
  }
}
