/*
 * Abstract binding for the bed_setup layout, which exposes no individual views and carries one
 * BedSetupFragment variable. The concrete subclass implements setBinding and the view updates.
 * Instances come from the static inflate overloads, which inflate the layout, or from bind, which
 * attaches to an existing view. Overloads without a component pass DataBindingUtil's default
 * component.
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

public abstract class BedSetupBinding extends androidx.databinding.ViewDataBinding {


  /**
   * Fragment whose values feed the layout; null until setBinding is called.
   */
  @Bindable
  protected com.oblario.bedcontrol.ui.more.bedsetup.BedSetupFragment mBinding;

  protected BedSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the fragment, marks it dirty and requests a rebind rather than
   * updating views at once.
   */
  public abstract void setBinding(
      @Nullable com.oblario.bedcontrol.ui.more.bedsetup.BedSetupFragment Binding);

  @Nullable
  public com.oblario.bedcontrol.ui.more.bedsetup.BedSetupFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static BedSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BedSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BedSetupBinding>inflateInternal(inflater, R.layout.bed_setup, root, attachToRoot, component);
  }

  @NonNull
  public static BedSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BedSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot leave the returned root unattached.
    return ViewDataBinding.<BedSetupBinding>inflateInternal(inflater, R.layout.bed_setup, null, false, component);
  }

  public static BedSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BedSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view belonging to the bed_setup layout.
    return (BedSetupBinding)bind(component, view, R.layout.bed_setup);
  }
}
