/*
 * Toggles the like state of the shown material. Guests are sent to login instead. Otherwise the
 * local flag and count flip and the owner info view updates. The change is posted on the event
 * bus, handed to the fragment's action callback and sent via callPostMediaLikeAPI.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.TriggerVibrationEvent
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.callPostMediaLikeAPI
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

internal class OwnerLikeToggleAction(
    private val fragment: PreviewMaterialFragment,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Not logged in: start the login flow and change nothing.
        if (!fragment.viewModel.checkIsLogin()) {
            (fragment.requireActivity() as BaseActivity).loginAction()
            return
        }
        // The argument only decides whether a small vibration event is posted; the toggle happens
        // either way.
        if (value) {
            FlowEventBusUnit.post(
                TriggerVibrationEvent(
                    R.integer.vibration_duration_small,
                ),
            )
        }
        fragment.material.let {
            // Flips from the material's own state: unliked with 5 likes becomes liked with 6, and
            // liked with 6 goes back to 5.
            if (!it.visit.isLike) {
                it.visit.isLike = true
                it.likeCount++
            } else {
                it.visit.isLike = false
                it.likeCount--
            }
            fragment.binding.ownerInfoView.likeCount = it.likeCount.toLong()
            fragment.binding.ownerInfoView.apply {
                val mLikeStatusPostedAndResultSame =
                    this.liked != it.visit.isLike
                this.liked = it.visit.isLike
                // The icon argument is true only when the new state is liked and differs from what
                // the view showed before.
                updateLikeIcon(
                    it.visit.isLike &&
                        mLikeStatusPostedAndResultSame &&
                        it.visit.isLike,
                )
            }
            FlowEventBusUnit.post(RefreshLikeEvent(it.id, it.visit.isLike))
            fragment.actionCallback?.invoke(it.id, it.visit.isLike, it.likeCount)
            fragment.viewModel.callPostMediaLikeAPI(
                it.id,
                it.visit.isLike,
            )
        }
    }
}
