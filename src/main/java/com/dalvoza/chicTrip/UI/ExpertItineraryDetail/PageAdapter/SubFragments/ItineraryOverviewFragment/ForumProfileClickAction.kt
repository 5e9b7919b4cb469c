/*
 * Opens another member's profile dialog from a forum row. The member id goes into the arguments
 * under mTargetMemberId, and 4100 is handed to showDialogFragment as is.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment

internal class ForumProfileClickAction(private val fragment: ExpertItineraryOverviewFragment) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // A null id becomes an empty string, so the dialog is still shown.
        val targetMemberId: String = it ?: ""
        val baseActivity = fragment.requireActivity() as BaseActivity
        baseActivity.showDialogFragment(
            OtherProfileDialogFragment().apply {
                arguments = bundleOf("mTargetMemberId" to targetMemberId)
            },
            4100
        )
    }
}
