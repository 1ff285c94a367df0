/*
 * Abstract binding for the benefits_page_bindable layout: it exposes a single title TextView and
 * holds a BenefitsPageBindable as its variable, while setBinding is left to the subclass that
 * applies it. The static inflate and bind helpers all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.benefits_page_bindable, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.onboarding.introduction.benefits.BenefitsPageBindable;

public abstract class BenefitsPageBindableBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected BenefitsPageBindable mBinding;

  /**
   * The subclass looks up the title view and passes it in, along with its count of observable
   * slots.
   */
  protected BenefitsPageBindableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setBinding(@Nullable BenefitsPageBindable Binding);

  @Nullable
  public BenefitsPageBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static BenefitsPageBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so the result is the same as the deprecated overload
    // called with that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsPageBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BenefitsPageBindableBinding>inflateInternal(inflater, R.layout.benefits_page_bindable, parent, attachToParent, component);
  }

  @NonNull
  public static BenefitsPageBindableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsPageBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root's declared layout params are not
    // applied.
    return ViewDataBinding.<BenefitsPageBindableBinding>inflateInternal(inflater, R.layout.benefits_page_bindable, null, false, component);
  }

  @NonNull
  public static BenefitsPageBindableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsPageBindableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated benefits_page_bindable layout.
    return (BenefitsPageBindableBinding)bind(component, view, R.layout.benefits_page_bindable);
  }
}
