/*
 * Declares the headline and toolbar views of the voice control screen and the VoiceControlFragment
 * they bind to. It also has static factories that inflate R.layout.voice_control or wrap an
 * already inflated view of it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Those call inflateInternal or the base bind and cast the
 * result to this type, and a concrete subclass supplies setBinding.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;

public abstract class VoiceControlBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView headline;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Protected so the subclass's setBinding can store it; getBinding returns it, null before it
     * is set.
     */
    @Bindable
    protected com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlFragment mBinding;

    protected VoiceControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headline
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // _localFieldCount is the number of observable fields the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.headline = headline;
        this.toolbar = toolbar;
    }
    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlFragment Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlFragment getBinding() {
        return mBinding;
    }

    @NonNull
    public static VoiceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VoiceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VoiceControlBinding)inflateInternal(inflater, R.layout.voice_control, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VoiceControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VoiceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the result is detached and gets no container layout
        // parameters.
        return (VoiceControlBinding)inflateInternal(inflater, R.layout.voice_control, null, false, bindingComponent);
    }
    public static VoiceControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VoiceControlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps views already inflated from voice_control instead of inflating them again.
        return (VoiceControlBinding)bind(bindingComponent, view, R.layout.voice_control);
    }
}
