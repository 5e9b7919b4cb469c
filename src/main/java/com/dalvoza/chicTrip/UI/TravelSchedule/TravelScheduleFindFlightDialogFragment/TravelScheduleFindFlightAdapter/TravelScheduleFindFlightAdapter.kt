/*
 * Backs the flight-finding dialog's list with one or two rows: a location search row and a
 * rotating ad banner row. Each row's position is also its view type, so position 0 builds the
 * search holder and position 1 builds the ad holder. The search row is filled from pendingRequest
 * and showingResults on each bind. The banner's Compose content is set when the ad holder is
 * attached to the window and disposed when it is recycled. One banner callback passes the ad's app
 * action JSON to the app-link service and sends an analytics event, and the other reports each
 * ad's impression once through the dialog.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.TravelScheduleFindFlightAdapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.TravelScheduleFindFlightDialogFragment
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.FlightsSearchByLocationRequest
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate335x100.AdTemplate335x100View
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions
import com.dalvoza.chicTrip.databinding.FindFlightAdItemBinding
import com.dalvoza.chicTrip.databinding.SearchByLocationItemBinding

import org.json.JSONException
import org.json.JSONObject

/**
 * dialogFragment is used as an AdapterCallback for the search row, but both banner callbacks cast
 * it to TravelScheduleFindFlightDialogFragment, so those callbacks expect that concrete type.
 */
class TravelScheduleFindFlightAdapter(
    val mFragment: BaseDialogFragment,
    val dialogFragment: AdapterCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 1: search item followed by the ad item, otherwise only one item
    var viewMode = 1
    /**
     * This is applied to the search row only when it is a FlightsSearchByLocationRequest; any
     * other value, null included, leaves the holder's current request and location views
     * unchanged.
     */
    var pendingRequest: Any? = null
    /**
     * This is copied to the search holder on every bind, whether or not pendingRequest holds a
     * usable request.
     */
    var showingResults = false
    /**
     * The banner reads this list each time the ad row is attached to the window.
     */
    val ads = arrayListOf<AdvertiseObject>()

    /**
     * Any viewMode other than 1 yields a single row, and since types follow positions that row is
     * always the search row.
     */
    override fun getItemCount(): Int {
        return if (viewMode == 1) {
            2
        } else {
            1
        }
    }

    /**
     * Position 0 gets type 0 (search) and position 1 gets type 1 (ad), so the two rows never share
     * or swap holders.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // requireContext throws if the fragment is no longer attached, so holders can only be
        // created while the dialog is alive.
        val mContext = mFragment.requireContext()

        return when (viewType) {
            0 -> {
                val binding =
                    SearchByLocationItemBinding.inflate(inflater, parent, false)

                SearchByLocationViewHolder(mContext, binding, dialogFragment)
            }

            else -> {
                val binding =
                    FindFlightAdItemBinding.inflate(inflater, parent, false)

                FindFlightAdViewHolder(mContext, binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchByLocationViewHolder -> {
                val data = pendingRequest
                holder.detailsVisible = showingResults
                if (data is FlightsSearchByLocationRequest) {
                    holder.searchRequest = data
                    holder.updateLocationViews()
                }
            }

            is FindFlightAdViewHolder -> {

            }
        }
    }

    /**
     * The content is set here rather than in onBindViewHolder, so it is rebuilt on every attach
     * and pairs with the dispose in onViewRecycled.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FindFlightAdViewHolder) {
            val composeView = holder.binding.composeView
            // This makes the compose view a single unit during activity transitions instead of
            // animating its children separately.
            composeView.setTransitionGroup(true)

            composeView.setContent {
                AdTemplate335x100View(
                    AdTemplateViewExtensions.createMockLazyPagingItems(ads),
                    3000L,
                    false,
                    { it, position, adIndex ->
                        val activity = mFragment.requireActivity()

                        // When the host activity is not MainActivity, this callback does nothing.
                        if (activity is MainActivity) {
                            // Invalid appAction JSON is printed and dropped, so neither the app
                            // link nor the analytics event is sent for that ad.
                            val jsonObject = try {
                                JSONObject(it.appAction)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                null
                            }

                            if (jsonObject != null) {
                                BranchIoAppLinkService(activity as BaseActivity).receiveAppLink(
                                    jsonObject,
                                    AppConfig.enabled
                                )

                                val findFlightDialogFragment =
                                    dialogFragment as TravelScheduleFindFlightDialogFragment
                                // Without a travelSchedule, the schedule id and both dates are
                                // sent as empty strings instead of null.
                                val paramsObject = AdvertiseGAParamsObject(
                                    it.title,
                                    it.id,
                                    AdvertiseGATypeEnum.TRAVEL_SCHEDULE_FIND_FLIGHT_AD.type,
                                    it.webUrl,
                                    AdvertiseGAActionFactory().invoke(it.appAction),
                                    adIndex,
                                    null,
                                    null,
                                    null,
                                    position,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    findFlightDialogFragment.travelSchedule?.id ?: "",
                                    null,
                                    findFlightDialogFragment.travelSchedule?.startDate ?: "",
                                    findFlightDialogFragment.travelSchedule?.endDate ?: "",
                                )
                                AdvertiseGABuilder().onAdBanner(paramsObject)
                            }
                        }
                    },
                    { it, position, adIndex ->
                        try {
                            // Only NullPointerException is caught here; any other exception from
                            // this callback propagates.
                            val fragments =
                                mFragment.requireActivity().supportFragmentManager.fragments
                            // only record while this dialog is the topmost fragment
                            val ft = fragments.lastOrNull()
                            if (ft is TravelScheduleFindFlightDialogFragment) {
                                // The flag is set before the visibility check, so an ad that is
                                // not fully visible on its first call is skipped and not reported
                                // on later calls.
                                if (it.isRecordedGA) return@AdTemplate335x100View
                                it.isRecordedGA = true

                                // For example, if the list's parent is visible from y=0 to y=800
                                // but the banner from y=600 to y=900, the banner rect is not
                                // contained and no impression is sent.
                                val itemViewRect = Rect()
                                (holder.itemView.parent as ViewGroup).getGlobalVisibleRect(itemViewRect)
                                val adViewRect = Rect()
                                holder.binding.composeView.getGlobalVisibleRect(adViewRect)

                                // record the impression only when the ad is fully visible
                                if (itemViewRect.contains(adViewRect)) {
                                    it.id
                                    (dialogFragment as TravelScheduleFindFlightDialogFragment).trackAdImpression(
                                        it,
                                        position,
                                        adIndex,
                                    )
                                }
                            }
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                    }
                )
            }
        }
    }

    /**
     * Disposing here stops the recycled banner's composition; it is built again on the next
     * attach.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is FindFlightAdViewHolder) {
            holder.binding.composeView.disposeComposition()
        }
    }
}
