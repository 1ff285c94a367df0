/*
 * Declares the binding type for the wifi_password_input layout, with final references to four
 * views and a @Bindable WifiPasswordInputFragment variable. Every static inflate and bind overload
 * passes R.layout.wifi_password_input to ViewDataBinding.inflateInternal or bind. The shorter
 * overloads fill in DataBindingUtil's default component. A concrete subclass supplies setBinding,
 * and getBinding returns the stored fragment.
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
import com.oblario.bedcontrol.ui.more.wifi.passwordinput.WifiPasswordInputFragment;

public abstract class WifiPasswordInputBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton connectButton;
    @NonNull
    public final TextView headline;
    @NonNull
    public final TextInputLayout passwordInput;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Null until a subclass's setBinding stores the fragment; getBinding returns whatever is
     * stored here.
     */
    @Bindable
    protected WifiPasswordInputFragment mBinding;

    /**
     * The four views arrive already found by the subclass; the base class only keeps them in
     * public final fields.
     */
    protected WifiPasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton connectButton, TextView headline, TextInputLayout passwordInput,
        MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectButton = connectButton;
        this.headline = headline;
        this.passwordInput = passwordInput;
        this.toolbar = toolbar;
    }

    @NonNull
    public static WifiPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; attachToRoot follows LayoutInflater,
        // adding the view to root only when true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WifiPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WifiPasswordInputBinding>inflateInternal(inflater, R.layout.wifi_password_input, root, attachToRoot, component);
    }

    @NonNull
    public static WifiPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WifiPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<WifiPasswordInputBinding>inflateInternal(inflater, R.layout.wifi_password_input, null, false, component);
    }

    public static WifiPasswordInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WifiPasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated wifi_password_input view; the cast expects a binding of this
        // type to be returned.
        return (WifiPasswordInputBinding)bind(component, view, R.layout.wifi_password_input);
    }

    public WifiPasswordInputFragment getBinding() {
        return mBinding;
    }

    public abstract void setBinding(@Nullable WifiPasswordInputFragment binding);
}
