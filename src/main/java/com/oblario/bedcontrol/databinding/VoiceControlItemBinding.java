/*
 * Abstract binding for one voice_control_item row: it exposes the arrow image and name text, and
 * holds the VoiceControlItemBindable that supplies the row's data. The static inflate overloads
 * pass the voice_control_item layout id to inflateInternal, and bind attaches to an already
 * inflated view. Each uses DataBindingUtil's default component unless one is supplied.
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

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlItemBindable;

public abstract class VoiceControlItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView name;

  /**
   * Null until setBinding runs; getBinding returns whatever was last set.
   */
  @Bindable
  protected VoiceControlItemBindable mBinding;

  protected VoiceControlItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.name = name;
  }

  /**
   * The subclass stores the item, marks the binding dirty and requests a rebind so the row
   * reflects it.
   */
  public abstract void setBinding(@Nullable VoiceControlItemBindable binding);

  @Nullable
  public VoiceControlItemBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static VoiceControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the row gets layout params from root without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoiceControlItemBinding>inflateInternal(inflater, R.layout.voice_control_item, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoiceControlItemBinding>inflateInternal(inflater, R.layout.voice_control_item, null, false, component);
  }

  public static VoiceControlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceControlItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoiceControlItemBinding)bind(component, view, R.layout.voice_control_item);
  }
}
