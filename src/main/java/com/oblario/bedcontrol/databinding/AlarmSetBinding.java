/*
 * Declares the seven view fields and the inflate and bind factories for the alarm_set layout, with
 * the SetAlarmInflatable being shown stored in mBinding. Each factory goes through ViewDataBinding
 * with R.layout.alarm_set and casts the result to this type. The overloads without a component
 * pass DataBindingUtil's default one. Storing the variable and refreshing the views are left to
 * setBinding in a subclass.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.alarm.SetAlarmInflatable;

public abstract class AlarmSetBinding extends ViewDataBinding {

    @Bindable
    protected SetAlarmInflatable mBinding;

    @NonNull
    public final LinearLayout alarmPositionLayout;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView name;
    @NonNull
    public final TimePicker timePicker;
    @NonNull
    public final TextView value;

    /**
     * The subclass locates the views and passes them in; they are assigned once and stay final,
     * and _localFieldCount sets how many observables the subclass may watch.
     */
    protected AlarmSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull LinearLayout alarmPositionLayout, @NonNull ImageView arrow,
        @NonNull MaterialButton button, @NonNull TextView description, @NonNull TextView name,
        @NonNull TimePicker timePicker, @NonNull TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmPositionLayout = alarmPositionLayout;
        this.arrow = arrow;
        this.button = button;
        this.description = description;
        this.name = name;
        this.timePicker = timePicker;
        this.value = value;
    }

    /**
     * Subclasses store the value in mBinding and schedule the refresh of the views.
     */
    public abstract void setBinding(@Nullable SetAlarmInflatable binding);
    @Nullable
    public SetAlarmInflatable getBinding() {
        return mBinding;
    }
    @Nullable
        public static AlarmSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
        public static AlarmSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the new root is added to parent; parent may be null.
        return (AlarmSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.alarm_set, parent, attachToParent, bindingComponent);
    }
    @Nullable
    public static AlarmSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static AlarmSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the root comes out detached and any layout parameters that would
        // come from a parent are not applied.
        return (AlarmSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.alarm_set, null, false, bindingComponent);
    }
    @Nullable
    public static AlarmSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static AlarmSetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from alarm_set instead of inflating a new one.
        return (AlarmSetBinding)bind(bindingComponent, view, R.layout.alarm_set);
    }
}
