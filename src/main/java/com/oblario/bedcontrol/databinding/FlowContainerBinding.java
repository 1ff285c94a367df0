/*
 * Describes the flow_container layout as a binding that exposes its FragmentContainerView as
 * container. Static factories inflate the layout or attach to an existing view, using
 * DataBindingUtil's default component when none is given. It declares no bindable variable and no
 * setter.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.oblario.bedcontrol.R;

public abstract class FlowContainerBinding extends ViewDataBinding {
  /**
   * The layout's container view, assigned once in the constructor.
   */
  @NonNull
  public final FragmentContainerView container;

  protected FlowContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FlowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.flow_container into root; attachToRoot decides whether it is added to
    // root.
    return ViewDataBinding.<FlowContainerBinding>inflateInternal(inflater, R.layout.flow_container, root, attachToRoot, component);
  }

  @NonNull
  public static FlowContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root.
    return ViewDataBinding.<FlowContainerBinding>inflateInternal(inflater, R.layout.flow_container, null, false, component);
  }

  public static FlowContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from flow_container for the cast to match.
    return (FlowContainerBinding)bind(component, view, R.layout.flow_container);
  }
}
