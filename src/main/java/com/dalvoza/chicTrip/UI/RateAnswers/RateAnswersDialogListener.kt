/*
 * Handles a button of the rating dialog: kind 0 opens the app's store page in a Custom Tab, and
 * any other kind just closes the dialog.
 */
package com.dalvoza.chicTrip.UI.RateAnswers

import android.content.DialogInterface
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

class RateAnswersDialogListener(private val fragment: RateAnswersFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(kind) {
            0 -> {
                // 直接將 app 網址帶出
                CustomTabsIntent.Builder().build().launchUrl(fragment.requireContext(), Uri.parse("https://play.google.com/store/apps/details?id=com.dalvoza.chicTrip"))

                fragment.dismissDialogFragment()
            }
            else -> {
                // Both branches dismiss the hosting fragment, but only this branch dismisses the
                // dialog itself.
                dialog?.dismiss()
                fragment.dismissDialogFragment()
            }
        }
    }
}
