/*
 * Base type for the list_section layout binding. It exposes a header TextView and holds a
 * ListSectionBindable as its data variable. Overloads without a component parameter use
 * DataBindingUtil's default component and forward to the component-taking forms. Those call
 * inflateInternal or the library's bind with R.layout.list_section. Subclasses implement
 * setBinding to store the section and refresh the header.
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
import com.oblario.bedcontrol.ui.common.ListSectionBindable;

public abstract class ListSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @Bindable
  protected ListSectionBindable mBinding;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch.
   */
  protected ListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  public abstract void setBinding(@Nullable ListSectionBindable binding);

  @Nullable
  public ListSectionBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding class matching its tag, cast to this
    // type.
    return ViewDataBinding.<ListSectionBinding>inflateInternal(inflater, R.layout.list_section, root, attachToRoot, component);
  }

  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches.
    return ViewDataBinding.<ListSectionBinding>inflateInternal(inflater, R.layout.list_section, null, false, component);
  }

  @NonNull
  public static ListSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.list_section.
    return (ListSectionBinding)bind(component, view, R.layout.list_section);
  }
}
