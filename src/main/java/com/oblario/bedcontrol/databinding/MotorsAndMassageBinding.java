/*
 * Abstract binding for the motors_and_massage onboarding layout. It exposes the continue button,
 * an image, two RecyclerViews with their question TextViews for motor and massage options, and the
 * toolbar as public fields, and it holds a bindable MotorsAndMassageInflatable variable that the
 * subclass stores through setBinding. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.motors_and_massage, and uses
 * DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsAndMassageInflatable;

public abstract class MotorsAndMassageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  /**
   * List of massage choices, paired with massageQuestion as its prompt.
   */
  @NonNull
  public final RecyclerView massageOptions;

  @NonNull
  public final TextView massageQuestion;

  /**
   * List of motor choices, paired with motorsQuestion as its prompt.
   */
  @NonNull
  public final RecyclerView motorsOptions;

  @NonNull
  public final TextView motorsQuestion;

  /**
   * Toolbar at the top of the screen.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by the subclass's setBinding and returned by getBinding; it stays null until a
   * variable is set.
   */
  @Bindable
  protected MotorsAndMassageInflatable mBinding;

  /**
   * The subclass supplies the seven views in this parameter order from its mapped array;
   * _localFieldCount sizes the base class's observable listener table.
   */
  protected MotorsAndMassageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ImageView image, RecyclerView massageOptions, TextView massageQuestion,
      RecyclerView motorsOptions, TextView motorsQuestion, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.massageOptions = massageOptions;
    this.massageQuestion = massageQuestion;
    this.motorsOptions = motorsOptions;
    this.motorsQuestion = motorsQuestion;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable MotorsAndMassageInflatable binding);

  @Nullable
  public MotorsAndMassageInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static MotorsAndMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, so both paths share
    // one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.motors_and_massage, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MotorsAndMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with a null root the layout parameters
    // are not resolved against a parent.
    return ViewDataBinding.<MotorsAndMassageBinding>inflateInternal(inflater, R.layout.motors_and_massage, root, attachToRoot, component);
  }

  @NonNull
  public static MotorsAndMassageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.motors_and_massage, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MotorsAndMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, as with a null root and attachToRoot false.
    return ViewDataBinding.<MotorsAndMassageBinding>inflateInternal(inflater, R.layout.motors_and_massage, null, false, component);
  }

  public static MotorsAndMassageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MotorsAndMassageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from
    // motors_and_massage.
    return (MotorsAndMassageBinding)bind(component, view, R.layout.motors_and_massage);
  }
}
