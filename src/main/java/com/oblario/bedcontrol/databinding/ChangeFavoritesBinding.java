/*
 * Abstract binding for the change_favorites layout, exposing the list and toolbar views and the
 * bound ChangeFavoritesFragment. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.change_favorites, which return the binding
 * object made for that layout. The overloads without a component pass DataBindingUtil's default
 * component. setBinding is left to the subclass, which also schedules the rebind.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for change_favorites: a toolbar and the list of favourite slots, bound to ChangeFavoritesFragment.
 */
public abstract class ChangeFavoritesBinding extends ViewDataBinding {
    /**
     * Both view fields are final, non-null and assigned once in the constructor from the
     * subclass's lookup.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    @Bindable
    protected com.oblario.bedcontrol.ui.more.changefavorites.ChangeFavoritesFragment mBinding;

    protected ChangeFavoritesBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , com.google.android.material.appbar.MaterialToolbar toolbar
        ) {
        // The count sizes ViewDataBinding's table of observed fields; ChangeFavoritesBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }

    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.more.changefavorites.ChangeFavoritesFragment Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.more.changefavorites.ChangeFavoritesFragment getBinding() {
        return mBinding;
    }

    @NonNull
    public static ChangeFavoritesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. With attachToRoot
        // true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static ChangeFavoritesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates change_favorites through data binding and returns the binding made for it.
        return ViewDataBinding.<ChangeFavoritesBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.change_favorites, root, attachToRoot, component);
    }
    @NonNull
    public static ChangeFavoritesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangeFavoritesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false: the view is created detached, for the caller to add later.
        return ViewDataBinding.<ChangeFavoritesBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.change_favorites, null, false, component);
    }
    public static ChangeFavoritesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChangeFavoritesBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // For a view already inflated from change_favorites, returns its binding cast to this
        // type.
        return (ChangeFavoritesBinding)bind(component, view, com.oblario.bedcontrol.R.layout.change_favorites);
    }
}
