/*
 * Maps layout resource ids and view tags to the binding classes of 94 layouts, in both directions.
 * getDataBinder turns a resource id into a local number from 1 to 94 through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag. It then hands the number to
 * one of two switch helpers, which compare the tag text and build the matching binding object.
 * getLayoutId goes the other way, from a tag string back to a resource id, through a map that is
 * built only on first use, and convertBrIdToString names the two known BR ids. For a layout to
 * resolve, its LAYOUT_ number, SparseIntArray entry, switch case, tag string and HashMap entry
 * must all agree.
 */
package com.oblario.bedcontrol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.databinding.AboutBindingImpl;
import com.oblario.bedcontrol.databinding.AboutLinkBindingImpl;
import com.oblario.bedcontrol.databinding.AlarmBindingImpl;
import com.oblario.bedcontrol.databinding.AlarmCancelBindingImpl;
import com.oblario.bedcontrol.databinding.AlarmNoFavouritePositionsBindingImpl;
import com.oblario.bedcontrol.databinding.AlarmPositionsBindingImpl;
import com.oblario.bedcontrol.databinding.AlarmSelectMassageBindingImpl;
import com.oblario.bedcontrol.databinding.AlarmSetBindingImpl;
import com.oblario.bedcontrol.databinding.AutomaticDriveBindingImpl;
import com.oblario.bedcontrol.databinding.AutomaticDriveTermsBindingImpl;
import com.oblario.bedcontrol.databinding.BedConnectionBindingImpl;
import com.oblario.bedcontrol.databinding.BedControlItemDoubleBindingImpl;
import com.oblario.bedcontrol.databinding.BedControlItemSingleBindingImpl;
import com.oblario.bedcontrol.databinding.BedSetupBindingImpl;
import com.oblario.bedcontrol.databinding.BedTypeBindingImpl;
import com.oblario.bedcontrol.databinding.BedTypeItemBindingImpl;
import com.oblario.bedcontrol.databinding.BenefitsBindingImpl;
import com.oblario.bedcontrol.databinding.BenefitsItemBindableBindingImpl;
import com.oblario.bedcontrol.databinding.BenefitsPageBindableBindingImpl;
import com.oblario.bedcontrol.databinding.ChangeFavoritesBindingImpl;
import com.oblario.bedcontrol.databinding.ChangeUserNameBindingImpl;
import com.oblario.bedcontrol.databinding.ChangeUserPasswordBindingImpl;
import com.oblario.bedcontrol.databinding.ConnectingBindingImpl;
import com.oblario.bedcontrol.databinding.ConnectingOnboardingBindingImpl;
import com.oblario.bedcontrol.databinding.ControlBedDoubleBindingImpl;
import com.oblario.bedcontrol.databinding.ControlBedSingleBindingImpl;
import com.oblario.bedcontrol.databinding.ControlBindingImpl;
import com.oblario.bedcontrol.databinding.ControlFavoriteButtonBindingImpl;
import com.oblario.bedcontrol.databinding.ControlFavoritePositionsBindingImpl;
import com.oblario.bedcontrol.databinding.ControlFlatPositionBindingImpl;
import com.oblario.bedcontrol.databinding.ControlMainControlsBindingImpl;
import com.oblario.bedcontrol.databinding.CreateUserInputBindingImpl;
import com.oblario.bedcontrol.databinding.CreateUserTermsBindingImpl;
import com.oblario.bedcontrol.databinding.CreateUserTermsItemBindingImpl;
import com.oblario.bedcontrol.databinding.DeleteUserBindingImpl;
import com.oblario.bedcontrol.databinding.FactoryResetBindingImpl;
import com.oblario.bedcontrol.databinding.FavouritePositionChooseBindableBindingImpl;
import com.oblario.bedcontrol.databinding.FavouritePositionEditBindableBindingImpl;
import com.oblario.bedcontrol.databinding.FavouritePositionSetBindableBindingImpl;
import com.oblario.bedcontrol.databinding.FavouritePositionTargetBindableBindingImpl;
import com.oblario.bedcontrol.databinding.FavouritePositionsBindingImpl;
import com.oblario.bedcontrol.databinding.FirmwareUpdateBindingImpl;
import com.oblario.bedcontrol.databinding.FlowContainerBindingImpl;
import com.oblario.bedcontrol.databinding.GenericErrorBindingImpl;
import com.oblario.bedcontrol.databinding.GenericLoadingBindingImpl;
import com.oblario.bedcontrol.databinding.GenericLoadingDialogBindingImpl;
import com.oblario.bedcontrol.databinding.LanguagesBindingImpl;
import com.oblario.bedcontrol.databinding.LanguagesItemBindingImpl;
import com.oblario.bedcontrol.databinding.ListSectionBindingImpl;
import com.oblario.bedcontrol.databinding.LoginInputBindingImpl;
import com.oblario.bedcontrol.databinding.MainActivityBindingImpl;
import com.oblario.bedcontrol.databinding.MainFragmentBindingImpl;
import com.oblario.bedcontrol.databinding.MassageBindingImpl;
import com.oblario.bedcontrol.databinding.MassageOptionBindingImpl;
import com.oblario.bedcontrol.databinding.MattressTypeItemBindingImpl;
import com.oblario.bedcontrol.databinding.MattressTypesBindingImpl;
import com.oblario.bedcontrol.databinding.MoreBindingImpl;
import com.oblario.bedcontrol.databinding.MotorsAndMassageBindingImpl;
import com.oblario.bedcontrol.databinding.MotorsOptionBindingImpl;
import com.oblario.bedcontrol.databinding.NamingBindingImpl;
import com.oblario.bedcontrol.databinding.PrivacyPolicyBindingImpl;
import com.oblario.bedcontrol.databinding.RegistrationBindingImpl;
import com.oblario.bedcontrol.databinding.SearchRequirementsBindingImpl;
import com.oblario.bedcontrol.databinding.SearchScanningBindingImpl;
import com.oblario.bedcontrol.databinding.SetFavouritePositionsBindingImpl;
import com.oblario.bedcontrol.databinding.SettingsBindingImpl;
import com.oblario.bedcontrol.databinding.SettingsHeaderBindingImpl;
import com.oblario.bedcontrol.databinding.SettingsItemBindingImpl;
import com.oblario.bedcontrol.databinding.SettingsVersionFooterBindingImpl;
import com.oblario.bedcontrol.databinding.SetupCompletedBindingImpl;
import com.oblario.bedcontrol.databinding.SetupCompletedPropertyBindingImpl;
import com.oblario.bedcontrol.databinding.SpaceBindingImpl;
import com.oblario.bedcontrol.databinding.SplashBindingImpl;
import com.oblario.bedcontrol.databinding.TermsBindingImpl;
import com.oblario.bedcontrol.databinding.TermsSummaryBindingImpl;
import com.oblario.bedcontrol.databinding.TermsSummaryItemBindingImpl;
import com.oblario.bedcontrol.databinding.TroubleshootingBindingImpl;
import com.oblario.bedcontrol.databinding.TroubleshootingPageBindingImpl;
import com.oblario.bedcontrol.databinding.UserSettingsBindingImpl;
import com.oblario.bedcontrol.databinding.UserSettingsItemBindingImpl;
import com.oblario.bedcontrol.databinding.VoiceControlBindingImpl;
import com.oblario.bedcontrol.databinding.VoiceControlDetailsBindingImpl;
import com.oblario.bedcontrol.databinding.VoiceControlItemBindingImpl;
import com.oblario.bedcontrol.databinding.VoiceControlOnboardingBindingImpl;
import com.oblario.bedcontrol.databinding.WifiDeviceChoiceBindingImpl;
import com.oblario.bedcontrol.databinding.WifiDeviceChoiceItemBindingImpl;
import com.oblario.bedcontrol.databinding.WifiNetworkItemBindingImpl;
import com.oblario.bedcontrol.databinding.WifiNetworksListBindingImpl;
import com.oblario.bedcontrol.databinding.WifiPasswordInputBindingImpl;
import com.oblario.bedcontrol.databinding.WifiSetupChooseNetworkBindingImpl;
import com.oblario.bedcontrol.databinding.WifiSetupChooseNetworkItemBindingImpl;
import com.oblario.bedcontrol.databinding.WifiSetupConnectionBindingImpl;
import com.oblario.bedcontrol.databinding.WifiSetupPasswordInputBindingImpl;
import com.oblario.bedcontrol.databinding.WifiStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so the data binding runtime calls these overrides. It holds no
 * instance fields, only static tables filled during class initialization and read afterwards, so
 * every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put. getDataBinder reads 0 as "not one of these layouts", so a layout numbered 0 could never
   * be found.
   */
  private static final int LAYOUT_ABOUT = 1;

  /**
   * The numbers follow the alphabetical order of the layout names with no gaps. The code itself
   * only needs each number to be unique, above 0, and handled by the helper whose range contains
   * it.
   */
  private static final int LAYOUT_ABOUTLINK = 2;

  private static final int LAYOUT_ALARM = 3;

  private static final int LAYOUT_ALARMCANCEL = 4;

  private static final int LAYOUT_ALARMNOFAVOURITEPOSITIONS = 5;

  private static final int LAYOUT_ALARMPOSITIONS = 6;

  private static final int LAYOUT_ALARMSELECTMASSAGE = 7;

  private static final int LAYOUT_ALARMSET = 8;

  private static final int LAYOUT_AUTOMATICDRIVE = 9;

  private static final int LAYOUT_AUTOMATICDRIVETERMS = 10;

  private static final int LAYOUT_BEDCONNECTION = 11;

  private static final int LAYOUT_BEDCONTROLITEMDOUBLE = 12;

  private static final int LAYOUT_BEDCONTROLITEMSINGLE = 13;

  private static final int LAYOUT_BEDSETUP = 14;

  private static final int LAYOUT_BEDTYPE = 15;

  private static final int LAYOUT_BEDTYPEITEM = 16;

  private static final int LAYOUT_BENEFITS = 17;

  private static final int LAYOUT_BENEFITSITEMBINDABLE = 18;

  private static final int LAYOUT_BENEFITSPAGEBINDABLE = 19;

  private static final int LAYOUT_CHANGEFAVORITES = 20;

  private static final int LAYOUT_CHANGEUSERNAME = 21;

  private static final int LAYOUT_CHANGEUSERPASSWORD = 22;

  private static final int LAYOUT_CONNECTING = 23;

  private static final int LAYOUT_CONNECTINGONBOARDING = 24;

  private static final int LAYOUT_CONTROL = 25;

  private static final int LAYOUT_CONTROLBEDDOUBLE = 26;

  private static final int LAYOUT_CONTROLBEDSINGLE = 27;

  private static final int LAYOUT_CONTROLFAVORITEBUTTON = 28;

  private static final int LAYOUT_CONTROLFAVORITEPOSITIONS = 29;

  private static final int LAYOUT_CONTROLFLATPOSITION = 30;

  private static final int LAYOUT_CONTROLMAINCONTROLS = 31;

  private static final int LAYOUT_CREATEUSERINPUT = 32;

  private static final int LAYOUT_CREATEUSERTERMS = 33;

  private static final int LAYOUT_CREATEUSERTERMSITEM = 34;

  private static final int LAYOUT_DELETEUSER = 35;

  private static final int LAYOUT_FACTORYRESET = 36;

  private static final int LAYOUT_FAVOURITEPOSITIONCHOOSEBINDABLE = 37;

  private static final int LAYOUT_FAVOURITEPOSITIONEDITBINDABLE = 38;

  private static final int LAYOUT_FAVOURITEPOSITIONSETBINDABLE = 39;

  private static final int LAYOUT_FAVOURITEPOSITIONTARGETBINDABLE = 40;

  private static final int LAYOUT_FAVOURITEPOSITIONS = 41;

  private static final int LAYOUT_FIRMWAREUPDATE = 42;

  private static final int LAYOUT_FLOWCONTAINER = 43;

  private static final int LAYOUT_GENERICERROR = 44;

  private static final int LAYOUT_GENERICLOADING = 45;

  private static final int LAYOUT_GENERICLOADINGDIALOG = 46;

  private static final int LAYOUT_LANGUAGES = 47;

  private static final int LAYOUT_LANGUAGESITEM = 48;

  private static final int LAYOUT_LISTSECTION = 49;

  /**
   * Highest number served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_LOGININPUT = 50;

  /**
   * Lowest number served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Renumbering a
   * layout across the 50/51 boundary means moving its case block to the other helper as well.
   */
  private static final int LAYOUT_MAINACTIVITY = 51;

  private static final int LAYOUT_MAINFRAGMENT = 52;

  private static final int LAYOUT_MASSAGE = 53;

  private static final int LAYOUT_MASSAGEOPTION = 54;

  private static final int LAYOUT_MATTRESSTYPEITEM = 55;

  private static final int LAYOUT_MATTRESSTYPES = 56;

  private static final int LAYOUT_MORE = 57;

  private static final int LAYOUT_MOTORSANDMASSAGE = 58;

  private static final int LAYOUT_MOTORSOPTION = 59;

  private static final int LAYOUT_NAMING = 60;

  private static final int LAYOUT_PRIVACYPOLICY = 61;

  private static final int LAYOUT_REGISTRATION = 62;

  private static final int LAYOUT_SEARCHREQUIREMENTS = 63;

  private static final int LAYOUT_SEARCHSCANNING = 64;

  private static final int LAYOUT_SETFAVOURITEPOSITIONS = 65;

  private static final int LAYOUT_SETTINGS = 66;

  private static final int LAYOUT_SETTINGSHEADER = 67;

  private static final int LAYOUT_SETTINGSITEM = 68;

  private static final int LAYOUT_SETTINGSVERSIONFOOTER = 69;

  private static final int LAYOUT_SETUPCOMPLETED = 70;

  private static final int LAYOUT_SETUPCOMPLETEDPROPERTY = 71;

  private static final int LAYOUT_SPACE = 72;

  private static final int LAYOUT_SPLASH = 73;

  private static final int LAYOUT_TERMS = 74;

  private static final int LAYOUT_TERMSSUMMARY = 75;

  private static final int LAYOUT_TERMSSUMMARYITEM = 76;

  private static final int LAYOUT_TROUBLESHOOTING = 77;

  private static final int LAYOUT_TROUBLESHOOTINGPAGE = 78;

  private static final int LAYOUT_USERSETTINGS = 79;

  private static final int LAYOUT_USERSETTINGSITEM = 80;

  private static final int LAYOUT_VOICECONTROL = 81;

  private static final int LAYOUT_VOICECONTROLDETAILS = 82;

  private static final int LAYOUT_VOICECONTROLITEM = 83;

  private static final int LAYOUT_VOICECONTROLONBOARDING = 84;

  private static final int LAYOUT_WIFIDEVICECHOICE = 85;

  private static final int LAYOUT_WIFIDEVICECHOICEITEM = 86;

  private static final int LAYOUT_WIFINETWORKITEM = 87;

  private static final int LAYOUT_WIFINETWORKSLIST = 88;

  private static final int LAYOUT_WIFIPASSWORDINPUT = 89;

  private static final int LAYOUT_WIFISETUPCHOOSENETWORK = 90;

  private static final int LAYOUT_WIFISETUPCHOOSENETWORKITEM = 91;

  private static final int LAYOUT_WIFISETUPCONNECTION = 92;

  private static final int LAYOUT_WIFISETUPPASSWORDINPUT = 93;

  /**
   * Highest number in use, and (94 - 1) / 50 = 1. Numbers above 100 would give methodIndex 2, for
   * which getDataBinder has no case, so such a layout would quietly get null instead of a binding.
   */
  private static final int LAYOUT_WIFISTATUS = 94;

  /**
   * Turns an R.layout resource id into its local number. The 94 is the initial capacity, equal to
   * the entry count below, so the array does not grow while the static block fills it.
   * SparseIntArray keeps its int keys sorted and finds them by binary search, with no boxing of
   * keys or values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Filled once while the class initializes, which finishes before any getDataBinder call can
    // read the table. Resource ids are not small consecutive numbers, so this table is what lets
    // the helpers switch on the compact LAYOUT_ constants instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.about, LAYOUT_ABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.about_link, LAYOUT_ABOUTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.alarm, LAYOUT_ALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.alarm_cancel, LAYOUT_ALARMCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.alarm_no_favourite_positions, LAYOUT_ALARMNOFAVOURITEPOSITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.alarm_positions, LAYOUT_ALARMPOSITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.alarm_select_massage, LAYOUT_ALARMSELECTMASSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.alarm_set, LAYOUT_ALARMSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.automatic_drive, LAYOUT_AUTOMATICDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.automatic_drive_terms, LAYOUT_AUTOMATICDRIVETERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.bed_connection, LAYOUT_BEDCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.bed_control_item_double, LAYOUT_BEDCONTROLITEMDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.bed_control_item_single, LAYOUT_BEDCONTROLITEMSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.bed_setup, LAYOUT_BEDSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.bed_type, LAYOUT_BEDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.bed_type_item, LAYOUT_BEDTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.benefits, LAYOUT_BENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.benefits_item_bindable, LAYOUT_BENEFITSITEMBINDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.benefits_page_bindable, LAYOUT_BENEFITSPAGEBINDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.change_favorites, LAYOUT_CHANGEFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.change_user_name, LAYOUT_CHANGEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.change_user_password, LAYOUT_CHANGEUSERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.connecting, LAYOUT_CONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.connecting_onboarding, LAYOUT_CONNECTINGONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.control, LAYOUT_CONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.control_bed_double, LAYOUT_CONTROLBEDDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.control_bed_single, LAYOUT_CONTROLBEDSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.control_favorite_button, LAYOUT_CONTROLFAVORITEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.control_favorite_positions, LAYOUT_CONTROLFAVORITEPOSITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.control_flat_position, LAYOUT_CONTROLFLATPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.control_main_controls, LAYOUT_CONTROLMAINCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.create_user_input, LAYOUT_CREATEUSERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.create_user_terms, LAYOUT_CREATEUSERTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.create_user_terms_item, LAYOUT_CREATEUSERTERMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.delete_user, LAYOUT_DELETEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.factory_reset, LAYOUT_FACTORYRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.favourite_position_choose_bindable, LAYOUT_FAVOURITEPOSITIONCHOOSEBINDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.favourite_position_edit_bindable, LAYOUT_FAVOURITEPOSITIONEDITBINDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.favourite_position_set_bindable, LAYOUT_FAVOURITEPOSITIONSETBINDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.favourite_position_target_bindable, LAYOUT_FAVOURITEPOSITIONTARGETBINDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.favourite_positions, LAYOUT_FAVOURITEPOSITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.firmware_update, LAYOUT_FIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.flow_container, LAYOUT_FLOWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.generic_error, LAYOUT_GENERICERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.generic_loading, LAYOUT_GENERICLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.generic_loading_dialog, LAYOUT_GENERICLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.languages, LAYOUT_LANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.languages_item, LAYOUT_LANGUAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.list_section, LAYOUT_LISTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.login_input, LAYOUT_LOGININPUT);
    // From this entry on, the local numbers are above 50, so getDataBinder routes them to
    // internalGetViewDataBinding1 rather than internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.massage, LAYOUT_MASSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.massage_option, LAYOUT_MASSAGEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.mattress_type_item, LAYOUT_MATTRESSTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.mattress_types, LAYOUT_MATTRESSTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.more, LAYOUT_MORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.motors_and_massage, LAYOUT_MOTORSANDMASSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.motors_option, LAYOUT_MOTORSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.naming, LAYOUT_NAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.privacy_policy, LAYOUT_PRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.registration, LAYOUT_REGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.search_requirements, LAYOUT_SEARCHREQUIREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.search_scanning, LAYOUT_SEARCHSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.set_favourite_positions, LAYOUT_SETFAVOURITEPOSITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.settings, LAYOUT_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.settings_header, LAYOUT_SETTINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.settings_item, LAYOUT_SETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.settings_version_footer, LAYOUT_SETTINGSVERSIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.setup_completed, LAYOUT_SETUPCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.setup_completed_property, LAYOUT_SETUPCOMPLETEDPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.space, LAYOUT_SPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.splash, LAYOUT_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.terms, LAYOUT_TERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.terms_summary, LAYOUT_TERMSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.terms_summary_item, LAYOUT_TERMSSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.troubleshooting, LAYOUT_TROUBLESHOOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.troubleshooting_page, LAYOUT_TROUBLESHOOTINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.user_settings, LAYOUT_USERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.user_settings_item, LAYOUT_USERSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.voice_control, LAYOUT_VOICECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.voice_control_details, LAYOUT_VOICECONTROLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.voice_control_item, LAYOUT_VOICECONTROLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.voice_control_onboarding, LAYOUT_VOICECONTROLONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.wifi_device_choice, LAYOUT_WIFIDEVICECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.wifi_device_choice_item, LAYOUT_WIFIDEVICECHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.wifi_network_item, LAYOUT_WIFINETWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.wifi_networks_list, LAYOUT_WIFINETWORKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.wifi_password_input, LAYOUT_WIFIPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.wifi_setup_choose_network, LAYOUT_WIFISETUPCHOOSENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.wifi_setup_choose_network_item, LAYOUT_WIFISETUPCHOOSENETWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.wifi_setup_connection, LAYOUT_WIFISETUPCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.wifi_setup_password_input, LAYOUT_WIFISETUPPASSWORDINPUT);
    // A layout left out of this table gets 0 from the lookup, so getDataBinder returns null for it
    // even when its switch case and tag entry exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblario.bedcontrol.R.layout.wifi_status, LAYOUT_WIFISTATUS);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts only its own tag,
   * "layout/<name>_0". Any other tag throws an IllegalArgumentException that quotes the received
   * tag, so a view whose tag does not match its layout is rejected rather than bound with the
   * wrong class. tag is never null here, because getDataBinder checks it first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case either returns a new binding or throws, so no case falls through into the next
    // one.
    switch(localizedLayoutId) {
      case  LAYOUT_ABOUT: {
        // The literal comes first, so equals simply returns false for any non-matching object,
        // including a tag that is not a String at all.
        if ("layout/about_0".equals(tag)) {
          // A new binding object is created on every call and nothing is cached, so two calls for
          // the same view return two separate bindings.
          return new AboutBindingImpl(component, view);
        }
        // Example: a view tagged "layout/alarm_0" whose resource id maps to 1 ends here with the
        // message The tag for about is invalid. Received: layout/alarm_0.
        throw new IllegalArgumentException("The tag for about is invalid. Received: " + tag);
      }
      case  LAYOUT_ABOUTLINK: {
        if ("layout/about_link_0".equals(tag)) {
          return new AboutLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for about_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ALARM: {
        if ("layout/alarm_0".equals(tag)) {
          return new AlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ALARMCANCEL: {
        if ("layout/alarm_cancel_0".equals(tag)) {
          return new AlarmCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_ALARMNOFAVOURITEPOSITIONS: {
        if ("layout/alarm_no_favourite_positions_0".equals(tag)) {
          return new AlarmNoFavouritePositionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_no_favourite_positions is invalid. Received: " + tag);
      }
      case  LAYOUT_ALARMPOSITIONS: {
        if ("layout/alarm_positions_0".equals(tag)) {
          return new AlarmPositionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_positions is invalid. Received: " + tag);
      }
      case  LAYOUT_ALARMSELECTMASSAGE: {
        if ("layout/alarm_select_massage_0".equals(tag)) {
          return new AlarmSelectMassageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_select_massage is invalid. Received: " + tag);
      }
      case  LAYOUT_ALARMSET: {
        if ("layout/alarm_set_0".equals(tag)) {
          return new AlarmSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_set is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOMATICDRIVE: {
        if ("layout/automatic_drive_0".equals(tag)) {
          return new AutomaticDriveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for automatic_drive is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOMATICDRIVETERMS: {
        if ("layout/automatic_drive_terms_0".equals(tag)) {
          return new AutomaticDriveTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for automatic_drive_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_BEDCONNECTION: {
        if ("layout/bed_connection_0".equals(tag)) {
          return new BedConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bed_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_BEDCONTROLITEMDOUBLE: {
        if ("layout/bed_control_item_double_0".equals(tag)) {
          return new BedControlItemDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bed_control_item_double is invalid. Received: " + tag);
      }
      case  LAYOUT_BEDCONTROLITEMSINGLE: {
        if ("layout/bed_control_item_single_0".equals(tag)) {
          return new BedControlItemSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bed_control_item_single is invalid. Received: " + tag);
      }
      case  LAYOUT_BEDSETUP: {
        if ("layout/bed_setup_0".equals(tag)) {
          return new BedSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bed_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_BEDTYPE: {
        if ("layout/bed_type_0".equals(tag)) {
          return new BedTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bed_type is invalid. Received: " + tag);
      }
      case  LAYOUT_BEDTYPEITEM: {
        if ("layout/bed_type_item_0".equals(tag)) {
          return new BedTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bed_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BENEFITS: {
        if ("layout/benefits_0".equals(tag)) {
          return new BenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_BENEFITSITEMBINDABLE: {
        if ("layout/benefits_item_bindable_0".equals(tag)) {
          return new BenefitsItemBindableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefits_item_bindable is invalid. Received: " + tag);
      }
      case  LAYOUT_BENEFITSPAGEBINDABLE: {
        if ("layout/benefits_page_bindable_0".equals(tag)) {
          return new BenefitsPageBindableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefits_page_bindable is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEFAVORITES: {
        if ("layout/change_favorites_0".equals(tag)) {
          return new ChangeFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEUSERNAME: {
        if ("layout/change_user_name_0".equals(tag)) {
          return new ChangeUserNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_user_name is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEUSERPASSWORD: {
        if ("layout/change_user_password_0".equals(tag)) {
          return new ChangeUserPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_user_password is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTING: {
        if ("layout/connecting_0".equals(tag)) {
          return new ConnectingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connecting is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTINGONBOARDING: {
        if ("layout/connecting_onboarding_0".equals(tag)) {
          return new ConnectingOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connecting_onboarding is invalid. Received: " + tag);
      }
      // The tag is compared whole, so "layout/control_bed_double_0" fails here even though it
      // starts with the same text. That tag is accepted only under LAYOUT_CONTROLBEDDOUBLE, number
      // 26.
      case  LAYOUT_CONTROL: {
        if ("layout/control_0".equals(tag)) {
          return new ControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLBEDDOUBLE: {
        if ("layout/control_bed_double_0".equals(tag)) {
          return new ControlBedDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_bed_double is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLBEDSINGLE: {
        if ("layout/control_bed_single_0".equals(tag)) {
          return new ControlBedSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_bed_single is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLFAVORITEBUTTON: {
        if ("layout/control_favorite_button_0".equals(tag)) {
          return new ControlFavoriteButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_favorite_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLFAVORITEPOSITIONS: {
        if ("layout/control_favorite_positions_0".equals(tag)) {
          return new ControlFavoritePositionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_favorite_positions is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLFLATPOSITION: {
        if ("layout/control_flat_position_0".equals(tag)) {
          return new ControlFlatPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_flat_position is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLMAINCONTROLS: {
        if ("layout/control_main_controls_0".equals(tag)) {
          return new ControlMainControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_main_controls is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEUSERINPUT: {
        if ("layout/create_user_input_0".equals(tag)) {
          return new CreateUserInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_user_input is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEUSERTERMS: {
        if ("layout/create_user_terms_0".equals(tag)) {
          return new CreateUserTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_user_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEUSERTERMSITEM: {
        if ("layout/create_user_terms_item_0".equals(tag)) {
          return new CreateUserTermsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_user_terms_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETEUSER: {
        if ("layout/delete_user_0".equals(tag)) {
          return new DeleteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FACTORYRESET: {
        if ("layout/factory_reset_0".equals(tag)) {
          return new FactoryResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for factory_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVOURITEPOSITIONCHOOSEBINDABLE: {
        if ("layout/favourite_position_choose_bindable_0".equals(tag)) {
          return new FavouritePositionChooseBindableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favourite_position_choose_bindable is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVOURITEPOSITIONEDITBINDABLE: {
        if ("layout/favourite_position_edit_bindable_0".equals(tag)) {
          return new FavouritePositionEditBindableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favourite_position_edit_bindable is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVOURITEPOSITIONSETBINDABLE: {
        if ("layout/favourite_position_set_bindable_0".equals(tag)) {
          return new FavouritePositionSetBindableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favourite_position_set_bindable is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVOURITEPOSITIONTARGETBINDABLE: {
        if ("layout/favourite_position_target_bindable_0".equals(tag)) {
          return new FavouritePositionTargetBindableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favourite_position_target_bindable is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVOURITEPOSITIONS: {
        if ("layout/favourite_positions_0".equals(tag)) {
          return new FavouritePositionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favourite_positions is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMWAREUPDATE: {
        if ("layout/firmware_update_0".equals(tag)) {
          return new FirmwareUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firmware_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOWCONTAINER: {
        if ("layout/flow_container_0".equals(tag)) {
          return new FlowContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flow_container is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICERROR: {
        if ("layout/generic_error_0".equals(tag)) {
          return new GenericErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_error is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICLOADING: {
        if ("layout/generic_loading_0".equals(tag)) {
          return new GenericLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICLOADINGDIALOG: {
        if ("layout/generic_loading_dialog_0".equals(tag)) {
          return new GenericLoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_loading_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGES: {
        if ("layout/languages_0".equals(tag)) {
          return new LanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for languages is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGESITEM: {
        if ("layout/languages_item_0".equals(tag)) {
          return new LanguagesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for languages_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSECTION: {
        if ("layout/list_section_0".equals(tag)) {
          return new ListSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_section is invalid. Received: " + tag);
      }
      // Last case of this helper. Number 50 is the top of the range that (localizedLayoutId - 1) /
      // 50 == 0 sends here.
      case  LAYOUT_LOGININPUT: {
        if ("layout/login_input_0".equals(tag)) {
          return new LoginInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_input is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case above. Numbers 1 to 50 all have cases, so
    // getDataBinder's routing does not lead here, and a null from this point would go straight
    // back to its caller.
    return null;
  }

  /**
   * Applies the same tag checks as internalGetViewDataBinding0 to local numbers 51 to 94, the ones
   * for which (localizedLayoutId - 1) / 50 equals 1. The split point comes from that division, not
   * from the layout names, so a renumbering can move a layout between the two helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: LAYOUT_MAINACTIVITY is 51, so (51 - 1) / 50 = 1 routes it here. With the tag
      // "layout/main_activity_0" it returns a new MainActivityBindingImpl, and with any other tag
      // it throws.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENT: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MASSAGE: {
        if ("layout/massage_0".equals(tag)) {
          return new MassageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for massage is invalid. Received: " + tag);
      }
      case  LAYOUT_MASSAGEOPTION: {
        if ("layout/massage_option_0".equals(tag)) {
          return new MassageOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for massage_option is invalid. Received: " + tag);
      }
      case  LAYOUT_MATTRESSTYPEITEM: {
        if ("layout/mattress_type_item_0".equals(tag)) {
          return new MattressTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mattress_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATTRESSTYPES: {
        if ("layout/mattress_types_0".equals(tag)) {
          return new MattressTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mattress_types is invalid. Received: " + tag);
      }
      case  LAYOUT_MORE: {
        if ("layout/more_0".equals(tag)) {
          return new MoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more is invalid. Received: " + tag);
      }
      case  LAYOUT_MOTORSANDMASSAGE: {
        if ("layout/motors_and_massage_0".equals(tag)) {
          return new MotorsAndMassageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motors_and_massage is invalid. Received: " + tag);
      }
      case  LAYOUT_MOTORSOPTION: {
        if ("layout/motors_option_0".equals(tag)) {
          return new MotorsOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motors_option is invalid. Received: " + tag);
      }
      case  LAYOUT_NAMING: {
        if ("layout/naming_0".equals(tag)) {
          return new NamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for naming is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYPOLICY: {
        if ("layout/privacy_policy_0".equals(tag)) {
          return new PrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATION: {
        if ("layout/registration_0".equals(tag)) {
          return new RegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHREQUIREMENTS: {
        if ("layout/search_requirements_0".equals(tag)) {
          return new SearchRequirementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_requirements is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHSCANNING: {
        if ("layout/search_scanning_0".equals(tag)) {
          return new SearchScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_SETFAVOURITEPOSITIONS: {
        if ("layout/set_favourite_positions_0".equals(tag)) {
          return new SetFavouritePositionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_favourite_positions is invalid. Received: " + tag);
      }
      // Only the exact "layout/settings_0" passes here. "layout/settings_item_0" and
      // "layout/settings_header_0" fail this case and are accepted only under their own numbers,
      // 68 and 67.
      case  LAYOUT_SETTINGS: {
        if ("layout/settings_0".equals(tag)) {
          return new SettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSHEADER: {
        if ("layout/settings_header_0".equals(tag)) {
          return new SettingsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSITEM: {
        if ("layout/settings_item_0".equals(tag)) {
          return new SettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSVERSIONFOOTER: {
        if ("layout/settings_version_footer_0".equals(tag)) {
          return new SettingsVersionFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_version_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_SETUPCOMPLETED: {
        if ("layout/setup_completed_0".equals(tag)) {
          return new SetupCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setup_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_SETUPCOMPLETEDPROPERTY: {
        if ("layout/setup_completed_property_0".equals(tag)) {
          return new SetupCompletedPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setup_completed_property is invalid. Received: " + tag);
      }
      case  LAYOUT_SPACE: {
        if ("layout/space_0".equals(tag)) {
          return new SpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASH: {
        if ("layout/splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMS: {
        if ("layout/terms_0".equals(tag)) {
          return new TermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSSUMMARY: {
        if ("layout/terms_summary_0".equals(tag)) {
          return new TermsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSSUMMARYITEM: {
        if ("layout/terms_summary_item_0".equals(tag)) {
          return new TermsSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TROUBLESHOOTING: {
        if ("layout/troubleshooting_0".equals(tag)) {
          return new TroubleshootingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for troubleshooting is invalid. Received: " + tag);
      }
      // Number 78 reaches this helper through (78 - 1) / 50 = 1. The page layout and the
      // troubleshooting layout at 77 have separate tags, so neither can be bound as the other.
      case  LAYOUT_TROUBLESHOOTINGPAGE: {
        if ("layout/troubleshooting_page_0".equals(tag)) {
          return new TroubleshootingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for troubleshooting_page is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSETTINGS: {
        if ("layout/user_settings_0".equals(tag)) {
          return new UserSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSETTINGSITEM: {
        if ("layout/user_settings_item_0".equals(tag)) {
          return new UserSettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VOICECONTROL: {
        if ("layout/voice_control_0".equals(tag)) {
          return new VoiceControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_control is invalid. Received: " + tag);
      }
      case  LAYOUT_VOICECONTROLDETAILS: {
        if ("layout/voice_control_details_0".equals(tag)) {
          return new VoiceControlDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_control_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VOICECONTROLITEM: {
        if ("layout/voice_control_item_0".equals(tag)) {
          return new VoiceControlItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_control_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VOICECONTROLONBOARDING: {
        if ("layout/voice_control_onboarding_0".equals(tag)) {
          return new VoiceControlOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_control_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_WIFIDEVICECHOICE: {
        if ("layout/wifi_device_choice_0".equals(tag)) {
          return new WifiDeviceChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_device_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_WIFIDEVICECHOICEITEM: {
        if ("layout/wifi_device_choice_item_0".equals(tag)) {
          return new WifiDeviceChoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_device_choice_item is invalid. Received: " + tag);
      }
      // Despite similar names, wifi_network_item and wifi_networks_list are distinct layouts with
      // numbers 87 and 88 and distinct tags. A view carrying one tag under the other's resource id
      // throws here or in the next case.
      case  LAYOUT_WIFINETWORKITEM: {
        if ("layout/wifi_network_item_0".equals(tag)) {
          return new WifiNetworkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_network_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIFINETWORKSLIST: {
        if ("layout/wifi_networks_list_0".equals(tag)) {
          return new WifiNetworksListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_networks_list is invalid. Received: " + tag);
      }
      case  LAYOUT_WIFIPASSWORDINPUT: {
        if ("layout/wifi_password_input_0".equals(tag)) {
          return new WifiPasswordInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_password_input is invalid. Received: " + tag);
      }
      case  LAYOUT_WIFISETUPCHOOSENETWORK: {
        if ("layout/wifi_setup_choose_network_0".equals(tag)) {
          return new WifiSetupChooseNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_setup_choose_network is invalid. Received: " + tag);
      }
      case  LAYOUT_WIFISETUPCHOOSENETWORKITEM: {
        if ("layout/wifi_setup_choose_network_item_0".equals(tag)) {
          return new WifiSetupChooseNetworkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_setup_choose_network_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIFISETUPCONNECTION: {
        if ("layout/wifi_setup_connection_0".equals(tag)) {
          return new WifiSetupConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_setup_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_WIFISETUPPASSWORDINPUT: {
        if ("layout/wifi_setup_password_input_0".equals(tag)) {
          return new WifiSetupPasswordInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_setup_password_input is invalid. Received: " + tag);
      }
      // Highest local number, 94. A new layout after it would need a case in this helper only
      // while its number stays at or below 100.
      case  LAYOUT_WIFISTATUS: {
        if ("layout/wifi_status_0".equals(tag)) {
          return new WifiStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_status is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case from 51 to 94. getDataBinder then returns that null
    // unchanged.
    return null;
  }

  /**
   * Returns the binding for one root view inflated from layoutId, or null when layoutId is not one
   * of these layouts. Steps: translate layoutId into a local number, require a tag on the view,
   * pick a helper by number, and let the helper check the tag text and build the binding. A known
   * layout on an untagged view throws RuntimeException; a tag naming another layout throws
   * IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put. That is why every LAYOUT_
    // number starts from 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips everything here, including the tag check, and ends at the final
    // return null without any exception.
    if(localizedLayoutId > 0) {
      // The root view's tag is expected to be one of the "layout/<name>_0" strings that the
      // helpers compare against.
      final Object tag = view.getTag();
      // A null tag is rejected here, before routing, so the helpers never receive null. A tag
      // belonging to the wrong layout passes this check and is caught inside the helper instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: 1 to 50 give methodIndex 0, and 51 to 94 give 1. Subtracting 1 first keeps
      // 50 in the first block, since 50 / 50 alone would be 1 and send it to the wrong helper.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached if methodIndex matched neither case, which cannot happen while the local
    // numbers stay between 1 and 94.
    return null;
  }

  /**
   * Takes several views for one layout id and reads only the first view for the tag check. Nothing
   * is built or routed to the switch helpers on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload; 0 means the layout is not one of these.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, an untagged first view throws RuntimeException, matching the
      // single-view overload. The tags of any later views in the array are not checked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource id, for example "layout/alarm_0" to
   * R.layout.alarm. Returns 0 for a null tag and for any string not in the table, the same 0 that
   * means "not found" in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before InnerLayoutIdLookup is touched. The first access to that class is what runs
    // its static initializer, so a null tag on the first call does not build the map.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive. For example, "layout/alarm" without the _0 suffix
    // finds nothing here, so the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, because unboxing a missing value would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its name through InnerBrLookup: 0 gives "_all", 1 gives "binding", and any
   * other id gives null, since SparseArray.get returns null for keys it does not hold. Nothing
   * here throws.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and its two-entry table; later calls only read
    // it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list holding one fresh mapper from each of three libraries: the androidx data
   * binding base adapters and two mappers from the bindingcollectionadapter2 packages. This lets
   * those libraries' layouts be resolved next to this app's own. A new list is built on every
   * call, so a caller may keep or change it without affecting later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each add creates a new mapper instance, so successive results share no mapper objects. The
    // caller receives them in the order they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR id names in a static nested class, so the table is built when convertBrIdToString
   * first reads it, not when DataBinderMapperImpl itself initializes. The JVM runs that
   * initialization once even if several threads reach it together.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These two ids are the only ones this mapper can name; convertBrIdToString returns null for
      // every other id.
      sKeys.put(0, "_all");
      sKeys.put(1, "binding");
    }
  }

  /**
   * Keeps the tag-to-resource-id map in its own static nested class, so the 94 string keys are
   * hashed only when getLayoutId first needs them. Class initialization runs the fill once, and
   * after that the map is only read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 94 rounds up to a 128-slot table with a resize threshold of 96 at HashMap's default
     * 0.75 load factor, so the 94 puts below fit without any resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Each key is the exact tag string that the matching switch case compares against, and each
      // value is the resource id used in INTERNAL_LAYOUT_ID_LOOKUP. Passing the id from
      // getLayoutId to getDataBinder for a view with that tag therefore reaches the matching
      // binding.
      sKeys.put("layout/about_0", com.oblario.bedcontrol.R.layout.about);
      sKeys.put("layout/about_link_0", com.oblario.bedcontrol.R.layout.about_link);
      sKeys.put("layout/alarm_0", com.oblario.bedcontrol.R.layout.alarm);
      sKeys.put("layout/alarm_cancel_0", com.oblario.bedcontrol.R.layout.alarm_cancel);
      sKeys.put("layout/alarm_no_favourite_positions_0", com.oblario.bedcontrol.R.layout.alarm_no_favourite_positions);
      sKeys.put("layout/alarm_positions_0", com.oblario.bedcontrol.R.layout.alarm_positions);
      sKeys.put("layout/alarm_select_massage_0", com.oblario.bedcontrol.R.layout.alarm_select_massage);
      sKeys.put("layout/alarm_set_0", com.oblario.bedcontrol.R.layout.alarm_set);
      sKeys.put("layout/automatic_drive_0", com.oblario.bedcontrol.R.layout.automatic_drive);
      sKeys.put("layout/automatic_drive_terms_0", com.oblario.bedcontrol.R.layout.automatic_drive_terms);
      sKeys.put("layout/bed_connection_0", com.oblario.bedcontrol.R.layout.bed_connection);
      sKeys.put("layout/bed_control_item_double_0", com.oblario.bedcontrol.R.layout.bed_control_item_double);
      sKeys.put("layout/bed_control_item_single_0", com.oblario.bedcontrol.R.layout.bed_control_item_single);
      sKeys.put("layout/bed_setup_0", com.oblario.bedcontrol.R.layout.bed_setup);
      sKeys.put("layout/bed_type_0", com.oblario.bedcontrol.R.layout.bed_type);
      sKeys.put("layout/bed_type_item_0", com.oblario.bedcontrol.R.layout.bed_type_item);
      sKeys.put("layout/benefits_0", com.oblario.bedcontrol.R.layout.benefits);
      sKeys.put("layout/benefits_item_bindable_0", com.oblario.bedcontrol.R.layout.benefits_item_bindable);
      sKeys.put("layout/benefits_page_bindable_0", com.oblario.bedcontrol.R.layout.benefits_page_bindable);
      sKeys.put("layout/change_favorites_0", com.oblario.bedcontrol.R.layout.change_favorites);
      sKeys.put("layout/change_user_name_0", com.oblario.bedcontrol.R.layout.change_user_name);
      sKeys.put("layout/change_user_password_0", com.oblario.bedcontrol.R.layout.change_user_password);
      sKeys.put("layout/connecting_0", com.oblario.bedcontrol.R.layout.connecting);
      sKeys.put("layout/connecting_onboarding_0", com.oblario.bedcontrol.R.layout.connecting_onboarding);
      sKeys.put("layout/control_0", com.oblario.bedcontrol.R.layout.control);
      sKeys.put("layout/control_bed_double_0", com.oblario.bedcontrol.R.layout.control_bed_double);
      sKeys.put("layout/control_bed_single_0", com.oblario.bedcontrol.R.layout.control_bed_single);
      sKeys.put("layout/control_favorite_button_0", com.oblario.bedcontrol.R.layout.control_favorite_button);
      sKeys.put("layout/control_favorite_positions_0", com.oblario.bedcontrol.R.layout.control_favorite_positions);
      sKeys.put("layout/control_flat_position_0", com.oblario.bedcontrol.R.layout.control_flat_position);
      sKeys.put("layout/control_main_controls_0", com.oblario.bedcontrol.R.layout.control_main_controls);
      sKeys.put("layout/create_user_input_0", com.oblario.bedcontrol.R.layout.create_user_input);
      sKeys.put("layout/create_user_terms_0", com.oblario.bedcontrol.R.layout.create_user_terms);
      sKeys.put("layout/create_user_terms_item_0", com.oblario.bedcontrol.R.layout.create_user_terms_item);
      sKeys.put("layout/delete_user_0", com.oblario.bedcontrol.R.layout.delete_user);
      sKeys.put("layout/factory_reset_0", com.oblario.bedcontrol.R.layout.factory_reset);
      sKeys.put("layout/favourite_position_choose_bindable_0", com.oblario.bedcontrol.R.layout.favourite_position_choose_bindable);
      sKeys.put("layout/favourite_position_edit_bindable_0", com.oblario.bedcontrol.R.layout.favourite_position_edit_bindable);
      sKeys.put("layout/favourite_position_set_bindable_0", com.oblario.bedcontrol.R.layout.favourite_position_set_bindable);
      sKeys.put("layout/favourite_position_target_bindable_0", com.oblario.bedcontrol.R.layout.favourite_position_target_bindable);
      sKeys.put("layout/favourite_positions_0", com.oblario.bedcontrol.R.layout.favourite_positions);
      sKeys.put("layout/firmware_update_0", com.oblario.bedcontrol.R.layout.firmware_update);
      sKeys.put("layout/flow_container_0", com.oblario.bedcontrol.R.layout.flow_container);
      sKeys.put("layout/generic_error_0", com.oblario.bedcontrol.R.layout.generic_error);
      sKeys.put("layout/generic_loading_0", com.oblario.bedcontrol.R.layout.generic_loading);
      sKeys.put("layout/generic_loading_dialog_0", com.oblario.bedcontrol.R.layout.generic_loading_dialog);
      sKeys.put("layout/languages_0", com.oblario.bedcontrol.R.layout.languages);
      sKeys.put("layout/languages_item_0", com.oblario.bedcontrol.R.layout.languages_item);
      sKeys.put("layout/list_section_0", com.oblario.bedcontrol.R.layout.list_section);
      sKeys.put("layout/login_input_0", com.oblario.bedcontrol.R.layout.login_input);
      // Example chain: "layout/main_activity_0" gives R.layout.main_activity here,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 51, and internalGetViewDataBinding1 builds a
      // MainActivityBindingImpl for it.
      sKeys.put("layout/main_activity_0", com.oblario.bedcontrol.R.layout.main_activity);
      sKeys.put("layout/main_fragment_0", com.oblario.bedcontrol.R.layout.main_fragment);
      sKeys.put("layout/massage_0", com.oblario.bedcontrol.R.layout.massage);
      sKeys.put("layout/massage_option_0", com.oblario.bedcontrol.R.layout.massage_option);
      sKeys.put("layout/mattress_type_item_0", com.oblario.bedcontrol.R.layout.mattress_type_item);
      sKeys.put("layout/mattress_types_0", com.oblario.bedcontrol.R.layout.mattress_types);
      sKeys.put("layout/more_0", com.oblario.bedcontrol.R.layout.more);
      sKeys.put("layout/motors_and_massage_0", com.oblario.bedcontrol.R.layout.motors_and_massage);
      sKeys.put("layout/motors_option_0", com.oblario.bedcontrol.R.layout.motors_option);
      sKeys.put("layout/naming_0", com.oblario.bedcontrol.R.layout.naming);
      sKeys.put("layout/privacy_policy_0", com.oblario.bedcontrol.R.layout.privacy_policy);
      sKeys.put("layout/registration_0", com.oblario.bedcontrol.R.layout.registration);
      sKeys.put("layout/search_requirements_0", com.oblario.bedcontrol.R.layout.search_requirements);
      sKeys.put("layout/search_scanning_0", com.oblario.bedcontrol.R.layout.search_scanning);
      sKeys.put("layout/set_favourite_positions_0", com.oblario.bedcontrol.R.layout.set_favourite_positions);
      sKeys.put("layout/settings_0", com.oblario.bedcontrol.R.layout.settings);
      sKeys.put("layout/settings_header_0", com.oblario.bedcontrol.R.layout.settings_header);
      sKeys.put("layout/settings_item_0", com.oblario.bedcontrol.R.layout.settings_item);
      sKeys.put("layout/settings_version_footer_0", com.oblario.bedcontrol.R.layout.settings_version_footer);
      sKeys.put("layout/setup_completed_0", com.oblario.bedcontrol.R.layout.setup_completed);
      sKeys.put("layout/setup_completed_property_0", com.oblario.bedcontrol.R.layout.setup_completed_property);
      sKeys.put("layout/space_0", com.oblario.bedcontrol.R.layout.space);
      sKeys.put("layout/splash_0", com.oblario.bedcontrol.R.layout.splash);
      sKeys.put("layout/terms_0", com.oblario.bedcontrol.R.layout.terms);
      sKeys.put("layout/terms_summary_0", com.oblario.bedcontrol.R.layout.terms_summary);
      sKeys.put("layout/terms_summary_item_0", com.oblario.bedcontrol.R.layout.terms_summary_item);
      sKeys.put("layout/troubleshooting_0", com.oblario.bedcontrol.R.layout.troubleshooting);
      sKeys.put("layout/troubleshooting_page_0", com.oblario.bedcontrol.R.layout.troubleshooting_page);
      sKeys.put("layout/user_settings_0", com.oblario.bedcontrol.R.layout.user_settings);
      sKeys.put("layout/user_settings_item_0", com.oblario.bedcontrol.R.layout.user_settings_item);
      sKeys.put("layout/voice_control_0", com.oblario.bedcontrol.R.layout.voice_control);
      sKeys.put("layout/voice_control_details_0", com.oblario.bedcontrol.R.layout.voice_control_details);
      sKeys.put("layout/voice_control_item_0", com.oblario.bedcontrol.R.layout.voice_control_item);
      sKeys.put("layout/voice_control_onboarding_0", com.oblario.bedcontrol.R.layout.voice_control_onboarding);
      sKeys.put("layout/wifi_device_choice_0", com.oblario.bedcontrol.R.layout.wifi_device_choice);
      sKeys.put("layout/wifi_device_choice_item_0", com.oblario.bedcontrol.R.layout.wifi_device_choice_item);
      sKeys.put("layout/wifi_network_item_0", com.oblario.bedcontrol.R.layout.wifi_network_item);
      sKeys.put("layout/wifi_networks_list_0", com.oblario.bedcontrol.R.layout.wifi_networks_list);
      sKeys.put("layout/wifi_password_input_0", com.oblario.bedcontrol.R.layout.wifi_password_input);
      sKeys.put("layout/wifi_setup_choose_network_0", com.oblario.bedcontrol.R.layout.wifi_setup_choose_network);
      sKeys.put("layout/wifi_setup_choose_network_item_0", com.oblario.bedcontrol.R.layout.wifi_setup_choose_network_item);
      sKeys.put("layout/wifi_setup_connection_0", com.oblario.bedcontrol.R.layout.wifi_setup_connection);
      sKeys.put("layout/wifi_setup_password_input_0", com.oblario.bedcontrol.R.layout.wifi_setup_password_input);
      // Last entry. HashMap.put replaces any earlier value for an equal key, so a repeated key
      // here would keep only its last resource id; the keys as listed are all different.
      sKeys.put("layout/wifi_status_0", com.oblario.bedcontrol.R.layout.wifi_status);
    }
  }
}
