/*
 * Shows a single full-width row that hosts a rotating Compose ad banner inside a list that may use
 * a staggered grid. The ads live in the mutable items field. Binding sizes the row and sets its
 * top padding from whether items is empty, attaching sets the Compose content from items, and
 * recycling disposes that content. Banner clicks are parsed into an app link and, only when the
 * host is MainActivity, handed to BranchIoAppLinkService and logged to analytics. Impressions are
 * logged once per ad object through its isRecordedGA flag, and only when the banner lies inside
 * its parent's visible area.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.RecommendedByExpertsAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate335x100.AdTemplate335x100View
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions.createMockLazyPagingItems
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragment
import com.dalvoza.chicTrip.databinding.RecommendedByExpertsAdItemBinding
import android.graphics.Rect
import org.json.JSONException
import org.json.JSONObject

class RecommendedByExpertsAdItemAdapter(
    private val activity: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read when the row is bound (for padding) and when it is attached (for content), so a new
     * list shows only after a rebind or reattach; nothing in this adapter calls notify after a
     * change.
     */
    var items = ArrayList<AdvertiseObject>()

    /**
     * Inflates without attaching to the parent, so the parent supplies the layout params that
     * onBindViewHolder later casts and edits.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecommendedByExpertsAdItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecommendedByExpertsAdItemViewHolder(activity, binding)
    }

    /**
     * Always exactly one row, even when items is empty; an empty list only drops the top padding
     * to 0.
     */
    override fun getItemCount(): Int {
        return 1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecommendedByExpertsAdItemViewHolder).apply {
            // The _12sdp size becomes a negative start and end margin, so the row reaches past the
            // list's side padding by that amount on each side while its width stays MATCH_PARENT.
            val margin = activity.resources.getDimensionPixelSize(R.dimen._12sdp)
            with(itemView.layoutParams as RecyclerView.LayoutParams) {
                marginStart = -margin
                marginEnd = -margin
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // The edited params are assigned back to the view so that it lays out again with
                // the new margins.
                itemView.layoutParams = this
            }

            // With no ads the row has no top gap; with at least one ad it gets _25sdp of space
            // above the banner.
            val topPadding = if (items.isEmpty()) {
                0
            } else {
                activity.resources.getDimensionPixelSize(R.dimen._25sdp)
            }
            itemView.updatePadding(top = topPadding)

            // Applies only under a StaggeredGridLayoutManager, where isFullSpan makes this row
            // stretch across all columns instead of filling just one.
            if (itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                val layoutParams =
                    itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
            }
        }
    }

    /**
     * Content is set again on every attach, so a changed items list is picked up then; the cast
     * means this adapter accepts only its own holder type.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as RecommendedByExpertsAdItemViewHolder
        super.onViewAttachedToWindow(viewHolder)
        with(viewHolder.binding.composeView) {
            isTransitionGroup = true
            setContent {
                // The banner receives the items wrapped by createMockLazyPagingItems, a delay of
                // 3000L, a click callback and an impression callback; both callbacks get the ad,
                // its index and the total ad count.
                AdTemplate335x100View(
                    items = items.createMockLazyPagingItems(),
                    delay = 3000L,
                    callback = { advertiseObject, index, totalCount ->
                        if (activity is MainActivity) {
                            // The host's loginChecker supplies the login state that goes with the
                            // link; malformed appAction JSON is printed and becomes null, so the
                            // ?.let below skips both link handling and the click event.
                            try {
                                JSONObject(advertiseObject.appAction)
                            } catch (exception: JSONException) {
                                exception.printStackTrace()
                                null
                            }?.let { jsObjAction ->
                                BranchIoAppLinkService(activity).receiveAppLink(
                                    jsObjAction,
                                    (activity as MainActivity).loginChecker
                                        .checkIsLogin()
                                )
                                // The click event is logged only after the link has been handed
                                // off, with the same ad fields, page type, index and total as the
                                // impression event.
                                AdvertiseGABuilder()
                                    .onAdBanner(
                                        AdvertiseGAParamsObject(
                                            adTitle = advertiseObject.title,
                                            adId = advertiseObject.id,
                                            page = AdvertiseGATypeEnum.RECOMMEND_BY_EXPERTS_BANNER_AD.getType(),
                                            adWebUrl = advertiseObject.webUrl,
                                            action = AdvertiseGAActionFactory().invoke(
                                                advertiseObject.appAction
                                            ),
                                            totalAdCount = totalCount,
                                            adBannerIndex = index
                                        )
                                    )
                            }
                        }
                    },
                    impressionCallback = { advertiseObject, index, totalCount ->
                        try {
                            // The last fragment in the manager's list is checked so that no
                            // impression is logged while an ExpertsItineraryDialogFragment is on
                            // top.
                            activity.supportFragmentManager.fragments.let { fragments ->
                                val fragment = fragments.last()
                                // Record each impression once, and only while the banner is fully visible in its parent
                                if (fragment !is ExpertsItineraryDialogFragment && !advertiseObject.isRecordedGA) {
                                    // The flag is set only once the impression is sent, so an ad
                                    // partly hidden at its first impression callback is recorded later.
                                    val parentGlobalRect = Rect()
                                    val parent =
                                        viewHolder.itemView.parent as ViewGroup
                                    // Both rectangles are in screen coordinates. For example, a
                                    // parent visible at (0,200)-(1080,1900) and a banner at
                                    // (0,1800)-(1080,2000) is not contained, so nothing is logged
                                    // and a later callback checks again.
                                    parent.getGlobalVisibleRect(parentGlobalRect)

                                    val visibleRect = Rect()
                                    viewHolder.binding.composeView.getGlobalVisibleRect(
                                        visibleRect
                                    )
                                    if (parentGlobalRect.contains(visibleRect)) {
                                        // The flag is stored on the ad object itself, so it still
                                        // holds after rebinding or reattaching as long as items
                                        // keeps the same objects.
                                        advertiseObject.isRecordedGA = true
                                        AdvertiseGABuilder()
                                            .onAdBannerImpression(
                                                AdvertiseGAParamsObject(
                                                    adTitle = advertiseObject.title,
                                                    adId = advertiseObject.id,
                                                    page = AdvertiseGATypeEnum.RECOMMEND_BY_EXPERTS_BANNER_AD.getType(),
                                                    adWebUrl = advertiseObject.webUrl,
                                                    action = AdvertiseGAActionFactory().invoke(
                                                        advertiseObject.appAction
                                                    ),
                                                    totalAdCount = totalCount,
                                                    adBannerIndex = index
                                                )
                                            )
                                    }
                                }
                            }
                        } catch (exception: NullPointerException) {
                            // A row without a parent makes the ViewGroup cast throw
                            // NullPointerException; that impression is dropped, and its flag is
                            // left unset.
                            exception.printStackTrace()
                        }
                    }
                )
            }
        }
    }

    /**
     * Only forwards to the base class after the cast; the Compose content is released in
     * onViewRecycled.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder as RecommendedByExpertsAdItemViewHolder)
    }

    /**
     * Disposes the composition set in onViewAttachedToWindow, so a recycled holder drops its
     * banner and callbacks; the next attach sets new content.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled((holder as RecommendedByExpertsAdItemViewHolder))
        holder.binding.composeView.disposeComposition()
    }
}
