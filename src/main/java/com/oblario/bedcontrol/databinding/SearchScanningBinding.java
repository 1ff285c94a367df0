/*
 * Declares the views of the search_scanning layout as public fields: body text, pulse, searching
 * label and toolbar. It also holds the SearchScanningFragment variable in mBinding, which
 * subclasses fill through setBinding. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.search_scanning. When the caller passes no
 * component, DataBindingUtil's default component is used.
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

public abstract class SearchScanningBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView body;
    @NonNull
    public final com.oblario.ui.commons.OblarioPulseView pulse;
    @NonNull
    public final android.widget.TextView searchingLabel;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * The fragment that the layout reads its texts and click handlers from; it stays null until a
     * subclass's setBinding writes it.
     */
    @Bindable
    protected com.oblario.bedcontrol.ui.onboarding.search.scanning.SearchScanningFragment mBinding;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the view
     * arguments arrive already cast by the subclass from its bindings array.
     */
    protected SearchScanningBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView body, com.oblario.ui.commons.OblarioPulseView pulse, android.widget.TextView searchingLabel, com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.pulse = pulse;
        this.searchingLabel = searchingLabel;
        this.toolbar = toolbar;
    }
    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.search.scanning.SearchScanningFragment Binding);
    @Nullable
    public com.oblario.bedcontrol.ui.onboarding.search.scanning.SearchScanningFragment getBinding() {
        return mBinding;
    }
    @NonNull
    public static SearchScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchScanningBinding>inflateInternal(inflater, R.layout.search_scanning, root, attachToRoot, component);
    }
    @NonNull
    public static SearchScanningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchScanningBinding>inflateInternal(inflater, R.layout.search_scanning, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SearchScanningBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the search_scanning layout.
        return (SearchScanningBinding)bind(component, view, R.layout.search_scanning);
    }

    /**
     * Binds a view already inflated from search_scanning, using the default component.
     */
    public static SearchScanningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
