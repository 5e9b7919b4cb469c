/*
 * Routes clicks from many unrelated screens through one View.OnClickListener, picking the branch
 * by the integer actionId given at construction. Each branch casts the stored target to the type
 * that id expects. It then toggles media playback, invokes a view callback, dismisses a dialog,
 * fades a hint, opens a dialog fragment, or moves a map camera. Both values are fixed per
 * listener, so a target that does not match its id throws ClassCastException only when the view is
 * clicked. Ids without their own branch, such as 8 or 14, fall to the last branch, which expects
 * an ItineraryClassificationItemHolder.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationAdapter.ItineraryClassificationHeaderHolder
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationAdapter.ItineraryClassificationItemHolder
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationEditDialogFragment.ItineraryClassificationEditDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationEditDialogFragment.ItineraryClassificationEditViewType
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.Adapter.AirportTransferOrderListItemViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.AirportTransferOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderListFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POIComment.POICommentViewHolder
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoGridMaterialsDialogFragment.TSDInfoGridMaterialsDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialConfirmDialogFragment.UploadMaterialConfirmDialogFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment.Adapter.RentCarStationCarItemViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TSDItemAdapter.HorizontalTSDItemAdapter.HorizontalTSDItemHeaderHolder
import com.dalvoza.chicTrip.UI.TravelBook.TSDItemAdapter.HorizontalTSDItemAdapter.HorizontalTSDItemItemHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookRouteOverviewDialogFragment.TravelBookRouteOverviewDialogFragment
import com.dalvoza.chicTrip.databinding.PreviewMaterialFragmentBinding
import com.dalvoza.chicTrip.databinding.RentCarStationCarItemBinding

/**
 * The target must have the exact type cast in the branch for actionId. The listener keeps no state
 * besides these two values, so one instance can be reused for repeated clicks.
 */
class ClickActionListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        when (actionId) {
            0 -> {
                val fragment = target as PreviewMaterialFragment
                val player = fragment.player
                // Continues when there is no player or the player holds at least one media item,
                // so an empty playlist ignores the click. With a null player every later safe call
                // does nothing, because fragment.player is read again each time.
                if (player == null || player.mediaItemCount != 0) {
                    // A playing player is paused by clearing playWhenReady rather than being
                    // stopped, so its position is kept.
                    if (fragment.player?.isPlaying == true) {
                        fragment.player?.playWhenReady = false
                    } else {
                        // 4 is the ended playback state: restart from the beginning
                        if (fragment.player?.playbackState == 4) {
                            // The custom progress view is reset by hand next to the seek, so the
                            // bar shows zero at once instead of the old end position.
                            fragment.player?.seekTo(0L)
                            (fragment.binding as PreviewMaterialFragmentBinding).playerProgressView.mPosition = 0
                        }
                        // Covers both resuming a paused player and starting one that was just
                        // rewound.
                        fragment.player?.playWhenReady = true
                    }
                }
            }
            // If no load-more callback has been set, the click does nothing.
            1 -> (target as com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.PoiInfoImageGridView)
                    .onLoadMoreListener?.invoke()
            // Same pattern: a null onDiscoverClick makes the click a no-op.
            2 -> (target as com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.NearByRecommendView.NearByRecommendView)
                    .onDiscoverClick?.invoke()
            3 -> {
                val holder = target as POICommentViewHolder
                // -1 is RecyclerView's NO_POSITION, returned when the holder is not bound to an
                // adapter item (for example while it is being removed), so the like is skipped.
                val position = holder.bindingAdapterPosition.takeIf { it != -1 }
                if (position != null) {
                    val commentItem = holder.currentItem
                    if (commentItem != null) {
                        // The holder passes itself along with the item and position, so the like
                        // handler can update this row.
                        holder.onCommentLikeClick(commentItem, position, holder)
                    }
                }
            }
            // Ids 4 to 7 each close the dialog fragment the listener was built with.
            4 -> (target as TSDInfoGridMaterialsDialogFragment).dismissDialogFragment()
            5 -> (target as UploadMaterialConfirmDialogFragment).dismissDialogFragment()
            6 -> (target as com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.CollectListAddToAssignationItineraryDialogFragment).dismissDialogFragment()
            7 -> (target as com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.EditProfileDialogFragment).dismissDialogFragment()
            9 -> {
                val holder = target as RentCarStationCarItemViewHolder
                // The fade length comes from a resources integer, so it follows the app's shared
                // motion timing.
                val duration = holder.mContext.resources.getInteger(R.integer.reply_motion_duration_large).toLong()
                val binding: RentCarStationCarItemBinding = holder.binding
                // Show the hint at full opacity, then fade it out after a second
                binding.hintView.alpha = 1.0f
                val hintBackgroundView = binding.hintBackgroundView
                hintBackgroundView.alpha = 1.0f
                // Both views get the same interpolator, duration and one second delay, so they
                // fade together. With a duration of D ms, both reach zero alpha 1000 + D ms after
                // the click.
                val hintAnimator: ViewPropertyAnimator = binding.hintView.animate()
                hintAnimator.setInterpolator(LinearInterpolator())
                hintAnimator.setDuration(duration)
                hintAnimator.alpha(0.0f)
                hintAnimator.setStartDelay(1000L)
                hintAnimator.start()
                // Another click sets alpha back to 1 above and starts a new alpha animation on
                // each view, so the hint shows again for a full second.
                val backgroundAnimator: ViewPropertyAnimator = hintBackgroundView.animate()
                backgroundAnimator.setInterpolator(LinearInterpolator())
                backgroundAnimator.setDuration(duration)
                backgroundAnimator.alpha(0.0f)
                backgroundAnimator.setStartDelay(1000L)
                backgroundAnimator.start()
            }
            // Ids 10, 12 and 13 dismiss their dialogs the same way as 4 to 7.
            10 -> (target as com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.RentCarPlanDetailFragment).dismissDialogFragment()
            // The fragment animates its own binding root down, not the clicked view.
            11 -> (target as com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.RentCarSelectAttractionFragment).let { it.slideDownAnimate(it.mBinding.root) }
            12 -> (target as com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.GalnoLixDialogFragment).dismissDialogFragment()
            13 -> (target as com.dalvoza.chicTrip.UI.TravelBook.TravelBookEditSortDialogFragment.TravelBookEditSortDialogFragment).dismissDialogFragment()
            22 -> {
                val holder = target as AirportTransferOrderListItemViewHolder
                val item = holder.mItem
                // The holder's host must be an AirportTransferOrderListFragment, whose activity
                // must be a BaseActivity to show the detail dialog.
                val orderListFragment = holder.hostFragment as AirportTransferOrderListFragment
                val activity = orderListFragment.requireActivity() as BaseActivity
                val detailFragment = AirportTransferOrderDetailFragment()
                // The detail fragment reads the order under this exact key, so the key must match
                // on both sides.
                detailFragment.arguments = bundleOf("mAirportTransferOrderListObject" to item)
                activity.showDialogFragment(detailFragment, 4100)
            }
            // Expanded or collapsed state is read from the icon's visibility, not stored here.
            25 -> {
                val holder = target as HorizontalTSDItemHeaderHolder
                val visibility = holder.binding.itemIconView.visibility
                val routeFragment = holder.mListener
                // Visible icon leads to collapsing the day, otherwise it is expanded. The adapter
                // and the map overlays always get the same day and flag, so the list and map stay
                // in step.
                if (visibility == View.VISIBLE) {
                    val day = holder.itemData.day
                    routeFragment.mHorizontalTSDItemAdapter.setDayExpanded(day, false)
                    routeFragment.updateDayOverlays(day, false)
                } else {
                    val day = holder.itemData.day
                    routeFragment.mHorizontalTSDItemAdapter.setDayExpanded(day, true)
                    routeFragment.updateDayOverlays(day, true)
                }
            }
            26 -> {
                val holder = target as HorizontalTSDItemItemHolder
                val itemData = holder.itemData
                val routeFragment = holder.mListener
                // The camera is focused on a list of one point, the tapped item's own coordinates.
                routeFragment.setMapCameraFocus(
                    arrayListOf(LatLng(itemData.latitude, itemData.longitude)),
                    true
                )
                // Open the info window of the last marker of that day showing the same POI
                val markers = routeFragment.mMarkersByDay[itemData.day]
                // A day with no markers, or no entry in the map, skips the info window.
                if (!markers.isNullOrEmpty()) {
                    var selectedMarker: Marker? = null
                    // The loop never stops early, so when several markers share the poiId the last
                    // one wins. Markers whose tag is not a TravelBookTSDUnitTable are ignored.
                    markers.forEachIndexed { _, marker ->
                        val tag = marker.tag
                        if (tag is TravelBookTSDUnitTable && itemData.poiId == tag.poiId) {
                            selectedMarker = marker
                        }
                    }
                    // If no marker matched, no info window opens, but the camera has already
                    // moved.
                    selectedMarker?.showInfoWindow()
                }
            }
            28 -> {
                val holder = target as ItineraryClassificationHeaderHolder
                val classificationFragment = holder.classificationFragment
                // Header clicks open the dialog in NEW mode with a null label, meaning no existing
                // classification is edited.
                val viewType = ItineraryClassificationEditViewType.NEW.type
                val editFragment = ItineraryClassificationEditDialogFragment()
                // The dialog holds the classification fragment, so the dialog's results go back to
                // it.
                editFragment.classificationFragment = classificationFragment
                editFragment.arguments = bundleOf("mLabel" to null, "mViewType" to viewType)
                // The class name is used as the fragment tag in the activity's fragment manager,
                // which the same show call in the last branch also uses.
                editFragment.show(
                    classificationFragment.requireActivity().supportFragmentManager,
                    ItineraryClassificationEditDialogFragment::class.java.name
                )
            }
            else -> {
                // Every unlisted actionId ends here, so the target must be an item holder or the
                // cast fails.
                val holder = target as ItineraryClassificationItemHolder
                val label = holder.mLabel
                val classificationFragment = holder.classificationFragment
                // Item clicks open the same dialog in EDIT mode, filled with the holder's current
                // label.
                val viewType = ItineraryClassificationEditViewType.EDIT.type
                val editFragment = ItineraryClassificationEditDialogFragment()
                editFragment.classificationFragment = classificationFragment
                editFragment.arguments = bundleOf("mLabel" to label, "mViewType" to viewType)
                editFragment.show(
                    classificationFragment.requireActivity().supportFragmentManager,
                    ItineraryClassificationEditDialogFragment::class.java.name
                )
            }
        }
    }
}
