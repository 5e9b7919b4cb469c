/*
 * Drives the home screen's side animations, banner placement and navigation as extension functions
 * on HomeFragment, reading its binding and view model. The navigation helpers build a fragment
 * with a bundle of arguments and pass it to the hosting BaseActivity's showDialogFragment, or show
 * a sheet on the child fragment manager. onHeaderToolSelected may call updateItineraryBanner,
 * which uses the itinerary state, scroll position and current offsets to decide whether
 * slideBanner runs. triggerGetMainEcProductApi pre-increments the view model's pageCount on each
 * request, so paging depends on resetState having set it back to zero.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import android.animation.ObjectAnimator
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.media2.MediaHelper2
import app.ralmemex.RalmeMexPoiObject
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Explorelnspiration.ExploreInspirationFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductConfigObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment.ECProductFilterFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.DataModel.ECProductSortCondition.ECProductSortConditionEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ToolsBoxView.DataModel.HomeHeaderToolsEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.DataModel.LiveItineraryStateEnum
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Runs after Maru A's animation ends: waits off the main thread, then slides Maru A again by [width]
internal suspend fun HomeFragment.startAnimatorMaruAAnimationEnd(
    isNeedAnimMaruB: Boolean,
    width: Float,
    duration: Long
) {
    // The fragment may already be detached when this runs, so nothing touches the binding unless a
    // view exists.
    if (!this@startAnimatorMaruAAnimationEnd.isAdded || this@startAnimatorMaruAAnimationEnd.view == null) return
    // Nothing happens unless the caller asked for the follow-up slide.
    if (!isNeedAnimMaruB) return

    // The one-second pause suspends rather than blocks, so the caller's coroutine waits without
    // holding its thread.
    withContext(Dispatchers.IO) {
        delay(1000L)
    }

    // Checked again because the fragment can lose its view during the one-second wait.
    if (!this@startAnimatorMaruAAnimationEnd.isAdded || this@startAnimatorMaruAAnimationEnd.view == null) return

    // When the view model reports any data, the image is made fully transparent before it slides;
    // with a count of zero its alpha is left as it was.
    if (viewModel.dataCount.value != 0) {
        binding.maruAImageView.alpha = 0f
    }

    // Animates from the laid-out position to an offset of [width] over [duration] ms, so a width
    // of 200 ends 200 px to the right; the listener is given this fragment and 0.
    val translationX = ObjectAnimator.ofFloat(binding.maruAImageView, "translationX", 0f, width).apply {
        this.duration = duration
        addListener(HomeAnimatorListener(this@startAnimatorMaruAAnimationEnd, 0))
    }

    translationX.start()
}

/**
 * Triggers fetching of ECProduct main page data.
 */
fun HomeFragment.triggerGetMainEcProductApi() {
    // Runs in the fragment's lifecycle scope, so the request does not start once that scope is
    // cancelled.
    lifecycleScope.launch {
        val viewModel = this@triggerGetMainEcProductApi.viewModel
        val apiService = AppClientManager.create(ApiRepositories::class.java)
        // The page argument is pre-incremented: after resetState sets pageCount to 0, the first
        // call asks for page 1 and the next for page 2. The photos value is read with
        // blockingFirst, which waits for the observable's first item.
        val call = apiService.getMainEcProductAPI(
            viewModel.productState.value.photos.blockingFirst(),
            ++viewModel.pageCount
        )
        // The response is not returned here; it goes to an ApiMessageListener built with the view
        // model and the value 2.
        ApiService().httpResponseData(call, ApiMessageListener(viewModel, 2))
    }
}

/**
 * Show EC-product filter conditions top dialog fragment.
 */
internal fun HomeFragment.showEcProductFilter(
    config: HomeECProductConfigObject,
    sortCondition: ECProductSortConditionEnum
) {
    (requireActivity() as BaseActivity).showDialogFragment(
        ECProductFilterFragment().apply {
            // The sort condition and config are passed under these exact keys, and the fragment is
            // shown with the same 4100 argument as the other screens here.
            arguments = bundleOf(
                "mECProductSortConditionEnum" to sortCondition,
                "mECProductConfigObject" to config
            )
        },
        4100
    )
}

/**
 * Opens the collect-list sheet for one POI, starting from its id and current favorite flag; the
 * callback is given this fragment, the POI and its index.
 */
internal fun HomeFragment.showCollectListSheet(data: RalmeMexPoiObject, index: Int) {
    val collectListFragment = MediaHelper2.newCollectListSheet(
        data.poiId,
        data.isFavorite,
        true,
        AddToCollectListCallback(this, data, index)
    )
    // The sheet is shown on the child fragment manager with its class name as tag, so it belongs
    // to this fragment.
    collectListFragment.show(childFragmentManager, CollectListSheetDialogFragment::class.java.name)
}

/**
 * Open explore inspiration fragment screen.
 */
internal fun HomeFragment.showExploreInspiration() {
    (requireActivity() as BaseActivity).showDialogFragment(
        ExploreInspirationFragment().apply {
            // An empty bundle is still set, so the fragment receives non-null arguments.
            arguments = bundleOf()
        },
        4100
    )
}

/**
 * Open itinerary detail fragment screen.
 */
internal fun HomeFragment.showItineraryDetail(itineraryId: String) {
    // The focus day falls back to 0 when nothing is selected, or when the selection has no day
    // list or no day number.
    val day: Int = viewModel.selectedItem.value?.getDayList()?._dayNumber?.value ?: 0
    (requireActivity() as BaseActivity).showDialogFragment(
        ItineraryDetailFragment().apply {
            arguments = bundleOf(
                "mItineraryId" to itineraryId,
                "mInitFocusDay" to day
            )
        },
        4100
    )
}

/**
 * Set position of the live itinerary banners.
 */
internal fun HomeFragment.positionSideButtons(offset: Int) {
    // Right-aligns both banners to the content layout, then shifts them by offset. For example,
    // content 1080 px wide and a banner 300 px wide give x = 780 at offset 0, and x = 830 at
    // offset 50, which is 50 px past the right edge.
    binding.run {
        val largestWidth: Float = contentLayout.width.toFloat()
        outBannerView.x = largestWidth - outBannerView.width + offset
        bannerView.x = largestWidth - bannerView.width + offset
    }
}

/**
 * Triggers interested option change and banner update.
 */
internal fun HomeFragment.onHeaderToolSelected(
    tool: HomeHeaderToolsEnum
) {
    // This is null when nothing is selected, and then the Unplanned test below fails.
    val itineraryStatus: LiveItineraryStateEnum? = viewModel.selectedItem.value?.getLiveState()
    // move the out banner out of sight
    if (tool == HomeHeaderToolsEnum.MY_TRAVEL && itineraryStatus == LiveItineraryStateEnum.Unplanned) {
        // Parks the out banner fully past the right edge. Once the layout is measured this offset
        // is nonzero, so updateItineraryBanner takes its Unplanned branch and slides the banner
        // in.
        binding.run {
            outBannerView.translationX = contentLayout.width.toFloat() + outBannerView.width
        }
        updateItineraryBanner(itineraryStatus)
    }
    // The normal and sticky headers get the same choice, so they stay in step.
    binding.headerView.setInterestedChoiceAnim(tool)
    binding.stickyHeaderView.setInterestedChoiceAnim(tool)
}

/**
 * Displays banner_view based on itinerary state.
 */
internal fun HomeFragment.updateItineraryBanner(
    newState: LiveItineraryStateEnum
) {
    val rootWidth: Int = binding.contentLayout.width
    // In any planned state the out banner is hidden off-screen and made transparent. The side
    // banner slides only when the page is at its top and the banner is not already at its resting
    // offset of 0.
    if (newState !== LiveItineraryStateEnum.Unplanned) {
        binding.run {
            outBannerView.translationX = rootWidth.toFloat() + outBannerView.width
            outBannerView.alpha = 0F
            // check if there's no scrolling action
            if (scrollView.scrollY > 0) return
            // check if banner is idling inside
            if (bannerView.translationX == 0F) return
            slideBanner(filling = false)
        }
    } else {
        // An out banner already at rest (offset 0) is showing, so nothing changes.
        if (binding.outBannerView.translationX == 0F) return
        binding.outBannerView.translationX = rootWidth.toFloat() + binding.outBannerView.width
        // Otherwise the out banner is reset off-screen and the side banner slides in with filling
        // set.
        slideBanner(filling = true)
    }
}

/**
 * Slides the live itinerary banner card in.
 */
internal fun HomeFragment.slideBanner(filling: Boolean) {
    val bannerWidth: Float = binding.bannerView.width.toFloat()
    // Falls back to 500 ms when the fragment has no context.
    val duration: Long =
        context?.resources?.getInteger(R.integer.animationTimeNormal)?.toLong() ?: 500L
    // Starts one banner width to the right (300 px for a 300 px banner) and ends at 0, its
    // laid-out position.
    ObjectAnimator.ofFloat(
        binding.bannerView,
        "translationX",
        bannerWidth,
        0F
    ).apply {
        this.duration = duration
        // The end listener receives the filling flag, the banner width and this slide's duration.
        addListener(AnimationEndCoroutineListener(this@slideBanner, filling, bannerWidth, duration))
        start()
    }
}
