/*
 * Opens the options bottom sheet for the material on the pager's current page, pausing its player
 * first. Three suspend lambdas capture that material and are handed to the sheet. The primary
 * action opens a permissions sheet whose link click asks the view model to update the material's
 * permission. The first option confirms and then requests deletion, and the second opens the
 * material's web page with the access token. Each lambda sends a user who is not logged in to the
 * activity's login action instead, and the sheet is told whether the current member owns the
 * material.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.MaterialOptionBottomSheetFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.MaterialPermissionsSettingBottomSheetFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WebPageLinks
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.PreviewMaterialFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import androidx.core.content.ContextCompat

internal class MaterialOptionsAction(
    private val fragment: PreviewMaterialsFragment
) : Function0<Unit> {
    override fun invoke() {
        // Returns without opening the sheet unless the page shown is a PreviewMaterialFragment
        // (not created yet: also returns).
        val currentFragment =
            fragment.pageAdapter.findFragmentAt(fragment.binding.viewPager.currentItem) as? PreviewMaterialFragment ?: return
        val player = currentFragment.player
        // The safe call skips pausing when there is no player, and pausing always happens before
        // any sheet is shown.
        player?.playWhenReady = false
        val material = currentFragment.material
        // This is true only when material.onwer.id equals the view model's member id, and it
        // reaches the options sheet under the isOwner key.
        val isOwner = material.onwer.id == fragment.viewModel.getMemberId()

        val onPublicLinkClick = suspend@{
            // A material whose authority already equals the PUBLIC permission value gets no wait
            // dialog and no API call.
            if (material.authority == MaterialPermissionEnum.PUBLIC.permission) {
                return@suspend
            }
            // The wait dialog appears before the update request is made.
            fragment.showWaitDialog()
            fragment.viewModel.callUpdateMemberMaterialPermissionOrArticleUrlAPI(
                material.id
            )
        }

        val primaryRightAction = suspend@{
            if (!fragment.viewModel.checkIsLogin()) {
                (fragment.requireActivity() as BaseActivity).loginAction()
                return@suspend
            }

            val bottomSheet = MaterialPermissionsSettingBottomSheetFragment().apply {
                // Without a close callback the sheet shows only the links that report 1.
                onLinkClicked = { onPublicLinkClick() }
                onCloseListener = null
            }
            bottomSheet.show(
                fragment.childFragmentManager,
                MaterialPermissionsSettingBottomSheetFragment::class.java.name
            )
        }

        val firstOptionAction = suspend@{
            if (!fragment.viewModel.checkIsLogin()) {
                (fragment.requireActivity() as BaseActivity).loginAction()
                return@suspend
            }

            (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                { }, {
                    // pendingMaterialId is set before the delete call, so it already holds this
                    // material's id when the request starts.
                    fragment.pendingMaterialId = material.id
                    fragment.showWaitDialog(
                        text = ContextCompat.getString(
                            fragment.requireContext(),
                            R.string.wait_data_load
                        ),
                    )
                    fragment.viewModel.callDeleteMemberMediaAPI(
                        material.id
                    )
                },
                R.drawable.ic_round_info_outline_24,
                ContextCompat.getString(fragment.requireContext(), R.string.material_delete),
                ContextCompat.getString(
                    fragment.requireContext(),
                    R.string.material_delete_and_undone
                ),
                fragment.resources.getString(R.string.cancel),
                fragment.resources.getString(R.string.confirm),
                false,
            )
        }

        val secondOptionAction = suspend@{
            if (!fragment.viewModel.checkIsLogin()) {
                (fragment.requireActivity() as BaseActivity).loginAction()
                return@suspend
            }

            val uri = WebPageLinks.materialPage(
                material.id,
                fragment.viewModel.getAccessToken(),
            )
            // When materialPage returns null, the tap has no effect.
            if (uri != null) {
                FunctionService.openWebUrl(
                    fragment.requireContext(),
                    uri.toString(),
                    true
                )
            }
        }

        // Only the owner flag travels in arguments; the three actions are set as properties on the
        // new instance.
        MaterialOptionBottomSheetFragment().apply {
            arguments = bundleOf(
                "isOwner" to isOwner,
            )
            onPrimaryAction = primaryRightAction
            onFirstOptionClick = firstOptionAction
            onSecondOptionClick = secondOptionAction
        }.show(
            fragment.childFragmentManager,
            MaterialOptionBottomSheetFragment::class.java.name
        )
    }
}
