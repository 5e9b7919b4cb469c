/*
 * Asks the user to confirm and then deletes the material shown in
 * ProfileMaterialPreviewDialogFragment, acting as the menu's delete callback. After a confirmed
 * choice it stores the media id on the fragment, shows a wait dialog and calls the view model's
 * delete API.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

class DeleteMediaAction(
    private val fragment: ProfileMaterialPreviewDialogFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.requireActivity() as BaseActivity).showChicTripAlert(
            { },
            {
                // mediaId must be set before the request, because onApiStatus later puts it into
                // the DeleteMemberMediaEvent it posts on success.
                fragment.mediaId = fragment.viewModel.material.mediaId
                fragment.showWaitDialog(text =
                ContextCompat.getString(fragment.requireContext(), R.string.waitDelete))
                fragment.viewModel.run {
                    fragment.mediaId.run {
                        callDeleteMemberMediaAPI(this)
                    }
                }
            },
            R.drawable.ic_round_report_problem_24,
            ContextCompat.getString(fragment.requireContext(), R.string.confirmYourRequest),
            ContextCompat.getString(fragment.requireContext(), R.string.wantTotDeleteThis),
            fragment.resources.getString(R.string.cancel),
            fragment.resources.getString(R.string.ok),
            false
        )
    }
}
