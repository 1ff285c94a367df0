package com.oblario.bedcontrol.ui.common

import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation

/**
 * The "something went wrong" alert of the account and Wi-Fi screens. [onDismiss] runs however it
 * closes (OK, back or an outside tap), so the screen's error is always acknowledged.
 */
fun Fragment.showErrorDialog(onDismiss: () -> Unit) {
    MaterialAlertDialogBuilder(requireContext(), R.style.Oblario_Dialog)
        .setMessage(Translation.error.somethingWentWrong)
        .setPositiveButton(Translation.defaultSection.ok) { _, _ -> }
        .setOnDismissListener { onDismiss() }
        .show()
}
