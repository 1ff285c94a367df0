/*
 * Declares the binding type for the control layout. It gives direct fields for the toolbar, the
 * tab strip, the ViewPager, the FrameLayout containers for main and bottom controls, a Guideline
 * and a ConstraintLayout, plus a ControlFragment variable held in mBinding. Instances come from
 * the static inflate overloads, all of which route through inflateInternal with R.layout.control,
 * or from bind on a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default. setBinding is left to a subclass, which decides what storing a new
 * fragment reference triggers.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.control.ControlFragment;

public abstract class ControlBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomControlsContainer;

  @NonNull
  public final Guideline bottomControlsGuidline;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final FrameLayout mainControlsContainer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected ControlFragment mBinding;

  protected ControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomControlsContainer, Guideline bottomControlsGuidline,
      ConstraintLayout linearLayout, FrameLayout mainControlsContainer, ViewPager pager,
      TabLayout tabs, MaterialToolbar toolbar) {
    // _localFieldCount is the number of observable slots the subclass will register listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlsContainer = bottomControlsContainer;
    this.bottomControlsGuidline = bottomControlsGuidline;
    this.linearLayout = linearLayout;
    this.mainControlsContainer = mainControlsContainer;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable ControlFragment binding);

  @Nullable
  public ControlFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static ControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot true adds the inflated layout to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlBinding>inflateInternal(inflater, R.layout.control, root, attachToRoot, component);
  }

  @NonNull
  public static ControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ControlBinding>inflateInternal(inflater, R.layout.control, null, false, component);
  }

  public static ControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under R.layout.control and casts it to this type.
    return (ControlBinding)bind(component, view, R.layout.control);
  }
}
