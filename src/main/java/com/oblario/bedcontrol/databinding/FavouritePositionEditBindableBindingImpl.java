/*
 * Binds a FavouritePositionEditItemBindable to a row with a ConstraintLayout root, an ImageView
 * and an EditText, and keeps the EditText text in two-way sync with the item's inputText field.
 * setBinding and changes to observed fields set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. Bit 0x1 stands for inputText, 0x2 for selected, 0x4 for the item itself and 0x8 for the
 * first full bind after invalidateAll, which also attaches the text watcher that feeds edits back
 * through mboundView2androidTextAttrChanged.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.oblario.bedcontrol.R;

public  class FavouritePositionEditBindableBindingImpl extends FavouritePositionEditBindableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id icon goes into slot 3 of the array that mapBindings fills, and the
        // constructor casts that slot to the MaterialCardView passed to the superclass.
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // listeners
    private FavouritePositionEditBindableBindingImpl.OnClickListenerImpl mBindingOnSelectAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // The text watcher calls this on each user edit, and it copies the EditText's current text
        // into binding.inputText. It does nothing when no item is bound or when the item's
        // inputText is null. Setting the field notifies its observers, so a changed value marks
        // bit 0x1 and schedules a rebind of the EditText text.
        @Override
        public void onChange() {
            // Inverse of binding.inputText
            // binding != null
            boolean bindingJavaLangObjectNull = false;
            // binding
            com.oblario.bedcontrol.ui.favourites.FavouritePositionEditItemBindable binding = mBinding;
            // binding.inputText
            androidx.databinding.ObservableField<java.lang.String> bindingInputText = null;
            java.lang.String inputTextJavaLangObjectNull1 = null;



            inputTextJavaLangObjectNull1 = (java.lang.String)(TextViewBindingAdapter.getTextString(mboundView2));



            bindingJavaLangObjectNull = (binding) != (null);
            if (bindingJavaLangObjectNull) {




                bindingInputText = binding.getInputText();

                // The same flag variable is reused for the second null check, on the field
                // returned by getInputText.
                bindingJavaLangObjectNull = (bindingInputText) != (null);
                if (bindingJavaLangObjectNull) {



                    bindingInputText.set(((java.lang.String) (inputTextJavaLangObjectNull1)));
                }
            }
        }
    };
    // Bits marking which bindings must be re-evaluated
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree into a 4-slot array: slots 0 to 2 hold the tagged views
     * kept below, and slot 3 holds the icon card.
     */
    public FavouritePositionEditBindableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavouritePositionEditBindableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one observer slot each to inputText (slot 0) and
        // selected (slot 1), which are the ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (MaterialCardView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so views show the item and the text watcher gets installed
        // without the caller having to invalidate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x8 is enough for a full refresh, because every mask tested in
                // executeBindings (0xd, 0xc, 0xe and the final 0x8) contains that bit.
                mDirtyFlags = 0x8L;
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
        // Variable id 1 is the only one this layout accepts; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.favourites.FavouritePositionEditItemBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.favourites.FavouritePositionEditItemBindable Binding) {
        // The field is stored before bit 0x4 is set, so the pending rebind reads the new item;
        // notifyPropertyChanged(1) then tells listeners on this binding that its item property
        // changed.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 for inputText, 1 for selected).
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBindingSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingInputText(androidx.databinding.ObservableField<java.lang.String> BindingInputText, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks the text dirty; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingSelected(androidx.databinding.ObservableField<java.lang.Boolean> BindingSelected, int fieldId) {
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
        // Taking and zeroing the flags under the lock means that a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> bindingInputText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> bindingSelected = null;
        FavouritePositionEditBindableBindingImpl.OnClickListenerImpl bindingBindingOnSelectAndroidViewViewOnClickListener = null;
        int bindingIcon = 0;
        java.lang.String bindingText = null;
        java.lang.String bindingInputTextJavaLangObjectNull = null;
        boolean bindingJavaLangObjectNull = false;
        java.lang.Boolean bindingSelectedGet = null;
        boolean selectedBoolean = false;
        com.oblario.bedcontrol.ui.favourites.FavouritePositionEditItemBindable binding = mBinding;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers inputText, the item and the first bind. For example, if only
            // inputText changed, dirtyFlags is 0x1, so only this branch runs and only the EditText
            // text is updated at the end.
            if ((dirtyFlags & 0xdL) != 0) {

                if (binding != null) {
                    // read binding.inputText
                    bindingInputText = binding.getInputText();
                }
                // Registering on each pass moves the slot 0 observer onto the current item's
                // field, so a field of an item that is no longer bound stops triggering rebinds.
                updateRegistration(0, bindingInputText);


                if (bindingInputText != null) {
                    // read binding.inputText.get()
                    bindingInputTextJavaLangObjectNull = bindingInputText.get();
                }
            }
            // Mask 0xc covers only the item and the first bind, because the click listener, icon
            // and hint come from plain getters, not from observable fields.
            if ((dirtyFlags & 0xcL) != 0) {



                    // read binding != null
                    bindingJavaLangObjectNull = (binding) != (null);
                // With no item, the listener stays null, the icon is 0 and the hint is null, so
                // the views are cleared rather than left showing the old item.
                if (bindingJavaLangObjectNull) {


                        // read binding::onSelect
                        bindingBindingOnSelectAndroidViewViewOnClickListener = (((mBindingOnSelectAndroidViewViewOnClickListener == null) ? (mBindingOnSelectAndroidViewViewOnClickListener = new FavouritePositionEditBindableBindingImpl.OnClickListenerImpl()) : mBindingOnSelectAndroidViewViewOnClickListener).setValue(binding));
                    // read binding.icon


                        bindingIcon = binding.getIcon();
                    // read binding.text


                        bindingText = binding.getText();
                }
            }
            // Mask 0xe covers selected, the item and the first bind; safeUnbox turns a missing
            // item or a null Boolean into false.
            if ((dirtyFlags & 0xeL) != 0) {

                if (binding != null) {
                    // read binding.selected
                    bindingSelected = binding.getSelected();
                }
                updateRegistration(1, bindingSelected);


                if (bindingSelected != null) {
                    // read binding.selected.get()
                    bindingSelectedGet = bindingSelected.get();
                }


                // read safeUnbox(binding.selected.get())
                selectedBoolean = ViewDataBinding.safeUnbox(bindingSelectedGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The root and the EditText share one listener instance, so a tap on either one
            // reaches the item's onSelect.
            this.mboundView0.setOnClickListener(bindingBindingOnSelectAndroidViewViewOnClickListener);
            com.oblario.bedcontrol.binding.adapters.ImageViewBindingsKt.setVector(this.mboundView1, bindingIcon);
            // The item's text serves as the EditText hint, while inputText supplies the text that
            // can be edited.
            this.mboundView2.setHint(bindingText);
            this.mboundView2.setOnClickListener(bindingBindingOnSelectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The selected state goes on the root layout, not on the EditText or the icon.
            this.mboundView0.setSelected(selectedBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This pushes the field's value into the EditText only when the field, the item or the
            // first bind is dirty, so edits that have already flowed back are not rewritten on
            // unrelated rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingInputTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on the first bind (bit 0x8); its only callback is the
            // inverse listener, and later passes leave it in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    /**
     * One instance is kept per binding and pointed at the current item by setValue; returning null
     * for a null item makes the views get no listener at all.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.favourites.FavouritePositionEditItemBindable value;
        public FavouritePositionEditBindableBindingImpl.OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.favourites.FavouritePositionEditItemBindable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view, which is either the root or the EditText, to the item's
            // onSelect.
            this.value.onSelect(view); 
        }
    }
}
