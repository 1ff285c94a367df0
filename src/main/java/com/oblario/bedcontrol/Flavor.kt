/*
 * Maps the two build-flavor strings in BuildConfig onto Brand and Features, then derives
 * brand-specific legal texts and links from them. All values are computed once, in declaration
 * order, the first time the object is touched, and App.onCreate forces that at startup. So the
 * text and URL properties hold what Translation returned at that moment and do not follow later
 * language changes. Each when over Brand lists every constant without else, so adding a Brand
 * fails compilation until every mapping covers it.
 */
package com.oblario.bedcontrol

import android.net.Uri
import com.oblario.bedcontrol.domain.models.Translation

object Flavor {
    // Brand and feature set of this build
    val brand = when (BuildConfig.FLAVOR_default) {
        "american" -> Brand.AMERICAN
        "tempur" -> Brand.TEMPUR
        "carpeDiem" -> Brand.CARPE_DIEM
        "leesa" -> Brand.LEESA
        "oblario" -> Brand.OBLARIO
        "pardo" -> Brand.PARDO
        "svane" -> Brand.SVANE
        "literieLaurier" -> Brand.LITERIE_LAURIER
        "novacorr" -> Brand.NOVACORR
        "oblarioConnect" -> Brand.LINAKCONNECT
        else -> error("Unknown brand flavor")
    }
    /**
     * The build flavor picks the feature set. Any value not listed fails at initialization.
     */
    val features = when (BuildConfig.FLAVOR_wifiEnabled) {
        "iot" -> Features.IOT
        "bluetooth" -> Features.BLUETOOTH
        else -> error("Unknown features flavor")
    }
    /**
     * isIoT must stay declared above privacyPolicy and termsAndConditions, which read it during
     * the same initialization.
     */
    val isOblario = Flavor.brand == Brand.OBLARIO
    val isIoT = Flavor.features == Features.IOT

    /**
     * Example: FLAVOR_default "leesa" gives Brand.LEESA, so the text is
     * Translation.leesa.privacyPolicyContent.
     */
    val privacyPolicy: CharSequence = when (brand) {
        Brand.TEMPUR -> Translation.tempur.privacyPolicyContent
        Brand.AMERICAN -> Translation.americanadjustables.privacyPolicyContent
        // OBLARIO picks the IoT text only for IoT builds. LINAKCONNECT always uses the IoT variant.
        Brand.OBLARIO -> if (isIoT) Translation.privacyPolicy.privacyPolicyContentIoT else Translation.privacyPolicy.privacyPolicyContent
        Brand.LEESA -> Translation.leesa.privacyPolicyContent
        Brand.PARDO -> Translation.pardo.privacyPolicyContent
        Brand.CARPE_DIEM -> Translation.carpeDiem.privacyPolicyContent
        // LITERIE_LAURIER takes all its texts and links from Translation.harlequin.
        Brand.LITERIE_LAURIER -> Translation.harlequin.privacyPolicyContent
        Brand.NOVACORR -> Translation.novacorr.privacyPolicyContent
        Brand.LINAKCONNECT -> Translation.privacyPolicy.privacyPolicyContentIoT
        Brand.SVANE -> Translation.svaneBeds.privacyPolicyContent
    }

    val termsAndConditions: CharSequence = when (brand) {
        Brand.TEMPUR -> Translation.tempur.termsAndConditions
        Brand.AMERICAN -> Translation.americanadjustables.termsContent
        // Uses the same IoT split as privacyPolicy, with LINAKCONNECT always on the IoT text.
        Brand.OBLARIO -> if (isIoT) Translation.terms.contentIoT else Translation.terms.content
        Brand.LEESA -> Translation.leesa.termsContent
        Brand.PARDO -> Translation.pardo.termsAndConditions
        Brand.CARPE_DIEM -> Translation.carpeDiem.termsContent
        Brand.LITERIE_LAURIER -> Translation.harlequin.termsContent
        Brand.NOVACORR -> Translation.novacorr.termsAndConditions
        Brand.LINAKCONNECT -> Translation.terms.contentIoT
        Brand.SVANE -> Translation.svaneBeds.termsAndConditions
    }

    /**
     * The translated link string is parsed into a Uri once. OBLARIO and LINAKCONNECT share the
     * link in Translation.about.
     */
    val troubleShootingUrl: Uri = Uri.parse(when (brand) {
        Brand.TEMPUR -> Translation.tempur.troubleshootingLink
        Brand.AMERICAN -> Translation.americanadjustables.troubleshootingLink
        Brand.OBLARIO -> Translation.about.troubleshootingLink
        Brand.LEESA -> Translation.leesa.troubleshootingLink
        Brand.PARDO -> Translation.pardo.troubleshootingLink
        Brand.CARPE_DIEM -> Translation.carpeDiem.troubleshootingLink
        Brand.LITERIE_LAURIER -> Translation.harlequin.troubleshootingLink
        Brand.NOVACORR -> Translation.novacorr.troubleshootingLink
        Brand.LINAKCONNECT -> Translation.about.troubleshootingLink
        Brand.SVANE -> Translation.svaneBeds.troubleshootingLink
    })

    /**
     * Mirrors troubleShootingUrl, including the shared Translation.about link for OBLARIO and
     * LINAKCONNECT.
     */
    val websiteUrl: Uri = Uri.parse(when (brand) {
        Brand.TEMPUR -> Translation.tempur.webSiteUrl
        Brand.AMERICAN -> Translation.americanadjustables.websiteLink
        Brand.OBLARIO -> Translation.about.websiteLink
        Brand.LEESA -> Translation.leesa.webSiteUrl
        Brand.PARDO -> Translation.pardo.webSiteUrl
        Brand.CARPE_DIEM -> Translation.carpeDiem.websiteLink
        Brand.LITERIE_LAURIER -> Translation.harlequin.webSiteUrl
        Brand.NOVACORR -> Translation.novacorr.webSiteUrl
        Brand.LINAKCONNECT -> Translation.about.websiteLink
        Brand.SVANE -> Translation.svaneBeds.webSiteUrl
    })

    /**
     * Each constant is reachable from exactly one FLAVOR_default string in brand.
     */
    enum class Brand {
        OBLARIO,
        LINAKCONNECT,
        TEMPUR,
        AMERICAN,
        LEESA,
        PARDO,
        CARPE_DIEM,
        LITERIE_LAURIER,
        NOVACORR,
        SVANE
    }

    /**
     * Chosen from FLAVOR_wifiEnabled: "iot" gives IOT, "bluetooth" gives BLUETOOTH, and isIoT is
     * true only for IOT.
     */
    enum class Features {
        BLUETOOTH,
        IOT
    }
}
