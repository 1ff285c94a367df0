/*
 * Binds a list of Bindable items to a ViewPager via the binding collection adapter library, using
 * one BindableItemBinding for all pages; titles are optional and either attribute may be omitted.
 */
package com.oblario.bedcontrol.binding.adapters

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.binding.BindableItemBinding
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

@BindingAdapter(value = ["bindables", "bindableTitles"], requireAll = false)
fun <T : Bindable> ViewPager.setBindables(bindables: List<T>?, titles: BindingViewPagerAdapter.PageTitles<T>? = null) {
	BindingCollectionAdapters.setAdapter(
		this,
		ItemBinding.of<T>(BindableItemBinding()),
		bindables,
		null,
		titles
	)
}
