/*
 * Abstract binding for the voice_control_details layout: it exposes the body text, card, parent
 * layout, primary button and toolbar as fields, and holds the VoiceControlDetailsFragment variable
 * that the subclass applies to them. Every static inflate or bind overload ends in inflateInternal
 * or the base bind, with that layout id. When no component is given, DataBindingUtil's default
 * component is used, so callers get a typed binding without naming the concrete subclass.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlDetailsFragment;

public abstract class VoiceControlDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Changed only through the abstract setBinding; getBinding returns the last value set, or null
   * before any.
   */
  @Bindable
  protected VoiceControlDetailsFragment mBinding;

  /**
   * The views arrive already resolved from the layout; _localFieldCount is the number of observed
   * fields, which the subclass passes as 0.
   */
  protected VoiceControlDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, MaterialCardView card, ConstraintLayout parentLayout,
      MaterialButton primaryButton, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.card = card;
    this.parentLayout = parentLayout;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable VoiceControlDetailsFragment binding);

  @Nullable
  public VoiceControlDetailsFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static VoiceControlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceControlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoiceControlDetailsBinding>inflateInternal(inflater, R.layout.voice_control_details, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceControlDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceControlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoiceControlDetailsBinding>inflateInternal(inflater, R.layout.voice_control_details, null, false, component);
  }

  public static VoiceControlDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceControlDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from voice_control_details, the layout id passed
    // along.
    return (VoiceControlDetailsBinding)bind(component, view, R.layout.voice_control_details);
  }
}
