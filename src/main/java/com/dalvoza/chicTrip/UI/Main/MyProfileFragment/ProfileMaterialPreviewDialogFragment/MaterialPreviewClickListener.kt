/*
 * Handles clicks in the profile material preview dialog, and the kind fixed at construction picks
 * one of six actions. These are opening the permissions sheet, closing the dialog, opening the
 * place info dialog for the material, toggling its like, opening its article link, and flipping
 * the volume. Each action works through the fragment it was built with, mainly its
 * viewModel.material, mBinding and player. Kinds 0, 2 and 4 pause playback first.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import android.view.View
import app.text.CompatHelper
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.MaterialPermissionsSettingBottomSheetFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PoiMediaLikeRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

// Click handler shared by the preview dialog's buttons; kind selects the action.
class MaterialPreviewClickListener(
    private val fragment: ProfileMaterialPreviewDialogFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Playback is paused even when the ids differ and no sheet is shown.
                fragment.player?.playWhenReady = false
                val myId = fragment.viewModel.getMyProFileData().id
                // orEmpty turns a missing argument into a string, so the comparison never handles
                // null.
                val targetId = fragment.requireArguments().getString("mTargetMemberId").orEmpty()
                // Only the owner of the material may change its permissions
                if (myId == targetId) {
                    val onLinkClicked = InitOnClickLinkListener(fragment)
                    val onCloseListener = InitOnClickCloseListener(fragment)
                    val materialPermissionsSettingBottomSheetFragment =
                        MaterialPermissionsSettingBottomSheetFragment()
                    // Both callbacks are built around this fragment and set before show, so the
                    // sheet has them from the start.
                    materialPermissionsSettingBottomSheetFragment.onLinkClicked = onLinkClicked
                    materialPermissionsSettingBottomSheetFragment.onCloseListener = onCloseListener
                    // Shown in the child fragment manager with its class name as tag, so the sheet
                    // belongs to this dialog.
                    materialPermissionsSettingBottomSheetFragment.show(
                        fragment.childFragmentManager,
                        MaterialPermissionsSettingBottomSheetFragment::class.java.name
                    )
                }
            }

            1 -> {
                fragment.dismissDialogFragment()
            }

            2 -> {
                fragment.player?.playWhenReady = false
                // The preview closes before the place dialog opens, and the activity then shows
                // that dialog.
                fragment.dismissDialogFragment()
                    val flag = fragment.requireActivity() as BaseActivity
                // Built from the material's poiId and mediaId with the FULL page type.
                val poiInfoDialogFragment =
                    CompatHelper.createPoiInfoDialog(
                        fragment.viewModel.material.poiId,
                        fragment.viewModel.material.mediaId,
                        "",
                        POIInfoPageTypeEnum.FULL,
                        1,
                        null
                    )
                    flag.showDialogFragment(
                        poiInfoDialogFragment,
                        4100,
                        false
                    )
            }

            3 -> {
                // Toggle the like locally, then report it to the server
                val isLike = fragment.viewModel.material.isLike
                // A liked material with 10 likes becomes unliked with 9, and an unliked one with
                // 10 becomes liked with 11.
                var likeCount = fragment.viewModel.material.likeCount
                val newState = !isLike
                if (!isLike) {
                    likeCount++
                } else {
                    likeCount--
                }
                fragment.viewModel.material.isLike = newState
                fragment.viewModel.material.likeCount = likeCount
                // The view is redrawn from the changed local state before the request is sent, so
                // it does not wait for the server.
                fragment.updateLikeView()
                val poiMediaLikeRequest = PoiMediaLikeRequest(
                    fragment.viewModel.material.mediaId,
                    newState
                )
                val createService =
                    AppClientManager.create(ApiRepositories::class.java) as ApiRepositories
                val call = createService.postPoiMediaLikeAPI(
                    poiMediaLikeRequest.mediaId,
                    poiMediaLikeRequest.islike
                )
                // The response goes to MediaApiCallback along with the view model and kind 2.
                ApiService().httpResponseData(
                    call,
                    MediaApiCallback(
                        fragment.viewModel,
                        2
                    )
                )
            }

            4 -> {
                fragment.player?.playWhenReady = false
                val binding = fragment.mBinding
                // The link is kept in the button's tag. Only a non-empty String opens a page;
                // otherwise the click only pauses playback.
                val link = binding.articleLinkButton.tag
                if (link is String && link.isNotEmpty()) {
                    FunctionService.openWebUrl(
                        fragment.requireContext(),
                        link,
                        true
                    )
                }
            }
            else -> {
                val binding = fragment.mBinding
                // The volume button's tag holds the current mute state and must already be a
                // Boolean. The opposite value is passed, so true leads to applyVolumeState(false).
                val isMuteState = binding.volumeButton.tag as Boolean
                fragment.applyVolumeState(!isMuteState)
            }
        }
    }
}
