/*
 * Base binding for the search_requirements layout: it exposes the button, pulse view and toolbar,
 * and holds a SearchRequirementsFragment as its variable. The static inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the overloads that take
 * one. Those call inflateInternal or bind with R.layout.search_requirements. A subclass supplies
 * the views through the constructor and implements setBinding.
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
import com.google.android.material.button.MaterialButton;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.onboarding.search.requirements.SearchRequirementsFragment;
import com.oblario.ui.commons.OblarioPulseView;

public abstract class SearchRequirementsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final OblarioPulseView pulse;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Read through getBinding; only a subclass's setBinding writes it.
   */
  @Bindable
  protected SearchRequirementsFragment mBinding;

  /**
   * Receives the views already found in the inflated layout and keeps them in final fields for
   * callers to use directly.
   */
  protected SearchRequirementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, OblarioPulseView pulse, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.pulse = pulse;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable SearchRequirementsFragment binding);

  @Nullable
  public SearchRequirementsFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static SearchRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchRequirementsBinding>inflateInternal(inflater, R.layout.search_requirements, root, attachToRoot, component);
  }

  @NonNull
  public static SearchRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, for callers that attach the root themselves.
   */
  @NonNull
  @Deprecated
  public static SearchRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchRequirementsBinding>inflateInternal(inflater, R.layout.search_requirements, null, false, component);
  }

  public static SearchRequirementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the search_requirements layout.
   */
  @Deprecated
  public static SearchRequirementsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchRequirementsBinding)bind(component, view, R.layout.search_requirements);
  }
}
