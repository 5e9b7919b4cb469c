/*
 * Runs one deferred UI adjustment: each instance carries a target c, an integer b and a selector
 * a, and run casts c to the type the selector names before applying b to it. Depending on the
 * selector, b becomes a height, a padding, a bottom margin, a pager page, a list position, a color
 * resource or a tab index. Selectors 11 to 13 and any unlisted value fall to the last branch, so
 * the target's type must match its selector or the cast throws ClassCastException.
 */
package com.google.android.exoplayer2

import android.graphics.PorterDuff
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ItineraryMapFindAttractionFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationsDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.DataModel.ItineraryTSDOptionTypeEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.ItineraryTSDCopyOrMoveOptionFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.CategoryAdapter.CategoryViewHolder
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialsDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialsPreviewDialogFragment.POIInfoGridMaterialsPreviewDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.POIInfoTabLayoutView
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoGridMaterialsDialogFragment.TSDInfoGridMaterialsDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoGridMaterialsDialogFragment.TSDInfoGridMaterialsPreviewDialogFragment
import com.dalvoza.chicTrip.UI.SelectedLocation.ViewGrop.AreasBarView.AreasBarView
import androidx.core.content.ContextCompat

/**
 * Runs one of several posted actions, chosen by [a], on target [c] with value [b].
 */
class b_2(
    @JvmField val c: Any,
    @JvmField val b: Int,
    @JvmField val a: Int
) : Runnable {
    /**
     * Every branch ends in return, so exactly one action runs per call and nothing follows the
     * when.
     */
    override fun run() {
        when (a) {
            1 -> {
                val activity = c as BaseActivity
                BaseActivity.showKeyboardToolsBarAt(activity, b)
                return
            }
            2 -> {
                val fragment = c as ExpertItineraryDetailFragment
                val mapFragment = fragment.binding.mapFragment
                val layoutParams = mapFragment.getLayoutParams() as ConstraintLayout.LayoutParams
                layoutParams.height = b
                // Reassigning the edited params through setLayoutParams requests a new layout;
                // only changing the height field would not.
                mapFragment.setLayoutParams(layoutParams)
                return
            }
            3 -> {
                val fragment = c as ItineraryMapFindAttractionFragment
                // Only the bottom padding is replaced by b; left, top and right are read back so
                // they stay as they were.
                fragment.binding.gridRecyclerView.setPadding(fragment.binding.gridRecyclerView.getPaddingLeft(), fragment.binding.gridRecyclerView.getPaddingTop(), fragment.binding.gridRecyclerView.getPaddingRight(), b)
                return
            }
            4 -> {
                val fragment = c as ItineraryDestinationsDialogFragment
                val operateResultView = fragment.binding.operateResultView
                val layoutParams2 = operateResultView.getLayoutParams() as ConstraintLayout.LayoutParams
                layoutParams2.bottomMargin = b
                // The bottom margin of b takes effect through setLayoutParams, the same way the
                // map height does.
                operateResultView.setLayoutParams(layoutParams2)
                return
            }
            5 -> {
                val fragment = c as ItineraryTSDCopyOrMoveOptionFragment
                val opt = fragment.optionObject
                val rvOptions = fragment.binding.recyclerView
                // COPY clears the top padding and pads only the bottom with b; every other option
                // type pads top and bottom both with b, so b = 24 gives 0/24 for COPY and 24/24
                // otherwise.
                if (opt.optionType == ItineraryTSDOptionTypeEnum.COPY) {
                    rvOptions.setPadding(rvOptions.getPaddingLeft(), 0, rvOptions.getPaddingRight(), b)
                    return
                }

                rvOptions.setPadding(rvOptions.getPaddingLeft(), b, rvOptions.getPaddingRight(), b)
                return
            }
            6 -> {
                val fragment = c as ItineraryTSDIxvoZaEditFragment
                // Passing false jumps straight to page b without the swipe animation.
                fragment.binding.viewPager.setCurrentItem(b, false)
                return
            }
            7 -> {
                val fragment = c as HomeFragment
                // Height is the anchor's bottom minus b plus the header's bottom, plus half the
                // sort-filter text view's top margin: anchor 800, b 200, header 100 and margin 40
                // give 700 + 20 = 720 pixels.
                val x = (fragment.binding.anchorView.getBottom() - b + fragment.binding.exclusiveRecommendationView.viewBind.headerView.getBottom()).toDouble()
                val sortFilterBind = fragment.binding.exclusiveRecommendationView.viewBinding.sortFilterView.viewBind
                // Safe cast: params that are not margin params count as a zero margin instead of
                // throwing.
                val layoutParams3 = sortFilterBind.sortFilterTextView.getLayoutParams() as? ViewGroup.MarginLayoutParams
                val y = (if (layoutParams3 != null) layoutParams3.topMargin else 0) * 0.5 + x
                val exclusiveRecommendationView = fragment.binding.exclusiveRecommendationView
                val layoutParams4 = exclusiveRecommendationView.getLayoutParams() as LinearLayout.LayoutParams
                // toInt truncates toward zero, so a half pixel from an odd margin is dropped.
                layoutParams4.height = y.toInt()
                exclusiveRecommendationView.setLayoutParams(layoutParams4)
                return
            }
            8 -> {
                val fragment = c as TSDInfoGridMaterialsDialogFragment
                // Selectors 8 and 14 animate the scroll to position b, while 9 and 16 jump there
                // at once with scrollToPosition.
                fragment.mBinding.materialsList.smoothScrollToPosition(b)
                return
            }
            9 -> {
                val fragment = c as TSDInfoGridMaterialsPreviewDialogFragment
                fragment.mBinding.previewList.scrollToPosition(b)
                return
            }
            10 -> {
                val view = c as AreasBarView
                view.binding.areasList.smoothScrollToPosition(b)
                return
            }
            // Selectors 11 to 13 have no branch of their own and reach the tab branch below.
            14 -> {
                val fragment = c as POIInfoGridMaterialsDialogFragment
                fragment.mBinding.materialsList.smoothScrollToPosition(b)
                return
            }
            15 -> {
                val holder = c as CategoryViewHolder
                // b is a color resource id, resolved through the holder's context; SRC_ATOP tints
                // the icon's drawn pixels with that color.
                holder.binding.iconView.setColorFilter(ContextCompat.getColor(holder.context, b), PorterDuff.Mode.SRC_ATOP)
                return
            }
            16 -> {
                val fragment = c as POIInfoGridMaterialsPreviewDialogFragment
                fragment.mBinding.previewList.scrollToPosition(b)
                return
            }
            else -> {
                val view = c as POIInfoTabLayoutView
                val tabLayoutView = view.binding
                // Tabs are only touched while attached; a detached layout or a null tab from getTabAt(b)
                // makes this a no-op.
                if (tabLayoutView.tabLayout.isAttachedToWindow()) {
                    val tabLayoutCustomView = tabLayoutView.tabLayout.getTabAt(b)
                    if (tabLayoutCustomView != null) {
                        tabLayoutCustomView.select()
                    }
                    return
                }

                return
            }
        }
    }
}
