package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.text.platform.e_2
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.d_2
import d1.h_2
import f1.m_2
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ItineraryOverviewFragment.initConcatAdapter() {
    if (concatAdapter != null) {
        // Child adapters of the previous ConcatAdapter are detached before it is discarded.
        concatAdapter?.adapters?.let { oAdapterList ->
            oAdapterList.map { oAdapter ->
                concatAdapter?.removeAdapter(oAdapter)
            }
        }
    }

    // Every call builds a fresh ConcatAdapter and layout manager, so sections are never appended
    // twice, and earlier scroll state is dropped.
    concatAdapter = null
    concatAdapter = ConcatAdapter()

    binding.recyclerView.layoutManager = BaseLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    binding.recyclerView.adapter = concatAdapter

    val adapterList: ArrayList<RecyclerView.Adapter<*>> = ArrayList()

    // Sections are only collected into a list here. Nothing reaches the RecyclerView until the
    // adapters are added below.
    withContext(Dispatchers.IO) {
        // init base info adapter
        run {
            adapterList.add(
                ItineraryOverviewBaseInfoViewAdapter(
                    requireContext(),
                    expertsItineraryFragment.viewModel.itineraryObject,
                    {
                        (youTubePlayerView as d_2?)?.c()
                        val itineraryObject = expertsItineraryFragment.viewModel.itineraryObject
                        val suggestionsDialog = TravelSuggestionsDialogFragment()
                        suggestionsDialog.arguments = bundleOf("mItineraryObject" to itineraryObject)
                        suggestionsDialog.show(childFragmentManager, TravelSuggestionsDialogFragment::class.java.name)
                    }
                )
            )
        }
        // init overview days adapter
        run {
            // The days section is added only when the overview has at least one tsd entry.
            if (!expertsItineraryFragment.viewModel.itineraryObject.overview?.tsdOverviewList.isNullOrEmpty()) {
                adapterList.add(
                    ItineraryOverviewDaysViewAdapter(
                        requireContext(),
                        expertsItineraryFragment.viewModel.itineraryObject,
                        { tsdDay ->
                            try {
                                // The day value is used directly as the pager page index. A day
                                // with no matching page is caught and logged instead of crashing
                                // the tap.
                                expertsItineraryFragment.binding.viewPager.setCurrentItem(tsdDay.day + 0, false)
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
            // A missing overview or URL counts as empty, and no video section is added.
            val youtubeUrl = expertsItineraryFragment.viewModel.itineraryObject.overview?.youTubeUrl ?: ""
            if (youtubeUrl.isNotEmpty()) {
                var youtubeID: String? = null
                val compiledPattern = Pattern.compile("(?:https?:\\/\\/)?(?:www\\.)?youtu(?:\\.be\\/|be.com\\/\\S*(?:watch|shorts)(?:(?:(?=\\/[-a-zA-Z0-9_]{11,}(?!\\S))\\/)|(?:\\S*v=|v\\/)))([-a-zA-Z0-9_]{11,})", Pattern.CASE_INSENSITIVE)
                val matchResult = compiledPattern.matcher(youtubeUrl)
                if (matchResult.find()) {
                    youtubeID = matchResult.group(1)
                }
                // A URL from which no ID is extracted adds no player section, and nothing is
                // reported.
                if (!youtubeID.isNullOrEmpty()) {
                    adapterList.add(
                        ItineraryOverviewYoutubePlayerViewAdapter(
                            requireContext(),
                            youtubeID,
                            { youTubePlayerView ->
                                this@initConcatAdapter.youTubePlayerView = youTubePlayerView
                                // Every player view handed back gets the same listener, and the
                                // view is kept on the fragment so the other sections' click
                                // handlers can reach it.
                                val listener = youTubePlayerListener.value
                                (youTubePlayerView as d_2).c.add(listener)
                            }
                        )
                    )
                }
            }
        }
        // init reminder adapter
        run {
            val remind = expertsItineraryFragment.viewModel.itineraryObject.overview?.remind ?: ""
            // A null or empty reminder adds no reminder section.
            if (remind.isNotEmpty()) {
                adapterList.add(
                    ItineraryOverviewReminderViewAdapter(
                        requireContext(),
                        expertsItineraryFragment.viewModel.itineraryObject
                    )
                )
            }
        }
        // init passing areas adapter
        run {
            if (!expertsItineraryFragment.viewModel.itineraryObject.overview?.fullPassingLocationList.isNullOrEmpty()) {
                adapterList.add(
                    ItineraryOverviewPassingAreaViewAdapter(
                        requireContext(),
                        expertsItineraryFragment.viewModel.itineraryObject,
                        { selectCity ->
                            (youTubePlayerView as d_2?)?.c()
                            val itineraryObject = expertsItineraryFragment.viewModel.itineraryObject
                            val passingAreaDialog = TravelPassingAreaDialogFragment()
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
            val itineraryLinkObject = expertsItineraryFragment.viewModel.itineraryObject.overview?.link
            // The article section needs both a non-empty URL and a non-empty title.
            if (itineraryLinkObject != null && itineraryLinkObject.linkUrl.isNotEmpty() && itineraryLinkObject.linkTitle.isNotEmpty()) {
                adapterList.add(
                    ItineraryOverviewFullArticleViewAdapter(
                        requireContext(),
                        expertsItineraryFragment.viewModel.itineraryObject,
                        { itineraryLinkObject ->
                            if (itineraryLinkObject != null && itineraryLinkObject.linkUrl.isNotEmpty()) {
                                e_2.v(itineraryLinkObject.linkUrl, e_2.f(), requireContext())
                            }
                        }
                    )
                )
            }
        }
    }

    withContext(Dispatchers.IO) {
        delay(50)
    }

    // Adding in list order fixes the section order: base info, days, video, reminder, passing
    // areas, full article. The adapters are attached on the caller's context, which is Main when
    // this runs from initSubscriptionFlowData.
    adapterList.map {
        concatAdapter?.addAdapter(it)
    }

    binding.recyclerView.e0(0)
}

/**
 * Nothing is rebuilt unless travelScheduleId is non-empty. The four coroutines below start
 * independently, with no ordering between them.
 */
suspend fun ItineraryOverviewFragment.initSubscriptionFlowData(itineraryObject: ItineraryObject) {
    withContext(Dispatchers.IO) {
        delay(100)
    }

    if (!expertsItineraryFragment.viewModel.itineraryObject.overview?.travelScheduleId.isNullOrEmpty()) {
        // init publishTimeTextView
        lifecycleScope.launch(Dispatchers.IO) {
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

/**
 * This does nothing when the overview or name is null.
 */
private suspend fun ItineraryOverviewFragment.setItineraryNameTextView() {
    expertsItineraryFragment.viewModel.itineraryObject.overview?.let { overview ->
        overview.name?.let { name ->
            requireActivity().runOnUiThread {
                binding.itineraryNameTextView.text = name
            }
        }
    }
}

private suspend fun ItineraryOverviewFragment.setPublishTimeTextView() {
    expertsItineraryFragment.viewModel.itineraryObject.overview?.let { overview ->
        val publishTime: Long = overview.publishTime
        expertsItineraryFragment.viewModel.itineraryObject.overview?.let { currentOverview ->
            val usedCount: Int = currentOverview.usedCount

            // %i is replaced with the publish date and %y with the used count. publishTime is in
            // seconds and is multiplied by 1000 for milliseconds, so 1,700,000,000 becomes
            // 1,700,000,000,000.
            val publishTimeText: String = h_2.getString(requireContext(), 2131952257).let {
                it.replace("%i", FunctionService.timeStampToDateWhichDayString(publishTime * 1000, "yyyy/MM/dd")).replace("%y", usedCount.toString())
            }

            requireActivity().runOnUiThread {
                binding.publishTimeTextView.text = publishTimeText
            }
        }
    }
}

private suspend fun ItineraryOverviewFragment.setThemeFlexboxLayoutView() {
    val travelPreferList: List<String> = expertsItineraryFragment.viewModel.itineraryObject.overview?.travelPreferList ?: emptyList()
    val flexboxLayoutChildList: ArrayList<View> = ArrayList()

    // All labels are built into a list first and attached together afterwards.
    withContext(Dispatchers.IO) {
        travelPreferList.forEachIndexed { _, preferenceText ->
            MaterialTextView(requireContext(), null).apply {
                text = preferenceText
                setTextColor(h_2.getColor(requireContext(), R.color.gray_06))
                typeface = m_2.a(R.font.notosans_medium, requireContext())
                setBackgroundResource(R.drawable.shape_boarder_rectangle_corner8_gray_06)
                // 12 times the density in raw pixels is 12dp, for example 24px at density 2.0, so
                // the user's font scale does not enlarge these labels.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * requireContext().resources.displayMetrics.density)
                setIncludeFontPadding(false)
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

    // Old labels are removed first, so repeated calls do not duplicate them.
    binding.themeFlexboxLayout.removeAllViews()
    flexboxLayoutChildList.forEach {
        // addView converts the LinearLayout params into FlexboxLayout.LayoutParams, keeping the
        // margins, and the cast below relies on that conversion.
        binding.themeFlexboxLayout.addView(it)
        (it.layoutParams as FlexboxLayout.LayoutParams).apply {
            // The params are set back on the view so the change takes effect.
            this.d = 0
            it.layoutParams = this
        }
    }
}
