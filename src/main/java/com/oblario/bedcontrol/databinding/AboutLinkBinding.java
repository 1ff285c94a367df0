/*
 * Abstract data binding for R.layout.about_link that holds one bindable AboutLinkBindable and
 * exposes no view fields. Its static inflate and bind overloads all pass R.layout.about_link to
 * ViewDataBinding.inflateInternal or bind, and use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.support.AboutLinkBindable;

public abstract class AboutLinkBinding extends ViewDataBinding {

  /**
   * The link item currently shown; it is null until setBinding runs, and getBinding returns it
   * unchanged.
   */
  @Bindable
  protected AboutLinkBindable mBinding;

  protected AboutLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule a rebind.
   */
  public abstract void setBinding(@Nullable AboutLinkBindable binding);

  @Nullable
  public AboutLinkBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static AboutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the new binding; with attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<AboutLinkBinding>inflateInternal(inflater, R.layout.about_link, root, attachToRoot, component);
  }

  @NonNull
  public static AboutLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view detached.
    return ViewDataBinding.<AboutLinkBinding>inflateInternal(inflater, R.layout.about_link, null, false, component);
  }

  public static AboutLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing about_link view; the cast assumes the view came from that
    // layout.
    return (AboutLinkBinding)bind(component, view, R.layout.about_link);
  }
}
