/*
 * Abstract binding for the benefits_item_bindable layout: it exposes an ImageView and a TextView
 * and holds a BenefitsItemBindable as its variable, while setBinding is left to the subclass that
 * applies it. The static inflate and bind helpers all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.benefits_item_bindable, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.onboarding.introduction.benefits.BenefitsItemBindable;

public abstract class BenefitsItemBindableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @Bindable
  protected BenefitsItemBindable mBinding;

  /**
   * The subclass looks the views up and passes them in, along with its count of observable slots.
   */
  protected BenefitsItemBindableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  public abstract void setBinding(@Nullable BenefitsItemBindable Binding);

  @Nullable
  public BenefitsItemBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static BenefitsItemBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so the result is the same as the deprecated overload
    // called with that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsItemBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BenefitsItemBindableBinding>inflateInternal(inflater, R.layout.benefits_item_bindable, parent, attachToParent, component);
  }

  @NonNull
  public static BenefitsItemBindableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsItemBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root's declared layout params are not
    // applied.
    return ViewDataBinding.<BenefitsItemBindableBinding>inflateInternal(inflater, R.layout.benefits_item_bindable, null, false, component);
  }

  @NonNull
  public static BenefitsItemBindableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsItemBindableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated benefits_item_bindable layout.
    return (BenefitsItemBindableBinding)bind(component, view, R.layout.benefits_item_bindable);
  }
}
