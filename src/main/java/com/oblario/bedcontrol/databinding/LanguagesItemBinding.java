/*
 * Base type for the languages_item layout binding. It exposes the checkmark image and holds a
 * LanguageBindable as its data variable. The inflate and bind overloads without a component use
 * DataBindingUtil's default component. They forward to the component-taking forms, which call
 * inflateInternal or the library's bind with R.layout.languages_item. The subclass implements
 * setBinding, which stores the item and schedules a refresh of its views.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.language.LanguageBindable;

public abstract class LanguagesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkmark;

  @Bindable
  protected LanguageBindable mBinding;

  /**
   * _localFieldCount is the number of observable fields watched; LanguagesItemBindingImpl passes
   * 0.
   */
  protected LanguagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark = checkmark;
  }

  public abstract void setBinding(@Nullable LanguageBindable binding);

  @Nullable
  public LanguageBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static LanguagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding class matching its tag, cast to this
    // type.
    return ViewDataBinding.<LanguagesItemBinding>inflateInternal(inflater, R.layout.languages_item, root, attachToRoot, component);
  }

  @NonNull
  public static LanguagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguagesItemBinding>inflateInternal(inflater, R.layout.languages_item, null, false, component);
  }

  @NonNull
  public static LanguagesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguagesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.languages_item.
    return (LanguagesItemBinding)bind(component, view, R.layout.languages_item);
  }
}
