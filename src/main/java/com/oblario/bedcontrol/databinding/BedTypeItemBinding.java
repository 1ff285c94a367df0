/*
 * Abstract binding for the bed_type_item layout: it exposes the description and title TextViews
 * and the icon2 ImageView, plus a BedTypeItemBindable variable whose type matches the elements of
 * BedTypeFragment's items list. The concrete subclass copies that variable into the views.
 * Instances come from the static inflate overloads or from bind on an existing view. Overloads
 * without a component argument pass DataBindingUtil's default component.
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

public abstract class BedTypeItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Set once in the constructor, like icon2 and title, from the views mapped out of the inflated
   * layout.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView title;

  /**
   * Item whose values fill the three views; null until setBinding is called.
   */
  @Bindable
  protected com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeItemBindable mBinding;

  protected BedTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon2 = icon2;
    this.title = title;
  }

  /**
   * The implementation is expected to store the item and schedule a rebind, as the other bindings
   * here do.
   */
  public abstract void setBinding(
      @Nullable com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeItemBindable Binding);

  @Nullable
  public com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeItemBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static BedTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BedTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflation call; when the parent is a list container, false
    // is the usual value so the container adds the row itself.
    return ViewDataBinding.<BedTypeItemBinding>inflateInternal(inflater, R.layout.bed_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static BedTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BedTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot leave the returned root unattached.
    return ViewDataBinding.<BedTypeItemBinding>inflateInternal(inflater, R.layout.bed_type_item, null, false, component);
  }

  public static BedTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BedTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view belonging to the bed_type_item layout.
    return (BedTypeItemBinding)bind(component, view, R.layout.bed_type_item);
  }
}
