/*
 * Base type for the languages layout binding. It exposes the toolbar and holds a LanguagesDialog
 * as its data variable. Every overload without a component parameter supplies DataBindingUtil's
 * default component and delegates to the overload that takes one. That overload calls
 * inflateInternal or the library's bind with R.layout.languages. Subclasses implement setBinding,
 * which stores the dialog and schedules the views to be refreshed.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.language.LanguagesDialog;

public abstract class LanguagesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected LanguagesDialog mBinding;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; LanguagesBindingImpl
   * passes 0.
   */
  protected LanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable LanguagesDialog binding);

  @Nullable
  public LanguagesDialog getBinding() {
    return mBinding;
  }

  @NonNull
  public static LanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding class that matches its tag, cast to
    // this type.
    return ViewDataBinding.<LanguagesBinding>inflateInternal(inflater, R.layout.languages, root, attachToRoot, component);
  }

  @NonNull
  public static LanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguagesBinding>inflateInternal(inflater, R.layout.languages, null, false, component);
  }

  @NonNull
  public static LanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only if view was inflated from
    // R.layout.languages.
    return (LanguagesBinding)bind(component, view, R.layout.languages);
  }
}
