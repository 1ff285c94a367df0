/*
 * Declares the binding type for the control_bed_single layout: it exposes the SingleBedView as
 * bedSingle and holds the BedBindable model in mBinding, which a subclass sets through setBinding.
 * Every static inflate overload ends in inflateInternal with R.layout.control_bed_single.
 * Overloads without a component pass DataBindingUtil's default one, and the two-argument form
 * inflates detached from any parent. bind attaches to a view that is already inflated and casts
 * the result to this type.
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
import com.oblario.bedcontrol.ui.control.BedBindable;
import com.oblario.bedcontrol.ui.views.bed.SingleBedView;

public abstract class ControlBedSingleBinding extends ViewDataBinding {
  @NonNull
  public final SingleBedView bedSingle;

  @Bindable
  protected BedBindable mBinding;

  protected ControlBedSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleBedView bedSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bedSingle = bedSingle;
  }

  public abstract void setBinding(@Nullable BedBindable binding);

  @Nullable
  public BedBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static ControlBedSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot true adds the inflated layout to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlBedSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlBedSingleBinding>inflateInternal(inflater, R.layout.control_bed_single, root, attachToRoot, component);
  }

  @NonNull
  public static ControlBedSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlBedSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ControlBedSingleBinding>inflateInternal(inflater, R.layout.control_bed_single, null, false, component);
  }

  public static ControlBedSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlBedSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (ControlBedSingleBinding)bind(component, view, R.layout.control_bed_single);
  }
}
