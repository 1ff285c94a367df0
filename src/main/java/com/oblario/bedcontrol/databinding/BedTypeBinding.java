/*
 * Abstract binding for the bed_type layout: it exposes the headline TextView and holds a
 * BedTypeFragment variable, from which the concrete subclass fills the headline, item list and
 * button. Static inflate overloads create the layout, and bind attaches to an existing view. The
 * component-free forms pass DataBindingUtil's default component.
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

public abstract class BedTypeBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Set once from the mapped views; the subclass writes the fragment's headline text into it.
   */
  @NonNull
  public final TextView headline;

  /**
   * Fragment supplying the displayed values; null until setBinding is called.
   */
  @Bindable
  protected com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeFragment mBinding;

  protected BedTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headline = headline;
  }

  /**
   * The implementation stores the fragment, marks it dirty and requests a rebind.
   */
  public abstract void setBinding(
      @Nullable com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeFragment Binding);

  @Nullable
  public com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static BedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflation call; with attachToRoot true the layout is added
    // to root.
    return ViewDataBinding.<BedTypeBinding>inflateInternal(inflater, R.layout.bed_type, root, attachToRoot, component);
  }

  @NonNull
  public static BedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot leave the root unattached.
    return ViewDataBinding.<BedTypeBinding>inflateInternal(inflater, R.layout.bed_type, null, false, component);
  }

  public static BedTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BedTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view belonging to the bed_type layout.
    return (BedTypeBinding)bind(component, view, R.layout.bed_type);
  }
}
