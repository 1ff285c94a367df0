/*
 * Concrete binding for one row of the language list. The constructor collects three views, read by
 * the casts as root ConstraintLayout, checkmark image and name TextView, then schedules a first
 * pass. setBinding stores the row's LanguageBindable and marks it dirty. executeBindings then sets
 * the name text, shows or hides the checkmark from the selected flag, and puts a click listener on
 * the whole row that calls the item's onClick. Dirty flags are read and changed under
 * synchronized(this) outside construction.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LanguagesItemBindingImpl extends LanguagesItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;

    public LanguagesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the view array: index 0 is the row root, 1 the checkmark and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguagesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags used to locate the views during mapping.
        this.checkmark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Lets the library find this binding again from the row's root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask tested in executeBindings, so invalidation alone
                // rewrites all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 matches notifyPropertyChanged(1) in setBinding; other IDs return false.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.language.LanguageBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.language.LanguageBindable Binding) {
        // The flag is set before requestRebind, so the scheduled pass reads this item.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setBinding and invalidateAll cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so a concurrent setBinding is picked up by a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.more.language.LanguageBindable binding = mBinding;
        java.lang.CharSequence bindingName = null;
        boolean bindingSelected = false;
        OnClickListenerImpl bindingOnClickAndroidViewViewOnClickListener = null;

        // With a null item, name stays null, selected stays false and the listener stays null, so
        // the row shows no text, hides the checkmark and is not clickable through this listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // The listener is created once and only retargeted, so rebinding a recycled row
                // reuses it.
                if (binding != null) {
                    // read binding.name
                    bindingName = binding.getName();
                    // read binding::onClick
                    bindingOnClickAndroidViewViewOnClickListener = (((mBindingOnClickAndroidViewViewOnClickListener == null) ? (mBindingOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnClickAndroidViewViewOnClickListener).setValue(binding));

                    // read binding.selected
                    bindingSelected = binding.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // selected decides whether the checkmark is visible; for example, an item whose
            // getSelected returns true shows it.
            com.oblario.bedcontrol.binding.adapters.ViewBindingsKt.setVisible(this.checkmark, bindingSelected);
            // The listener sits on the root, so a tap anywhere on the row goes to the item.
            this.mboundView0.setOnClickListener(bindingOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The row item that receives clicks; setValue replaces it on each pass.
         */
        private com.oblario.bedcontrol.ui.more.language.LanguageBindable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.language.LanguageBindable value) {
            this.value = value;
            // Returns null for a null item, so the row gets no listener rather than one that would
            // fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
