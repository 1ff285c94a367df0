/*
 * Abstract binding for the bed_control_item_single layout: it holds the SingleBedView found in
 * that layout and a bindable BedInflatable variable whose values drive that view. The concrete
 * subclass supplies setBinding and the rebinding logic. Callers get an instance either by
 * inflating the layout through one of the static inflate overloads or by attaching to an already
 * inflated view with bind. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
import com.oblario.bedcontrol.ui.views.bed.SingleBedView;

public abstract class BedControlItemSingleBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Assigned once in the constructor from the views mapped out of the inflated layout.
   */
  @NonNull
  public final com.oblario.bedcontrol.ui.views.bed.SingleBedView bedSingle;

  /**
   * Current data source; null until setBinding is called, and read by the subclass on every
   * rebind.
   */
  @Bindable
  protected com.oblario.bedcontrol.ui.bed.BedInflatable mBinding;

  protected BedControlItemSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleBedView bedSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bedSingle = bedSingle;
  }

  /**
   * BedControlItemSingleBindingImpl stores the value, marks it dirty and requests a rebind instead
   * of touching the view at once.
   */
  public abstract void setBinding(
      @Nullable com.oblario.bedcontrol.ui.bed.BedInflatable Binding);

  @Nullable
  public com.oblario.bedcontrol.ui.bed.BedInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static BedControlItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BedControlItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BedControlItemSingleBinding>inflateInternal(inflater, R.layout.bed_control_item_single, root, attachToRoot, component);
  }

  @NonNull
  public static BedControlItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BedControlItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot mean the returned root is not added to any container.
    return ViewDataBinding.<BedControlItemSingleBinding>inflateInternal(inflater, R.layout.bed_control_item_single, null, false, component);
  }

  public static BedControlItemSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BedControlItemSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that belongs to the bed_control_item_single layout.
    return (BedControlItemSingleBinding)bind(component, view, R.layout.bed_control_item_single);
  }
}
