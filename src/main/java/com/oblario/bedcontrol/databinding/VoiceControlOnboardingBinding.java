/*
 * Abstract binding for the voice_control_onboarding layout: it gives typed access to the body and
 * headline text, the icon and the primary button, and holds the VoiceControlOnboardingFragment
 * variable applied to them. Every inflate and bind overload ends in inflateInternal or the base
 * bind, with that layout id. When no component is passed, DataBindingUtil's default component is
 * used.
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

import com.google.android.material.button.MaterialButton;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.onboarding.voicecontrol.VoiceControlOnboardingFragment;

public abstract class VoiceControlOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Null until setBinding is called; read back through getBinding.
   */
  @Bindable
  protected VoiceControlOnboardingFragment mBinding;

  /**
   * The views come in already resolved from the layout and are stored in final fields, so they
   * stay fixed for the life of the binding.
   */
  protected VoiceControlOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, TextView headline, ImageView icon,
      MaterialButton primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.headline = headline;
    this.icon = icon;
    this.primaryButton = primaryButton;
  }

  public abstract void setBinding(@Nullable VoiceControlOnboardingFragment binding);

  @Nullable
  public VoiceControlOnboardingFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static VoiceControlOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceControlOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoiceControlOnboardingBinding>inflateInternal(inflater, R.layout.voice_control_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceControlOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceControlOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated unattached and without parent layout params.
    return ViewDataBinding.<VoiceControlOnboardingBinding>inflateInternal(inflater, R.layout.voice_control_onboarding, null, false, component);
  }

  public static VoiceControlOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceControlOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from voice_control_onboarding, the layout
    // id passed along.
    return (VoiceControlOnboardingBinding)bind(component, view, R.layout.voice_control_onboarding);
  }
}
