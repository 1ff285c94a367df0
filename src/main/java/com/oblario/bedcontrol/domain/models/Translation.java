/*
 * Holds the app's user-facing English text as public static String fields, grouped into nested
 * static classes by screen or feature area: pairing, settings, account, alarm, setup and several
 * sets of legal texts and links. Callers read a value as Translation.section.field; nothing here
 * formats it, looks it up by key or switches language. Several strings carry bracketed tokens,
 * HTML bold tags or embedded line breaks, which the reading code must substitute, render or split.
 * The fields are static and not final, so each field holds one shared value, and an assignment
 * anywhere changes what every later reader sees.
 */
package com.oblario.bedcontrol.domain.models;

/**
 * Serves only as a namespace and declares no fields or methods of its own. Each nested class is a
 * separate class that the JVM initializes on first access, so reading Translation.alarm does not
 * initialize Translation.search. The fields are not final, so they are not compile-time constants.
 * javac therefore emits a field read instead of copying the literal into the calling class, and an
 * edited literal reaches callers without recompiling them.
 */
public class Translation {

    /**
     * Offers one title for a single bed (titleSingleBedName) and a group for two beds
     * (titleDoubleBed with titleYourBed and titleOtherBed), so a caller can pick wording by bed
     * count without building strings. title is the same text as settings.bedName, but the two are
     * separate fields, so editing one leaves the other unchanged.
     */
    public static final class bedName {
        public static String subtitle = "Change the name of the bed to which you are connected.";
        public static String title = "Set bed name";
        public static String titleDoubleBed = "Name your beds in order to recognise them in the app";
        public static String titleSingleBedName = "Give your bed a name";
        public static String titleYourBed = "Name your bed";
        public static String titleOtherBed = "Name other bed";
        public static String name = "Bed name";
        /**
         * The \n\n pair leaves one blank line between the two paragraphs, and a single \n
         * separates the examples heading from its list. A one-line label truncates after the first
         * sentence, and an HTML renderer collapses the raw newlines into spaces unless they are
         * first turned into line-break tags. The space before the first \n is part of the value
         * and is shown wherever whitespace is kept.
         */
        public static String infoVoiceControl = "It is important to select a bed name, which is comprehensible for your Voice Assistant. \n\nExamples:\nMy Bed, Bed, Left bed, Right bed, Bed 1, Bed 2";
    }

    /**
     * Text for the bed search and pairing flow: the pairing guide, the search list, connection
     * progress and the location prompt. The pairing-guide subtitles come in one general form plus
     * first-bed, second-bed and single-bed variants, so the caller picks the variant for the
     * current step. All four variants state the same 60-second wait as error.noFoundError, and
     * changing that number means editing every one of them.
     */
    public static final class search {
        public static String show = "Show pairing guide";
        public static String titlePairingGuide = "Connect your bed";
        /**
         * The <b> tags become bold only when the string goes through an HTML-aware renderer; as
         * plain text the characters <b> and </b> appear literally. This value separates its
         * paragraphs with \r\n\r\n, while subtitlePairingGuideFirstBed uses \n\n. Splitting on \n
         * alone therefore leaves a trailing carriage return, so "again.\r\n\r\nThe" yields
         * "again.\r", "\r" and "The light…". An HTML renderer treats both forms as whitespace.
         */
        public static String subtitlePairingGuide = "Unplug <b>the bed’s power cord</b> and wait 60 seconds before you plug it in again.\r\n\r\nThe light under the bed flashes when the bed is connecting.";
        /**
         * The bold span marks which power cord to unplug: this variant bolds your own side, and
         * the next field bolds the other side. The typographic apostrophe in the sibling fields is
         * a non-ASCII character, so the compiler must read the source in the encoding the file was
         * saved in, for example javac -encoding UTF-8. Otherwise it turns into several wrong
         * characters.
         */
        public static String subtitlePairingGuideFirstBed = "Unplug the power cord to <b>your side of the bed</b> and wait 60 seconds before you plug it in again.\n\nThe light under the bed flashes when the bed is connecting.";
        public static String subtitlePairingGuideSecondBed = "Unplug the power cord to <b>the other side of the bed</b> and wait 60 seconds before you plug it in again.  \r\n\r\nThe light under the bed flashes when the bed is connecting.";
        /**
         * Unlike the three pairing-guide fields above it, this variant has no <b> tags, so plain
         * and HTML rendering show the same words. The two spaces before the line break are kept by
         * plain text views and collapsed to one by HTML rendering.
         */
        public static String subtitlePairingGuideSingleBed = "Unplug the bed’s power cord and wait 60 seconds before you plug it in again.  \n\nThe light under the bed flashes when the bed is connecting.";
        public static String cancel = "Cancel";
        public static String demo = "Try the demo";
        public static String connectingTitle = "Connecting";
        public static String successTitle = "Done";
        public static String titleSearchingBed = "Searching for bed...";
        public static String connectionFailedDialog = "We're having some trouble connecting to your bed.";
        public static String bed = "Bed";
        public static String searchTitle = "Beds nearby";
        public static String titlePairingGuideSecondBed = "Connect other bed";
        public static String connectToNewTable = "Connect to a new bed";
        public static String connect = "Connect";
        public static String locationTitle = "Improve location";
        /**
         * A single \r\n splits the explanation from the question, so a dialog that keeps newlines
         * shows them as two lines. Code that splits on \n alone keeps the \r at the end of the
         * first piece.
         */
        public static String locationDescription = "Improving the location of your phone will help stabilize the apps connection to the bed.\r\nDo you want to improve the location of your phone?";
        public static String titleAllowLocation = "To be able to search for your Bed you need to allow the app to use your location";
    }

    /**
     * Text for saving one favourite position. title carries the literal token [position], which
     * the caller replaces. With String.replace("[position]", "2") it becomes "Set position 2".
     * With replaceAll, the same pattern is read as a regex character class: every p, o, s, i, t or
     * n is replaced one letter at a time, and the bracketed token itself survives.
     */
    public static final class favoritePosition {
        public static String title = "Set position [position]";
        public static String save = "Save as favourite";

    }

    /**
     * Labels for the bed control screen: the save-as-favourite dialog (saveDialog with dialogYes
     * and dialogNo), the both-beds title, the demo bed name and the flat-position button.
     * dialogYes and dialogNo differ from defaultSection.yes and no, so this dialog keeps its own
     * wording.
     */
    public static final class control {
        public static String dialogNo = "No, thanks";
        public static String dialogYes = "Yes, please";
        public static String saveDialog = "Do you want to save this position as one of your favourites?";
        public static String titleBothbeds = "Both beds";
        public static String favoritePositions = "Favourite positions";
        /**
         * The token is written with double brackets, unlike error.deviceError and
         * error.unknownErrorStatus, which use single brackets. Replacing "[[errorCode]]" with "42"
         * gives "Error: 42". Replacing only "[errorCode]" with "42" leaves the outer brackets and
         * gives "Error: [42]". The substitution must match this exact token form.
         */
        public static String error = "Error: [[errorCode]]";
        public static String demoBedName = "Demo bed";
        public static String flatPositionButton = "Flat position";
    }

    /**
     * The four names sleep, read, tv and relax match the count in onboarding.titleFavorite, "Save
     * up to 4 favorite positions". Nothing ties that number to these fields, so adding a fifth
     * name here does not change the onboarding text. typeFavoritePositionName and createMyOwn
     * cover a position the user names.
     */
    public static final class favoritePositions {
        public static String title = "Change favourite positions";
        public static String subtitle = "Press a position below to change it";
        public static String typeFavoritePositionName = "Type a name for your favourite position";
        public static String sleep = "Sleep";
        public static String read = "Read";
        public static String tv = "TV";
        public static String relax = "Relax";
        public static String addFavorite = "Add favourite";
        public static String createMyOwn = "Add your own";
        public static String myBed = "My Bed";
    }

    /**
     * title holds the same text as favoritePosition.save, but as a separate field, so a change to
     * one leaves the save screen and the save button out of step until both are edited.
     */
    public static final class savefavorite {
        public static String title = "Save as favourite";
        public static String editNameButton = "Edit name";
        public static String saveButton = "Save favourite";
    }

    /**
     * Labels for the settings menu. Several repeat the title of the screen they open as a separate
     * literal: bedName matches bedName.title, favoritePositions matches favoritePositions.title,
     * resetFactoryDefault matches resetToFactoryDefault.title, guide matches
     * troubleshootingGuide.title and voiceControl matches voiceControl.title. Renaming a screen
     * means editing both fields. The two automaticDrive state labels are plain text; nothing here
     * ties them to a flag.
     */
    public static final class settings {
        /**
         * The overwrite prompt comes as a title and message pair for one confirmation dialog;
         * neither string has a token, so the caller shows them as they are.
         */
        public static String overwritePresetTitle = "Overwrite existing preset?";
        public static String overwritePresetMessage = "Do you want to overwrite this preset with the current bed position?";
        public static String guide = "Troubleshooting guide";
        public static String user = "User";
        public static String title = "Settings";
        public static String titleAccount = "Account";
        public static String setupBed = "Setup bed";
        public static String editBedSetup = "Edit bed setup";
        public static String bedName = "Set bed name";
        public static String resetFactoryDefault = "Reset to factory default";
        public static String numberOfMotors = "Number of motors in your bed";
        public static String massageInstalled = "Massage installed into bed";
        public static String language = "Set language";
        public static String favoritePositions = "Change favourite positions";
        public static String automaticDrive = "Automatic drive";
        public static String more = "More";
        public static String voiceControl = "Voice Control";
        public static String termsConditions = "Terms & Conditions";
        public static String privacyPolicy = "Privacy policy";
        public static String about = "About";
        public static String support = "Support";
        public static String version = "Version";
        public static String setupWifi = "WiFi";
        public static String automaticDriveDisabled = "Disabled";
        public static String automaticDriveEnabled = "Enabled";
    }

    /**
     * Text for the voice control screen. It covers two assistant integrations, each with a name
     * field and a body field that explains the redirect to that assistant's own app. doneButton
     * and redirectButton serve both integrations. title equals settings.voiceControl, as a
     * separate literal.
     */
    public static final class voiceControl {
        public static String title = "Voice Control";
        public static String headline = "Use voice to control your bed through your Voice Assistant";
        public static String amazonAlexa = "Amazon Alexa";
        public static String amazonAlexaBody = "To enable Amazon Alexa you will be redirected to the Amazon Alexa App, where you can install the Bed Control Skill";
        public static String googleAssistant = "Google Assistant";
        public static String googleAssistantBody = "To enable Google Assistant you will be redirected to the Google Home App, where you can connect your account to the assistant";
        public static String doneButton = "Done";
        public static String redirectButton = "Redirect";

    }

    /**
     * Text for connecting the bed to a wireless network: status titles, network choice, the
     * password prompt and an updating notice. Most titles are full phrases, but
     * titleIsNotConnnected and titlePleaseEnterPassword are sentence openers that the caller
     * completes with a name.
     */
    public static final class wifi {
        public static String titleWifi = "WiFi";
        public static String titleNotConnected = "Not connected";
        public static String buttonConnectToWiFi = "Connect to WiFi";
        /**
         * The single \n breaks the text into two lines, the found message and the instruction. A
         * single-line view shows only the first line, and HTML rendering joins them with a space.
         */
        public static String titleBedFoundSelectWifi = "Bed found!\nPlease connect the bed to your WiFi";
        public static String titleConnecting = "Connecting…";
        public static String titleConnected = "Connected";
        public static String titleYourBedIsConnected = "Your bed is connected";
        public static String titleChooseNetwork = "Choose network";
        public static String titleChooseYourNetwork = "Please choose your network";
        /**
         * The trailing space lets a caller append a name directly: "Is not connected to " + "Bed
         * 1" gives "Is not connected to Bed 1". connecting.subtitleConnectingFailed has the same
         * words with no trailing space, so concatenating it the same way gives "Is not connected
         * toBed 1" unless the caller adds its own space.
         */
        public static String titleIsNotConnnected = "Is not connected to ";
        public static String titleScaning = "Scan for WIFI's...";
        /**
         * Ends in "for" with no trailing space or colon, so appending a network name needs a
         * separator: "Please enter password for" + " " + "Home" gives "Please enter password for
         * Home".
         */
        public static String titlePleaseEnterPassword = "Please enter password for";
        public static String titleChangeNetwork = "Change network";
        public static String titleSelectBed = "Select bed";
        public static String titleUpdatingSystem = "The system is updating, this might take several minutes";
    }

    /**
     * Text for the bed connection status screen and its unpair confirmation. titleConnectedTo has
     * no trailing space, so a bed name needs a separator. alertButtonYes and alertButtonNo hold
     * the same words as defaultSection.yes and no, as separate fields.
     */
    public static final class bedstatus {
        public static String title =  "Bed";
        public static String titleNotConnected = "Not connected";
        public static String titleConnectedTo = "Connected to";
        public static String buttonConnectToNewBed = "Connect to new bed";
        /**
         * Uses \r\n between the question and the consequence. A dialog that shows newlines renders
         * two lines, while splitting on \n alone leaves "bed? \r" as the first piece, including
         * the space before the break.
         */
        public static String alertConnectToNew = "Are you sure want to connect to a new bed? \r\nThis will unpair your current bed";
        public static String alertButtonYes = "Yes";
        public static String alertButtonNo = "No";
    }

    /**
     * Text for the pairing-mode help, which offers one case for built-in Bluetooth and one for a
     * plug-in adapter. The ® sign is non-ASCII, so it depends on the source being compiled with
     * its real encoding. In the class file's modified UTF-8 it takes two bytes.
     */
    public static final class guide {
        public static String title = "Activate pairing mode";
        public static String buttonTitle =  "Does your bed have integrated Bluetooth®?";
        public static String buttonSubtitle =  "To get the bed in pairing mode, disconnect the mains cable and connect it to the mains again. The Under Bed Light flashes when the bed is in pairing mode";
        public static String dongleTitle =  "Does your bed have a Bluetooth® adapter plugged in?";
        public static String dongleSubtitle = "Remove it and plug it back in. Pairing mode is indicated by a flashing light";
        public static String hide = "Hide pairing guide";
        public static String goToSettings = "Go to Settings";
    }

    /**
     * Text for the connection progress screen. subtitleConnectingStart, subtitleConnectingDone and
     * subtitleConnectingFailed are openers for the start, success and failure states, and none
     * ends with a space. So "Connecting to" + " " + name needs the separator.
     * deviceDisconnectTitle and deviceDisconnectMessage pair into a reconnect dialog.
     */
    public static final class connecting {
        public static String titleConnecting = "Connecting";
        public static String subtitleConnectingStart = "Connecting to";
        public static String subtitleConnectingDone = "You’re connected to";
        public static String subtitleConnectingFailed = "Is not connected to";
        public static String bed =  "Bed";
        public static String reconnecting = "Reconnecting";
        public static String reconncet = "Reconnect";
        public static String deviceDisconnectMessage = "Connection has been lost would you like to reconnect?";
        public static String deviceDisconnectTitle = "Device Disconnected";
        public static String infoConnecting = "To enhance your experience you need to answer a few questions";
        public static String nextBedButton = "Connect other bed";
    }

    /**
     * Text for the account screen: the name change, password change, account deletion and sign-out
     * flows, each with a headline, a progress or confirm message and buttons. changeNameSaving and
     * changePasswordSaving end in the single ellipsis character U+2026, while
     * signIn.titleSigningIn uses three ASCII dots. A search for "..." therefore finds only the
     * latter.
     */
    public static final class user {
        public static String title =  "User";
        public static String name =  "Name";
        public static String email =  "Email";
        public static String changeNameButton =  "Change name";
        public static String changePassword =  "Change password";
        public static String changeNameHeadline =  "Change your name below";
        public static String changeNameSaving =  "Changing name…";
        public static String changeNameIsDone =  "Your name is changed";
        /**
         * Despite its name, this field holds the success message shown after a password change,
         * not a headline asking for input. The caller picks it by name, so the name must stay as
         * it is for callers that already read it.
         */
        public static String changePasswordHeadline =  "Your password has been successfully changed! You will receive a confirmation in your email.";
        public static String changePasswordSaving =  "Changing password…";
        public static String deleteUser =  "Delete user";
        public static String deleteUserHeadline = "By deleting the user account your personal information, connected services and bed configuration will be deleted.";
        public static String deleteUserConfirmMessage = "Are you sure you want to  delete your account?";
        public static String deleteUserConfirmButton = "Yes, delete";
        public static String deleteUserButton = "Delete user account";
        public static String deleteUserCaption = "Note: To use the app you need a user account";
        public static String signOutButton = "Sign out";
        /**
         * The confirm message states that signing out deletes the bed configuration. The confirm
         * button, signOutConfirmButton, echoes that choice, and the two form one dialog with
         * signOutButton as its trigger.
         */
        public static String signOutConfirmMessage = "By signing out, your bed configuration will be deleted. Are you sure want to sign out?";
        public static String signOutConfirmButton = "Yes, sign out";

    }

    /**
     * Text for account creation. The titleTems fields form a list of agreement points under
     * titleTems. onboarding repeats three of them word for word as separate fields
     * (titleTermsSummaryTermsAccordance, titleTermsSummaryAutomaticDrive,
     * buttonTermsSummaryReadFull). Its analytics line differs only by "App" versus "app", so a
     * wording change must be made in both classes.
     */
    public static final class createUser {
        public static String titleCreateUserFailed = "Create user did fail";
        public static String titleCreateUserSucceeded = "Perfect! Your user account has  been created. You are ready  to setup your bed.";
        public static String titleCreatingUser = "Creating user…";
        public static String titleInfo = "Please create a user account to be able to use the app";
        public static String titleName = "Name";
        public static String titleEmail = "Email";
        public static String titlePassword = "Password";
        public static String titleVerifyPassword = "Verify password";
        public static String buttonGetStarted = "Get started";
        public static String buttonNext = "Next";
        public static String titleTems = "By creating user account and by using the App you agree";
        public static String titleTemsAndGoogle = "That the App uses Google Analytics to improve the user experience";
        public static String titleTemsAndConditions = "To use the App in accordance with the Terms and Conditions of the App.";
        public static String buttonTemsReadMore = "Read the full terms and conditions";
        public static String titleTemsAutomaticDrive = "That the bed can be operated with automatic drive";
        public static String titleTemsUserInfo = "That the app will process your user information and user data including your name, email and password.";
        /**
         * The text only states the rule; nothing in this class checks a password. By its wording,
         * "Abcdefg1" has 8 characters and three kinds (upper case, lower case, number), so it
         * would satisfy the stated rule, while "abcdefg1" has only two kinds and would not. Any
         * checking code elsewhere must agree with this text.
         */
        public static String titlePasswordRequirementsNotMet =  "Your password is invalid, it needs to contain a minimum of 8 characters, and have at least 3 of the following: an upper case letter, a lower case letter, a symbol or a number.";

    }

    /**
     * Text for the sign-in screen. titleEmail and titlePassword repeat createUser.titleEmail and
     * createUser.titlePassword as separate literals. titleSignInSucceeded shares its second
     * sentence, including the double space, with createUser.titleCreateUserSucceeded.
     */
    public static final class signIn {
        public static String title = "Please sign in to your account";
        public static String buttonForgotPassword = "I forgot my password";
        public static String titleEmail = "Email";
        public static String titlePassword = "Password";
        public static String buttonSignIn = "Sign In";
        public static String titleSigningIn = "Signing in...";
        public static String titleSignInSucceeded = "Perfect! You are ready  to setup your bed.";
    }

    /**
     * Labels for the main navigation entries. more has the same text as settings.more, as a
     * separate field, so renaming the entry means changing both.
     */
    public static final class home {
        public static String control = "Control";
        public static String sleeptimer = "Sleeptimer";
        public static String alarm = "Alarm";
        public static String massage = "Massage";
        public static String more = "More";
    }

    /**
     * Text for the screen shown without a connected bed. title equals error.notConnectedMainTitle,
     * and connect equals search.connect, each as a separate literal. tryDemo differs in wording
     * from search.demo, so the two demo entry points keep different labels.
     */
    public static final class demo {
        public static String title = "You are not connected to a bed";
        public static String subtitle = "Connect to a bed to control the position through the app";
        public static String tryDemo = "Try it out";
        public static String connect = "Connect";
    }

    /**
     * One of several alternative sets of legal texts and links in this class. This one names its
     * terms field termsAndConditions and its site link webSiteUrl, whereas other sets use
     * termsContent or websiteLink for the same roles. Code that selects a set must read each
     * class's exact field names, because Java offers no shared interface across these static
     * fields.
     */
    public static final class pardo {
        /**
         * Paragraphs are split with single \n, and the embedded double quotes are written as \"
         * escapes. The same privacy wording appears again as separate literals in several later
         * sets, so an edit made here reaches only this field.
         */
        public static String privacyPolicyContent = "The Bed Manufacturer (the “App Provider”) has implemented this privacy policy (the “Privacy Policy”) for this application (the “App”). The Privacy policy explains the very limited processing of your per- sonal data that takes place when you use the App.\nApp Provider is committed to protecting and respecting your privacy. We do not collect personal data and we do not use cookies to collect personally identifiable information about you\nWhen you use the App, the App Provider and as applicable ACME will not process data about you, and you will not be requested to provide any personal data through the App.\nThe App uses Google Analytics and Google Firebase, analytics services/tools provided by Google Inc. (\"Google\"). With Google Analytics and Google Firebase ACME can analyse your use of the App. All data used by ACME for this purpose is anonymous and cannot be tracked to individuals. The infor- mation generated by Google Analytics and Google Firebase is usually transmitted to a Google server in the USA and stored there. If you do not wish to share your anonymous data for the analysis pur- poses, then you must stop using the App.";
        /**
         * A Java string literal may take at most 65535 bytes in the class file's modified UTF-8.
         * Each curly quote or apostrophe counts as three bytes, so byte size runs above character
         * count, though even at three bytes per character a text of this size stays far below the
         * limit. The list items use "a) " and an embedded \n before several wrapped words.
         */
        public static String termsAndConditions = "This application (the “App”) is provided to you by your Bed Manufacturer (the “App Provider”). Your access and usage of the App is subject to these terms of use (the “Terms”), and by downloading and using the App you agree to and are automatically bound by them.\nAmendments to these terms: The App Provider reserves the right to amend these Terms from time to time. You are responsible for regularly checking for updates of the Terms, these Terms can be found in the About Section in the More Menu of the App. If you do not consent to and agree to these Terms at any time, you must immediately discontinue your access to the App and (if needed) delete the App from your device. Continued use of the App will constitute an acceptance of these Terms.\nRestrictions: The App Provider is offering you the App for your own personal use and for that pur- pose you may not:\na) Copy, distribute, publish, reverse engineer, decompile, disassemble, modify, create deriv- ative works, or translate the App;\nb) Make any attempt to access the source code of the App for any purpose;\nc) Sell, assign, license, transfer, or lease the App;\nd) Access or use the App to violate the security or integrity of any network, computer, com-\nmunication system, software application or other device. This includes, without limitation, attempting to obtain or obtaining unauthorized access to any of the foregoing, attempting to probe, scan, or test the vulnerability of a system or its security or authentication measures;\ne) Use the App in a manner prohibited by applicable legislation; and\nf) Copy or modify any trademarks in the App.\nIntellectual Property Rights: The App is developed for the App Provider by ACME A/S, Example Street 1, 0000 Example City, Denmark (“ACME”). The App, copyrights, database rights and other intellectual property rights related to the App are and shall remain the property of ACME or, if supplied under a license to ACME, the property of such licensor. The App Provider is the sole owner of any in- tellectual property rights associated with its trademarks displayed in the App.\nWarranties and defects: The App is provided to you on an “AS IS” basis and is provided without any guarantee that it is error-free, does not contain technical inaccuracies, typographical errors or other defects. The App Provider is however committed to ensure that the App is as useful and efficient as possible. For that reason, the App Provider reserves the right to make changes to the App, at any time and for any reason.\nData Processing: The App does not process any data about you. When you use the App, the App Provider and as applicable ACME will not process data about you as you will not be requested to pro- vide any personal data through the App. \nDisclaimer: The App Provider disclaims any warranties expressed or implied regarding the App in- cluding, but not limited to, warranties of suitability of the App for a particular purpose or use.\nLimitation of liability: Under no circumstances, including negligence, shall the App Provider be liable for any special, incidental, indirect or consequential damages whatsoever arising out of your use of the App.\nIndemnification: You agree to defend, indemnify and hold the App Provider and ACME harmless from and against any and all costs, damages, liabilities, and expenses that the App Provider may incur in relation to, arising from, or for the purpose of avoiding, any claim or demand from a third party relat- ing to your use of the App.\nUpdates: The App Provider reserves the right to update and amend the App from time to time with the purpose of making your user experience better and to cure possible errors or defects. It is important that you download any updates to the App which are made available if you want to keep using the\n 5\nApp. If you fail to download any updates, the App Provider cannot guarantee that you will be able to use the App nor that the App will function correctly. The App Provider cannot guarantee or promise that updates to the App will be relevant to you and/or work with the version of the App that you have downloaded onto your device(s).\nTermination: The App Provider may wish to stop providing and offering the App to users and may ter- minate the use of it at any time without giving notice of such termination to you. Further, if you breach any of these Terms when using the App, the App Provider has the right to terminate your access and suspend your use of the App. Unless the App Provider informs you otherwise, upon any termination, (a) the rights and licenses granted to you in these terms will end; (b) you must stop using the App, and (c) (if needed) delete it from your device(s).\nSafety warning: When using the App, you obtain a wireless connection to remote control your power adjustable bed. You have to bear the following safety instruction in mind when using the App as a re- mote control:\na) Always have your bed in sight while you operate it;\nb) Stay alert to potential danger(s) while operating the bed using the wireless remote control;\nc) Make sure no obstacles are in the bed’s path while you are operating it using the wireless re-\nmote control (for example when moving the bed downwards);\nd) It is always your responsibility to keep your device and access to the App secure and pro-\ntected; and\ne) Make sure that the electronic components of the bed are not exposed to liquids.\nFAILURE TO COMPLY WITH THESE INSTRUCTIONS MAY RESULT IN ACCIDENTS INVOLVING SERIOUS PERSONAL INJURY AND/OR PROPERTY DAMAGE.\nExport Restrictions: The App may be subject to applicable export and re-export control laws and reg- ulations, which may be amended from time to time, you certify that you are aware of and will comply with all applicable export rules and regulations.";
        /**
         * Both link fields hold absolute URIs, so a caller can pass them straight to java.net.URI
         * or an intent without adding a scheme. Neither contains a token to replace.
         */
        public static String webSiteUrl = "https://www.provider-b.example/en";
        public static String troubleshootingLink = "https://www.provider-b.example/en/contact";
    }

    /**
     * Text for error dialogs and banners. Most are fixed sentences, but deviceError and
     * unknownErrorStatus carry the single-bracket token [errorCode], and unknownError is the
     * tokenless form of the latter. Several messages split lines with \n or \r\n, so the display
     * must keep newlines for the layout shown in the text.
     */
    public static final class error {
        /**
         * The faulty-bed trio forms one dialog (title, message, button), and the button text leads
         * to the troubleshooting guide. The tooMuchWeight pair has no button field, so a caller
         * using it supplies its own dismiss label, such as defaultSection.ok.
         */
        public static String faultyBedTitle = "Faulty bed";
        public static String faultyBedMessages = "There is something wrong with the bed. Please follow the troubleshooting guide to solve the problem.";
        public static String faultyBedButton = "Go to troubleshooting";
        public static String tooMuchWeightTitle = "Too much weight!";
        public static String tooMuchWeightMessage = "Remove some weight in order to control the bed.";
        public static String notConnectedMainTitle = "You are not connected to a bed";
        public static String notConnectedMainMessages = "Connect to a bed to use the features";
        public static String notConnectedMainButton = "Try again";
        public static String noInternetMessage = "No internet connection.";
        public static String errorTitle = "Error";
        /**
         * Replacing "[errorCode]" with "7" gives "Error 7: Please go to About section for
         * support." Because this field uses single brackets, a caller that shares one substitution
         * routine with control.error and searches for "[[errorCode]]" leaves this token
         * unreplaced.
         */
        public static String deviceError ="Error [errorCode]: Please go to About section for support.";
        /**
         * Separates the two sentences with \r\n. The 60-second wait matches the search
         * pairing-guide subtitles, and each holds its own copy of the number.
         */
        public static String noFoundError = "Couldn't find any beds. \r\nPlease wait 60 seconds before plugging the bed to main";
        public static String moreThanOneDevice = "More than one bed is detected!\nPlease make sure you only have one power cord plugged in";
        public static String connectionRetryError = "Could not connect to your bed. Please make sure the power cord is plugged in.";
        public static String authenticationError = "Login expired, please login again.";
        public static String connectionError = "Sorry, it is currently not possible to connect to the bed.";
        /**
         * The token sits inside parentheses, so String.replace("[errorCode]", "7") gives "…(Status
         * code 7) \nPlease try again." The space before \n stays at the end of the first line.
         * When no code is known, unknownError gives the same message without the parenthesis.
         */
        public static String unknownErrorStatus = "There was an unknown error. (Status code [errorCode]) \nPlease try again.";
        public static String unknownError = "There was an unknown error.\nPlease try again.";
        public static String somethingWentWrong = "Something went wrong. Please try again.";
    }

    /**
     * Text for the troubleshooting guide: four title and subtitle pairs named One, Two, Tree and
     * Four, then a button for more help. Only the names encode the order, so a caller lists them
     * by field, not by iteration. guideFourSubtitle writes ‘more’ in lower case, while
     * setupcompleted.subtitleVoiceControlGuide writes ‘More’.
     */
    public static final class troubleshootingGuide {
        public static String title = "Troubleshooting guide";
        public static String guideOneTitle = "Check that the power is on";
        public static String guideOneSubtitle = "If not, check that the power supply cable is correctly attached.";
        public static String guideTwoTitle = "Check if the app is connected to the bed";
        public static String guideTwoSubtitle = "Under the More menu a green light will indicate if the Bed is connected. If not, press to reconnect to your bed.";
        public static String guideTreeTitle = "If the remote is not responding";
        public static String guideTreeSubtitle = "Close the app and wait 5 seconds before using the remote.";
        public static String guideFourTitle = "Activate Voice Control";
        public static String guideFourSubtitle = "Set your favorite positions. Select Voice Control in the ‘more’ menu. Choose your Voice Control Solution and activate in your Voice Assistant app.";
        public static String moreButton = "Need more help?";
    }

    /**
     * Text for the about screen. Its three links pair with labels by name: websiteLink with
     * website, troubleshootingLink with troubleshooting and manualLink with manual. Renaming one
     * half breaks that pairing for any caller matching them by name. The content field ends with a
     * trailing space that shows in views that keep whitespace.
     */
    public static final class about {

        public static String title = "About";
        public static String content = "This Bed Control App is an app to be used together with an adjustable bed. It makes it possible for you to adjust your bed and save your favourite positions directly from the phone. ";
        public static String websiteLink = "https://www.acme.example/products/bed-control-apps";
        public static String website = "Product information";
        public static String troubleshootingLink = "https://www.acme.example/support";
        public static String troubleshooting = "Support";
        public static String manualLink = "https://www.acme.example/manual/";
        public static String manual = "Use your bed";
    }

    /**
     * Generic labels shared across screens: navigation buttons, yes/no/ok, Bluetooth notices, unit
     * names and role names. Several other sections repeat some of these words as their own fields,
     * for example bedsetup.massageYes, so changing a value here does not change those copies.
     */
    public static final class defaultSection {
        public static String edit =  "Edit";
        public static String done =  "Done";
        public static String back =  "Back";
        /**
         * [appName] is a literal token with single brackets. Replacing it with "BedApp" gives
         * "BedApp wants to turn Bluetooth ON for this device. ", and the trailing space after the
         * period is kept.
         */
        public static String enableBluetooth =  "[appName] wants to turn Bluetooth ON for this device. ";
        public static String cancel =  "Cancel";
        public static String unknownDevice =  "Unknown device";
        public static String settings =  "Settings";
        public static String bluetoothDisabled =  "Bluetooth® is disabled, please enable Bluetooth®.";
        public static String noBluetooth =  "This device doesn't have Bluetooth® support";
        public static String yes =  "Yes";
        public static String no =  "No";
        public static String ok =  "Ok";
        public static String retry =  "Retry";
        /**
         * These hold numbers as strings, so a caller needing a value must parse them:
         * Integer.parseInt("75") returns 75. Editing either to a non-digit form such as "75kg"
         * makes parseInt throw NumberFormatException. No unit is stored with them.
         */
        public static String standardWeight =  "75";
        public static String standardHeight =  "170";
        /**
         * in is a legal Java identifier (it is not a keyword), so Translation.defaultSection.in
         * compiles. The two fields form a plural and singular pair: a caller picking by count
         * would use in for 1 and inches for other counts. Nothing here makes that choice.
         */
        public static String inches =  "inches";
        public static String in =  "inch";
        public static String cm =  "cm";
        public static String next =  "Next";
        public static String skip =  "Skip";
        public static String later =  "Later";
        public static String save =  "Save";
        public static String previous =  "Previous";
        public static String guest =  "Guest";
        public static String owner =  "Owner";
        public static String continueTitle =  "Continue";
        public static String allow =  "Allow";
    }

    /**
     * Text for the password reset request. title ends with a trailing space that is visible in
     * views that keep whitespace. alertTitleSendLink and alertTitleFailed cover the two outcomes,
     * and alertButtonTryAgain accompanies the failure case.
     */
    public static final class forgotPassword {
        public static String title = "Enter your email address below to receive a link to reset your password ";
        public static String titleEmail = "Email";
        public static String buttonResetPassword = "Reset password";
        public static String alertTitleSendLink = "A link has been sent to your email!";
        public static String alertButtonTryAgain = "Try again";
        public static String alertTitleFailed = "This email address could not be recognised. Please try again!";
    }

    /**
     * Text for the factory reset screen and its confirm dialog. The field resetToFactoryDefault
     * shares its class's name, which Java allows for fields, so it is read as
     * Translation.resetToFactoryDefault.resetToFactoryDefault. title, buttonTitle and that field
     * hold the same text as three separate literals. alertMessage has no question mark or trailing
     * space, so a caller appending a bed name supplies both.
     */
    public static final class resetToFactoryDefault {
        public static String title = "Reset to factory default";
        public static String infoTitle = "Reset favorite positions and massage mode to factory default";
        public static String infoSubtitle = "This will only affect your side of the bed and will not reset your bed configurations.";
        public static String buttonTitle = "Reset to factory default";
        public static String resetToFactoryDefault =  "Reset to factory default";
        public static String ok =  "Yes, reset";
        public static String cancel =  "Cancel";
        public static String alertMessage =  "Are you sure you want to reset";
    }

    /**
     * Holds the general terms of use in two layouts of the same wording: content breaks paragraphs
     * with \n and indents list items with a tab, while contentIoT runs as one unbroken paragraph.
     * A viewer shows contentIoT as a single block whatever its newline handling.
     */
    public static final class terms {
        public static String title = "Terms & Conditions";
        /**
         * The \t after each list letter renders as a tab only in views that honour tabs; HTML
         * collapses it to a space. The numbered list items stay on their own lines only if the \n
         * breaks are kept.
         */
        public static String content = "Terms and Conditions for Use of the ACME App (the “App”)\nThese terms of use (the “Terms”) will apply to your access and usage of the App. By downloading and using the App you agree and are automatically bound by these Terms. This app has been developed and provided to you by ACME A/S, Example Street 1, 0000 Example City, Denmark (“ACME” or “We”) and is designed to function with ACME products (“ACME products”).\nAmendments to these terms: ACME reserves the right to amend these Terms from time to time, you will be notified on any such amendments to the Terms with an App notification. If you do not consent and agree to any of these Terms at any time you must immediately discontinue your access to the App and (if needed) delete the App from your device. Continued use of the App will constitute an acceptance of these Terms. \nRestrictions: We are offering you the App for your own personal use and for that purpose you may not:\na)\tCopy, distribute, publish, reverse engineer, decompile, disassemble, modify, create derivative works, or translate the App;\nb)\tMake any attempt to access the source code of the App for any purpose, including but not limited to, to create derivative works;\nc)\tSell, assign, license, transfer, or lease the App;\nd)\tUse the App for developing application designed to function with products other than ACME Products;\ne)\tAccess or use the App to violate the security or integrity of any network, computer, communication system, software application or other device. This includes, without limitation, attempting to obtain or obtaining, unauthorized access to any of the foregoing, attempting to probe, scan, or test the vulnerability of a system or its security or authentication measures;\nf)\tUse the App in a manner prohibited by applicable legislation; and\ng)\tCopy or modify any trademarks.\nIntellectual Property Rights: The App and all trademarks, copyrights, database rights and other intellectual property rights related to the App are and shall remain the property of ACME or if supplied under a license to ACME the property of such licensor.\nWarranties and defects: The App is provided to you on an “as is” basis and is provided without any guarantee that it is error-free, does not contain technical inaccuracies, typographical errors or other defects. ACME is however committed to ensure that the App is as useful and efficient as possible. For that reason, we reserve the right to make changes to the App or to charge for its use, at any time and for any reason. If ACME becomes aware of or is notified of any errors or defects in the App, ACME will remedy errors or defects which ACME deems necessary. \nData and Privacy Policy: The App stores and processes data (including personal data) that you have provided in the App. It is your responsibility to keep your device and access to the App secure. Further we have adopted a Privacy Policy for the App, the Privacy Policy can be found in Settings of the App.\nDisclaimer: ACME disclaims any warranties expressed or implied regarding the App, including but not limited to, warranties of suitability of the App for a particular purpose or use. Further ACME will not take responsibility for certain functions of the App, such as the ability to communicate with a Bluetooth device which will require the App to have a Bluetooth connection. \nLimitation of liability: Under no circumstances, including negligence, shall ACME be liable for any special, incidental, indirect or consequential damages whatsoever arising out of your use of the App.\nIndemnification: You agree to defend, indemnify and hold ACME harmless from and against any and all costs, damages, liabilities, and expenses that ACME may incur in relation to, arising from, or for the purpose of avoiding, any claim or demand from a third party relating to your use of the App.\nUpdates: ACME reserves the right to update and amend the App from time to time with the purpose of making your user experience better and to cure possible errors or defects . It is important that you download any updates to the App which are made available if you want to keep using the App. If you fail to download any updates ACME cannot guarantee that you will be able to use the App nor that the App will work correctly. ACME cannot guarantee or promise that updates to the App will be relevant to you and/or work with the version of the App that you have downloaded onto your device(s). \nTermination: ACME may wish to stop providing and offering the App to users and may terminate use of it at any time without giving notice of such termination to you. Further if you breach any of these Terms when using the App, ACME has the right to terminate your access and suspend your use of the App. Unless we inform you otherwise, upon any termination, (a) the rights and licenses granted to you in these terms will end; (b) you must stop using the App, and (c) (if needed) delete it from your device(s). \nSafety warning: When using the App, you obtain a wireless connection to remote control your power adjustable furniture. You have to bear the following safety instruction in mind when using the App as a remote control: \na)\tAlways have your furniture in sight while you operate it;\nb)\tStay alert to potential danger(s) while operating the furniture using the wireless remote control;\nc)\tMake sure no obstacles are in the furniture’s path while you are operating it using the wireless remote control (for example when moving the furniture downward); and\nd)\tMake sure that the electronic components of the furniture are not exposed to liquids.\nFailure to comply with these instructions may result in accidents involving serious personal injury and/or property damage.\nEU Machinery Directive: If you are using the app as a wireless remote control within the EU, we must kindly inform you that your application for use of the desk control app may be subject to the EU Machinery Directive. To the best of our knowledge, an office desk falls within the Directive, whereas other applications may not be subject to the Directive. The Directive outlines certain limitations in terms of change of the machinery and adding an app-based remote control could constitute a change of machinery. If you have any questions in relation to the EU Machinery Directive and its application to the app, please contact us via acme.example.\nExport Restrictions: The export and re-export of the App are subject to and controlled by applicable export laws and regulation, which may be amended from time to time, you certify that you are aware of and will comply with all applicable export rules and regulations.";
        public static String contentIoT = "Terms and Conditions for Use of the ACME App (the “App”) These terms of use (the “Terms”) will apply to your access and usage of the App. By downloading and using the App you agree and are automatically bound by these Terms. This app has been developed and provided to you by ACME A/S, Example Street 1, 0000 Example City, Denmark (“ACME” or “We”) and is designed to function with ACME products (“ACME products”). Amendments to these terms: ACME reserves the right to amend these Terms from time to time, you will be notified on any such amendments to the Terms with an App notification. If you do not consent and agree to any of these Terms at any time you must immediately discontinue your access to the App and (if needed) delete the App from your device. Continued use of the App will constitute an acceptance of these Terms. Restrictions: We are offering you the App for your own personal use and for that purpose you may not: a) Copy, distribute, publish, reverse engineer, decompile, disassemble, modify, create derivative works, or translate the App; b) Make any attempt to access the source code of the App for any purpose, including but not limited to, to create derivative works; c) Sell, assign, license, transfer, or lease the App; d) Use the App for developing application designed to function with products other than ACME Products; e) Access or use the App to violate the security or integrity of any network, computer, communication system, software application or other device. This includes, without limitation, attempting to obtain or obtaining, unauthorized access to any of the foregoing, attempting to probe, scan, or test the vulnerability of a system or its security or authentication measures; f) Use the App in a manner prohibited by applicable legislation; and g) Copy or modify any trademarks. Intellectual Property Rights: The App and all trademarks, copyrights, database rights and other intellectual property rights related to the App are and shall remain the property of ACME or if supplied under a license to ACME the property of such licensor. Warranties and defects: The App is provided to you on an “as is” basis and is provided without any guarantee that it is error-free, does not contain technical inaccuracies, typographical errors or other defects. ACME is however committed to ensure that the App is as useful and efficient as possible. For that reason, we reserve the right to make changes to the App or to charge for its use, at any time and for any reason. If ACME becomes aware of or is notified of any errors or defects in the App, ACME will remedy errors or defects which ACME deems necessary. Data and Privacy Policy: The App stores and processes data (including personal data) that you have provided in the App. It is your responsibility to keep your device and access to the App secure. Further we have adopted a Privacy Policy for the App, the Privacy Policy can be found in Settings of the App. Disclaimer: ACME disclaims any warranties expressed or implied regarding the App, including but not limited to, warranties of suitability of the App for a particular purpose or use. Further ACME will not take responsibility for certain functions of the App, such as the ability to communicate with a Bluetooth device which will require the App to have a Bluetooth connection. Limitation of liability: Under no circumstances, including negligence, shall ACME be liable for any special, incidental, indirect or consequential damages whatsoever arising out of your use of the App. Indemnification: You agree to defend, indemnify and hold ACME harmless from and against any and all costs, damages, liabilities, and expenses that ACME may incur in relation to, arising from, or for the purpose of avoiding, any claim or demand from a third party relating to your use of the App. Updates: ACME reserves the right to update and amend the App from time to time with the purpose of making your user experience better and to cure possible errors or defects . It is important that you download any updates to the App which are made available if you want to keep using the App. If you fail to download any updates ACME cannot guarantee that you will be able to use the App nor that the App will work correctly. ACME cannot guarantee or promise that updates to the App will be relevant to you and/or work with the version of the App that you have downloaded onto your device(s). Termination: ACME may wish to stop providing and offering the App to users and may terminate use of it at any time without giving notice of such termination to you. Further if you breach any of these Terms when using the App, ACME has the right to terminate your access and suspend your use of the App. Unless we inform you otherwise, upon any termination, (a) the rights and licenses granted to you in these terms will end; (b) you must stop using the App, and (c) (if needed) delete it from your device(s). Safety warning: When using the App, you obtain a wireless connection to remote control your power adjustable furniture. You have to bear the following safety instruction in mind when using the App as a remote control: a) Always have your furniture in sight while you operate it; b) Stay alert to potential danger(s) while operating the furniture using the wireless remote control; c) Make sure no obstacles are in the furniture’s path while you are operating it using the wireless remote control (for example when moving the furniture downward); and d) Make sure that the electronic components of the furniture are not exposed to liquids. Failure to comply with these instructions may result in accidents involving serious personal injury and/or property damage. EU Machinery Directive: If you are using the app as a wireless remote control within the EU, we must kindly inform you that your application for use of the desk control app may be subject to the EU Machinery Directive. To the best of our knowledge, an office desk falls within the Directive, whereas other applications may not be subject to the Directive. The Directive outlines certain limitations in terms of change of the machinery and adding an app-based remote control could constitute a change of machinery. If you have any questions in relation to the EU Machinery Directive and its application to the app, please contact us via acme.example. Export Restrictions: The export and re-export of the App are subject to and controlled by applicable export laws and regulation, which may be amended from time to time, you certify that you are aware of and will comply with all applicable export rules and regulations.";
    }

    /**
     * Holds the privacy policy text in two fields that are separate literals, privacyPolicyContent
     * and privacyPolicyContentIoT. Editing one leaves the other unchanged. Both use \n\n for
     * paragraph breaks and a tab after each list letter.
     */
    public static final class privacyPolicy {
        public static String privacyPolicyContent = "ACME respects your privacy and is committed to protecting it by complying with this Privacy Policy. We advise that you read this policy carefully, so you understand our policies and practices regarding your personal data. By downloading and using the App you agree to this Privacy Policy. We may amend this Privacy Policy from time to time and your continued use of the App after we have amended this Privacy Policy will be deemed to be acceptance of those changes, so please check the policy periodically for updates.\n\nThe App will collect information from and about the users of the App, either:\n\na)\tDirectly from users when they provide such information in the App; or\nb)\tAutomatically when users use the App.\n\nAll information collected by the App will be centrally stored only on your device and can therefore only be accessed in your device. We have implemented measures designed to secure that your personal information will only be accessible on your device and therefore the safety and security of your information depends on you and it is important that you keep your device and your access information secure.\n\nThe information collected and data created with such information is only meant to make your use of ACME product more pleasant by for example offering you set preferences regarding your furniture’s position and to encourage you to change posture for your own health benefits.\n\nAs stated above only you will be able to access the information collected by the App and therefore ACME will not use or access your information.\n\nIf you have comments or questions related to how we process your personal data or if you want to access, update, amend, or erase any of your personal data, you can contact us at dataprivacy@acme.example.";
        public static String privacyPolicyContentIoT = "ACME respects your privacy and is committed to protecting it by complying with this Privacy Policy. We advise that you read this policy carefully, so you understand our policies and practices regarding your personal data. By downloading and using the App you agree to this Privacy Policy. We may amend this Privacy Policy from time to time and your continued use of the App after we have amended this Privacy Policy will be deemed to be acceptance of those changes, so please check the policy periodically for updates.\n\nThe App will collect information from and about the users of the App, either:\n\na)\tDirectly from users when they provide such information in the App; or\nb)\tAutomatically when users use the App.\n\nAll information collected by the App will be centrally stored only on your device and can therefore only be accessed in your device. We have implemented measures designed to secure that your personal information will only be accessible on your device and therefore the safety and security of your information depends on you and it is important that you keep your device and your access information secure.\n\nThe information collected and data created with such information is only meant to make your use of ACME product more pleasant by for example offering you set preferences regarding your furniture’s position and to encourage you to change posture for your own health benefits.\n\nAs stated above only you will be able to access the information collected by the App and therefore ACME will not use or access your information.\n\nIf you have comments or questions related to how we process your personal data or if you want to access, update, amend, or erase any of your personal data, you can contact us at dataprivacy@acme.example.";
    }

    /**
     * An alternative set of links and legal texts. Its two link fields hold the same target as
     * separate literals, so changing one does not move the other. It names its fields termsContent
     * and websiteLink, unlike the first alternative set, which uses termsAndConditions and
     * webSiteUrl.
     */
    public static final class carpeDiem {
        public static String troubleshootingLink = "https://www.provider-g.example/contact";
        public static String websiteLink = "https://www.provider-g.example/contact";
        public static String privacyPolicyContent = "Slumberco respects your privacy and is committed to protecting it by complying with this Privacy Policy. We advise that you read this policy carefully, so you understand our policies and practices regarding your personal data. By downloading and using the App you agree to this Privacy Policy. We may amend this Privacy Policy from time to time and your continued use of the App after we have amended this Privacy Policy will be deemed to be acceptance of those changes, so please check the policy periodically for updates.\n\nThe App will collect information from and about the users of the App, either:\n\na)\tDirectly from users when they provide such information in the App; or\nb)\tAutomatically when users use the App.\n\nAll information collected by the App will be centrally stored only on your device and can therefore only be accessed in your device. We have implemented measures designed to secure that your personal information will only be accessible on your device and therefore the safety and security of your information depends on you and it is important that you keep your device and your access information secure.\n\nThe information collected and data created with such information is only meant to make your use of Slumberco product more pleasant by for example offering you set preferences regarding your furniture’s position and to encourage you to change posture for your own health benefits.\n\nAs stated above only you will be able to access the information collected by the App and therefore Slumberco will not use or access your information.\n\nIf you have comments or questions related to how we process your personal data or if you want to access, update, amend, or erase any of your personal data, you can contact us you bed supplier.";
        /**
         * Paragraphs are separated with \n\n, giving one blank line between sections where
         * newlines are kept. The text mixes an en dash and typographic quotes, both non-ASCII, so
         * it relies on the source encoding being read correctly.
         */
        public static String termsContent = "Terms and Conditions for Use of the App. \n\nBy downloading or using the App, these terms will automatically apply to you – you should make sure therefore that you read them carefully before using the App. \n\nRestrictions: We are offering you this App to use for your own personal use, but you should be aware that you cannot send it on to anyone else, and you are not allowed to copy, or modify the App, any part of the App, or the trademarks in any way. You are not allowed to attempt to extract the source code of the App, and you also should not try to translate the App into other languages, or make derivative versions. The App itself, and all the trademarks, copyright, database rights and other intellectual property rights related to it, belong to ACME A/S or supplied under license to a supplier.\n\nChanges: The supplier is committed to ensure that the App is as useful and efficient as possible. For that reason, we reserve the right to make changes to the App or to charge for its services, at any time and for any reason. \n\nData: The App stores and processes data (including personal data) that you have provided to us. It is your responsibility to keep your phone and access to the App secure. This personal data is stored on a ACME cloud put is not processed nor accessed by ACME for purposes other than the voice control functionality. \n\nLimitation of liability: You should be aware that there are certain things that the supplier will not take responsibility for certain functions of the App, such as the ability to communicate to the Bluetooth device will require the App to have Bluetooth connection. The supplier cannot take responsibility for the App not working at full functionality if you do not have access to Bluetooth. \n\nUpdates: At some point we may wish to update the App as we know that the App in general is not error-free or without defects. The App is currently available on Android and iOS – the requirements for both systems (and for any additional systems we decide to extend the availability of the App to) may change, and you will need to download the updates if you want to keep using the App. We do not promise to update the App so that it is relevant to you and/or works with the iOS/Android version that you have installed on your device. However, you promise to always accept updates to the Application when offered to you. \n\nTermination: We may also wish to stop providing the App, and may terminate use of it at any time without giving notice of termination to you. Unless we tell you otherwise, upon any termination, (a) the rights and licenses granted to you in these terms will end; (b) you must stop using the App, and (if needed) delete it from your device. \n\nSafety warning: When using the App you obtain a wireless connection to remote control your powered adjustable furniture. You have to bear the following safety instruction in mind when using the App as a remote control: \n\nWarning: Always have your furniture in sight while it is operating. Be alert to potential danger while operating the furniture using the wireless remote control. Watch out for objects under the furniture while driving down. Failure to comply with these instructions may result in accidents involving serious personal injury.";
    }

    /**
     * An alternative set whose fields are troubleshootingLink, privacyPolicyContent,
     * termsAndConditions and webSiteUrl. It has no websiteLink field, so a caller written against
     * the websiteLink name cannot read this set.
     */
    public static final class tempur {
        public static String troubleshootingLink = "http://dk.provider-h.example/about.html";
        public static String privacyPolicyContent = "The Bed Manufacturer (the “App Provider”) has implemented this privacy policy (the “Privacy Policy”) for this application (the “App”). The Privacy policy explains the very limited processing of your per- sonal data that takes place when you use the App.\nApp Provider is committed to protecting and respecting your privacy. We do not collect personal data and we do not use cookies to collect personally identifiable information about you\nWhen you use the App, the App Provider and as applicable ACME will not process data about you, and you will not be requested to provide any personal data through the App.\nThe App uses Google Analytics and Google Firebase, analytics services/tools provided by Google Inc. (\"Google\"). With Google Analytics and Google Firebase ACME can analyse your use of the App. All data used by ACME for this purpose is anonymous and cannot be tracked to individuals. The infor- mation generated by Google Analytics and Google Firebase is usually transmitted to a Google server in the USA and stored there. If you do not wish to share your anonymous data for the analysis pur- poses, then you must stop using the App.";
        public static String termsAndConditions = "This application (the “App”) is provided to you by your Bed Manufacturer (the “App Provider”). Your access and usage of the App is subject to these terms of use (the “Terms”), and by downloading and using the App you agree to and are automatically bound by them.\nAmendments to these terms: The App Provider reserves the right to amend these Terms from time to time. You are responsible for regularly checking for updates of the Terms, these Terms can be found in the About Section in the More Menu of the App. If you do not consent to and agree to these Terms at any time, you must immediately discontinue your access to the App and (if needed) delete the App from your device. Continued use of the App will constitute an acceptance of these Terms.\nRestrictions: The App Provider is offering you the App for your own personal use and for that pur- pose you may not:\na) Copy, distribute, publish, reverse engineer, decompile, disassemble, modify, create deriv- ative works, or translate the App;\nb) Make any attempt to access the source code of the App for any purpose;\nc) Sell, assign, license, transfer, or lease the App;\nd) Access or use the App to violate the security or integrity of any network, computer, com-\nmunication system, software application or other device. This includes, without limitation, attempting to obtain or obtaining unauthorized access to any of the foregoing, attempting to probe, scan, or test the vulnerability of a system or its security or authentication measures;\ne) Use the App in a manner prohibited by applicable legislation; and\nf) Copy or modify any trademarks in the App.\nIntellectual Property Rights: The App is developed for the App Provider by ACME A/S, Example Street 1, 0000 Example City, Denmark (“ACME”). The App, copyrights, database rights and other intellectual property rights related to the App are and shall remain the property of ACME or, if supplied under a license to ACME, the property of such licensor. The App Provider is the sole owner of any in- tellectual property rights associated with its trademarks displayed in the App.\nWarranties and defects: The App is provided to you on an “AS IS” basis and is provided without any guarantee that it is error-free, does not contain technical inaccuracies, typographical errors or other defects. The App Provider is however committed to ensure that the App is as useful and efficient as possible. For that reason, the App Provider reserves the right to make changes to the App, at any time and for any reason.\nData Processing: The App does not process any data about you. When you use the App, the App Provider and as applicable ACME will not process data about you as you will not be requested to pro- vide any personal data through the App. \nDisclaimer: The App Provider disclaims any warranties expressed or implied regarding the App in- cluding, but not limited to, warranties of suitability of the App for a particular purpose or use.\nLimitation of liability: Under no circumstances, including negligence, shall the App Provider be liable for any special, incidental, indirect or consequential damages whatsoever arising out of your use of the App.\nIndemnification: You agree to defend, indemnify and hold the App Provider and ACME harmless from and against any and all costs, damages, liabilities, and expenses that the App Provider may incur in relation to, arising from, or for the purpose of avoiding, any claim or demand from a third party relat- ing to your use of the App.\nUpdates: The App Provider reserves the right to update and amend the App from time to time with the purpose of making your user experience better and to cure possible errors or defects. It is important that you download any updates to the App which are made available if you want to keep using the\n 5\nApp. If you fail to download any updates, the App Provider cannot guarantee that you will be able to use the App nor that the App will function correctly. The App Provider cannot guarantee or promise that updates to the App will be relevant to you and/or work with the version of the App that you have downloaded onto your device(s).\nTermination: The App Provider may wish to stop providing and offering the App to users and may ter- minate the use of it at any time without giving notice of such termination to you. Further, if you breach any of these Terms when using the App, the App Provider has the right to terminate your access and suspend your use of the App. Unless the App Provider informs you otherwise, upon any termination, (a) the rights and licenses granted to you in these terms will end; (b) you must stop using the App, and (c) (if needed) delete it from your device(s).\nSafety warning: When using the App, you obtain a wireless connection to remote control your power adjustable bed. You have to bear the following safety instruction in mind when using the App as a re- mote control:\na) Always have your bed in sight while you operate it;\nb) Stay alert to potential danger(s) while operating the bed using the wireless remote control;\nc) Make sure no obstacles are in the bed’s path while you are operating it using the wireless re-\nmote control (for example when moving the bed downwards);\nd) It is always your responsibility to keep your device and access to the App secure and pro-\ntected; and\ne) Make sure that the electronic components of the bed are not exposed to liquids.\nFAILURE TO COMPLY WITH THESE INSTRUCTIONS MAY RESULT IN ACCIDENTS INVOLVING SERIOUS PERSONAL INJURY AND/OR PROPERTY DAMAGE.\nExport Restrictions: The App may be subject to applicable export and re-export control laws and reg- ulations, which may be amended from time to time, you certify that you are aware of and will comply with all applicable export rules and regulations.";
        public static String webSiteUrl = "http://fr.provider-h.example/fr/sommiers/sommiers-electriques/";
    }

    /**
     * An alternative set that names its terms field termsContent and its site link websiteLink, a
     * different naming pair from the set above. Any per-set selection code must handle both
     * spellings.
     */
    public static final class americanadjustables {
        public static String troubleshootingLink = "https://www.provider-f.example/contact";
        public static String privacyPolicyContent = "The Bed Manufacturer (the “App Provider”) has implemented this privacy policy (the “Privacy Policy”) for this application (the “App”). The Privacy policy explains the very limited processing of your per- sonal data that takes place when you use the App.\nApp Provider is committed to protecting and respecting your privacy. We do not collect personal data and we do not use cookies to collect personally identifiable information about you\nWhen you use the App, the App Provider and as applicable ACME will not process data about you, and you will not be requested to provide any personal data through the App.\nThe App uses Google Analytics and Google Firebase, analytics services/tools provided by Google Inc. (\"Google\"). With Google Analytics and Google Firebase ACME can analyse your use of the App. All data used by ACME for this purpose is anonymous and cannot be tracked to individuals. The infor- mation generated by Google Analytics and Google Firebase is usually transmitted to a Google server in the USA and stored there. If you do not wish to share your anonymous data for the analysis pur- poses, then you must stop using the App.";
        /**
         * This terms text follows the same sections and order as the other long provider terms,
         * but it is a separate literal. For example, its Data Processing paragraph spells
         * "provide" without the break that the others carry, so a search for one exact phrase can
         * miss this copy.
         */
        public static String termsContent = "This application (the “App”) is provided to you by your Bed Manufacturer (the “App Provider”). Your access and usage of the App is subject to these terms of use (the “Terms”), and by downloading and using the App you agree to and are automatically bound by them.\nAmendments to these terms: The App Provider reserves the right to amend these Terms from time to time. You are responsible for regularly checking for updates of the Terms, these Terms can be found in the About Section in the More Menu of the App. If you do not consent to and agree to these Terms at any time, you must immediately discontinue your access to the App and (if needed) delete the App from your device. Continued use of the App will constitute an acceptance of these Terms.\nRestrictions: The App Provider is offering you the App for your own personal use and for that pur- pose you may not:\na) Copy, distribute, publish, reverse engineer, decompile, disassemble, modify, create deriv- ative works, or translate the App;\nb) Make any attempt to access the source code of the App for any purpose;\nc) Sell, assign, license, transfer, or lease the App;\nd) Access or use the App to violate the security or integrity of any network, computer, com-\nmunication system, software application or other device. This includes, without limitation, attempting to obtain or obtaining unauthorized access to any of the foregoing, attempting to probe, scan, or test the vulnerability of a system or its security or authentication measures;\ne) Use the App in a manner prohibited by applicable legislation; and\nf) Copy or modify any trademarks in the App.\nIntellectual Property Rights: The App is developed for the App Provider by ACME A/S, Example Street 1, 0000 Example City, Denmark (“ACME”). The App, copyrights, database rights and other intellectual property rights related to the App are and shall remain the property of ACME or, if supplied under a license to ACME, the property of such licensor. The App Provider is the sole owner of any in- tellectual property rights associated with its trademarks displayed in the App.\nWarranties and defects: The App is provided to you on an “AS IS” basis and is provided without any guarantee that it is error-free, does not contain technical inaccuracies, typographical errors or other defects. The App Provider is however committed to ensure that the App is as useful and efficient as possible. For that reason, the App Provider reserves the right to make changes to the App, at any time and for any reason.\nData Processing: The App does not process any data about you. When you use the App, the App Provider and as applicable ACME will not process data about you as you will not be requested to provide any personal data through the App. \nDisclaimer: The App Provider disclaims any warranties expressed or implied regarding the App in- cluding, but not limited to, warranties of suitability of the App for a particular purpose or use.\nLimitation of liability: Under no circumstances, including negligence, shall the App Provider be liable for any special, incidental, indirect or consequential damages whatsoever arising out of your use of the App.\nIndemnification: You agree to defend, indemnify and hold the App Provider and ACME harmless from and against any and all costs, damages, liabilities, and expenses that the App Provider may incur in relation to, arising from, or for the purpose of avoiding, any claim or demand from a third party relat- ing to your use of the App.\nUpdates: The App Provider reserves the right to update and amend the App from time to time with the purpose of making your user experience better and to cure possible errors or defects. It is important that you download any updates to the App which are made available if you want to keep using the\n 5\nApp. If you fail to download any updates, the App Provider cannot guarantee that you will be able to use the App nor that the App will function correctly. The App Provider cannot guarantee or promise that updates to the App will be relevant to you and/or work with the version of the App that you have downloaded onto your device(s).\nTermination: The App Provider may wish to stop providing and offering the App to users and may ter- minate the use of it at any time without giving notice of such termination to you. Further, if you breach any of these Terms when using the App, the App Provider has the right to terminate your access and suspend your use of the App. Unless the App Provider informs you otherwise, upon any termination, (a) the rights and licenses granted to you in these terms will end; (b) you must stop using the App, and (c) (if needed) delete it from your device(s).\nSafety warning: When using the App, you obtain a wireless connection to remote control your power adjustable bed. You have to bear the following safety instruction in mind when using the App as a re- mote control:\na) Always have your bed in sight while you operate it;\nb) Stay alert to potential danger(s) while operating the bed using the wireless remote control;\nc) Make sure no obstacles are in the bed’s path while you are operating it using the wireless re-\nmote control (for example when moving the bed downwards);\nd) It is always your responsibility to keep your device and access to the App secure and pro-\ntected; and\ne) Make sure that the electronic components of the bed are not exposed to liquids.\nFAILURE TO COMPLY WITH THESE INSTRUCTIONS MAY RESULT IN ACCIDENTS INVOLVING SERIOUS PERSONAL INJURY AND/OR PROPERTY DAMAGE.\nExport Restrictions: The App may be subject to applicable export and re-export control laws and reg- ulations, which may be amended from time to time, you certify that you are aware of and will comply with all applicable export rules and regulations.";
        public static String websiteLink = "http://www.provider-f.example/bases/";
    }

    /**
     * An alternative set that combines termsContent with webSiteUrl, a third naming mix among the
     * sets in this class. troubleshootingLink keeps the common name.
     */
    public static final class leesa {

        public static String privacyPolicyContent = "The Bed Manufacturer (the “App Provider”) has implemented this privacy policy (the “Privacy Policy”) for this application (the “App”). The Privacy policy explains the very limited processing of your per- sonal data that takes place when you use the App.\nApp Provider is committed to protecting and respecting your privacy. We do not collect personal data and we do not use cookies to collect personally identifiable information about you\nWhen you use the App, the App Provider and as applicable ACME will not process data about you, and you will not be requested to provide any personal data through the App.\nThe App uses Google Analytics and Google Firebase, analytics services/tools provided by Google Inc. (\"Google\"). With Google Analytics and Google Firebase ACME can analyse your use of the App. All data used by ACME for this purpose is anonymous and cannot be tracked to individuals. The infor- mation generated by Google Analytics and Google Firebase is usually transmitted to a Google server in the USA and stored there. If you do not wish to share your anonymous data for the analysis pur- poses, then you must stop using the App.";
        public static String termsContent = "This application (the “App”) is provided to you by your Bed Manufacturer (the “App Provider”). Your access and usage of the App is subject to these terms of use (the “Terms”), and by downloading and using the App you agree to and are automatically bound by them.\nAmendments to these terms: The App Provider reserves the right to amend these Terms from time to time. You are responsible for regularly checking for updates of the Terms, these Terms can be found in the About Section in the More Menu of the App. If you do not consent to and agree to these Terms at any time, you must immediately discontinue your access to the App and (if needed) delete the App from your device. Continued use of the App will constitute an acceptance of these Terms.\nRestrictions: The App Provider is offering you the App for your own personal use and for that pur- pose you may not:\na) Copy, distribute, publish, reverse engineer, decompile, disassemble, modify, create deriv- ative works, or translate the App;\nb) Make any attempt to access the source code of the App for any purpose;\nc) Sell, assign, license, transfer, or lease the App;\nd) Access or use the App to violate the security or integrity of any network, computer, com-\nmunication system, software application or other device. This includes, without limitation, attempting to obtain or obtaining unauthorized access to any of the foregoing, attempting to probe, scan, or test the vulnerability of a system or its security or authentication measures;\ne) Use the App in a manner prohibited by applicable legislation; and\nf) Copy or modify any trademarks in the App.\nIntellectual Property Rights: The App is developed for the App Provider by ACME A/S, Example Street 1, 0000 Example City, Denmark (“ACME”). The App, copyrights, database rights and other intellectual property rights related to the App are and shall remain the property of ACME or, if supplied under a license to ACME, the property of such licensor. The App Provider is the sole owner of any in- tellectual property rights associated with its trademarks displayed in the App.\nWarranties and defects: The App is provided to you on an “AS IS” basis and is provided without any guarantee that it is error-free, does not contain technical inaccuracies, typographical errors or other defects. The App Provider is however committed to ensure that the App is as useful and efficient as possible. For that reason, the App Provider reserves the right to make changes to the App, at any time and for any reason.\nData Processing: The App does not process any data about you. When you use the App, the App Provider and as applicable ACME will not process data about you as you will not be requested to pro- vide any personal data through the App.\nDisclaimer: The App Provider disclaims any warranties expressed or implied regarding the App in- cluding, but not limited to, warranties of suitability of the App for a particular purpose or use.\nLimitation of liability: Under no circumstances, including negligence, shall the App Provider be liable for any special, incidental, indirect or consequential damages whatsoever arising out of your use of the App.\nIndemnification: You agree to defend, indemnify and hold the App Provider and ACME harmless from and against any and all costs, damages, liabilities, and expenses that the App Provider may incur in relation to, arising from, or for the purpose of avoiding, any claim or demand from a third party relat- ing to your use of the App.\nUpdates: The App Provider reserves the right to update and amend the App from time to time with the purpose of making your user experience better and to cure possible errors or defects. It is important that you download any updates to the App which are made available if you want to keep using the\n 5\nApp. If you fail to download any updates, the App Provider cannot guarantee that you will be able to use the App nor that the App will function correctly. The App Provider cannot guarantee or promise that updates to the App will be relevant to you and/or work with the version of the App that you have downloaded onto your device(s).\nTermination: The App Provider may wish to stop providing and offering the App to users and may ter- minate the use of it at any time without giving notice of such termination to you. Further, if you breach any of these Terms when using the App, the App Provider has the right to terminate your access and suspend your use of the App. Unless the App Provider informs you otherwise, upon any termination, (a) the rights and licenses granted to you in these terms will end; (b) you must stop using the App, and (c) (if needed) delete it from your device(s).\nSafety warning: When using the App, you obtain a wireless connection to remote control your power adjustable bed. You have to bear the following safety instruction in mind when using the App as a re- mote control:\na) Always have your bed in sight while you operate it;\nb) Stay alert to potential danger(s) while operating the bed using the wireless remote control;\nc) Make sure no obstacles are in the bed’s path while you are operating it using the wireless re-\nmote control (for example when moving the bed downwards);\nd) It is always your responsibility to keep your device and access to the App secure and pro-\ntected; and\ne) Make sure that the electronic components of the bed are not exposed to liquids.\nFAILURE TO COMPLY WITH THESE INSTRUCTIONS MAY RESULT IN ACCIDENTS INVOLVING SERIOUS PERSONAL INJURY AND/OR PROPERTY DAMAGE.\nExport Restrictions: The App may be subject to applicable export and re-export control laws and reg- ulations, which may be amended from time to time, you certify that you are aware of and will comply with all applicable export rules and regulations.";
        public static String webSiteUrl = "https://www.provider-a.example/adjustable-base";
        public static String troubleshootingLink = "https://www.provider-a.example/support";
    }

    /**
     * A set holding privacyPolicyContent, termsContent, webSiteUrl and troubleshootingLink. Its
     * text fields are short single-line literals with no line breaks, so a viewer shows them
     * unchanged.
     */
    public static final class harlequin {
        public static String privacyPolicyContent = "__privacyPolicyContent";
        public static String termsContent = "__termsContent";
        public static String webSiteUrl = "https://provider-e.example/en/";
        public static String troubleshootingLink = "https://provider-e.example/en/support/";

    }

    /**
     * A set holding privacyPolicyContent, termsAndConditions, webSiteUrl and troubleshootingLink.
     * Its two link fields hold the same value as separate literals.
     */
    public static final class novacorr {
        public static String privacyPolicyContent = "__privacyPolicyContent";
        public static String termsAndConditions = "__termsAndConditions";
        public static String webSiteUrl = "http://www.provider-d.example";
        public static String troubleshootingLink = "http://www.provider-d.example";
    }

    /**
     * An alternative set that uses termsAndConditions with webSiteUrl, the same naming as the
     * first alternative set, so the same reading code can serve both.
     */
    public static final class svaneBeds {
        public static String privacyPolicyContent = "The Bed Manufacturer (the “App Provider”) has implemented this privacy policy (the “Privacy Policy”) for this application (the “App”). The Privacy policy explains the very limited processing of your per- sonal data that takes place when you use the App.\nApp Provider is committed to protecting and respecting your privacy. We do not collect personal data and we do not use cookies to collect personally identifiable information about you\nWhen you use the App, the App Provider and as applicable ACME will not process data about you, and you will not be requested to provide any personal data through the App.\nThe App uses Google Analytics and Google Firebase, analytics services/tools provided by Google Inc. (\"Google\"). With Google Analytics and Google Firebase ACME can analyse your use of the App. All data used by ACME for this purpose is anonymous and cannot be tracked to individuals. The infor- mation generated by Google Analytics and Google Firebase is usually transmitted to a Google server in the USA and stored there. If you do not wish to share your anonymous data for the analysis pur- poses, then you must stop using the App.";
        public static String termsAndConditions = "This application (the “App”) is provided to you by your Bed Manufacturer (the “App Provider”). Your access and usage of the App is subject to these terms of use (the “Terms”), and by downloading and using the App you agree to and are automatically bound by them.\nAmendments to these terms: The App Provider reserves the right to amend these Terms from time to time. You are responsible for regularly checking for updates of the Terms, these Terms can be found in the About Section in the More Menu of the App. If you do not consent to and agree to these Terms at any time, you must immediately discontinue your access to the App and (if needed) delete the App from your device. Continued use of the App will constitute an acceptance of these Terms.\nRestrictions: The App Provider is offering you the App for your own personal use and for that pur- pose you may not:\na) Copy, distribute, publish, reverse engineer, decompile, disassemble, modify, create deriv- ative works, or translate the App;\nb) Make any attempt to access the source code of the App for any purpose;\nc) Sell, assign, license, transfer, or lease the App;\nd) Access or use the App to violate the security or integrity of any network, computer, com-\nmunication system, software application or other device. This includes, without limitation, attempting to obtain or obtaining unauthorized access to any of the foregoing, attempting to probe, scan, or test the vulnerability of a system or its security or authentication measures;\ne) Use the App in a manner prohibited by applicable legislation; and\nf) Copy or modify any trademarks in the App.\nIntellectual Property Rights: The App is developed for the App Provider by ACME A/S, Example Street 1, 0000 Example City, Denmark (“ACME”). The App, copyrights, database rights and other intellectual property rights related to the App are and shall remain the property of ACME or, if supplied under a license to ACME, the property of such licensor. The App Provider is the sole owner of any in- tellectual property rights associated with its trademarks displayed in the App.\nWarranties and defects: The App is provided to you on an “AS IS” basis and is provided without any guarantee that it is error-free, does not contain technical inaccuracies, typographical errors or other defects. The App Provider is however committed to ensure that the App is as useful and efficient as possible. For that reason, the App Provider reserves the right to make changes to the App, at any time and for any reason.\nData Processing: The App does not process any data about you. When you use the App, the App Provider and as applicable ACME will not process data about you as you will not be requested to pro- vide any personal data through the App. \nDisclaimer: The App Provider disclaims any warranties expressed or implied regarding the App in- cluding, but not limited to, warranties of suitability of the App for a particular purpose or use.\nLimitation of liability: Under no circumstances, including negligence, shall the App Provider be liable for any special, incidental, indirect or consequential damages whatsoever arising out of your use of the App.\nIndemnification: You agree to defend, indemnify and hold the App Provider and ACME harmless from and against any and all costs, damages, liabilities, and expenses that the App Provider may incur in relation to, arising from, or for the purpose of avoiding, any claim or demand from a third party relat- ing to your use of the App.\nUpdates: The App Provider reserves the right to update and amend the App from time to time with the purpose of making your user experience better and to cure possible errors or defects. It is important that you download any updates to the App which are made available if you want to keep using the\n 5\nApp. If you fail to download any updates, the App Provider cannot guarantee that you will be able to use the App nor that the App will function correctly. The App Provider cannot guarantee or promise that updates to the App will be relevant to you and/or work with the version of the App that you have downloaded onto your device(s).\nTermination: The App Provider may wish to stop providing and offering the App to users and may ter- minate the use of it at any time without giving notice of such termination to you. Further, if you breach any of these Terms when using the App, the App Provider has the right to terminate your access and suspend your use of the App. Unless the App Provider informs you otherwise, upon any termination, (a) the rights and licenses granted to you in these terms will end; (b) you must stop using the App, and (c) (if needed) delete it from your device(s).\nSafety warning: When using the App, you obtain a wireless connection to remote control your power adjustable bed. You have to bear the following safety instruction in mind when using the App as a re- mote control:\na) Always have your bed in sight while you operate it;\nb) Stay alert to potential danger(s) while operating the bed using the wireless remote control;\nc) Make sure no obstacles are in the bed’s path while you are operating it using the wireless re-\nmote control (for example when moving the bed downwards);\nd) It is always your responsibility to keep your device and access to the App secure and pro-\ntected; and\ne) Make sure that the electronic components of the bed are not exposed to liquids.\nFAILURE TO COMPLY WITH THESE INSTRUCTIONS MAY RESULT IN ACCIDENTS INVOLVING SERIOUS PERSONAL INJURY AND/OR PROPERTY DAMAGE.\nExport Restrictions: The App may be subject to applicable export and re-export control laws and reg- ulations, which may be amended from time to time, you certify that you are aware of and will comply with all applicable export rules and regulations.";
        public static String webSiteUrl = "https://www.provider-c.example/nb-no/products";
        public static String troubleshootingLink = "https://www.provider-c.example/nb-no/contact";
    }

    /**
     * The field language inside the class language is read as Translation.language.language. It
     * holds the name of the language the rest of this text is written in, which the language
     * setting can show as the current choice.
     */
    public static final class language {
        public static String title = "Language";
        public static String language = "English";
    }

    /**
     * Text for the setup summary. The title fields for number of motors, mattress type, massage,
     * bed name and other bed name all end in a colon with no trailing space, so a caller shows the
     * value after a separator: "Number of motors:" + " " + "2". buttonNext and buttonNextIoT are
     * alternatives for the final button, and buttonVoiceControlGuide holds the same words as
     * buttonNext.
     */
    public static final class setupcompleted {
        public static String titleInfo = "Perfect! You are ready to start using your bed";
        public static String titleSetupCompleted = "Setup Completed";
        public static String titleNumberOfMotor = "Number of motors:";
        public static String titleMattressType = "Mattress type:";
        public static String titleMassage = "Massage installed:";
        public static String titleBebName = "Your bed name:";
        public static String titleOtherBed = "Other bed name:";
        public static String buttonNext = "Start using your bed";
        public static String buttonNextIoT = "Setup voice control";
        public static String titleVoiceControlGuide = "Activate Voice Control";
        /**
         * Splits the guide into three lines with \n, and the first line keeps a trailing space
         * before its break. troubleshootingGuide.guideFourSubtitle carries the same three
         * sentences without breaks and with ‘more’ in lower case, so both need editing to keep the
         * wording aligned.
         */
        public static String subtitleVoiceControlGuide = "Set your favorite positions. \nSelect Voice Control in the ‘More’ menu.\nChoose your voice control solution and activate in your Voice Assistant app.";
        public static String buttonVoiceControlGuide = "Start using your bed";
        public static String buttonBack = "Edit bed setup";
        public static String buttonSkipVoiceSetup = "Skip Voice Control setup";
    }

    /**
     * Labels for the two massage controls, mode and intensity. Neither carries a token or a line
     * break.
     */
    public static final class massage {
        public static String mode = "Mode";
        public static String intensity = "Intensity";
    }

    /**
     * Text for the sleep timer screen and its interest dialog. sleeptimerAlertMessages mixes a \n
     * with <b> tags, so it needs both newline handling and HTML rendering to show as written. The
     * thank-you title and subtitle form the follow-up after the button.
     */
    public static final class sleeptimer {
        public static String sleeptimerButtonTitle = "I’m interested";
        public static String sleeptimerAlertMessages = "Would you be willing to pay \n<b>19 kr</b> for this feature?";
        public static String sleeptimerSubtitle = "With our sleeptimer, your bed will automatically adjust to a flat position.";
        public static String sleeptimerTitle = "Don’t worry, we will tuck you in";
        public static String sleeptimerThankTitle = "Thank you for your feedback";
        public static String sleeptimerThankSubtitle = "Your answer will help us to develop the best possible feature.";
    }

    /**
     * Text for the alarm feature. alarmPosition and alarmIs hold the same words, but only
     * alarmPosition ends with a space, so "Alarm position: " + "Read" gives "Alarm position:
     * Read", while alarmIs needs the caller's own space. alarmIsSetTo likewise has no trailing
     * space before a time or date is appended.
     */
    public static final class alarm {
        public static String massage = "Massage";
        public static String favoritePosition = "Favorite position";
        public static String alarmPositionTitle = "Alarm position";
        public static String savePosition = "Save position";
        public static String alarmIsSetTo = "The alarm is set to";
        public static String turnOnAlarm = "Turn on alarm";
        public static String turnOffAlarm = "Turn off alarm";
        public static String alarmDateTitle = "When should your alarm start?";
        public static String alarmPosition = "Alarm position: ";
        public static String alarmIs = "Alarm position:";
        public static String alertTitleIssues = "You might experience issues with  the Alarm feature";
        public static String alertMessageIssues = "The feature needs a stable network connection to function properly. In case of connection issues, the alarm might not go off as set.";
        public static String missingPushNotificationsDialogTitle = "Push Notifications needs to be enabled to use the Alarm. Would you like to enable them in Settings now?";
        public static String setFavoritePosition = "Set favorite position";
        /**
         * Breaks after "will" with \r\n, so the help text wraps at a fixed point where newlines
         * are kept. favoritePositionHelp and noPositions use the same \r\n break, and splitting
         * any of them on \n alone leaves a trailing \r on the first piece.
         */
        public static String setFavoritePositionHelp = "Set favorite position. The app will\r\nsave your current bed position.";
        public static String massageHelp = "Initiates the last used massage mode and intensity";
        public static String favoritePositionHelp = "To use a favorite position as an alarm, please set\r\na favorite position on the control screen";
        public static String customPositionType = "Add your own";
        public static String customPositionTypeDialogTitle = "Enter name";
        public static String termsOfUseDialogTitle = "Accept full responsibility when using the bed with automatic mode or massage and understand the danger that may entail.";
        /**
         * This terms text uses \r\n line breaks and a tab after each list letter, unlike
         * terms.content, which uses \n. It also ends with an extra analytics paragraph that
         * terms.content lacks. A Windows-style break counts as two characters, so length-based
         * trimming differs between the two copies.
         */
        public static String termsOfUseText = "Terms and Conditions for Use of the App (the “App”)\r\n\r\nThese terms of use (the “Terms”) will apply to your access and usage of the App. By downloading and using the App you agree and are automatically bound by these Terms. This app has been developed and provided to you by ACME A/S, Example Street 1, 0000 Example City, Denmark (“ACME” or “We”) and is designed to function with ACME products (“ACME products”).\r\nAmendments to these terms: ACME reserves the right to amend these Terms from time to time, you will be notified on any such amendments to the Terms with an App notification. If you do not consent and agree to any of these Terms at any time you must immediately discontinue your access to the App and (if needed) delete the App from your device. Continued use of the App will constitute an acceptance of these Terms. \r\nRestrictions: We are offering you the App for your own personal use and for that purpose you may not:\r\na)\tCopy, distribute, publish, reverse engineer, decompile, disassemble, modify, create derivative works, or translate the App;\r\nb)\tMake any attempt to access the source code of the App for any purpose, including but not limited to, to create derivative works;\r\nc)\tSell, assign, license, transfer, or lease the App;\r\nd)\tUse the App for developing application designed to function with products other than ACME Products;\r\ne)\tAccess or use the App to violate the security or integrity of any network, computer, communication system, software application or other device. This includes, without limitation, attempting to obtain or obtaining, unauthorized access to any of the foregoing, attempting to probe, scan, or test the vulnerability of a system or its security or authentication measures;\r\nf)\tUse the App in a manner prohibited by applicable legislation; and\r\ng)\tCopy or modify any trademarks.\r\nIntellectual Property Rights: The App and all trademarks, copyrights, database rights and other intellectual property rights related to the App are and shall remain the property of ACME or if supplied under a license to ACME the property of such licensor.\r\nWarranties and defects: The App is provided to you on an “as is” basis and is provided without any guarantee that it is error-free, does not contain technical inaccuracies, typographical errors or other defects. ACME is however committed to ensure that the App is as useful and efficient as possible. For that reason, we reserve the right to make changes to the App or to charge for its use, at any time and for any reason. If ACME becomes aware of or is notified of any errors or defects in the App, ACME will remedy errors or defects which ACME deems necessary. \r\nData and Privacy Policy: The App stores and processes data (including personal data) that you have provided in the App. It is your responsibility to keep your device and access to the App secure. Further we have adopted a Privacy Policy for the App, the Privacy Policy can be found in Settings of the App.\r\nDisclaimer: ACME disclaims any warranties expressed or implied regarding the App, including but not limited to, warranties of suitability of the App for a particular purpose or use. Further ACME will not take responsibility for certain functions of the App, such as the ability to communicate with a Bluetooth device which will require the App to have a Bluetooth connection. \r\nLimitation of liability: Under no circumstances, including negligence, shall ACME be liable for any special, incidental, indirect or consequential damages whatsoever arising out of your use of the App.\r\nIndemnification: You agree to defend, indemnify and hold ACME harmless from and against any and all costs, damages, liabilities, and expenses that ACME may incur in relation to, arising from, or for the purpose of avoiding, any claim or demand from a third party relating to your use of the App.\r\nUpdates: ACME reserves the right to update and amend the App from time to time with the purpose of making your user experience better and to cure possible errors or defects . It is important that you download any updates to the App which are made available if you want to keep using the App. If you fail to download any updates ACME cannot guarantee that you will be able to use the App nor that the App will work correctly. ACME cannot guarantee or promise that updates to the App will be relevant to you and/or work with the version of the App that you have downloaded onto your device(s). \r\nTermination: ACME may wish to stop providing and offering the App to users and may terminate use of it at any time without giving notice of such termination to you. Further if you breach any of these Terms when using the App, ACME has the right to terminate your access and suspend your use of the App. Unless we inform you otherwise, upon any termination, (a) the rights and licenses granted to you in these terms will end; (b) you must stop using the App, and (c) (if needed) delete it from your device(s). \r\nSafety warning: When using the App, you obtain a wireless connection to remote control your power adjustable furniture. You have to bear the following safety instruction in mind when using the App as a remote control: \r\na)\tAlways have your furniture in sight while you operate it;\r\nb)\tStay alert to potential danger(s) while operating the furniture using the wireless remote control;\r\nc)\tMake sure no obstacles are in the furniture’s path while you are operating it using the wireless remote control (for example when moving the furniture downward); and\r\nd)\tMake sure that the electronic components of the furniture are not exposed to liquids.\r\nFailure to comply with these instructions may result in accidents involving serious personal injury and/or property damage.\r\nEU Machinery Directive: If you are using the app as a wireless remote control within the EU, we must kindly inform you that your application for use of the desk control app may be subject to the EU Machinery Directive. To the best of our knowledge, an office desk falls within the Directive, whereas other applications may not be subject to the Directive. The Directive outlines certain limitations in terms of change of the machinery and adding an app-based remote control could constitute a change of machinery. If you have any questions in relation to the EU Machinery Directive and its application to the app, please contact us via acme.example.\r\nExport Restrictions: The export and re-export of the App are subject to and controlled by applicable export laws and regulation, which may be amended from time to time, you certify that you are aware of and will comply with all applicable export rules and regulations.\r\nGoogle Analytics and Google Firebase: The App uses Google Analytics and Google Firebase, analytics services/tools provided by Google Inc. (\"Google\"). With Google Analytics and Google Firebase ACME is able to analyze your use of the App. All data used by ACME for this purpose is anonymous and cannot be tracked to individuals. The information generated by Google Analytics and Google Firebase is usually transmitted to a Google server in the USA and stored there.";
        /**
         * termsOfUseAccept is the accept button for termsOfUseDialogTitle.
         * termsOfUseNavigationTitle holds the same words as automaticdrive.linkTerms, as a
         * separate field.
         */
        public static String termsOfUseAccept = "Yes, I accept";
        public static String openSettings = "Open Settings";
        public static String noPositions = "To use the alarm please set a\r\nfavorite position";
        public static String termsOfUseNavigationTitle = "Terms of use";
    }


    /**
     * Text for choosing the bed type: three options, each a title with a subtitle matched by name
     * (SingleBed, DoubleBed, DoubleBedWired). The fields are not declared in pair order, since
     * subtitleDoubleBedWired comes before subtitleDoubleBed, so a caller must pair them by name,
     * not by position.
     */
    public static final class bedselector {
        public static String titleBedSelector = "Choose your bed type";
        public static String titleSingleBed = "Single bed";
        public static String subtitleSingleBed = "If you only need to operate one bed";
        public static String titleDoubleBed = "Double bed";
        public static String titleDoubleBedWired = "Double bed- syncronized";
        public static String subtitleDoubleBedWired = "If your double bed have a wired connection";
        public static String subtitleDoubleBed = "If you want to control both sides of the bed";
    }


    /**
     * titleAutomaticallyAccepts has no trailing space and reads as the lead-in to the link text
     * linkTerms. Shown together they need a separator: "…accepts" + " " + "Terms of use".
     * titleInfo explains that the alarm depends on this setting.
     */
    public static final class automaticdrive {
        public static String title = "Automatic drive";
        public static String titleAutomaticallyAccepts = "By activating automatic drive you automatically accepts";
        public static String linkTerms = "Terms of use";
        public static String titleInfo = "Activate automatic drive & massage to use the alarm function and allow one-click drive";
    }

    /**
     * Option labels for the mattress choice: Full, Split, Top Split, Bottom Split and Top & Bottom
     * Split. The & is a plain character here, but under HTML rendering it should be written as
     * &amp; to avoid being read as an entity start.
     */
    public static final class mattresstype {
        public static String subtitleInfo = "We use the information to give you a customized experience";
        public static String titleInfo = "Choose your mattress type";
        public static String titleTopBottomSplit = "Top & Bottom Split";
        public static String titleFull = "Full";
        public static String titleSplit = "Split";
        public static String titleTopSplit = "Top Split";
        public static String titleBottomSplit = "Bottom Split";
    }

    /**
     * Text for the bed setup questions. titleMotorNumber and titleMassage hold the same words as
     * onboarding.motorsQuestion and onboarding.massageQuestion, and massageYes and massageNo match
     * defaultSection.yes and no. All are separate fields, so a change must be made in each copy.
     */
    public static final class bedsetup {
        public static String titleBedSetup = "Bed setup";
        public static String titleMotorNumber = "How many motors does your bed have?";
        public static String titleMassage = "Does your bed have massage?";
        public static String massageYes = "Yes";
        public static String massageNo = "No";
    }

    /**
     * Text for the onboarding flow: intro steps, benefit titles, account buttons, the setup
     * questions and a terms summary. titleStepOne ends with four ASCII dots, while titleStepTwo
     * ends with the single ellipsis character followed by a space, so the two differ in length and
     * in how a search for dots matches them.
     */
    public static final class onboarding {
        public static String titleStepOne = "Enhance your bed experience....";
        public static String titleStepTwo = "Benefits of an adjustable bed… ";
        public static String onboardingDescription = "To give you the best experience, we need you to answer a few questions.";
        public static String buttonGetStarted = "Get started";
        public static String connectedTo = "You are connected to:";
        public static String completeSetup = "Complete setup";
        public static String adjustSettings = "You can always adjust your choices under settings later on.";
        public static String titleSnoring = "Stop the snoring";
        /**
         * The count 4 is written into the text and is not derived from favoritePositions, which
         * lists four preset names. Changing how many positions are saved requires editing this
         * sentence by hand.
         */
        public static String titleFavorite = "Save up to 4 favorite positions";
        public static String titleRelaxWork = "Relax or work";
        public static String titleAlarm = "Start your day comfortably with unique alarm feature";
        public static String titleMorning = "Make your mornings special";
        public static String titleRestRecover = "Rest and recover after exercise";
        public static String titleControl = "Control your bed.. and your partners bed";
        public static String titleUseVoice = "Use Voice Control to control your bed";
        public static String start = "Start";
        public static String buttonCreateUser = "Create user";
        public static String buttonSignIn = "Sign in";
        public static String setupBed = "Setup bed";
        public static String done = "Done";
        public static String buttonSignOut = "Sign out";
        public static String massageQuestion = "Does your bed have massage?";
        public static String motorsQuestion = "How many motors does your bed have?";
        public static String buttonNext = "Next";
        /**
         * The terms summary fields mirror createUser's titleTems list under other names.
         * buttonTermsSummaryAgree is the only accept button of the pair and has no counterpart
         * there, so the two flows share wording but not field names.
         */
        public static String buttonTermsSummaryAgree = "I agree";
        public static String titleTermsSummary = "Terms and conditions for use of app";
        public static String titleTermsSummaryTermsAccordance = "To use the App in accordance with the Terms and Conditions of the App.";
        public static String titleTermsSummaryAnalytics = "That the app uses Google Analytics to improve the user experience";
        public static String titleTermsSummaryAutomaticDrive = "That the bed can be operated with automatic drive";
        public static String buttonTermsSummaryReadFull = "Read the full terms and conditions";
        public static String setupComplete = "Setup complete";
    }

}
