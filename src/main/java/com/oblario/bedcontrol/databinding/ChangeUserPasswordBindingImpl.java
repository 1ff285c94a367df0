/*
 * Keeps the change-password screen's views in step with the fragment stored by setBinding, in both
 * directions. Changes are recorded as bits in mDirtyFlags: setBinding, invalidateAll and the
 * observable callbacks routed through onFieldChange each set a bit and request a rebind.
 * executeBindings later takes and clears the whole set under the same lock, and re-reads only the
 * fragment values whose bits are present. The two inverse listeners work the other way, copying
 * what the user types into the fragment's inputOne and inputTwo fields, which in turn marks those
 * fields dirty. The click stubs forward button and toolbar clicks to the fragment.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.user.changepassword.ChangeUserPasswordFragment;

public class ChangeUserPasswordBindingImpl extends ChangeUserPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get slots after the tagged ones (0 to
        // 6). That is why the array passed to mapBindings has 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputOne, 7);
        sViewsWithIds.put(R.id.inputTwo, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextInputEditText mboundView3;
    @NonNull
    private final TextInputEditText mboundView5;
    /**
     * Attached as the text watcher of the first edit field, so it runs on every edit. If there is
     * no fragment, or the fragment has no inputOne field, the typed text is not stored.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.inputOne
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // binding
            ChangeUserPasswordFragment binding = mBinding;
            // binding.inputOne != null
            boolean bindingInputOneJavaLangObjectNull = false;
            // binding != null
            boolean bindingJavaLangObjectNull = false;
            // binding.inputOne
            ObservableField<String> bindingInputOne = null;

            bindingJavaLangObjectNull = (binding) != (null);
            if (bindingJavaLangObjectNull) {

                bindingInputOne = binding.getInputOne();

                bindingInputOneJavaLangObjectNull = (bindingInputOne) != (null);
                if (bindingInputOneJavaLangObjectNull) {

                    // Setting the field fires its change callback, which marks flag 0x4 and
                    // rebinds, writing the same string back into the edit field.
                    bindingInputOne.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the listener above, but links the second edit field to inputTwo, whose change
     * sets flag 0x1.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.inputTwo
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // binding
            ChangeUserPasswordFragment binding = mBinding;
            // binding.inputTwo != null
            boolean bindingInputTwoJavaLangObjectNull = false;
            // binding != null
            boolean bindingJavaLangObjectNull = false;
            // binding.inputTwo
            ObservableField<String> bindingInputTwo = null;

            bindingJavaLangObjectNull = (binding) != (null);
            if (bindingJavaLangObjectNull) {

                bindingInputTwo = binding.getInputTwo();

                bindingInputTwoJavaLangObjectNull = (bindingInputTwo) != (null);
                if (bindingInputTwoJavaLangObjectNull) {

                    bindingInputTwo.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // listeners
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBindingOnButtonClickAndroidViewViewOnClickListener;

    // Invalidate flag
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): inputTwo
        flag 1 (0x2L): buttonEnabled
        flag 2 (0x4L): inputOne
        flag 3 (0x8L): binding
        flag 4 (0x10L): invalidate all
    flag mapping end*/


    public ChangeUserPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChangeUserPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch. It matches the local ids 0
        // (inputTwo), 1 (buttonEnabled) and 2 (inputOne) used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (MaterialButton) bindings[6]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (MaterialToolbar) bindings[1]
            );
        // Clearing the tags removes the layout markers used during view mapping. setRootTag then
        // ties the root view to this binding.
        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.textAboveInputOne.setTag(null);
        this.textAboveInputTwo.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show the fragment's values, or defaults,
        // without waiting for setBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 alone reaches every branch
                // in executeBindings.
                mDirtyFlags = 0x10L;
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
        // 1 is the id of the binding variable. Any other id returns false, so the caller knows
        // this layout has no such variable.
        if (1 == variableId) {
            setBinding((ChangeUserPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable ChangeUserPasswordFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Flag 0x8 selects every fragment-derived value, since a new fragment may supply
            // different fields and texts.
            mDirtyFlags |= 0x8L;
        }
        // Notifies with id 1, the same id setVariable accepts, then asks for a rebind instead of
        // updating the views now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots used in executeBindings. fieldId 0 means the
        // whole observable changed; only that case marks a bit and returns true, and any other
        // change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingInputTwo((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBindingButtonEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBindingInputOne((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingInputTwo(ObservableField<String> BindingInputTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingButtonEnabled(ObservableBoolean BindingButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingInputOne(ObservableField<String> BindingInputOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean bindingButtonEnabledGet = false;
        ObservableBoolean bindingButtonEnabled = null;
        ObservableField<String> bindingInputTwo = null;
        CharSequence bindingTextAboveInputTwo = null;
        String bindingInputTwoGet = null;
        ObservableField<String> bindingInputOne = null;
        String bindingInputOneGet = null;
        CharSequence bindingToolbarText = null;
        CharSequence bindingTextAboveInputOne = null;
        CharSequence bindingButtonText = null;
        OnClickListenerImpl bindingOnUpClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 bindingOnButtonClickAndroidViewViewOnClickListener = null;

        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeUserPasswordFragment binding = mBinding;

        // 0x1f is the union of all five bits, so a pass with nothing dirty skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 is binding plus invalidate all. The texts and click stubs come only from the
            // fragment object, so they are re-read only when the fragment is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (binding != null) {
                    // read binding::onUpClick
                    if (this.mBindingOnUpClickAndroidViewViewOnClickListener == null) {
                        this.mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    bindingOnUpClickAndroidViewViewOnClickListener = this.mBindingOnUpClickAndroidViewViewOnClickListener.setValue(binding);
                    // read binding.textAboveInputOne
                    bindingTextAboveInputOne = binding.getTextAboveInputOne();
                    // read binding::onButtonClick
                    if (this.mBindingOnButtonClickAndroidViewViewOnClickListener == null) {
                        this.mBindingOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    bindingOnButtonClickAndroidViewViewOnClickListener = this.mBindingOnButtonClickAndroidViewViewOnClickListener.setValue(binding);
                    // read binding.toolbarText
                    bindingToolbarText = binding.getToolbarText();
                    // read binding.buttonText
                    bindingButtonText = binding.getButtonText();
                    // read binding.textAboveInputTwo
                    bindingTextAboveInputTwo = binding.getTextAboveInputTwo();
                }
            }
            // 0x19 adds the inputTwo bit. For example, a change to inputTwo alone gives dirtyFlags
            // 0x1, which passes 0x1f and 0x19 but fails 0x18, 0x1a and 0x1c, so only the second
            // edit field is reset.
            if ((dirtyFlags & 0x19L) != 0) {
                if (binding != null) {
                    // read binding.inputTwo
                    bindingInputTwo = binding.getInputTwo();
                }
                // Registering under slot 0 switches watching to the current field. With a null
                // fragment the registration is cleared and the text stays null.
                updateRegistration(0, bindingInputTwo);

                if (bindingInputTwo != null) {
                    // read binding.inputTwo.get()
                    bindingInputTwoGet = bindingInputTwo.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (binding != null) {
                    // read binding.buttonEnabled
                    bindingButtonEnabled = binding.getButtonEnabled();
                }
                // When the fragment or its buttonEnabled is null, bindingButtonEnabledGet keeps
                // its default of false and the button is disabled.
                updateRegistration(1, bindingButtonEnabled);

                if (bindingButtonEnabled != null) {
                    // read binding.buttonEnabled.get()
                    bindingButtonEnabledGet = bindingButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (binding != null) {
                    // read binding.inputOne
                    bindingInputOne = binding.getInputOne();
                }
                updateRegistration(2, bindingInputOne);

                if (bindingInputOne != null) {
                    // read binding.inputOne.get()
                    bindingInputOneGet = bindingInputOne.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            this.button.setEnabled(bindingButtonEnabledGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null fragment leaves both stubs null, so the button and the toolbar end up with no
            // click handlers.
            this.button.setOnClickListener(bindingOnButtonClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.button, bindingButtonText);
            TextViewBindingAdapter.setText(this.textAboveInputOne, bindingTextAboveInputOne);
            TextViewBindingAdapter.setText(this.textAboveInputTwo, bindingTextAboveInputTwo);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            this.toolbar.setTitle(bindingToolbarText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, bindingInputOneGet);
        }
        // Text watchers are attached only on a full invalidation, which the constructor triggers
        // at least once. Later passes keep the same watchers.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, bindingInputTwoGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ChangeUserPasswordFragment value;
        public OnClickListenerImpl setValue(ChangeUserPasswordFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the view drop its listener, instead of
            // holding one whose onClick would call a method on null. The same stub object is
            // reused on every rebind.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the fragment's onUpClick. This stub is set as the
            // toolbar's navigation listener.
            this.value.onUpClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ChangeUserPasswordFragment value;
        public OnClickListenerImpl1 setValue(ChangeUserPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onButtonClick. This stub is set as the button's listener.
            this.value.onButtonClick(arg0); 
        }
    }
}
