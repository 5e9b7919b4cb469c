/*
 * Handles clicks on the itinerary detail screen, with one listener instance per actionId. The
 * actions are opening the map, locating the user, expanding the sheet, opening the expert's
 * profile, and toggling whether the itinerary is a favorite. The branches share the fragment's
 * view model, binding, animator, permission requester and location client instead of keeping their
 * own state.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import kotlinx.coroutines.launch

class ExpertItineraryDetailClickListener(
    private val fragment: ExpertItineraryDetailFragment,
    private val actionId: Int
): View.OnClickListener  {

    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {

                fragment.mGABuilder.onItineraryOpenMap()

                // The map opens at once only when the app bar offset is exactly 0.0. Any other
                // offset first collapses the app bar with an animation, and the map opening
                // continues from the collapse callback.
                when (fragment.viewModel.appBarOffset.value) {

                    0.0 -> fragment.lifecycleScope.launch(block = initClickEventOpenMap(fragment))

                    else -> {
                        // The earlier animator is cancelled before being replaced, so a previous
                        // collapse does not keep running alongside the new one.
                        fragment.animator?.cancel()
                        val appBarLayout = fragment.mBinding.appBarLayout
                        val animationDuration = fragment.requireContext().resources.getInteger(R.integer.scrim_animation_duration).toLong()
                        fragment.animator = UIFunctionHelper.collapseAppBarLayoutWithAnimator(appBarLayout, animationDuration, collapseAppBarLayoutCallback(fragment))
                    }
                }
            }

            1 -> {

                // Location services must be enabled before permissions are checked, and the
                // location is queried only after both conditions hold.
                if (!(fragment.requireActivity() as BaseActivity).isLocationEnabled(fragment.requireContext()))
                    (fragment.requireActivity() as BaseActivity).goToSettingLocationServices()
                else {
                    if (!fragment.mPermissionRequester.value!!.checkSelfPermissions(fragment.locationPermissions))
                        fragment.mPermissionRequester.value!!.requestPermissions()
                    else {
                        // 100 = high accuracy priority
                        AdPopupWindowUtils.getCurrentLocation(fragment.mFusedLocationClient, 100)
                            .addOnSuccessListener(MapCallback(currentLocationListener(fragment), 0))
                        // The current location and the last known location are requested
                        // separately. Each goes through its own MapCallback, indexed 0 and 1.
                        fragment.mFusedLocationClient.lastLocation.addOnSuccessListener(
                            MapCallback(lastLocationListener(fragment), 1))
                    }
                }
            }

            // The sheet is opened only when the most recent replayed state is not already
            // FILL_VIEW.
            2 -> if (fragment.viewModel.sheetViewState.replayCache.last() != SheetViewStateEnum.FILL_VIEW)
                fragment.lifecycleScope.launch(block = initClickEventSheet(fragment))

            // Actions 3 and 4 both open the expert's profile. If the overview has no member id, an
            // empty string is passed.
            3 -> fragment.openOtherMemberProFile(
                fragment.viewModel.overviewFlow.value!!.overview?.expertMemberId ?: ""
            )

            4 -> fragment.openOtherMemberProFile(
                fragment.viewModel.overviewFlow.value!!.overview?.expertMemberId ?: ""
            )

            else -> {
                // The old value is read before toggling, so it picks the message: a true value
                // becomes false and shows the remove text.
                val isFavorite = fragment.viewModel.favoriteState.value!!

                AdPopupWindowUtils.emitBoolean(!isFavorite, fragment.viewModel.favoriteState, null)
                val message = if (isFavorite)
                    fragment.requireContext().getString(R.string.snack_bar_favorite_itinerary_remove)
                else
                    fragment.requireContext().getString(R.string.snack_bar_favorite_itinerary_add)

                fragment.showMessageSnackBar(
                    iconId = R.drawable.warning_notification_icon,
                    msgContent = message
                )
            }
        }
    }
}
