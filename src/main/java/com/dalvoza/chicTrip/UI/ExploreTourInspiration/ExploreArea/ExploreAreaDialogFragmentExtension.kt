/*
 * Extension functions that drive parts of ExploreAreaDialogFragment. Two of them collect itinerary
 * flows from the view model and draw each emission, and one loads banner ads and wires up click
 * and impression analytics. Three others restyle the header and toolbar from a scroll percentage.
 * The percentage-driven functions post their view changes through the fragment's activity, so the
 * fragment must be attached when they are called. None of them keeps state of its own: each call
 * recomputes every property it touches from the percentage alone.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import android.graphics.Rect
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate335x100.AdTemplate335x100View
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions.createMockLazyPagingItems
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.compose.animation.b0_2
import androidx.core.content.ContextCompat

/**
 * Draws the featured itinerary items emitted by the view model.
 */
internal fun ExploreAreaDialogFragment.onDrawFeaturedItineraryItemView() {
    // The coroutine runs in the fragment's lifecycleScope, so collection stops when that scope is
    // cancelled; each emitted value goes to a fresh ItineraryItemView.create call.
    lifecycleScope.launch {
        viewModel.featuredFlow.collect {
            ItineraryItemView.create(this@onDrawFeaturedItineraryItemView, it)
        }
    }
}

/**
 * Draws the strategies itinerary items emitted by the view model.
 */
internal fun ExploreAreaDialogFragment.onDrawStrategiesItineraryItemView() {
    // Same pattern as the featured items, fed by strategiesFlow instead.
    lifecycleScope.launch {
        viewModel.strategiesFlow.collect {
            ItineraryItemView.create(this@onDrawStrategiesItineraryItemView, it)
        }
    }
}

/**
 * Fetches banner ads for this area inside a coroutine, then hosts them in the compose view with
 * click routing and impression tracking. Bottom padding is set only after the fetch returns:
 * _17sdp when the list has any ad, otherwise 0, so an empty ad area adds no gap.
 */
internal fun ExploreAreaDialogFragment.setAdvertiseView() {
    lifecycleScope.launch {
        val currentLocationInfo = viewModel.currentLocationInfo
        // The request carries the locale code of every explore location together with the current
        // coordinates; for example, three locations give a three-element localeCodes array.
        val advertises = AdvertiseService().getAdvertises(
            AdvertiseRequestParams(
                AdvertisePositionEnum.EXPERT_LOCATION_HOME_PAGE.position,
                localeCodes = exploreTourLocations.map { it.localeCode }.toTypedArray(),
                lat = currentLocationInfo.latitude,
                lng = currentLocationInfo.longitude
            )
        )

        // setContent replaces whatever the compose view showed before, so calling this function
        // again swaps in the newly fetched ad list.
        binding.adComposeView.apply {
            setTransitionGroup(true)
            setContent {
                AdTemplate335x100View(
                    advertises.createMockLazyPagingItems(),
                    3000L,
                    false,
                    onClicked = { ad, position, page ->

                        //Redirect to action
                        requireActivity().apply {
                            // Clicks are ignored unless the host activity is MainActivity, because
                            // the login check used below comes from its mainViewModel.
                            if (this !is MainActivity) return@apply

                            // A malformed appAction string is logged and the click ends here, so
                            // neither the link nor the GA event is sent.
                            val appAction = try {
                                JSONObject(ad.appAction)
                            } catch (e: JSONException) {
                                e.printStackTrace(); null
                            } ?: return@apply

                            // The parsed action and the current login state go to the link
                            // service, and GA is recorded only for clicks that get this far.
                            // Country codes for GA are joined with semicolons, so codes TW and JP
                            // become "TW;JP".
                            BranchIoAppLinkService(this).receiveAppLink(
                                appAction,
                                mainViewModel.checkIsLogin()
                            )

                            // For GA
                            AdvertiseGABuilder().onAdBanner(
                                AdvertiseGAParamsObject(
                                    ad.title,
                                    ad.id,
                                    AdvertiseGATypeEnum.EXPLORE_AREA_BANNER_AD.type,
                                    ad.webUrl,
                                    AdvertiseGAActionFactory()(ad.appAction),
                                    position = position,
                                    countryCodeCategory = this@setAdvertiseView.exploreTourLocations.map { it.countryCode }
                                        .joinToString(";"),
                                    totalCount = page
                                )
                            )
                        }
                    },
                    onShown = { ad, position, page ->
                        try {
                            //Only record while this fragment is the top one
                            if (requireActivity().supportFragmentManager.fragments.lastOrNull() != this@setAdvertiseView)
                                // Impressions count only while this fragment is last in the
                                // activity's fragment list, so ads shown under another fragment
                                // are not recorded.
                                return@AdTemplate335x100View

                            // The flag is set before the visibility check below, so each ad object
                            // gets a single chance at an impression for as long as that object
                            // lives.
                            if (ad.isRecordedGA) return@AdTemplate335x100View
                            ad.isRecordedGA = true

                            //Validate shown view
                            run {
                                // Both rectangles are taken in global screen coordinates, which
                                // makes them comparable even though the two views sit at different
                                // depths in the layout.
                                val advertiseSection =
                                    Rect().apply { binding.advertiseSectionLayout.getGlobalVisibleRect(this) }
                                val advertise = Rect().apply { binding.adComposeView.getGlobalVisibleRect(this) }

                                // The impression goes ahead only if the ad's visible rectangle
                                // lies wholly inside the section's visible rectangle; a partly
                                // clipped ad stops here.
                                if (!advertiseSection.contains(advertise))
                                    return@AdTemplate335x100View
                            }

                            ad.id

                            // For GA
                            AdvertiseGABuilder().onAdBannerImpression(
                                AdvertiseGAParamsObject(
                                    ad.title,
                                    ad.id,
                                    AdvertiseGATypeEnum.EXPLORE_AREA_BANNER_AD.type,
                                    ad.webUrl,
                                    AdvertiseGAActionFactory()(ad.appAction),
                                    position = position,
                                    countryCodeCategory = this@setAdvertiseView.exploreTourLocations.map { it.countryCode }
                                        .joinToString(";"),
                                    totalCount = page
                                )
                            )
                        } catch (e: NullPointerException) {
                            // A NullPointerException anywhere in the impression path is logged
                            // instead of propagating out of the callback.
                            e.printStackTrace()
                        }
                    }
                )
            }

            //Update paddingBottom for set content view
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                if (advertises.any()) requireContext().resources.getDimensionPixelSize(R.dimen._17sdp) else 0
            )
        }
    }
}

/**
 * Maps the percentage linearly to the cover's alpha: 0 gives 1.0, 40 gives 0.6 and 100 gives 0.0.
 * Values outside 0..100 produce an alpha outside 0..1.
 */
internal fun ExploreAreaDialogFragment.setHeaderCoverViewAlpha(percentage: Double) {
    lifecycleScope.launch {
        requireActivity().run {
            val alpha = 1.0 - ((1.0 * percentage) / 100)
            runOnUiThread { binding.headerCoverView.alpha = alpha.toFloat() }
        }
    }
}

/**
 * Because maxHeight is 0, the formula reduces to percentage × the _20sdp size / 100. For example,
 * 0 gives 0 px, and 50 with a 40 px dimension gives 20 px.
 */
fun ExploreAreaDialogFragment.setHeaderWitheAreaImageViewHeight(percentage: Double) {
    val minHeight = requireContext().resources.getDimensionPixelSize(R.dimen._20sdp).toFloat()
    val maxHeight = 0f
    val newHeight = percentage * (minHeight - maxHeight) / 100
    requireActivity().runOnUiThread {
        setHeaderImageHeight(this, newHeight)
    }
}

/**
 * Sets the view's height by truncating the double, so 20.7 becomes 20. Assigning layoutParams back
 * to the view is what requests a relayout. The cast requires the view's params to be
 * FrameLayout.LayoutParams.
 */
private fun setHeaderImageHeight(
    fragment: ExploreAreaDialogFragment,
    heightPx: Double,
) {
    fragment.binding.headerWitheAreaImageView.layoutParams =
        (fragment.binding.headerWitheAreaImageView.layoutParams as FrameLayout.LayoutParams).apply {
            height = heightPx.toInt()
        }
}

/**
 * Switches the toolbar between two looks at a threshold of 10: 9.9 gives the first look and 10
 * gives the second. Below 10 there is a _14ssp medium title, a hidden and empty subtitle, a close
 * icon on white, a toolbar that fills its parent, and an opaque background view. From 10 up there
 * is a _17ssp bold title, a visible subtitle, a leaf decoration on white_three_color, wrapped
 * height, and a transparent background view.
 */
fun ExploreAreaDialogFragment.setToolbarState(percentage: Double) {
    // Title and subtitle are read before posting, so the UI block uses the values current at call
    // time.
    val title = baseViewModel.title
    val subtitle = baseViewModel.subtitle
    requireActivity().runOnUiThread {
        // Below 10 the title text is the result of b0_2.r applied to title and subtitle; otherwise
        // it is the title alone.
        toolbarBinding.titleTextView.text =
            if (percentage < 10) b0_2.r(
                title,
                subtitle
            ) else title
        // Below 10 the subtitle is blanked as well as made invisible, so no stale text remains
        // once it is shown again.
        toolbarBinding.subtitleTextView.text =
            if (percentage < 10) "" else subtitle
        toolbarBinding.titleTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (percentage < 10) {
                requireContext().resources.getDimensionPixelSize(R.dimen._14ssp).toFloat()
            } else {
                requireContext().resources.getDimensionPixelSize(R.dimen._17ssp).toFloat()
            },
        )
        // The typeface comes from f1.m_2.a, given the chosen font resource and the context.
        toolbarBinding.titleTextView.typeface =
            f1.m_2.a(
                if (percentage < 10) {
                    R.font.notosanstc_medium
                } else {
                    R.font.notosanstc_bold
                },
                requireContext(),
            )
        toolbarBinding.subtitleTextView.visibility =
            if (percentage < 10) View.INVISIBLE else View.VISIBLE
        toolbarBinding.toolbarImageView.setBackgroundColor(
            if (percentage < 10) {
                ContextCompat.getColor(requireContext(), R.color.white)
            } else {
                ContextCompat.getColor(requireContext(), R.color.white_three_color)
            },
        )
        toolbarBinding.toolbarImageView.setImageDrawable(
            if (percentage < 10) {
                ContextCompat.getDrawable(requireContext(), R.drawable.landing_page_close_button_ic)
            } else {
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.explore_tour_area_page_leaf_decoration_image_ic,
                )
            },
        )
        // The cast requires the root's params to be Toolbar.LayoutParams, and reassigning them
        // applies the new height.
        toolbarBinding.root.layoutParams =
            (toolbarBinding.root.layoutParams as Toolbar.LayoutParams).apply {
                height =
                    if (percentage < 10) {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
            }
        // The background view jumps between fully opaque and fully transparent at the threshold,
        // with no gradual fade in between.
        binding.toolbarBackgroundView.alpha = if (percentage < 10) 1f else 0f
    }
}
