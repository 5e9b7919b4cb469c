/*
 * Holds one sub-spot (TSD) row and sends its route-edit, transportation, rental, detail and banner
 * taps to the handler's fragment or view model. Every handler is set once in init and reads mTsd
 * through getTsd() only when tapped, so it always acts on the item bound last. The Yoxi and rental
 * paths store the chosen TSD in viewModel.selectedTsd and set isFirstLoad before calling the
 * helper that takes the fragment. Route-edit and detail taps need a non-null parentDetailFragment,
 * both to show the edit dialog and to log the route-edit event.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.ItineraryDetailDayFragmentHandler
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.openYoxi
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.findNearbyIRent
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.showIxvoZaEditDialog
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.databinding.VerticalTsdItemBinding

/**
 * 在垂直式的ListView中的Item細項的ViewHolder
 */

class VerticalTSDItemViewHolder(
        val mContext: Context,
        val binding: VerticalTsdItemBinding,
        val mListener: ItineraryDetailDayFragmentHandler
    ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Must be assigned by the adapter before any tap, or getTsd() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTsd: ItineraryInfoTsdDataModel

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    init {
        // 設定[編輯路線]的點擊效果, 以TSD(子景點)為單位
        binding.btnRouteEditing.setOnClickListener {
            // Showing the dialog and logging the event are separate null checks on
            // parentDetailFragment; if it is null, neither happens.
            mListener.fragment.parentDetailFragment?.also {
                it.showIxvoZaEditDialog(tsd = getTsd())
            }
            mListener.fragment.parentDetailFragment?.also {
                ItineraryDetailFragmentGABuilder().onTSDEditRoute(itineraryId = it.itineraryId)
            }
        }

        // 設定交通資訊的點擊事件
        binding.transportationView.onYoxiClick = {
            val tsd = getTsd()
            mListener.fragment.viewModel.selectedTsd = tsd
            mListener.fragment.isFirstLoad = true

            openYoxi(mListener.fragment)
            Unit

        }
        // Selects the TSD before the tapped one in the same day, not the tapped TSD itself.
        binding.transportationView.onIRentClick = {
            val tsd = getTsd()
            val dayModel = with(ItineraryDataServiceExtension) { mListener.fragment.viewModel.itineraryDataService.getDayModel(day = tsd.day) }
            dayModel?.tsdList?.also {
                // Matched by tsdId, so -1 means the bound TSD is not in this day's current list.
                val nowIndex = it.indexOfFirst { tsdItem -> tsdItem.tsdId == tsd.tsdId }
                // Index 0 (no earlier TSD) or -1 does nothing; e.g. list [A, B, C] with C tapped
                // gives index 2, so B becomes selectedTsd.
                if (nowIndex > 0) {
                    val previewTSD = it[nowIndex - 1]
                    mListener.fragment.viewModel.selectedTsd = previewTSD
                    mListener.fragment.isFirstLoad = true
                    findNearbyIRent(mListener.fragment)
                }
            }
            Unit
        }
        // Same behaviour as the route-edit button: the dialog opens for the bound TSD and the same
        // route-edit event is logged.
        binding.transportationView.onDetailClick = {
            val tsd = getTsd()
            mListener.fragment.parentDetailFragment?.also {
                it.showIxvoZaEditDialog(tsd = tsd)
            }
            mListener.fragment.parentDetailFragment?.also {
                ItineraryDetailFragmentGABuilder().onTSDEditRoute(itineraryId = it.itineraryId)
            }
        }

        // 設定廣告Banner的點擊事件
        binding.verticalTSDAdvertiseBanner.listener = {
            // 點擊事件
            val tsd = getTsd()
            val itemPosition = absoluteAdapterPosition
            mListener.onVerticalTSDAdvertiseClick(tsd = tsd)
        }
    }

    // Get tsd model.
    fun getTsd() : ItineraryInfoTsdDataModel {
        // Wraps mTsd so the click lambdas read the current binding, not a value captured in init.
        return this.mTsd
    }
}
