/*
 * Abstract base for the automatic-drive terms dialog binding. It exposes the card, the two text
 * buttons, the scrollable terms area and the toolbar as public final fields, holds the
 * AutomaticDriveTermsDialog variable, and offers static inflate and bind entry points that all use
 * layout automatic_drive_terms. The overloads without a component pass DataBindingUtil's default
 * component, and a subclass supplies setBinding and the rebind logic.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveTermsDialog;

public abstract class AutomaticDriveTermsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final NestedScrollView terms;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by the subclass's setBinding; getBinding returns it as-is, and it is null before the
   * first set.
   */
  @Bindable
  protected AutomaticDriveTermsDialog mBinding;

  protected AutomaticDriveTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, TextView negativeButton, TextView positiveButton,
      NestedScrollView terms, MaterialToolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.terms = terms;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable AutomaticDriveTermsDialog binding);

  @Nullable
  public AutomaticDriveTermsDialog getBinding() {
    return mBinding;
  }

  @NonNull
  public static AutomaticDriveTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload and the deprecated one share the same
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomaticDriveTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutomaticDriveTermsBinding>inflateInternal(inflater, R.layout.automatic_drive_terms, root, attachToRoot, component);
  }

  @NonNull
  public static AutomaticDriveTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomaticDriveTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets no layout params from a parent, and the caller
    // must add the root view itself.
    return ViewDataBinding.<AutomaticDriveTermsBinding>inflateInternal(inflater, R.layout.automatic_drive_terms, null, false, component);
  }

  public static AutomaticDriveTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutomaticDriveTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from the
    // automatic_drive_terms layout.
    return (AutomaticDriveTermsBinding)bind(component, view, R.layout.automatic_drive_terms);
  }
}
