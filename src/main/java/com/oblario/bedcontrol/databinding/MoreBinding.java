/*
 * Abstract binding for the more layout. It exposes the root FrameLayout as content and holds a
 * bindable MoreFragment variable that the subclass stores through setBinding. Every static inflate
 * and bind helper ends in ViewDataBinding.inflateInternal or the base bind with R.layout.more, and
 * uses DataBindingUtil's default component when none is given.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.MoreFragment;

public abstract class MoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * Stored by the subclass and returned by getBinding; it stays null until set.
   */
  @Bindable
  protected MoreFragment mBinding;

  /**
   * content is the view the subclass takes from its mapped array; _localFieldCount sizes the
   * observable listener table.
   */
  protected MoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setBinding(@Nullable MoreFragment binding);

  @Nullable
  public MoreFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static MoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; a null root leaves the layout parameters
    // unresolved.
    return ViewDataBinding.<MoreBinding>inflateInternal(inflater, R.layout.more, root, attachToRoot, component);
  }

  @NonNull
  public static MoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, as with a null root and attachToRoot false.
    return ViewDataBinding.<MoreBinding>inflateInternal(inflater, R.layout.more, null, false, component);
  }

  public static MoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the more layout.
    return (MoreBinding)bind(component, view, R.layout.more);
  }
}
