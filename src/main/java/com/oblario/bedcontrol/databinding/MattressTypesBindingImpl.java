/*
 * Drives the mattress type screen from a MattressTypeInflatable. It sets the headline, subtitle
 * and button text, passes the mattress option list to the RecyclerView, wires the button click and
 * the toolbar's up navigation, and follows the observable buttonEnabled flag. mDirtyFlags uses 0x1
 * for a buttonEnabled change, 0x2 for a new variable and 0x4 for a full invalidation.
 * executeBindings takes and clears the mask under the lock, so a flag change alone only toggles
 * the enabled state, while the other bits rebind every view.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class MattressTypesBindingImpl extends MattressTypesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are looked up by id alone; all six views come from bindings indexes 0 to 5.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView4;
  /**
   * Reused across rebinds for the button click; it forwards to the variable's onClick.
   */
  private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;
  /**
   * Reused across rebinds for the toolbar navigation click; it forwards to the variable's
   * onUpClick.
   */
  private OnClickListenerImpl1 mBindingOnUpClickAndroidViewViewOnClickListener;
  // dirty flag
  private long mDirtyFlags = -1L;

  public MattressTypesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MattressTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable field, buttonEnabled, at slot 0. The mapped indexes give button 5, headline
    // 2, subtitle 3 and toolbar 1; the root (0) and the RecyclerView (4) are kept below.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    // initialize fields
    this.mDirtyFlags = -1L;

    this.button.setTag(null);
    this.headline.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.mboundView4.setTag(null);
    this.subtitle.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind applies all values, including nulls when no
    // variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 matches both the 0x6 and 0x7 masks in executeBindings, so every view is refreshed.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means executeBindings has not yet run since the last change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the "binding" variable
    if (1 == variableId) {
      setBinding((com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype.MattressTypeInflatable) variable);
    }
    else {
      // Returning false for any other id shows the caller that the variable was not accepted.
      variableSet = false;
    }
    return variableSet;
  }

  public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype.MattressTypeInflatable Binding) {
    this.mBinding = Binding;
    synchronized(this) {
      // 0x2 selects the full path in executeBindings; notifyPropertyChanged and requestRebind run
      // after the lock is released.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the buttonEnabled observable registered in executeBindings.
        return onChangeBindingButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBindingButtonEnabled(androidx.databinding.ObservableBoolean BindingButtonEnabled, int fieldId) {
    // 0 means all properties changed
    if (fieldId == 0) {
      synchronized(this) {
        // A whole-field change (fieldId 0) sets 0x1 and returns true so the base class schedules a
        // rebind; other ids are ignored.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask together means bits set during binding are kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence bindingSubtitle = null;
    com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype.MattressTypeInflatable binding = mBinding;
    java.lang.CharSequence bindingButtonText = null;
    List bindingMattressOptions = null;
    boolean bindingButtonEnabledGet = false;
    java.lang.CharSequence bindingHeadline = null;
    OnClickListenerImpl bindingBindingOnClick = null;
    androidx.databinding.ObservableBoolean bindingButtonEnabled = null;
    OnClickListenerImpl1 bindingBindingOnUpClick = null;

    if ((dirtyFlags & 0x7L) != 0) {

      // Runs for 0x2 or 0x4 with a non-null variable. A lone 0x1 gives 0x1 & 0x6 = 0, so texts,
      // list and listeners are not read again.
      if ((dirtyFlags & 0x6L) != 0 && binding != null) {
        // read binding.subtitle
        bindingSubtitle = binding.getSubtitle();
        // read binding.onClick
        if (mBindingOnClickAndroidViewViewOnClickListener == null) {
          mBindingOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // A null variable makes setValue return null, and the button then gets no click listener.
        bindingBindingOnClick = mBindingOnClickAndroidViewViewOnClickListener.setValue(binding);
        // read binding.onUpClick
        if (mBindingOnUpClickAndroidViewViewOnClickListener == null) {
          mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
        }
        bindingBindingOnUpClick = mBindingOnUpClickAndroidViewViewOnClickListener.setValue(binding);
        // read binding.buttonText
        bindingButtonText = binding.getButtonText();
        // read binding.headline
        bindingHeadline = binding.getHeadline();
        // read binding.mattressOptions
        bindingMattressOptions = binding.getMattressOptions();
      }
      if (binding != null) {
        // read binding.buttonEnabled
        bindingButtonEnabled = binding.getButtonEnabled();
      }
      // Moves the slot 0 listener to the current buttonEnabled observable; with a null variable it
      // is removed and the button ends up disabled.
      updateRegistration(0, bindingButtonEnabled);


      if (bindingButtonEnabled != null) {
        // read binding.buttonEnabled.get()
        bindingButtonEnabledGet = bindingButtonEnabled.get();
      }
    }
    // With a null variable these calls apply null texts, a null list and null listeners.
    if ((dirtyFlags & 0x6L) != 0) {
      this.button.setOnClickListener(bindingBindingOnClick);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, bindingButtonText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, bindingHeadline);
      // The option list goes to the RecyclerView through the app's setBindables adapter.
      com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setBindables(this.mboundView4, bindingMattressOptions);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, bindingSubtitle);
      // The toolbar's up arrow forwards to onUpClick through the second cached listener.
      this.toolbar.setNavigationOnClickListener(bindingBindingOnUpClick);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Checked against 0x7 so a buttonEnabled-only change still updates the button.
      this.button.setEnabled(bindingButtonEnabledGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype.MattressTypeInflatable value;
    public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype.MattressTypeInflatable value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Attached only when the variable is non-null, so value is set whenever a click arrives.
      value.onClick(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype.MattressTypeInflatable value;
    public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype.MattressTypeInflatable value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Same as the other listener, but routes to onUpClick for the toolbar.
      value.onUpClick(arg0); 
    }
  }
}
