/*
 * Routes one View.OnClickListener to one of several handlers, chosen by the integer kind. Each
 * branch casts target and arg to the types it expects, so whoever builds the dispatcher must pair
 * kind with matching objects, or the click throws ClassCastException. The branches toggle a
 * follow, open the member's own profile or another member's profile, replay a video preview, set a
 * tsd cover from a chosen material, flip a rate-answer selection, or pass a picked country or
 * destination to a holder callback. No branch reads the clicked view; all input comes from the
 * three constructor values.
 */
package ui.click

import android.view.View
import com.google.android.exoplayer2.Player
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationNiceGridItemAdapter.ItineraryDestinationNiceGridViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.ItineraryShareJoinDialogFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment.ProfileMaterialPreviewDialogFragment
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferSelectCountryDialogFragment.MyNeedTransferSelectCountryAdapter.MyNeedTransferSelectCountryHolder
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialsPreviewDialogFragment.POIInfoGridMaterialAdapter.POIInfoGridMaterialsPreviewHolder
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoGridMaterialsDialogFragment.TSDInfoGridMaterialsPreviewDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TsdCoverUpdater
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingAdapter.FanAndTrackingItemViewHolder
import com.dalvoza.chicTrip.UI.Profile.MyProfileDialogFragment.MyProfileDialogFragment
import com.dalvoza.chicTrip.UI.RateAnswers.GetRateAnswersDataModel
import com.dalvoza.chicTrip.UI.RateAnswers.RateAnswersAdapter.RateAnswersViewHolder
import com.dalvoza.chicTrip.UI.RateAnswers.RateAnswersFragment
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailCoverRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import app.country.CountryDataModel
import app.fan.FanAndTrackingObject
import app.ui.itinerary3.ItineraryDestinationObject

/** One listener shared by several views; [kind] selects which handler runs. */
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val arg: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Following is delegated to the fragment held by the row holder, with the row's
                // member passed along.
                val holder = target as FanAndTrackingItemViewHolder
                val follower = arg as FanAndTrackingObject
                holder.fragment.toggleFollow(follower)
            }

            1 -> {
                val memberId = target as String
                val dialog = arg as ItineraryShareJoinDialogFragment
                // If the clicked member is the dialog's own member, the code opens the user's own
                // profile with request code 4100. Any other id opens that member's profile through
                // the dialog.
                if (memberId == dialog.viewModel.memberId) {
                    (dialog.requireActivity() as BaseActivity).showDialogFragment(
                        MyProfileDialogFragment(),
                        4100
                    )
                } else {
                    dialog.openOtherMemberProFile(memberId)
                }
            }

            2 -> {
                val fragment = target as ProfileMaterialPreviewDialogFragment
                val playerObject = arg as Player
                // When playerAdapter is null the replay is skipped, but the player view is still
                // shown and the replay button hidden.
                fragment.playerAdapter?.replay(playerObject)
                fragment.mBinding.playerView.visibility = View.VISIBLE
                fragment.mBinding.replayButton.visibility = View.GONE
            }

            3 -> {
                val fragment = target as TSDInfoGridMaterialsPreviewDialogFragment
                // With no view model, this branch does nothing at all.
                if (fragment.mViewModel != null) {
                    val model = fragment.mViewModel
                    // A user who is not logged in is sent to login, and no cover request is built.
                    if (model != null && !model.checkIsLogin()) {
                        (fragment.requireActivity() as BaseActivity).loginAction()
                    } else {
                        // The wait dialog is shown before the request is filled in and sent.
                        fragment.showWaitDialog()
                        val request = PutTravelScheduleDetailCoverRequest()
                        // Missing ids fall back to empty strings. A missing itinerary service
                        // gives an update time of 0L, so the request is always fully populated.
                        request.tsdId = fragment.mViewModel?.tsdInfoModel?.tsdId ?: ""
                        val material = arg as POIInfoDataMaterialObject
                        request.mediaId = material.id
                        request.travelScheduleId = fragment.mViewModel?.itineraryId ?: ""
                        // getUpdateTime is an extension declared inside
                        // ItineraryDataServiceExtension, so it is called within with(...) to bring
                        // that scope in.
                        request.travelScheduleUpdateTime =
                            fragment.mViewModel?.itineraryDataService?.let { service ->
                                with(ItineraryDataServiceExtension) { service.getUpdateTime() }
                            } ?: 0L
                        fragment.mViewModel?.let {
                            // The send call is skipped only if mViewModel became null after the
                            // earlier check.
                            TsdCoverUpdater.sendTsdCoverUpdate(
                                it,
                                request
                            )
                        }
                        // resetCoverView runs as soon as sendTsdCoverUpdate returns, in the same
                        // click.
                        fragment.resetCoverView()
                    }
                }
            }

            4 -> {
                val data = target as GetRateAnswersDataModel
                val holder = arg as RateAnswersViewHolder
                // The flag is flipped on the shared data object. Then every row from 0 to
                // items.size is redrawn, not just this one, so every row picks up the new state;
                // for example, with 5 items the range is (0, 5).
                data.isSelect = !data.isSelect
                (holder.listener as RateAnswersFragment).adapter?.let { adapter ->
                    adapter.notifyItemRangeChanged(
                        0,
                        adapter.items.size
                    )
                }
            }

            6 -> {
                // Kind 6 only forwards the country to the holder's callback; the holder decides
                // what selection means.
                val holder = target as MyNeedTransferSelectCountryHolder
                val dataModel = arg as CountryDataModel
                // Nothing happens if onItemClick is unset.
                holder.onItemClick?.invoke(dataModel)
            }

            7 -> {
                // Like kind 6, a null onClick makes this a no-op.
                val holder = target as ItineraryDestinationNiceGridViewHolder
                val data = arg as ItineraryDestinationObject
                holder.onClick?.invoke(data)
            }

            else -> {
                // This branch covers kind 5 and any value not listed above, and it replays a grid
                // preview video. Unlike kind 2, the adapter here is called without a null check.
                val holder = target as POIInfoGridMaterialsPreviewHolder
                val playerObject = arg as Player
                holder.mPlayerViewAdapter.replay(playerObject)
                val binding = holder.binding
                binding.playerView.visibility = View.VISIBLE
                binding.replayButton.visibility = View.GONE
            }
        }
    }
}
