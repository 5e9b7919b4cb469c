/*
 * Reacts to scroll events on one of three screens, picking the behaviour by the type fixed at
 * construction and casting owner to that screen's fragment class, so a mismatched owner throws at
 * the cast. Type 0 resizes and realigns a title, type 1 records a one-time read-more impression
 * when an article view comes on screen, and any other type shrinks a banner image. Types 0 and 1
 * read state from the owner's bindings rather than from the scroll arguments.
 */
package app.scroll

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ExpertItineraryOverviewFragment
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.GeneralIntroductionSheetFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.RentCarPlanDetailFragment
import com.dalvoza.chicTrip.databinding.ItineraryIntroductionFragmentBinding

class ScrollChangeHandler(@JvmField val owner: Fragment, @JvmField val type: Int) :
    View.OnScrollChangeListener {
    override fun onScrollChange(
        view: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        when (type) {
            0 -> {
                // Shrinks and centers the title as the sheet content scrolls.
                val fragment = owner as GeneralIntroductionSheetFragment
                val collapseDistance = fragment.requireContext().getResources()
                    .getDimensionPixelOffset(R.dimen.ad_popup_corner_radius)
                // Progress is the scroll view's own offset divided by the collapse distance,
                // capped at 1: with a distance of 100px and 50px scrolled it is 0.5.
                val progress = minOf(
                    ((fragment.binding as ItineraryIntroductionFragmentBinding).scrollView.getScrollY()
                        .toFloat() / collapseDistance).toDouble(),
                    1.0
                ).toFloat()
                val expandedSize = fragment.requireContext().getResources()
                    .getDimensionPixelOffset(R.dimen.scroll_toolbar_offset)
                // Interpolates linearly from the expanded size toward the header size; with sizes
                // of 40px and 20px and a progress of 0.5 the title gets 30px. Unit 0 in
                // setTextSize means pixels.
                val textSize = expandedSize - (expandedSize - fragment.requireContext()
                    .getResources().getDimensionPixelOffset(R.dimen.scroll_header_offset)) * progress
                // The title leaves start alignment once more than a tenth of the distance is
                // scrolled.
                val gravity: Int =
                    if (progress > 0.1) Gravity.CENTER else Gravity.START
                (fragment.binding as ItineraryIntroductionFragmentBinding).titleText.setTextSize(0, textSize)
                (fragment.binding as ItineraryIntroductionFragmentBinding).titleText.setGravity(gravity)
            }

            1 -> {
                val fragment = owner as ExpertItineraryOverviewFragment
                val scrollRect: View = fragment.mBinding.scrollView
                val overviewBindingTracer: View = fragment.mBinding.articleView
                val visibleRect = Rect()
                val scrollRect1 = Rect()
                // True only while some part of the article view is on screen.
                val isVisible = overviewBindingTracer.getGlobalVisibleRect(visibleRect)
                scrollRect.getGlobalVisibleRect(scrollRect1)
                if (isVisible) {
                    val data =
                        (fragment.mViewModel.overviewFlow.value as ExpertItineraryObject?)!!
                            .overview
                    val link = data?.link
                    // The impression is sent once per link, because the flag is set before sending
                    // and later scroll events skip the link. When the overview or its link is
                    // null, this block still runs but ends with an empty URL and sends nothing.
                    if (link == null || !link.isRecordedGA) {
                        val data2 =
                            (fragment.mViewModel.overviewFlow
                                .value as ExpertItineraryObject?)!!.overview
                        val itineraryLinkObject = data2?.link
                        if (itineraryLinkObject != null) {
                            itineraryLinkObject.isRecordedGA = true
                        }
                        val data3 =
                            (fragment.mViewModel.overviewFlow
                                .value as ExpertItineraryObject?)!!.overview
                        val itineraryLinkObject2 = data3?.link
                        var linkUrl =
                            if (itineraryLinkObject2 != null) itineraryLinkObject2.linkUrl else null
                        if (linkUrl == null) {
                            linkUrl = ""
                        }
                        // An empty URL sends nothing, though the link stays flagged.
                        if (linkUrl.length != 0) {
                            fragment.mParentFragment.mGABuilder
                                .onItineraryReadMoreImpression(linkUrl)
                        }
                    }
                }
            }

            else -> {
                val fragment = owner as RentCarPlanDetailFragment
                val binding = fragment.mBinding
                // This is the scrolled fraction of the banner height, capped at 1. The image
                // scales to 1 minus it but never below 0.75: with a 400px banner, 40px scrolled
                // gives 0.9, and 200px gives 0.5, which is held at 0.75.
                val scale = minOf((scrollY.toFloat() / binding.bannerLayout.getHeight()).toDouble(), 1.0)
                    .toFloat()
                val remaining = 1.0f - scale
                val minScale = 0.75f
                val desiredScale = maxOf(remaining, minScale)
                fragment.mBinding.bannerImage.setScaleX(desiredScale)
                fragment.mBinding.bannerImage.setScaleY(desiredScale)
            }
        }
    }
}
