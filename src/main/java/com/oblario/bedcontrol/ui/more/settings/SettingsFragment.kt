/*
 * Builds the bed settings screen as one merged observable list of bindables: a connection header,
 * titled sections with their items, and a version footer. Every item carries a MoreSettingsType,
 * and a tap hands that type to onSettingClickListener. Which items appear depends on the build
 * flavor and on the cached capabilities of the bed's primary device. Between onStart and onStop,
 * subscriptions follow the connection state, capability changes and the automatic-drive
 * preference. They enable items, insert newly supported ones and set a label. The fragment's
 * arguments must hold a BedSetup under EXTRA_BED_SETUP, which newInstance provides.
 */
package com.oblario.bedcontrol.ui.more.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.Flavor
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.databinding.SettingsBinding
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.BedCapabilitiesCache
import com.oblario.bedcontrol.preferences.UserPreferences
import com.oblario.bedcontrol.ui.common.ListSectionBindable
import com.oblario.bedcontrol.ui.more.MoreSettingsType
import com.oblario.bedcontrol.util.bedViewModelProvider
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.sdk.bed.models.BedCapabilities
import com.oblario.sdk.connect.BleConnectionState
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.rx2.asObservable
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

class SettingsFragment : Fragment() {

    /**
     * Holds the subscriptions made in onStart. onStop calls clear rather than dispose, so the same
     * container accepts new subscriptions on the next start.
     */
    private val disposables = CompositeDisposable()

    // region Initialization
    private val binding by bindingProvider<SettingsBinding>(R.layout.settings, BR.binding to this)

    /**
     * Read on first access from the arguments bundle written by newInstance. If the bundle has no
     * BedSetup under that key, errorWithMissingArgument is called.
     */
    private val bedSetup: BedSetup by unsafeLazy {
        arguments?.getParcelable<BedSetup>(EXTRA_BED_SETUP) ?: errorWithMissingArgument(EXTRA_BED_SETUP)
    }

    private val userPreferences by unsafeLazy { UserPreferences(requireContext()) }

    private val bedCapabilitiesCache by unsafeLazy { BedCapabilitiesCache(requireContext()) }
    // endregion

    // region Settings items
    private val headerBindable: SettingsHeaderBindable by lazy {
        // Tapping the header reports BED_CONNECTION through the same click path as the list items.
        SettingsHeaderBindable(bedSetup) {
            onMoreSettingsClick(MoreSettingsType.BED_CONNECTION)
        }
    }

    // region Settings section
    private val wifiSetting: SettingsItemBindable = SettingsItemBindable(
        Translation.wifi.titleWifi,
        MoreSettingsType.WIFI,
        ::onMoreSettingsClick
    )

    private val bedNamingSetting: SettingsItemBindable = SettingsItemBindable(
        Translation.settings.bedName,
        MoreSettingsType.BED_NAMING,
        ::onMoreSettingsClick
    )

    private val bedSetupSetting: SettingsItemBindable = SettingsItemBindable(
        Translation.settings.setupBed,
        MoreSettingsType.BED_SETUP,
        ::onMoreSettingsClick
    )

    private val favoritePositionsSetting: SettingsItemBindable = SettingsItemBindable(
        Translation.settings.favoritePositions,
        MoreSettingsType.FAVOURITE_POSITIONS,
        ::onMoreSettingsClick
    )

    private val automaticDriveSetting: SettingsItemBindable = SettingsItemBindable(
        Translation.settings.automaticDrive,
        MoreSettingsType.AUTOMATIC_DRIVE,
        ::onMoreSettingsClick
    )

    private val factoryResetSetting = SettingsItemBindable(
        Translation.settings.resetFactoryDefault,
        MoreSettingsType.FACTORY_RESET,
        ::onMoreSettingsClick
    )

    private val settingsSection: ListSectionBindable =
        ListSectionBindable(Translation.settings.title)

    /**
     * Built once, on first use, from the capabilities cached at that moment. Example without IoT,
     * with a positive favorite count and ADVANCED capabilities: [naming, setup] becomes [naming,
     * setup, favorites], then [naming, setup, favorites, automaticDrive], then factory reset is
     * appended. With IoT, wifi comes first, so favorites lands at index 2, between naming and
     * setup.
     */
    private val settingsSectionSettings by lazy {
        ObservableArrayList<Bindable>().apply {
            if (Flavor.isIoT) {
                add(wifiSetting)
            }
            addAll(listOf(bedNamingSetting, bedSetupSetting))
            // Later capability changes do not rebuild this list; the subscription in onStart
            // inserts items that become supported.
            val capabilities = bedCapabilitiesCache.getCapabilities(bedSetup.primaryDevice)
            if (capabilities.favoritePositionCount > 0) {
                add(2, favoritePositionsSetting)
            }
            if (capabilities == BedCapabilities.ADVANCED) {
                add(3, automaticDriveSetting)
            }
            if (capabilities.favoritePositionCount > 0) {
                add(factoryResetSetting)
            }
        }
    }
    // endregion

    // region Account section
    private val userSetting: SettingsItemBindable = SettingsItemBindable(
        Translation.settings.user,
        MoreSettingsType.USER,
        ::onMoreSettingsClick
    )

    private val voiceControlSetting: SettingsItemBindable = SettingsItemBindable(
        Translation.settings.voiceControl,
        MoreSettingsType.VOICE_CONTROL,
        ::onMoreSettingsClick
    )

    /**
     * The account section and its items are added to bindables only in the IoT flavor.
     */
    private val accountSection: ListSectionBindable =
        ListSectionBindable(Translation.settings.titleAccount)

    private val accountSectionSettings = ObservableArrayList<Bindable>().apply {
        addAll(
            listOf(
                userSetting,
                voiceControlSetting
            )
        )
    }
    // endregion

    // region Support section
    private val troubleshootingSetting: SettingsItemBindable = SettingsItemBindable(
        Translation.troubleshootingGuide.title,
        MoreSettingsType.TROUBLESHOOTING,
        ::onMoreSettingsClick
    )

    private val supportSection: ListSectionBindable =
        ListSectionBindable(Translation.settings.support)

    private val supportSectionSettings = ObservableArrayList<Bindable>().apply {
        addAll(
            listOf(
                troubleshootingSetting
            )
        )
    }
    // endregion

    // region About section
    private val termsSetting: SettingsItemBindable = SettingsItemBindable(
        Translation.settings.termsConditions,
        MoreSettingsType.TERMS,
        ::onMoreSettingsClick
    )

    private val privacyPolicySetting: SettingsItemBindable = SettingsItemBindable(
        Translation.settings.privacyPolicy,
        MoreSettingsType.PRIVACY_POLICY,
        ::onMoreSettingsClick
    )

    private val aboutSetting: SettingsItemBindable = SettingsItemBindable(
        Translation.settings.about,
        MoreSettingsType.ABOUT,
        ::onMoreSettingsClick
    )

    private val aboutSection: ListSectionBindable =
        ListSectionBindable(Translation.settings.about)

    private val aboutSectionSettings = ObservableArrayList<Bindable>().apply {
        addAll(
            listOf(
                termsSetting,
                privacyPolicySetting,
                aboutSetting
            )
        )
    }

    /**
     * Added as the last entry of bindables.
     */
    private val versionFooter = SettingsVersionFooterBindable()
    // endregion

    var onSettingClickListener: ((MoreSettingsType) -> Unit)? = null

    /**
     * A fixed translated string for the screen title.
     */
    val toolbarTitle: CharSequence = Translation.settings.more

    /**
     * Sections are inserted in display order. MergeObservableList listens to the
     * ObservableArrayLists passed to insertList, so items added to settingsSectionSettings in
     * onStart also show up in this merged list. Building it triggers the lazy header and
     * settings-section lists.
     */
    val bindables by lazy {
        MergeObservableList<Bindable>().apply {
            insertItem(headerBindable)
            insertItem(settingsSection)
            insertList(settingsSectionSettings)
            if (Flavor.isIoT) {
                insertItem(accountSection)
                insertList(accountSectionSettings)
            }
            insertItem(supportSection)
            insertList(supportSectionSettings)
            insertItem(aboutSection)
            insertList(aboutSectionSettings)
            insertItem(versionFooter)
        }
    }

    /**
     * The decoration is given the same merged list the adapter shows.
     */
    val itemDecoration: RecyclerView.ItemDecoration by unsafeLazy { OblarioListItemDecoration(requireContext(), bindables) }
    // endregion

    companion object {

        private const val EXTRA_BED_SETUP = "extra_bed_setup"

        /**
         * The only place shown that stores the BedSetup argument that bedSetup reads back.
         */
        fun newInstance(bedSetup: BedSetup) =
            SettingsFragment().apply {
                arguments = bundleOf(
                    EXTRA_BED_SETUP to bedSetup
                )
            }
    }

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // bindingProvider inflates R.layout.settings and assigns this fragment to the layout's
        // binding variable.
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The delegate is declared locally, so the view model is looked up again on each start,
        // keyed by this bedSetup.
        val bedViewModel by bedViewModelProvider { bedSetup }
        // Only Connected counts as connected. Items that act on the bed are enabled or disabled
        // together, and the rest of the list is left alone. Items not yet in the list still get
        // the flag, so they show the right state once inserted.
        disposables += bedViewModel.observeConnectedState()
            .map { it is BleConnectionState.Connected }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { connected ->
                headerBindable.setConnected(connected)
                bedNamingSetting.enabled.set(connected)
                bedSetupSetting.enabled.set(connected)
                favoritePositionsSetting.enabled.set(connected)
                automaticDriveSetting.enabled.set(connected)
                factoryResetSetting.enabled.set(connected)
            }
        // distinctUntilChanged skips repeated equal capabilities. The contains checks stop
        // duplicates, because the initial list may already hold these items. Items are only added
        // here, never removed.
        disposables += bedCapabilitiesCache.observeCapabilities(bedSetup.primaryDevice)
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { capabilities ->
                if (capabilities.favoritePositionCount > 0 &&
                    !settingsSectionSettings.contains(favoritePositionsSetting)
                ) {
                    // Index 2 matches the position used when the list is first built.
                    settingsSectionSettings.add(2, favoritePositionsSetting)
                }
                if (capabilities == BedCapabilities.ADVANCED
                    && !settingsSectionSettings.contains(automaticDriveSetting)
                ) {
                    settingsSectionSettings.add(3, automaticDriveSetting)
                }
                if (capabilities.favoritePositionCount > 0 &&
                    !settingsSectionSettings.contains(factoryResetSetting)
                ) {
                    // Appended, so factory reset stays after the items inserted at fixed indices.
                    settingsSectionSettings.add(factoryResetSetting)
                }
            }
        // Sets the automatic-drive item's secondary text to the enabled or disabled translation,
        // following the stored preference.
        disposables += userPreferences.observeAutomaticDrive()
            .subscribe {
                automaticDriveSetting.value.set(
                    if (it) Translation.settings.automaticDriveEnabled
                    else Translation.settings.automaticDriveDisabled
                )
            }
    }

    override fun onStop() {
        super.onStop()
        // Ends all three subscriptions, so updates stop while the fragment is not started.
        disposables.clear()
    }
    // endregion

    private fun onMoreSettingsClick(type: MoreSettingsType) {
        // With no listener set, taps are ignored.
        onSettingClickListener?.invoke(type)
    }
}
