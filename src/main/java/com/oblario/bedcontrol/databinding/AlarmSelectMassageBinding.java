/*
 * Declares the view fields and the factory methods for the alarm_select_massage layout, with the
 * SelectMassageInflatable being shown held in mBinding. The static inflate and bind methods go
 * through ViewDataBinding with R.layout.alarm_select_massage and cast the result to this type. The
 * overloads that take no component use DataBindingUtil's default one. setBinding is left to a
 * subclass, which decides how the value reaches the views.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.alarm.SelectMassageInflatable;

public abstract class AlarmSelectMassageBinding extends ViewDataBinding {

    @Bindable
    protected SelectMassageInflatable mBinding;

    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout massageSelectable;
    /**
     * Binding of an included section layout, with its own variable and rebind cycle.
     */
    @NonNull
    public final ListSectionBinding sectionMassage;

    /**
     * _localFieldCount is how many observables the subclass may watch; the views come already
     * located by the subclass.
     */
    protected AlarmSelectMassageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView arrow, @NonNull ImageView icon, @NonNull ConstraintLayout massageSelectable,
        ListSectionBinding sectionMassage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.icon = icon;
        this.massageSelectable = massageSelectable;
        this.sectionMassage = sectionMassage;
    }

    public abstract void setBinding(@Nullable SelectMassageInflatable binding);
    @Nullable
    public SelectMassageInflatable getBinding() {
        return mBinding;
    }
    @Nullable
        public static AlarmSelectMassageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the new root is added to parent; parent may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
        public static AlarmSelectMassageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return (AlarmSelectMassageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.alarm_select_massage, parent, attachToParent, bindingComponent);
    }
    @Nullable
    public static AlarmSelectMassageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static AlarmSelectMassageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the root comes out detached and any layout parameters that would
        // come from a parent are not applied.
        return (AlarmSelectMassageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.alarm_select_massage, null, false, bindingComponent);
    }
    @Nullable
    public static AlarmSelectMassageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static AlarmSelectMassageBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds to a view already inflated from this layout rather than inflating a new one.
        return (AlarmSelectMassageBinding)bind(bindingComponent, view, R.layout.alarm_select_massage);
    }
}
