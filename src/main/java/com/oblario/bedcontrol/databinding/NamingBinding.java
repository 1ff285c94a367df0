/*
 * Declares the abstract binding type for the naming layout. It exposes ten views as public final
 * fields and holds one NamingInflatable variable. Static methods inflate the layout or bind an
 * existing view, and the overloads without a component use DataBindingUtil's default component. A
 * concrete subclass supplies setBinding and decides how the model reaches these views.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.ui.onboarding.configuration.naming.NamingInflatable;

public abstract class NamingBinding extends ViewDataBinding {

    // bindables
    @Bindable
    protected NamingInflatable mBinding;
    // views
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView headline;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputOne;
    /**
     * A TextInputLayout wraps its edit field, so the entered text is reached through this layout.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputTwo;
    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    @NonNull
    public final android.widget.ScrollView scrollview;
    @NonNull
    public final android.widget.TextView textAboveInputOne;
    @NonNull
    public final android.widget.TextView textAboveInputTwo;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together, so
     * those views can be shown or hidden as one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group twoBedViews;

    /**
     * The view arguments arrive already resolved from the inflated layout, and _localFieldCount
     * sets how many observables the subclass can register.
     */
    protected NamingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView description, android.widget.TextView headline, com.google.android.material.textfield.TextInputLayout inputOne, com.google.android.material.textfield.TextInputLayout inputTwo, com.google.android.material.button.MaterialButton nextButton, android.widget.ScrollView scrollview, android.widget.TextView textAboveInputOne, android.widget.TextView textAboveInputTwo, com.google.android.material.appbar.MaterialToolbar toolbar, androidx.constraintlayout.widget.Group twoBedViews) {
        // The superclass has to be initialised with the root and the field count before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.headline = headline;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.nextButton = nextButton;
        this.scrollview = scrollview;
        this.textAboveInputOne = textAboveInputOne;
        this.textAboveInputTwo = textAboveInputTwo;
        this.toolbar = toolbar;
        this.twoBedViews = twoBedViews;
    }
    /**
     * Implementations store the model and request a rebind; passing null is allowed.
     */
    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.configuration.naming.NamingInflatable Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.onboarding.configuration.naming.NamingInflatable getBinding() {
        return mBinding;
    }

    /**
     * attachToRoot controls whether the inflated layout is added to root.
     */
    @NonNull
    public static NamingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NamingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path that is given a parent ends here with the naming layout id.
        return androidx.databinding.ViewDataBinding.<NamingBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.naming, root, attachToRoot, component);
    }
    @NonNull
    public static NamingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NamingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, for callers that add the view themselves.
        return androidx.databinding.ViewDataBinding.<NamingBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.naming, null, false, component);
    }
    /**
     * Wraps a view already inflated from naming, using the default component.
     */
    public static NamingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NamingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to NamingBinding because the layout id passed is naming.
        return (NamingBinding)bind(component, view, com.oblario.bedcontrol.R.layout.naming);
    }
}
