/*
 * Declares the binding for the flat position layout: a public Button field and a bindable
 * FlatPositionInflatable that a subclass applies to it. The static inflate and bind methods create
 * or attach an instance for control_flat_position, with or without an explicit
 * DataBindingComponent, and cast the result to this type.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.control.FlatPositionInflatable;

public abstract class ControlFlatPositionBinding extends ViewDataBinding {
    @NonNull
    public final Button flatPosBtn;
    /**
     * Kept here so getBinding can read it; writes go through the abstract setBinding, which also
     * schedules the rebind.
     */
    @Bindable
    protected FlatPositionInflatable mBinding;

    protected ControlFlatPositionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button flatPosBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flatPosBtn = flatPosBtn;
    }
    public abstract void setBinding(@Nullable FlatPositionInflatable Binding);
    @Nullable
    public FlatPositionInflatable getBinding() {
        return mBinding;
    }
    /**
     * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static ControlFlatPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControlFlatPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ((ControlFlatPositionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.control_flat_position, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent and does not attach the view.
     */
    @NonNull
    public static ControlFlatPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControlFlatPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ((ControlFlatPositionBinding)androidx.databinding.ViewDataBinding.<ControlFlatPositionBinding>inflateInternal(inflater, R.layout.control_flat_position, null, false, component));
    }
    /**
     * Wraps a view that was already inflated from control_flat_position instead of inflating a new
     * one.
     */
    public static ControlFlatPositionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControlFlatPositionBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (ControlFlatPositionBinding)bind(component, view, R.layout.control_flat_position);
    }
}
