/*
 * One click listener serves many screens: each instance pairs a target object with an integer
 * type, and onClick casts the target to the class tied to that type and runs that screen's action.
 * Most branches dismiss the host or call a callback stored on it, or slide a bottom sheet down. A
 * few do more: types 6 to 9 open a maps route, type 14 sends the current label order to the
 * server, and type 18 either asks for login or shows a sort dialog. Each cast relies only on the
 * type chosen at construction, so a target of the wrong class throws ClassCastException on the
 * first click.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment

import android.view.View
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ViewGrop.ItineraryDestinationSelectedLocationOperateView
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.SystemCoverListDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ViewGroup.ItinerarySettingNameView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.ItineraryTSDCopyOrMoveOptionFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.ItineraryTSDEditFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaDrivingTypeFragment.IxvoZaDrivingTypeFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTransitTypeFragment.IxvoZaTransitTypeFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTwoWheelerTypeFragment.IxvoZaTwoWheelerTypeFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaWalkingTypeFragment.IxvoZaWalkingTypeFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaSpeedTimeSettingFragment.IxvoZaSpeedTimeSettingFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTransferSmallBookFragment.ItineraryTransferSmallBookFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.RecommendItineraryView
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryLabelSortApiListener
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItineraryFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment.MyItinerarySortDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.openItinerarySetting
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ViewGroup.ExpertTourSelectedLocationOperateView
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.MyProfileMessageFragment
import com.dalvoza.chicTrip.UI.Main.TravelScheduleFragment.TravelScheduleAdapter.MyItineraryHeaderHolder
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.MyOrderFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.AgodaOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.AirportTransferOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.IRentOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.SelteTorDetailDialogFragment
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.OpeningHours.OpeningHoursBottomSheetFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.VoiceTranslationBottomSheetFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.Adapter.CommentSort.CommentSortViewHolder
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.ViewGroup.CommentDetailSummaryView
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleUserLabelSortRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyItineraryFragment.MyItineraryFragmentGABuilder
import com.dalvoza.chicTrip.databinding.OpeningHoursBottomSheetBinding
import com.dalvoza.chicTrip.databinding.PoiInfoVoiceTranslationBottomSheetBinding

// Shared click listener; [type] selects which screen's handler runs on [target].
class DialogClickDispatcher(
    val target: Any,
    val type: Int,
) : View.OnClickListener {
    /**
     * The clicked view is never read. The action depends only on type and target, and both are
     * fixed when the listener is built.
     */
    override fun onClick(view: View) {
        when (type) {
            // The cancel callback runs before the dismissal, so the caller hears of the cancel
            // while the dialog is still attached. A null callback only skips the notice, and the
            // dialog still closes.
            0 -> {
                val fragment = target as AlleRenReducedDialogFragment
                fragment.onCancelCallback?.invoke()
                fragment.dismissDialogFragment()
            }
            1 -> {
                val host = target as ItineraryDestinationSelectedLocationOperateView
                // The dismiss callback fires only while the button is in its selected state. When
                // the button is not selected, the click does nothing.
                if (host.binding.button.isSelected) {
                    host.onDismissCallback?.invoke()
                }
            }
            2 -> {
                val fragment = target as SystemCoverListDialogFragment
                fragment.dismissDialogFragment()
            }
            3 -> {
                val host = target as ItinerarySettingNameView
                // Clearing the field means setting its text to an empty string, not removing the
                // view.
                host.binding.editText.setText("")
            }
            4 -> {
                val fragment = target as ItineraryTSDCopyOrMoveOptionFragment
                fragment.dismissDialogFragment()
            }
            5 -> {
                val fragment = target as ItineraryTSDEditFragment
                fragment.dismissDialogFragment()
            }
            // Types 6 to 9 share one body for the driving, transit, two-wheeler and walking
            // fragments. Each needs the fragment's editFragment to open the route, and a null
            // editFragment makes the click a no-op.
            6 -> {
                val fragment = target as IxvoZaDrivingTypeFragment
                val editFragment = fragment.editFragment
                if (editFragment != null) {
                    IxvoZaRouteActions.openGoogleMapsRoute(
                        editFragment,
                        fragment.ixvoZa
                    )
                }
            }
            7 -> {
                val fragment = target as IxvoZaTransitTypeFragment
                val editFragment = fragment.editFragment
                if (editFragment != null) {
                    IxvoZaRouteActions.openGoogleMapsRoute(
                        editFragment,
                        fragment.ixvoZa
                    )
                }
            }
            8 -> {
                val fragment = target as IxvoZaTwoWheelerTypeFragment
                val editFragment = fragment.editFragment
                if (editFragment != null) {
                    IxvoZaRouteActions.openGoogleMapsRoute(
                        editFragment,
                        fragment.ixvoZa
                    )
                }
            }
            9 -> {
                val fragment = target as IxvoZaWalkingTypeFragment
                val editFragment = fragment.editFragment
                if (editFragment != null) {
                    IxvoZaRouteActions.openGoogleMapsRoute(
                        editFragment,
                        fragment.ixvoZa
                    )
                }
            }
            10 -> {
                val fragment = target as IxvoZaSpeedTimeSettingFragment
                // The hour and minute come from the fragment's arguments under "mHour" and
                // "mMinutes". requireArguments throws if no arguments were set, and getInt returns
                // 0 for a missing key, so an absent hour reports 0.
                fragment.onTimeSelected?.invoke(
                    fragment.requireArguments().getInt("mHour"),
                    fragment.requireArguments().getInt("mMinutes")
                )
                // The sheet slides down only after the callback has received the time, so the
                // receiver gets the value before the sheet closes.
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
            11 -> {
                val fragment = target as ItineraryTransferSmallBookFragment
                fragment.dismissDialogFragment()
            }
            13 -> {
                val host = target as RecommendItineraryView
                host.onRetryClick?.invoke()
            }
            14 -> {
                val fragment = target as ItineraryClassificationFragment
                // If the host activity is not a BaseActivity, the whole save is skipped, including
                // the wait dialog.
                if (fragment.requireActivity() is BaseActivity) {
                    // The wait dialog appears before the request starts. Nothing in this branch
                    // hides it again.
                    fragment.showWaitDialog()
                    val viewModel = fragment.viewModel
                    // Ids are collected in the current order of viewModel.items, and that order is
                    // what the request sends. For example, items with ids 7, 3 and 9 send [7, 3,
                    // 9], and an empty list sends an empty idList.
                    val idList = viewModel.items.mapTo(ArrayList()) { item -> item.id }
                    val labelSortRequest =
                        TravelScheduleUserLabelSortRequest(idList = idList)
                    // The repository comes from AppClientManager.create and is cast to
                    // ApiRepositories. The sort call is built from the idList already wrapped in
                    // the request object.
                    val apiRepositories = AppClientManager.create(ApiRepositories::class.java) as ApiRepositories
                    val requestCall =
                        apiRepositories.putTravelScheduleUserLabelSortAPI(
                            idList = labelSortRequest.idList
                        )
                    // ApiService carries out the call and passes the response to an
                    // ItineraryLabelSortApiListener, built here with the same viewModel and the
                    // value 1.
                    ApiService().httpResponseData(
                        call = requestCall,
                        onResponseListener = ItineraryLabelSortApiListener(viewModel, 1)
                    )
                }
            }
            15 -> {
                val fragment = target as MyItineraryFragment
                // The itinerary setting opens first, and then a new GA builder records the
                // create-itinerary click. A fresh builder is made on every click.
                fragment.openItinerarySetting()
                val gaBuilder = MyItineraryFragmentGABuilder()
                gaBuilder.onCreateItineraryClick()
            }
            16 -> {
                val host = target as ExpertTourSelectedLocationOperateView
                val selectedLocations = host.selectedLocations
                // Only the first selected location goes to addCallback. An empty selection sends
                // nothing, so the callback never gets a missing element.
                if (selectedLocations.isNotEmpty()) {
                    host.addCallback?.invoke(selectedLocations.first())
                }
            }
            17 -> {
                val fragment = target as MyProfileMessageFragment
                // The back callback runs before the fragment is dismissed, the same order as the
                // cancel in type 0.
                fragment.backCallback?.invoke()
                fragment.dismissDialogFragment()
            }
            18 -> {
                val holder = target as MyItineraryHeaderHolder
                // holder.mListener must be a MyItineraryFragment, or this cast throws.
                val fragment = holder.mListener as MyItineraryFragment
                // A user who is not logged in gets the activity's login action, and no sort dialog
                // is shown. The activity cast throws if the activity is not a BaseActivity.
                if (!fragment.viewModel.checkIsLogin()) {
                    val activity = fragment.requireActivity()
                    (activity as BaseActivity).loginAction()
                } else {
                    // The current sort type goes to the dialog in its arguments under "sortType".
                    // The fragment is set as mCallback so the dialog can report back, and the
                    // dialog is shown on the activity's fragment manager, tagged with its class
                    // name.
                    val sortType = fragment.viewModel.currentSortType()
                    val data = MyItinerarySortDialogFragment()
                    data.mCallback = fragment
                    data.arguments = bundleOf("sortType" to sortType)
                    data.show(
                        fragment.requireActivity().supportFragmentManager,
                        MyItinerarySortDialogFragment::class.java.name,
                    )
                }
            }
            19 -> {
                val fragment = target as MyHotaiPointDetailFragment
                // This branch dismisses through the hosting activity, not through the fragment
                // itself as the other order and detail screens do.
                val activity = fragment.requireActivity()
                (activity as BaseActivity).dismissDialogFragment()
            }
            20 -> {
                val fragment = target as MyOrderFragment
                fragment.dismissDialogFragment()
            }
            21 -> {
                val fragment = target as AgodaOrderDetailFragment
                fragment.dismissDialogFragment()
            }
            22 -> {
                val fragment = target as AirportTransferOrderDetailFragment
                fragment.dismissDialogFragment()
            }
            23 -> {
                val fragment = target as IRentOrderDetailFragment
                fragment.dismissDialogFragment()
            }
            24 -> {
                val fragment = target as SelteTorDetailDialogFragment
                fragment.dismissDialogFragment()
            }
            25 -> {
                val fragment = target as MyShareAndCollaborationFragment
                fragment.dismissDialogFragment()
            }
            26 -> {
                val fragment = target as OpeningHoursBottomSheetFragment
                // The fragment's binding is cast to OpeningHoursBottomSheetBinding so its root
                // view can be passed to the slide-down animation.
                val binding = fragment.binding as OpeningHoursBottomSheetBinding
                fragment.slideDownAnimate(binding.root)
            }
            27 -> {
                val fragment = target as VoiceTranslationBottomSheetFragment
                // Playback is stopped before the sheet slides down, so it does not keep running once
                // it closes.
                fragment.textToSpeechService.stopAll()
                val binding: PoiInfoVoiceTranslationBottomSheetBinding = fragment.binding
                fragment.slideDownAnimate(binding.root)
            }
            28 -> {
                val holder = target as CommentSortViewHolder
                // A bindingAdapterPosition of -1 is RecyclerView.NO_POSITION, which means the
                // holder is not bound to an adapter position, for example while it is being
                // removed. Such clicks are ignored, and so are clicks while the holder has no
                // item.
                holder.bindingAdapterPosition.takeIf { position -> position != -1 }?.also {
                    holder.item?.also { item ->
                        holder.onSortClick(item.sortType)
                    }
                }
            }
            else -> {
                // The else branch catches every code without a case of its own, including 12,
                // numbers above 28 and negative numbers. All of them expect a
                // CommentDetailSummaryView, and any other target throws.
                val host = target as CommentDetailSummaryView
                host.onWriteCommentClickListener?.invoke()
            }
        }
    }
}
