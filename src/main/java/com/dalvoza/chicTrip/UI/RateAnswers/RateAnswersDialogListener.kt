package com.dalvoza.chicTrip.UI.RateAnswers

import android.content.DialogInterface
import android.net.Uri
import androidx.compose.ui.graphics.layer.a_2

class RateAnswersDialogListener(private val fragment: RateAnswersFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(kind) {
            0 -> {
                // 直接將 app 網址帶出
                val uriOpener = a_2()
                uriOpener.r()
                uriOpener.i().E(fragment.requireContext(), Uri.parse("https://play.google.com/store/apps/details?id=com.dalvoza.chicTrip"))

                // Only the hosting fragment is dismissed here; the other branch also closes the
                // dialog itself.
                fragment.dismissDialogFragment()
            }
            else -> {
                dialog?.dismiss()
                fragment.dismissDialogFragment()
            }
        }
    }
}
