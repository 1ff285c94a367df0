/*
 * Holds typed references to the views of the change_user_password layout, plus a bindable
 * reference to the password-change fragment that feeds them. Callers get an instance in one of two
 * ways. The static inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap a view already inflated from it. Each short overload passes the library's default
 * component to its longer twin, so every path reaches inflateInternal or the base bind with the
 * same layout id. The concrete subclass decides how setBinding pushes the fragment's values into
 * the views.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.user.changepassword.ChangeUserPasswordFragment;

public abstract class ChangeUserPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputLayout inputOne;

  @NonNull
  public final TextInputLayout inputTwo;

  @NonNull
  public final TextView textAboveInputOne;

  @NonNull
  public final TextView textAboveInputTwo;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Fragment that supplies texts, input values and click handlers. It is null until setBinding is
   * called, and getBinding returns it as is.
   */
  @Bindable
  protected ChangeUserPasswordFragment mBinding;

  /**
   * The subclass casts each view out of its mapped view array before calling this constructor, so
   * the positional order of these arguments must match those casts. The fields are final, so the
   * references never change after construction.
   */
  protected ChangeUserPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextInputLayout inputOne, TextInputLayout inputTwo,
      TextView textAboveInputOne, TextView textAboveInputTwo, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.textAboveInputOne = textAboveInputOne;
    this.textAboveInputTwo = textAboveInputTwo;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable ChangeUserPasswordFragment binding);

  @Nullable
  public ChangeUserPasswordFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static ChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ChangeUserPasswordBinding>inflateInternal(inflater, R.layout.change_user_password, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeUserPasswordBinding>inflateInternal(inflater, R.layout.change_user_password, null, false, component);
  }

  public static ChangeUserPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeUserPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeUserPasswordBinding)bind(component, view, R.layout.change_user_password);
  }
}
