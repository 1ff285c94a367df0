/*
 * Abstract binding for the benefits layout: it exposes the ViewPager and the two MaterialButtons
 * and holds a BenefitsFragment as the bound variable, while setBinding is left to the concrete
 * subclass. Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.benefits, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.onboarding.introduction.benefits.BenefitsFragment;

public abstract class BenefitsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @Bindable
  protected BenefitsFragment mBinding;

  /**
   * The local field count tells the base class how many observable slots the subclass registers;
   * the views arrive already looked up.
   */
  protected BenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, MaterialButton primaryButton, MaterialButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setBinding(@Nullable BenefitsFragment Binding);

  @Nullable
  public BenefitsFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static BenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so the result is the same as the deprecated overload
    // called with that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BenefitsBinding>inflateInternal(inflater, R.layout.benefits, parent, attachToParent, component);
  }

  @NonNull
  public static BenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is inflated without a parent, so the
    // layout params declared on the root are not applied.
    return ViewDataBinding.<BenefitsBinding>inflateInternal(inflater, R.layout.benefits, null, false, component);
  }

  @NonNull
  public static BenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a benefits layout inflation.
    return (BenefitsBinding)bind(component, view, R.layout.benefits);
  }
}
