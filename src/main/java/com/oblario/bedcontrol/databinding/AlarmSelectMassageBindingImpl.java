/*
 * Binds a SelectMassageInflatable to a row that has an icon, a label, help text, an arrow and an
 * included list section. The item's selected ObservableBoolean is watched under local id 1 and the
 * included section binding under id 0, each with its own dirty bit. executeBindings refreshes the
 * changed views, hands the section bindable to the included binding, and runs that binding last in
 * the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the
 * included binding, so both refresh together.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlarmSelectMassageBindingImpl extends AlarmSelectMassageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the root in slot 0 includes the list_section layout, whose binding
        // lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"list_section"},
            new int[] {6},
            new int[] {com.oblario.bedcontrol.R.layout.list_section});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private com.oblario.bedcontrol.databinding.AlarmSelectMassageBindingImpl.OnClickListenerImpl mBindingOnSelectAndroidViewViewOnClickListener;
    // Property for dirty flags
    private long mDirtyFlags = -1L;

    public AlarmSelectMassageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AlarmSelectMassageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched observables: the included section under id 0 and the selected flag under id
        // 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.oblario.bedcontrol.databinding.ListSectionBinding) bindings[6]
            );
        this.arrow.setTag(null);
        this.icon.setTag(null);
        this.massageSelectable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Marks the included binding as a child of this one.
        setContainedBinding(this.sectionMassage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the everything bit; both masks used in executeBindings, 0xc and 0xe,
                // contain it.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so its own views are fully refreshed on the next
        // pass.
        this.sectionMassage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include also counts, even when this binding has no bits set.
        if (this.sectionMassage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, cast to SelectMassageInflatable; other ids return false
        // and change nothing.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.alarm.SelectMassageInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.alarm.SelectMassageInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x4 marks the item as replaced and is part of both masks, so every item-derived
            // value is re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as this one.
        this.sectionMassage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the section binding, sets 0x1; id 1, selected, sets 0x2. Both set their bit
        // only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionMassage((com.oblario.bedcontrol.databinding.ListSectionBinding) object, fieldId);
            case 1 :
                return onChangeBindingSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionMassage(com.oblario.bedcontrol.databinding.ListSectionBinding SectionMassage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingSelected(androidx.databinding.ObservableBoolean BindingSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed under the lock, so changes made during this pass set new bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BindingMassageHelpText = null;
        com.oblario.bedcontrol.ui.common.ListSectionBindable sectionMassageBinding = null;
        android.view.View.OnClickListener AndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        int iconXml = 0;
        com.oblario.bedcontrol.ui.alarm.SelectMassageInflatable Binding = mBinding;
        java.lang.String BindingText = null;
        androidx.databinding.ObservableBoolean BindingSelected = null;
        boolean BindingSelectedGet = false;
        float androidXDatabindingViewDataBindingSafeUnboxBindingSelectedGetBooleanF10 = 0f;

        // 0xc means item replaced or all, and covers the text, icon, help text, listener and
        // section values; 0xe adds the selected bit.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if(Binding != null) {
                    BindingMassageHelpText = Binding.getMassageHelpText();
                    sectionMassageBinding = Binding.getMassageSectionBindable();
                    iconXml = Binding.getIcon();

                    android.view.View.OnClickListener __bindingOnSelectAndroidViewViewOnClickListener = (((mBindingOnSelectAndroidViewViewOnClickListener == null) ? (mBindingOnSelectAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnSelectAndroidViewViewOnClickListener).setValue(Binding));
                    // read binding.getText()
                    BindingText = Binding.getText();
                    AndroidViewViewOnClickListenerAndroidViewViewOnClickListener = __bindingOnSelectAndroidViewViewOnClickListener;
                }
            }

                // Runs for any bit in 0xe, so a lone selected change (0x2) re-reads and
                // re-registers the observable from the current item without touching the text,
                // icon or listener.
                if (Binding != null) {
                    // read binding.getSelected()
                    BindingSelected = Binding.getSelected();
                }

                updateRegistration(1, BindingSelected);

                    // read binding.getSelected().get()
                if (BindingSelected != null) {
                    BindingSelectedGet = BindingSelected.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(BindingSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // Worked cases: selected true gives alpha 1.0, a fully shown arrow; false
                    // gives 0.0, an arrow that is invisible but still takes up its space.
                    androidXDatabindingViewDataBindingSafeUnboxBindingSelectedGetBooleanF10 = BindingSelectedGet ? 1.0f : 0.0f;
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // View.setAlpha needs API 11, so on older builds the arrow keeps its alpha while the
            // selected state is still applied.
            if(getBuildSdkInt() >= 11) {
                this.arrow.setAlpha(androidXDatabindingViewDataBindingSafeUnboxBindingSelectedGetBooleanF10);
            }
            this.massageSelectable.setSelected(BindingSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.oblario.bedcontrol.binding.adapters.ImageViewBindingsKt.setVector(this.icon, iconXml);
            this.massageSelectable.setOnClickListener(AndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, BindingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, BindingMassageHelpText);
            // Hands the section bindable to the include; the executeBindingsOn call below then
            // runs the include's pending work in this same pass, so the section reflects the new
            // bindable immediately.
            this.sectionMassage.setBinding(sectionMassageBinding);
        }
        executeBindingsOn(sectionMassage);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.alarm.SelectMassageInflatable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.alarm.SelectMassageInflatable value) {
            this.value = value;
            // Returning null for a null item leaves the row with no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the item's onSelect.
            this.value.onSelect(arg0); 
        }
    }
}
