/*
 * Shows a single row holding a Compose ad banner in the itinerary overview list. All real setup
 * happens in onViewAttachedToWindow. It sets the row's top padding based on whether advertises is
 * empty, then sets the Compose content again on every attach. The banner gets two callbacks. The
 * first parses the ad's appAction as JSON, passes it to BranchIoAppLinkService and logs a banner
 * event. The second logs an impression once per ad object while the overview page of the travel
 * detail dialog is on top. Both analytics events need the itinerary found by mItineraryId.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragment.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragment.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate320x50.AdTemplate320x50View
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions.createMockLazyPagingItems
import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewAdvertiseItemBinding

import org.json.JSONException
import org.json.JSONObject

class ItineraryDetailOverviewAdvertiseAdapter(private val fragment: ItineraryDetailOverviewFragment, private val mItineraryId: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only read when the row attaches, and nothing here calls notify, so a new list shows up on
     * the next attach of the row rather than at once.
     */
    var advertises: ArrayList<AdvertiseObject> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItineraryDetailOverviewAdvertiseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItineraryDetailOverviewAdvertiseViewHolder(binding)
    }

    /**
     * Nothing is bound here; the row's content is built in onViewAttachedToWindow instead, so it
     * is rebuilt whenever the row comes back on screen.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItineraryDetailOverviewAdvertiseViewHolder)
    }

    /**
     * Always one row, even when advertises is empty; the empty case only changes the row's top
     * padding here.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as ItineraryDetailOverviewAdvertiseViewHolder
        super.onViewAttachedToWindow(viewHolder)

        // Top spacing is only needed while there are no advertises
        val top = if (advertises.isEmpty()) fragment.resources.getDimensionPixelSize(R.dimen._17sdp) else 0
        // Left, right and bottom keep the root's current padding, so only the top value changes on
        // each attach.
        viewHolder.binding.root.setPadding(viewHolder.binding.root.paddingLeft, top, viewHolder.binding.root.paddingRight, viewHolder.binding.root.paddingBottom)

        viewHolder.binding.composeView.apply {
            // Makes the ComposeView be treated as one unit during activity and fragment
            // transitions.
            isTransitionGroup = true
            // Called on every attach, replacing the previous composition with one built from the
            // advertises list as it is at that moment.
            setContent {
                // The list goes in through createMockLazyPagingItems, followed by the 3000L value
                // and two callbacks, each receiving the ad, its index in the list and a time
                // value.
                AdTemplate320x50View(
                    advertises.createMockLazyPagingItems(),
                    3000L,
                    { advertiseObject: AdvertiseObject, index: Int, elapsedTime: Int ->

                        val activity = fragment.requireActivity() as? MainActivity ?: return@AdTemplate320x50View
                        // An appAction that is not valid JSON has its stack trace printed and ends
                        // the callback, so neither the app link nor the banner event happens.
                        val mobileAppAction = try {
                            JSONObject(advertiseObject.appAction)
                        } catch (exception: JSONException) {
                            exception.printStackTrace()
                            null
                        } ?: return@AdTemplate320x50View
                        BranchIoAppLinkService(activity).receiveAppLink(mobileAppAction, activity.mainViewModel.checkIsLogin())

                        // The link has already been handled here, so a missing itinerary only
                        // skips the analytics event.
                        val mItinerary = ItineraryListDataService.getItineraryDataById(mItineraryId) ?: return@AdTemplate320x50View
                        // Sends elapsedTime as duration and the itinerary's destination names
                        // joined by semicolons, so destinations named A and B give districtName
                        // "A;B".
                        AdvertiseGABuilder().onAdBanner(
                            advertiseGAData = AdvertiseGAParamsObject(
                                advertiseName = advertiseObject.title,
                                advertiseId = advertiseObject.id,
                                advertiseType = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_OVERVIEW_AD.type,
                                advertiseLink = advertiseObject.webUrl,
                                adType = AdvertiseGAActionFactory().invoke(advertiseObject.appAction),
                                duration = elapsedTime,
                                scheduleId = mItineraryId,
                                districtName = mItinerary.destinationList.map { destination -> destination.name }.joinToString(";"),

                                adListingPosition = index
                            )
                        )
                    },
                    { advertiseObject: AdvertiseObject, index: Int, duration: Int ->

                        try {
                            val title = advertiseObject.title

                            val currentFragment = fragment.requireActivity().supportFragmentManager.fragments.last()
                            // Logs only when the last fragment in the activity's fragment manager
                            // is a TravelDetailDialogFragment, its selected page event is 0 or has
                            // no value yet, and this ad object has not been recorded.
                            if (currentFragment is TravelDetailDialogFragment && (currentFragment.viewModel.selectedPageEvent.value?.peekContent() ?: 0) == 0 && !advertiseObject.isRecordedGA) {

                                // Marking the ad object here makes later calls for the same object
                                // fail the isRecordedGA check, so its impression is sent at most
                                // once.
                                advertiseObject.id.apply { advertiseObject.isRecordedGA = true }
                                val mItinerary = ItineraryListDataService.getItineraryDataById(mItineraryId) ?: return@AdTemplate320x50View
                                // Same parameters as the banner event, except duration comes from
                                // this callback's duration argument.
                                AdvertiseGABuilder().onAdBannerImpression(
                                    advertiseGAData = AdvertiseGAParamsObject(
                                        advertiseName = advertiseObject.title,
                                        advertiseId = advertiseObject.id,
                                        advertiseType = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_OVERVIEW_AD.type,
                                        advertiseLink = advertiseObject.webUrl,
                                        adType = AdvertiseGAActionFactory().invoke(advertiseObject.appAction),

                                        adListingPosition = index,
                                        scheduleId = mItineraryId,
                                        duration = duration,
                                        districtName = mItinerary.destinationList.map { destination -> destination.name }.joinToString(";")
                                    )
                                )
                            }
                        } catch (exception: NullPointerException) {
                            // Only a NullPointerException from this block is caught and printed,
                            // and the callback then returns without logging.
                            exception.printStackTrace()
                        }
                    }
                )
            }
        }
    }
}
