/*
 * After a share, refreshes member settings and then shows a snackbar saying the private message
 * was sent. The String argument is not used.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import com.dalvoza.chicTrip.R

internal class ShareItineraryCallback(
    private val fragment: MyItineraryFragment
): (String) -> Unit {
    override fun invoke(it: String) {
        fragment.fetchMemberSettings()

        // 顯示提示訊息
        fragment.showMessageSnackBar(
            R.drawable.help_bold_icon,
            fragment.requireContext().getString(R.string.my_chic_list_tab_private_message_has_been_sent_message)
        )
    }
}
