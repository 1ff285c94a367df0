/*
 * Keeps the wifi networks list screen's views in step with a WifiNetworksListFragment. Fixed
 * texts, the toolbar, the up listener and the item decoration are read only when the fragment is
 * set (flag 0x8) or everything is invalidated (0x10). Three observables from the fragment are
 * watched: connectedToText in slot 0, items in slot 1 and scanningAccessPoints in slot 2. Their
 * changes reach onFieldChange and set flags 0x1, 0x2 and 0x4. executeBindings copies and clears
 * the flags, then refreshes only the views whose mask matches.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.oblario.bedcontrol.binding.DiffBindable;
import com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt;
import com.oblario.bedcontrol.ui.more.wifi.networkslist.WifiNetworksListFragment;

import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

public class WifiNetworksListBindingImpl extends WifiNetworksListBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	/**
	 * The root ConstraintLayout at index 0; the base class does not expose it.
	 */
	private final ConstraintLayout mboundView0;

	/**
	 * Kept between passes so the toolbar keeps one listener object, which is pointed at the
	 * current fragment.
	 */
	private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;

	private long mDirtyFlags = 0xffffffffffffffffL;
	/**
	 * The decoration applied in the last pass; setItemDecoration gets it along with the new one,
	 * so the old decoration can be swapped out.
	 */
	private RecyclerView.ItemDecoration mOldBindingItemDecoration;

	public WifiNetworksListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Maps 8 views, indices 0 to 7; the constructor below casts each index to its view type.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private WifiNetworksListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Three local field slots, one for each observable fragment property registered in
		// executeBindings.
		super(bindingComponent, root, 3
			, (RecyclerView) bindings[7]
			, (TextView) bindings[6]
			, (TextView) bindings[4]
			, (TextView) bindings[5]
			, (TextView) bindings[3]
			, (SwipeRefreshLayout) bindings[2]
			, (MaterialToolbar) bindings[1]
			);
		this.availableNetworks.setTag(null);
		this.availableNetworksSection.setTag(null);
		this.connectedToSection.setTag(null);
		this.connectedToText.setTag(null);
		this.headline.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.refreshLayout.setTag(null);
		this.toolbar.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x10 is the invalidate-all flag; every mask used in executeBindings includes it,
				// so each view is refreshed.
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
		if (1 == variableId) {
			setBinding((WifiNetworksListFragment) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setBinding(@Nullable WifiNetworksListFragment Binding) {
		this.mBinding = Binding;
		synchronized(this) {
			// 0x8 marks a new fragment; it is in every mask, because a new fragment can supply
			// different observables as well as different texts.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The slot numbers match the updateRegistration calls: 0 for connectedToText, 1 for items,
		// 2 for scanningAccessPoints.
		switch (localFieldId) {
			case 0 :
				return onChangeBindingConnectedToText((ObservableField<CharSequence>) object, fieldId);
			case 1 :
				return onChangeBindingItems((DiffObservableList<DiffBindable>) object, fieldId);
			case 2 :
				return onChangeBindingScanningAccessPoints((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeBindingConnectedToText(ObservableField<CharSequence> object, int fieldId) {
		// Only a change reported with field id 0 dirties the binding; any other id returns false,
		// and no rebind follows.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeBindingItems(DiffObservableList<DiffBindable> object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeBindingScanningAccessPoints(ObservableBoolean object, int fieldId) {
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
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		RecyclerView.ItemDecoration bindingItemDecoration = null;
		OnClickListenerImpl bindingOnUpClickAndroidViewViewOnClickListener = null;
		ObservableField<CharSequence> bindingConnectedToText = null;
		CharSequence bindingConnectedToTextGet = null;
		ObservableBoolean bindingScanningAccessPoints = null;
		DiffObservableList<DiffBindable> bindingItems = null;
		WifiNetworksListFragment binding = mBinding;
		CharSequence bindingHeadlineText = null;
		CharSequence bindingConnectedToSectionText = null;
		boolean bindingScanningAccessPointsGet = false;
		CharSequence bindingAvailableNetworksSectionText = null;
		CharSequence bindingToolbarTitle = null;

		// 0x1f is the union of all five flags; with none set, the read phase is skipped.
		if ((dirtyFlags & 0x1fL) != 0) {
			// 0x18 is the fragment flag or invalidate-all; these values are not observable, so
			// nothing else triggers a re-read.
			if ((dirtyFlags & 0x18L) != 0) {
					if (binding != null) {
						// read binding.itemDecoration
						bindingItemDecoration = binding.getItemDecoration();
						{
							bindingOnUpClickAndroidViewViewOnClickListener = mBindingOnUpClickAndroidViewViewOnClickListener;
							if (bindingOnUpClickAndroidViewViewOnClickListener == null) {
								bindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
								mBindingOnUpClickAndroidViewViewOnClickListener = bindingOnUpClickAndroidViewViewOnClickListener;
							}
							bindingOnUpClickAndroidViewViewOnClickListener = bindingOnUpClickAndroidViewViewOnClickListener.setValue(binding);
						}
						// read binding.headlineText
						bindingHeadlineText = binding.getHeadlineText();
						// read binding.connectedToSectionText
						bindingConnectedToSectionText = binding.getConnectedToSectionText();
						// read binding.availableNetworksSectionText
						bindingAvailableNetworksSectionText = binding.getAvailableNetworksSectionText();
						// read binding.toolbarTitle
						bindingToolbarTitle = binding.getToolbarTitle();
					}
			}
			// 0x19 adds the connectedToText change flag: a new value in the same field, or a new
			// field from a new fragment, both lead here.
			if ((dirtyFlags & 0x19L) != 0) {
					if (binding != null) {
						// read binding.connectedToText
						bindingConnectedToText = binding.getConnectedToText();
					}
				// Runs even when the field is null, so slot 0 stops watching the previous field
				// and observes the current one or none.
				updateRegistration(0, bindingConnectedToText);

					if (bindingConnectedToText != null) {
						// read binding.connectedToText.get()
						bindingConnectedToTextGet = bindingConnectedToText.get();
					}
			}
			if ((dirtyFlags & 0x1aL) != 0) {
					if (binding != null) {
						// read binding.items
						bindingItems = binding.getItems();
					}
				// Moves slot 1 to the current list; a change to that list sets 0x2, and the next
				// pass passes it to setBindables again.
				updateRegistration(1, bindingItems);
			}
			if ((dirtyFlags & 0x1cL) != 0) {
					if (binding != null) {
						// read binding.scanningAccessPoints
						bindingScanningAccessPoints = binding.getScanningAccessPoints();
					}
				// As for slot 0: a null observable drops the previous registration, and
				// bindingScanningAccessPointsGet stays false.
				updateRegistration(2, bindingScanningAccessPoints);

					if (bindingScanningAccessPoints != null) {
						// read binding.scanningAccessPoints.get()
						bindingScanningAccessPointsGet = bindingScanningAccessPoints.get();
					}
			}
		}
		if ((dirtyFlags & 0x1aL) != 0) {
				RecyclerViewBindingsKt.setBindables(this.availableNetworks, bindingItems);
		}
		if ((dirtyFlags & 0x18L) != 0) {
				// Example: on the first pass the old decoration is null and the new one is D; if a
				// later fragment supplies E, the call receives D and E.
				RecyclerViewBindingsKt.setItemDecoration(this.availableNetworks, mOldBindingItemDecoration, bindingItemDecoration);
				TextViewBindingAdapter.setText(this.availableNetworksSection, bindingAvailableNetworksSectionText);
				TextViewBindingAdapter.setText(this.connectedToSection, bindingConnectedToSectionText);
				TextViewBindingAdapter.setText(this.headline, bindingHeadlineText);
				this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
				this.toolbar.setTitle(bindingToolbarTitle);
		}
		if ((dirtyFlags & 0x19L) != 0) {
				TextViewBindingAdapter.setText(this.connectedToText, bindingConnectedToTextGet);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
				// A missing fragment or observable leaves the value false, so the refresh spinner
				// is turned off.
				this.refreshLayout.setRefreshing(bindingScanningAccessPointsGet);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			// Stored only after it has been applied, so the next pass passes it as the old
			// decoration; passes without 0x18 leave it untouched.
			mOldBindingItemDecoration = bindingItemDecoration;
		}
	}
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private WifiNetworksListFragment value;

		public OnClickListenerImpl setValue(WifiNetworksListFragment value) {
			this.value = value;
			// A null fragment yields a null listener, so the toolbar's navigation click handler is
			// removed.
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onUpClick(arg0);
		}
	}
}
