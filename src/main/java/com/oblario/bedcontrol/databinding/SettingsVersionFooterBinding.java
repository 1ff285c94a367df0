/*
 * Declares the abstract binding type for the settings_version_footer layout, holding the
 * SettingsVersionFooterBindable it displays. Static factories either inflate the layout or bind to
 * a view already built from it. The overloads that lack a component pass DataBindingUtil's default
 * component on to the overload that takes one, so every route reaches ViewDataBinding with the
 * same layout id. The subclass implements setBinding and is responsible for requesting the view
 * update.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for settings_version_footer.
 */
public abstract class SettingsVersionFooterBinding extends ViewDataBinding {

    @Bindable
    protected com.oblario.bedcontrol.ui.more.settings.SettingsVersionFooterBindable mBinding;

    protected SettingsVersionFooterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.more.settings.SettingsVersionFooterBindable Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.more.settings.SettingsVersionFooterBindable getBinding() {
        return mBinding;
    }

    @NonNull
    public static SettingsVersionFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static SettingsVersionFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates settings_version_footer and casts the result to this type. attachToRoot chooses
        // between adding the view to root and using root only for layout parameters.
        return ViewDataBinding.<SettingsVersionFooterBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.settings_version_footer, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsVersionFooterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsVersionFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and attachToRoot false, giving a detached view without parent
        // layout parameters.
        return ViewDataBinding.<SettingsVersionFooterBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.settings_version_footer, null, false, component);
    }
    public static SettingsVersionFooterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsVersionFooterBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast is valid only if the view is the root of a settings_version_footer layout,
        // whose id picks the binding class.
        return (SettingsVersionFooterBinding)bind(component, view, com.oblario.bedcontrol.R.layout.settings_version_footer);
    }
}
