/*
 * A function of one string that shows a snack bar with the visibility icon and the login-success
 * text.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment

import com.dalvoza.chicTrip.R

/**
 * 顯示ＳｎａｃｋＢａｒ用的Callback
 */
internal class ItineraryPreviewSnackBarCallback(private val fragment: ItineraryPreviewDialogFragment) :
    Function1<String, Unit> {

    /**
     * The message argument is ignored and the fixed string is shown instead. requireContext throws
     * if the fragment is detached.
     */
    override fun invoke(message: String) {
        fragment.showMessageSnackBar(
            R.drawable.snack_visibility_icon,
            fragment.requireContext().getString(R.string.snack_login_success_text)
        )
    }
}
