/*
 * Fills the overview page of an expert itinerary from the itinerary held by the parent fragment's
 * view model. initSubscriptionFlowData is the entry point: after a short pause, and only when the
 * overview has a travel schedule id, it launches separate coroutines that set the name and
 * publish-time texts, rebuild the theme chips and rebuild the recycler view's ConcatAdapter. The
 * ConcatAdapter stacks one child adapter per overview section that has data. The fragment's
 * concatAdapter and youTubePlayerView fields are shared with the click callbacks, so a dialog that
 * opens can pause the video. A separate runnable sizes the motion layout to the parent's pager.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter.ItineraryOverviewBaseInfoViewAdapter
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter.ItineraryOverviewDaysViewAdapter
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter.ItineraryOverviewFullArticleViewAdapter
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter.ItineraryOverviewPassingAreaViewAdapter
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter.ItineraryOverviewReminderViewAdapter
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter.ItineraryOverviewYoutubePlayerViewAdapter
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.TravelPassingAreaDialogFragment.TravelPassingAreaDialogFragment
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.TravelSuggestionsDialogFragment.TravelSuggestionsDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ItineraryOverviewFragment.initConcatAdapter() {
    // Detaches every child adapter from the previous ConcatAdapter before it is dropped, so a
    // rebuild does not leave old section adapters attached to it.
    if (concatAdapter != null) {
        concatAdapter?.adapters?.let { oAdapterList ->
            oAdapterList.map { oAdapter ->
                concatAdapter?.removeAdapter(oAdapter)
            }
        }
    }

    concatAdapter = null
    // A fresh ConcatAdapter is attached at once, but it stays empty until the collected adapters
    // are added at the end, so the list shows nothing in between.
    concatAdapter = ConcatAdapter()

    mBinding.recyclerView.layoutManager = BaseLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    mBinding.recyclerView.adapter = concatAdapter

    val adapterList: ArrayList<RecyclerView.Adapter<*>> = ArrayList()

    withContext(Dispatchers.IO) {
        // init base info adapter
        run {
            // Base info is the only section added unconditionally, so it is always the first row.
            // Its click pauses any video and opens the suggestions dialog with the itinerary under
            // the "mItineraryObject" key.
            adapterList.add(
                ItineraryOverviewBaseInfoViewAdapter(
                    requireContext(),
                    mParentFragment.viewModel.itinerary,
                    {
                        youTubePlayerView?.pause()
                        val itineraryObject = mParentFragment.viewModel.itinerary
                        val suggestionsDialog = TravelSuggestionsDialogFragment()
                        suggestionsDialog.arguments = bundleOf("mItineraryObject" to itineraryObject)
                        suggestionsDialog.show(childFragmentManager, TravelSuggestionsDialogFragment::class.java.name)
                    }
                )
            )
        }
        // init overview days adapter
        run {
            // The days section is added only when the overview's day list is non-null and
            // non-empty.
            if (!mParentFragment.viewModel.itinerary.overview?.tsdOverviewList.isNullOrEmpty()) {
                adapterList.add(
                    ItineraryOverviewDaysViewAdapter(
                        requireContext(),
                        mParentFragment.viewModel.itinerary,
                        { tsdDay ->
                            try {
                                // The day number is used directly as the page index, so day 2
                                // opens page 2 of the parent pager without animation. An index
                                // outside the pager is caught and only printed.
                                mParentFragment.mBinding.viewPager.setCurrentItem(tsdDay.day + 0, false)
                            } catch (exception: IndexOutOfBoundsException) {
                                exception.printStackTrace()
                            }
                        }
                    )
                )
            }
        }
        // init youtube adapter
        run {
            // A missing URL becomes empty, which skips the video section entirely.
            val youtubeUrl = mParentFragment.viewModel.itinerary.overview?.youTubeUrl ?: ""
            if (youtubeUrl.isNotEmpty()) {
                var youtubeID: String? = null
                // Matches either the short youtu.be form or a youtube.com watch or shorts path,
                // case-insensitively. Group 1 captures the id: 11 or more letters, digits, "-" or
                // "_" that follow "v=", "v/" or the final slash.
                val compiledPattern = Pattern.compile("(?:https?:\\/\\/)?(?:www\\.)?youtu(?:\\.be\\/|be.com\\/\\S*(?:watch|shorts)(?:(?:(?=\\/[-a-zA-Z0-9_]{11,}(?!\\S))\\/)|(?:\\S*v=|v\\/)))([-a-zA-Z0-9_]{11,})", Pattern.CASE_INSENSITIVE)
                val matchResult = compiledPattern.matcher(youtubeUrl)
                if (matchResult.find()) {
                    youtubeID = matchResult.group(1)
                }
                // A URL that does not match, or has no id, yields no video row, so a bad link
                // fails quietly.
                if (!youtubeID.isNullOrEmpty()) {
                    adapterList.add(
                        ItineraryOverviewYoutubePlayerViewAdapter(
                            requireContext(),
                            youtubeID,
                            { youTubePlayerView ->
                                this@initConcatAdapter.youTubePlayerView = youTubePlayerView
                                // Keeping the player view on the fragment lets the other sections'
                                // click handlers pause playback. The fragment's listener is
                                // attached each time a player view is handed back.
                                youTubePlayerView.addListener(mYoutubePlayerListener)
                            }
                        )
                    )
                }
            }
        }
        // init reminder adapter
        run {
            val remind = mParentFragment.viewModel.itinerary.overview?.remind ?: ""
            // The reminder row appears only when the overview has non-empty remind text.
            if (remind.isNotEmpty()) {
                adapterList.add(
                    ItineraryOverviewReminderViewAdapter(
                        requireContext(),
                        mParentFragment.viewModel.itinerary
                    )
                )
            }
        }
        // init passing areas adapter
        run {
            // The passing-areas section needs a non-empty full location list.
            if (!mParentFragment.viewModel.itinerary.overview?.fullPassingLocationList.isNullOrEmpty()) {
                adapterList.add(
                    ItineraryOverviewPassingAreaViewAdapter(
                        requireContext(),
                        mParentFragment.viewModel.itinerary,
                        { selectCity ->
                            youTubePlayerView?.pause()
                            val itineraryObject = mParentFragment.viewModel.itinerary
                            val passingAreaDialog = TravelPassingAreaDialogFragment()
                            // The tapped city goes to the dialog together with the whole
                            // itinerary, under the "mSelectedCity" and "mItineraryObject" keys.
                            passingAreaDialog.arguments = bundleOf(
                                "mSelectedCity" to selectCity,
                                "mItineraryObject" to itineraryObject
                            )
                            passingAreaDialog.show(childFragmentManager, TravelPassingAreaDialogFragment::class.java.name)
                        }
                    )
                )
            }
        }
        // init fullArticle adapter
        run {
            val itineraryLinkObject = mParentFragment.viewModel.itinerary.overview?.link
            // The article row needs a link object with both a URL and a title, because an empty
            // title would leave nothing to show.
            if (itineraryLinkObject != null && itineraryLinkObject.linkUrl.isNotEmpty() && itineraryLinkObject.linkTitle.isNotEmpty()) {
                adapterList.add(
                    ItineraryOverviewFullArticleViewAdapter(
                        requireContext(),
                        mParentFragment.viewModel.itinerary,
                        { itineraryLinkObject ->
                            if (itineraryLinkObject != null && itineraryLinkObject.linkUrl.isNotEmpty()) {
                                // The click checks the URL again before opening it, passing
                                // AppConfig.isEnabled through to FunctionService.
                                FunctionService.openWebUrl(requireContext(), itineraryLinkObject.linkUrl, AppConfig.isEnabled)
                            }
                        }
                    )
                )
            }
        }
    }

    withContext(Dispatchers.IO) {
        // The collected adapters are added only after this 50 ms suspension.
        delay(50)
    }

    // Adapters are added in list order, so the rows read: base info, days, video, reminder,
    // passing areas, article.
    adapterList.map {
        concatAdapter?.addAdapter(it)
    }

    // Returns the list to the first row after a rebuild, so earlier scroll state is not carried
    // over.
    mBinding.recyclerView.scrollToPosition(0)
}

suspend fun ItineraryOverviewFragment.initSubscriptionFlowData(itineraryObject: ItineraryObject) {
    withContext(Dispatchers.IO) {
        // All four launches below start only after this 100 ms suspension. An overview without a
        // travel schedule id leaves the page untouched.
        delay(100)
    }

    if (!mParentFragment.viewModel.itinerary.overview?.travelScheduleId.isNullOrEmpty()) {
        // init publishTimeTextView
        lifecycleScope.launch(Dispatchers.IO) {
            // The two text setters run on IO and switch to the UI thread themselves for the view
            // writes. The four coroutines are independent, so their finishing order is not fixed.
            setPublishTimeTextView()
        }

        // init itinerary name textView
        lifecycleScope.launch(Dispatchers.IO) {
            setItineraryNameTextView()
        }

        // init themeFlexboxLayout
        lifecycleScope.launch(Dispatchers.Main) {
            setThemeFlexboxLayoutView()
        }

        // init concatAdapter
        lifecycleScope.launch(Dispatchers.Main) {
            this@initSubscriptionFlowData.initConcatAdapter()
        }
    }
}

private suspend fun ItineraryOverviewFragment.setItineraryNameTextView() {
    // With no overview or no name, the previous text stays in place.
    mParentFragment.viewModel.itinerary.overview?.let { overview ->
        overview.name?.let { name ->
            requireActivity().runOnUiThread {
                mBinding.itineraryNameTextView.text = name
            }
        }
    }
}

private suspend fun ItineraryOverviewFragment.setPublishTimeTextView() {
    mParentFragment.viewModel.itinerary.overview?.let { overview ->
        val publishTime: Long = overview.publishTime
        mParentFragment.viewModel.itinerary.overview?.let { currentOverview ->
            val usedCount: Int = currentOverview.usedCount

            // The string resource holds "%i" and "%y" placeholders, replaced by the formatted date
            // and the used count. publishTime is multiplied by 1000, so it is read as seconds:
            // 1,700,000 becomes 1,700,000,000 ms before formatting with "yyyy/MM/dd".
            val publishTimeText: String = ContextCompat.getString(requireContext(), R.string.publish_time_month_day).let {
                it.replace("%i", FunctionService.timeStampToDateWhichDayString(publishTime * 1000, "yyyy/MM/dd")).replace("%y", usedCount.toString())
            }

            // Runs on IO, so the text is posted to the UI thread.
            requireActivity().runOnUiThread {
                mBinding.publishTimeTextView.text = publishTimeText
            }
        }
    }
}

private suspend fun ItineraryOverviewFragment.setThemeFlexboxLayoutView() {
    // A null list gives no chips, but the flexbox is still cleared below.
    val travelPreferList: List<String> = mParentFragment.viewModel.itinerary.overview?.travelPreferList ?: emptyList()
    val flexboxLayoutChildList: ArrayList<View> = ArrayList()

    withContext(Dispatchers.IO) {
        // Builds one styled text chip per preference off the main thread. The chips are collected
        // and added to the layout only after the switch back.
        travelPreferList.forEachIndexed { _, preferenceText ->
            MaterialTextView(requireContext(), null).apply {
                text = preferenceText
                setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_06))
                typeface = ResourcesCompat.getFont(requireContext(), R.font.notosans_medium)
                setBackgroundResource(R.drawable.shape_boarder_rectangle_corner8_gray_06)
                // Size is given in pixels as 12 times the density, so on a density of 2.0 the text
                // is 24 px, the same as 12 dp.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * requireContext().resources.displayMetrics.density)
                setIncludeFontPadding(false)
                // Fixed 20sdp height with wrapped width; the right and top margins space out chips
                // on the same line and on wrapped lines.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    requireContext().resources.getDimensionPixelSize(R.dimen._20sdp)
                ).apply {
                    rightMargin = requireContext().resources.getDimensionPixelSize(R.dimen._6sdp)
                    topMargin = requireContext().resources.getDimensionPixelSize(R.dimen._4sdp)
                }
                val horizontalPadding: Int = requireContext().resources.getDimensionPixelSize(R.dimen._6sdp)
                gravity = Gravity.CENTER
                setPadding(horizontalPadding, 0, horizontalPadding, 0)
            }.also {
                flexboxLayoutChildList.add(it)
            }
        }
    }

    // Clears earlier chips so that repeated calls replace the chips instead of appending
    // duplicates.
    mBinding.themeFlexboxLayout.removeAllViews()
    flexboxLayoutChildList.forEach {
        mBinding.themeFlexboxLayout.addView(it)
        (it.layoutParams as FlexboxLayout.LayoutParams).apply {
            alignSelf = AlignSelf.FLEX_START
            it.layoutParams = this
        }
    }
}

/**
 * Posted once the page's root is laid out: the motion layout takes the height of the dialog's pager, as it
 * does again at the end of each transition.
 */
internal fun ItineraryOverviewFragment.alertDateConfirmViewSwipeSet() = Runnable {
    // The runnable may run after the fragment is detached, so it stops before touching the binding
    // or the parent.
    if (!isAdded) return@Runnable
    val transitionLayout = mBinding.motionLayout
    transitionLayout.layoutParams = (transitionLayout.layoutParams as FrameLayout.LayoutParams).apply {
        // The motion layout's params must be FrameLayout params for this cast; only the height
        // changes, to the pager's current height.
        height = mParentFragment.mBinding.viewPager.height
    }
}
