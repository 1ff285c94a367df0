/*
 * Base binding for the bed_control_item_double layout, whose only bound view is the DoubleBedView
 * at its root. The bound BedInflatable is held here and set through the abstract setBinding. All
 * of the static factories delegate to inflateInternal or bind with that layout id, which returns
 * the concrete subclass.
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
import com.oblario.bedcontrol.ui.bed.BedInflatable;
import com.oblario.bedcontrol.ui.views.bed.DoubleBedView;

public abstract class BedControlItemDoubleBinding extends ViewDataBinding {
  @NonNull
  public final DoubleBedView bedDouble;

  @Bindable
  protected BedInflatable mBinding;

  protected BedControlItemDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoubleBedView bedDouble) {
    // The subclass passes 3 here, one slot for each observable it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.bedDouble = bedDouble;
  }

  public abstract void setBinding(@Nullable BedInflatable binding);

  @Nullable
  public BedInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static BedControlItemDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BedControlItemDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<BedControlItemDoubleBinding>inflateInternal(inflater, R.layout.bed_control_item_double, root, attachToRoot, component);
  }

  @NonNull
  public static BedControlItemDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BedControlItemDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no container layout params and is not attached.
    return ViewDataBinding.<BedControlItemDoubleBinding>inflateInternal(inflater, R.layout.bed_control_item_double, null, false, component);
  }

  public static BedControlItemDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BedControlItemDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bed_control_item_double layout.
    return (BedControlItemDoubleBinding)bind(component, view, R.layout.bed_control_item_double);
  }
}
