/*
 * Drives one mattress type item from a MattressTypeItemBindable: the root ConstraintLayout gets
 * the click listener and the selected state, the ImageView gets the icon, and the TextView gets
 * the text. A long bitmask, mDirtyFlags, records what changed: 0x1 for the observed selected
 * field, 0x2 for the binding variable and 0x4 for a full invalidation. setBinding and field-change
 * callbacks set bits and request a rebind. executeBindings then takes and clears the mask under
 * the lock and performs only the view updates that the set bits call for.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;

public class MattressTypeItemBindingImpl extends MattressTypeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The icon card is found by its id and stored at index 3 of the bindings array, while indexes
    // 0 to 2 hold the views cast in the constructor; this is why mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.icon, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  /**
   * Created once and reused on later rebinds; setValue replaces its target instead of allocating a
   * new listener each time.
   */
  private OnClickListenerImpl mBindingOnSelectAndroidViewViewOnClickListener;
  // dirty flag
  private long mDirtyFlags = -1L;

  public MattressTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MattressTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, covering one observable, binding.selected, which
    // executeBindings registers at slot 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        );
    // initialize fields
    this.mDirtyFlags = -1L;

    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pushes every value, even while binding
    // is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 matches both the 0x6 and 0x7 masks in executeBindings, so a full invalidation
      // refreshes every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x4 left by the constructor, means a rebind is still pending.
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
      setBinding((com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype.MattressTypeItemBindable) variable);
    }
    else {
      // Returning false for any other id lets the caller see that this binding did not accept the
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype.MattressTypeItemBindable Binding) {
    this.mBinding = Binding;
    synchronized(this) {
      // 0x2 marks the variable as changed. The rebind request is made after the lock is released.
      mDirtyFlags |= 0x2L;
    }
    // Lets listeners on this binding's bindable property id 1 see the new variable.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the selected field that executeBindings registers through
        // updateRegistration(0, ...).
        return onChangeBindingSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBindingSelected(androidx.databinding.ObservableField<java.lang.Boolean> BindingSelected, int fieldId) {
    // 0 means all properties changed
    if (fieldId == 0) {
      synchronized(this) {
        // Only a whole-field change (fieldId 0) sets 0x1, and returning true asks the base class
        // to schedule a rebind. Any other field id is ignored.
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
      // Taking and clearing the mask inside one lock means a change that arrives during binding
      // sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String bindingText = null;
    boolean bindingSelectedGet = false;
    int bindingIcon = 0;
    com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype.MattressTypeItemBindable binding = mBinding;
    androidx.databinding.ObservableField<java.lang.Boolean> bindingSelected = null;
    OnClickListenerImpl bindingBindingOnSelect = null;

    // 0x7 matches any change. The inner 0x6 test skips reading icon, text and listener when only
    // the selected field changed: dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so only setSelected runs.
    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x6L) != 0 && binding != null) {
        // read binding.icon
        bindingIcon = binding.getIcon();
        // read binding.onSelect
        if (mBindingOnSelectAndroidViewViewOnClickListener == null) {
          mBindingOnSelectAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // setValue returns null when its target is null, so a null binding leaves the view without
        // a click listener.
        bindingBindingOnSelect = mBindingOnSelectAndroidViewViewOnClickListener.setValue(binding);
        // read binding.text
        bindingText = binding.getText();
      }

      if (binding != null) {
        // read binding.selected
        bindingSelected = binding.getSelected();
      }
      // Moves the slot 0 listener to the current selected field, and a null field removes it; a
      // null field or a null value in it unboxes to false on the next line.
      updateRegistration(0, bindingSelected);

      // read binding.selected.get()
      bindingSelectedGet = safeUnbox(bindingSelected != null ? bindingSelected.get() : null);
    }
    // Runs after a variable change or a full invalidation; with a null binding it applies a null
    // listener, icon 0 and null text.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setOnClickListener(bindingBindingOnSelect);
      com.oblario.bedcontrol.binding.adapters.ImageViewBindingsKt.setVector(this.mboundView1, bindingIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingText);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Passes the 0x7 test on any dirty bit, so a change to selected alone still reaches the root
      // view.
      this.mboundView0.setSelected(bindingSelectedGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Set by setValue on every rebind that reads the variable.
     */
    private com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype.MattressTypeItemBindable value;
    public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype.MattressTypeItemBindable value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // This listener is attached to a view only when value is non-null, because setValue returns
      // null for a null value.
      value.onSelect(arg0); 
    }
  }
}
