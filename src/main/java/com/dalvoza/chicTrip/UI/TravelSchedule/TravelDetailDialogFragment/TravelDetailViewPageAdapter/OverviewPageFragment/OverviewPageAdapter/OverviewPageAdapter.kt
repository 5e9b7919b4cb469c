/*
 * Feeds the travel-detail overview list with three fixed rows. The row position is used directly
 * as the view type: position 0 is the schedule info card, position 1 is a banner ad carousel, and
 * any other position is the tools row. The owner sets travelSchedule, items and toolsEnabled
 * before rows are created or bound, because creation and binding read them at that moment. Binding
 * fills the info card's dates, name and note, then shrinks their text after layout. The ad row's
 * Compose content is set when the row attaches and disposed when it is recycled, and its click and
 * impression callbacks send analytics built from the schedule's itinerary.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageAdapter

import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageAdapter.TravelDetailToolsViewHolder.TravelDetailToolsViewHolder
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageFragment
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate320x50.AdTemplate320x50View
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions
import com.dalvoza.chicTrip.databinding.TravelDetailOverviewGoogleAdItemBinding
import com.dalvoza.chicTrip.databinding.TravelDetailOverviewInfoCardItemBinding
import com.dalvoza.chicTrip.databinding.TravelDetailOverviewToolsItemBinding

import org.json.JSONException
import org.json.JSONObject

/**
 * mFragment supplies the context and activity for every row. pageFragment is assigned straight to
 * listener, so OverviewPageFragment must itself be a TravelDetailListener.
 */
class OverviewPageAdapter(
    mFragment: Fragment,
    pageFragment: OverviewPageFragment
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read when the tools row is created and whenever the info card is bound. With a null
     * schedule, the date line binds as "null - null" because nullable string concatenation prints
     * null.
     */
    var travelSchedule: MyTravelScheduleTable? = null
    val fragment = mFragment
    val listener: TravelDetailListener = pageFragment
    /**
     * Ad entries given to the carousel each time the ad row attaches to the window, not at bind
     * time.
     */
    var items: MutableList<AdvertiseObject> = ArrayList()
    /**
     * Passed to the tools row only in its constructor, so a later change affects only tools
     * holders created afterwards.
     */
    var toolsEnabled: Boolean = false
    
    /**
     * The inflater uses the parent's context, while each holder gets the fragment's context;
     * requireContext throws if the fragment is detached.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            TravelDetailInfoCardViewHolder.INFO_CARD_VIEW_TYPE -> {
                TravelDetailInfoCardViewHolder(
                    context = fragment.requireContext(),
                    binding = TravelDetailOverviewInfoCardItemBinding
                        .inflate(inflater, parent, false),
                    mListener = listener
                )
            }
            // Type 1 is only ever position 1, because getItemViewType returns the position.
            1 -> {
                return OverviewPageAdViewHolder(
                    context = fragment.requireContext(),
                    binding = TravelDetailOverviewGoogleAdItemBinding.inflate(inflater, parent, false)
                )
            }
            else -> {
                // Reached for type 2. The schedule and toolsEnabled are captured as constructor
                // values, so this holder does not see later changes to either field.
                TravelDetailToolsViewHolder(
                    context = fragment.requireContext(),
                    binding = TravelDetailOverviewToolsItemBinding
                        .inflate(inflater, parent, false),
                    listener = listener,
                    travelSchedule = travelSchedule,
                    toolsEnabled = toolsEnabled
                )
            }
        }
    }

    /**
     * Always three rows, whatever the schedule or ad list holds; an empty items list still yields
     * an ad row.
     */
    override fun getItemCount(): Int = 3

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is TravelDetailInfoCardViewHolder -> {
                // Hands the schedule to the holder so its tap listeners can pass it to the
                // listener.
                holder.travelSchedule = travelSchedule
                val dayRange = travelSchedule?.startDate + " - " + travelSchedule?.endDate
                holder.binding.dateText.text = dayRange
                // Removes all whitespace, not only at the ends: "My  Trip " becomes "MyTrip".
                // Nothing is set if the schedule or its name is null.
                val styleName =
                    travelSchedule?.name?.trim()?.toString()?.replace("[\\s]+".toRegex(), "")
                styleName?.apply {
                    holder.binding.nameText.text = styleName
                    try {
                        // Shrink the text size once laid out so it fits the available lines
                        holder.binding.nameText.post {
                            val styleTextView = holder.binding.nameText
                            // post runs after the view is laid out; if there is still no layout,
                            // the text keeps its current size.
                            val layout = styleTextView.layout ?: return@post
                            val lines = layout.lineCount
                            // The helper is given the view's max width, the average characters per
                            // line and the current size in pixels. For example, a 20-character
                            // name over 2 lines passes 10.
                            val freeTypeFaceStyleFridge = SingleLayoutHelper(
                                context = holder.context,
                                resIdDiff = (holder.context!!.resources.getDimension(R.dimen.textSizeDiffInt)).toInt()
                            ).findFitSizeText(
                                text = this@apply,
                                styleTextView.maxWidth,
                                this@apply.length / lines,
                                styleTextView.textSize.toInt(),
                                View.MeasureSpec.EXACTLY,
                                true,
                                true
                            )
                            // The helper's integer result is applied as raw pixels, not scaled
                            // units.
                            styleTextView.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                freeTypeFaceStyleFridge * 1.0f
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Lets taps on link spans in the note open them.
                holder.binding.noteText.movementMethod = LinkMovementMethod.getInstance()
                val styleNote =
                    travelSchedule?.note?.trim()?.toString()
                styleNote?.apply {
                    holder.binding.noteText.text = styleNote
                    try {
                        // Same post-layout shrink as the name, sized from the note's length over
                        // its line count.
                        holder.binding.noteText.post {
                            val styleTextView = holder.binding.noteText
                            val layout = styleTextView.layout ?: return@post
                            val lines = layout.lineCount
                            val freeTypeFaceStyleFridge = SingleLayoutHelper(
                                context = holder.context,
                                resIdDiff = (holder.context!!.resources.getDimension(R.dimen.textSizeDiffInt)).toInt()
                            ).findFitSizeText(
                                text = this@apply,
                                styleTextView.maxWidth,
                                this@apply.length / lines,
                                styleTextView.textSize.toInt(),
                                View.MeasureSpec.EXACTLY,
                                true,
                                true
                            )
                            styleTextView.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                freeTypeFaceStyleFridge * 1.0f
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            is TravelDetailSmallCardAdViewHolder -> {
                throw NullPointerException()
            }
            is TravelDetailToolsViewHolder -> {

            }
            else -> {}
        }
    }
    
    /**
     * Positions 0, 1 and 2 become types 0, 1 and 2 in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = position
    
    /**
     * The ad content is built on every attach rather than at bind. It pairs with
     * disposeComposition in onViewRecycled.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is OverviewPageAdViewHolder -> {
                holder.binding.composeView.apply {
                    // Makes the Compose host move as one unit during activity transitions.
                    setTransitionGroup(true)
                    setContent {
                        // The carousel advances every 3000 ms, that is 3 seconds.
                        AdTemplate320x50View(
                            adList = AdTemplateViewExtensions.createMockLazyPagingItems(
                                items = items
                            ),
                            autoScrollingDuration = 3000L,
                            onItemClick = { advertiseObject, bannerIndex, providerId ->
                                when(val mainActivity = fragment.requireActivity()) {
                                    is MainActivity -> {
                                        // appAction is parsed as JSON. Invalid JSON prints the
                                        // error and yields null, which skips both the app link and
                                        // the click event.
                                        val jsonObject = try {
                                            JSONObject(advertiseObject.appAction)
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        jsonObject?.apply {
                                            // Routes the parsed action through the app link
                                            // service together with the current login state.
                                            BranchIoAppLinkService(mainActivity).receiveAppLink(this, mainActivity.viewModel.checkIsLogin())
                                            // The click event needs this schedule's itinerary. If
                                            // the schedule has no id or no itinerary is found, the
                                            // link still runs but no event is sent.
                                            val travelScheduleId = travelSchedule?.id
                                            val itineraryObject = travelScheduleId?.run {
                                                ItineraryListDataService.getItineraryDataById(this)
                                            }
                                            itineraryObject?.apply {
                                                // destinationIds joins the itinerary's destination
                                                // ids with ';'; for example, ids 3 and 7 give "3;7".
                                                val bannerItem = AdvertiseGAParamsObject(
                                                    adTitle = advertiseObject.title,
                                                    adTitleId = advertiseObject.id,
                                                    adPosition = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_OVERVIEW_AD.type,
                                                    adWebURL = advertiseObject.webUrl,
                                                    adFunctionName = AdvertiseGAActionFactory().invoke(advertiseObject.appAction),
                                                    providerId = providerId,
                                                    bannerIndex = bannerIndex,
                                                    scheduleId = travelSchedule?.id,
                                                    destinationIds = this.destinationList.map { it.id }.joinToString(";")
                                                )
                                                val gaBuilder = AdvertiseGABuilder()
                                                // Sends the banner click event.
                                                gaBuilder.onAdBanner(bannerItem)
                                            }
                                        }
                                    }
                                    else -> {}
                                }
                            },
                            onItemImpression = { advertiseObject, bannerIndex, providerId ->
                                try {
                                    val fragmentTitle = advertiseObject.title
                                    val fragmentList = fragment.requireActivity().supportFragmentManager.fragments
                                    val currentFragment = fragmentList.last()
                                    // Impressions count only while the most recently added
                                    // fragment in the activity is a TravelDetailDialogFragment.
                                    if (currentFragment is TravelDetailDialogFragment) {
                                        // A missing LiveData value counts as 0. Any non-zero value
                                        // stops the impression from being logged.
                                        val showTool = currentFragment.viewModel.routePolylines.value?.peekContent() ?: 0
                                        if (showTool == 0) {
                                            // The flag lives on the ad object itself, so each
                                            // object logs at most one impression across carousel
                                            // loops. It is set before the itinerary lookup, so a
                                            // failed lookup still marks the ad as recorded.
                                            if (!advertiseObject.isRecordedGA) {
                                                advertiseObject.isRecordedGA = true
                                                val travelScheduleId = travelSchedule?.id
                                                val itinerary = travelScheduleId?.run {
                                                    ItineraryListDataService.getItineraryDataById(
                                                        scheduleId = this
                                                    )
                                                }
                                                itinerary?.apply {
                                                    val bannerItem = AdvertiseGAParamsObject(
                                                        adTitle = advertiseObject.title,
                                                        adTitleId = advertiseObject.id,
                                                        adPosition = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_OVERVIEW_AD.type,
                                                        adWebURL = advertiseObject.webUrl,
                                                        adFunctionName = AdvertiseGAActionFactory().invoke(advertiseObject.appAction),
                                                        providerId = providerId,
                                                        bannerIndex = bannerIndex,
                                                        scheduleId = travelSchedule?.id,
                                                        destinationIds = this.destinationList.map { it.id }.joinToString(";")
                                                    )
                                                    val gaBuilder = AdvertiseGABuilder()
                                                    // Sends the impression event built from the same
                                                    // fields as the click event.
                                                    gaBuilder.onAdBannerImpression(bannerItem)
                                                }
                                            }
                                        }
                                    }
                                } catch (e: NullPointerException) {
                                    // A NullPointerException anywhere in this block drops the
                                    // impression after printing it.
                                    e.printStackTrace()
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Releases the composition set in onViewAttachedToWindow; the next attach builds it again.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is OverviewPageAdViewHolder -> {
                holder.binding.composeView.disposeComposition()
            }
        }
    }
    
}
