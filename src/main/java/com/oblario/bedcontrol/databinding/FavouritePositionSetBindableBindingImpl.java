/*
 * Binds a FavouritePositionItemBindable to a row with a ConstraintLayout root, an ImageView and a
 * TextView, and reflects the item's observable selected flag on the root. setBinding and changes
 * to selected set bits in mDirtyFlags and request a rebind, and executeBindings clears them and
 * updates only the affected views. Bit 0x1 stands for selected, 0x2 for the item and 0x4 for the
 * first full bind. A single OnClickListenerImpl, pointed at the current item, forwards taps on the
 * root to the item's onClick.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.oblario.bedcontrol.R;

public  class FavouritePositionSetBindableBindingImpl extends FavouritePositionSetBindableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id icon lands in slot 3 of the mapped array, and that slot becomes the
        // MaterialCardView field of the superclass.
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private FavouritePositionSetBindableBindingImpl.OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;
    // Bits marking which bindings must be re-evaluated
    private long mDirtyFlags = -1L;

    public FavouritePositionSetBindableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavouritePositionSetBindableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used, slot 0, for the item's selected ObservableField.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row shows its item without an explicit invalidate from
        // the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own triggers every branch, because both masks used in
                // executeBindings (0x6 and 0x7) contain it.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id this layout handles; any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable Binding) {
        // The field is written before bit 0x2 is set, so the pending rebind reads the new item.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false and no rebind is asked
        // for.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingSelected(androidx.databinding.ObservableField<java.lang.Boolean> BindingSelected, int fieldId) {
        // A change to the whole value (fieldId 0) marks selected dirty; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable binding = mBinding;
        int bindingIcon = 0;
        boolean bindingJavaLangObjectNull = false;
        FavouritePositionSetBindableBindingImpl.OnClickListenerImpl bindingBindingOnClickAndroidViewViewOnClickListener = null;
        boolean selectedBoolean1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> bindingSelected = null;
        java.lang.Boolean selectedJavaLangBooleanFalse = null;
        java.lang.String bindingText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x6 covers the item and the first bind. For example, when only selected
            // changes, dirtyFlags is 0x1, this branch is skipped, and the listener, icon and text
            // keep their values.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read binding != null
                    bindingJavaLangObjectNull = (binding) != (null);
                // With no item, the listener stays null, the icon is 0 and the text is null, so
                // the views are cleared.
                if (bindingJavaLangObjectNull) {


                        // read binding::onClick
                        bindingBindingOnClickAndroidViewViewOnClickListener = (((mBindingOnClickAndroidViewViewOnClickListener == null) ? (mBindingOnClickAndroidViewViewOnClickListener = new FavouritePositionSetBindableBindingImpl.OnClickListenerImpl()) : mBindingOnClickAndroidViewViewOnClickListener).setValue(binding));
                    // read binding.icon


                        bindingIcon = binding.getIcon();
                    // read binding.text


                        bindingText = binding.getText();
                }
            }
            // selected is read whenever any bit is set, because the outer mask 0x7 includes the
            // item and first-bind bits as well as selected itself.
            if (binding != null) {
                // read binding.selected
                bindingSelected = binding.getSelected();
            }
            // Re-registering on each pass moves the slot 0 observer to the current item's field,
            // so only that field's changes trigger rebinds.
            updateRegistration(0, bindingSelected);


            if (bindingSelected != null) {
                // read binding.selected.get()
                selectedJavaLangBooleanFalse = bindingSelected.get();
            }


            // read safeUnbox(binding.selected.get())
            selectedBoolean1 = ViewDataBinding.safeUnbox(selectedJavaLangBooleanFalse);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the root gets the click listener; the icon and text take taps through the root.
            this.mboundView0.setOnClickListener(bindingBindingOnClickAndroidViewViewOnClickListener);
            com.oblario.bedcontrol.binding.adapters.ImageViewBindingsKt.setVector(this.mboundView1, bindingIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean, or a missing item or field, into false, so the root
            // then shows as unselected.
            this.mboundView0.setSelected(selectedBoolean1);
        }
    }
    /**
     * One reused instance per binding. setValue returns null for a null item, so in that case the
     * root gets no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable value;
        public FavouritePositionSetBindableBindingImpl.OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the tapped root view on to the item's onClick.
            this.value.onClick(view); 
        }
    }
}
