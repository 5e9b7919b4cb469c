/*
 * Turns TabLayout selection events into actions on one of several tab hosts, chosen by an integer
 * kind. The hosts are two popularity tab views, an itinerary filter bar, a start and end selection
 * sheet, a ViewPager, a ViewPager2 and, for any other kind, a POI info tab layout. Each callback
 * switches on kind and casts owner to the matching type, so owner and kind must agree. Selection
 * usually runs the host's callback and applies the selected style, and unselection restores the
 * unselected style. Reselection restyles the tab as selected, and only the POI branch can run a
 * callback there.
 */
package app.tabs

import android.util.TypedValue
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.ItineraryFilterBarView.ItineraryFilterBarView
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItineraryTabsItemAdapter.PopularityItineraryTabsItemViewHolder
import com.dalvoza.chicTrip.UI.Explorelnspiration.ViewGroup.PopularityItineraryTabsView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment.StartAndEndSelectSheetFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.POIInfoTabLayoutView

class TabSelectionDispatcher(
    private val owner: Any,
    private val kind: Int
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (kind) {
            // A null tab reports position 0 to the callback but skips the style update.
            0 -> {
                val viewHolder = (owner as PopularityItineraryTabsItemViewHolder)
                viewHolder.onTabSelected?.invoke(tab?.position ?: 0)
                tab?.let { PopularityItineraryTabsItemViewHolder.Companion.applyTabStyle(viewHolder, it, true) }
            }
            1 -> {
                val view = (owner as PopularityItineraryTabsView)
                view.tabCallback?.invoke(tab?.position ?: 0)
                tab?.let { PopularityItineraryTabsView.Companion.updateTabStyle(view, it, true) }
            }
            // The filter bar's callback takes no position, so a selection on any tab fires the
            // same onFilterClick.
            2 -> {
                val bar = (owner as ItineraryFilterBarView)
                bar.onFilterClick?.invoke()
                tab?.let { (bar.updateTabTextColor(it, true)) }
            }
            // The tab must be non-null and its custom view must be a TextView, otherwise the cast
            // throws. Selected text uses the textSize17 dimension in pixels and darkSlateGray33.
            // onTabUnselected reverts it to textSize15 and ironGray99.
            3 -> {
                val fragment = (owner as StartAndEndSelectSheetFragment)
                val textView = tab?.customView as TextView
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.requireContext().resources.getDimensionPixelSize(R.dimen.textSize17).toFloat())
                val selectedColor = fragment.requireContext().getColor(R.color.darkSlateGray33)
                textView.setTextColor(selectedColor)
            }
            // Moves the pager to the tapped tab's index, so tab must be non-null here. The
            // ViewPager2 branch below does the same with smooth scrolling.
            4 -> {
                val position = tab!!.position
                (owner as ViewPager).currentItem = position
            }
            5 -> {
                val position = tab!!.position
                (owner as ViewPager2).setCurrentItem(position, true)
            }
            else -> {
                tab?.let {
                    val view = (owner as POIInfoTabLayoutView)
                    POIInfoTabLayoutView.updateTabTextColor(view, it, true)
                    // onTabClick fires only while isTabSelected is false. It gets the tab's index
                    // in tabViews. A tab missing from tabViews (index -1) or past the end of
                    // mTabEnumList has no tab type, so no callback runs.
                    if (view.isTabSelected == false)
                        view.mTabEnumList.getOrNull(view.tabViews.indexOf(tab))?.let {
                            view.onTabClick?.invoke(view.tabViews.indexOf(tab))
                        }
                }
            }
        }


    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        when (kind) {
            0 -> {
                // Restores the unselected look on the tab that lost selection. Its counterpart in
                // onTabSelected applies the selected look to the new tab.
                tab?.let { PopularityItineraryTabsItemViewHolder.Companion.applyTabStyle(owner as PopularityItineraryTabsItemViewHolder, it, false) }
            }
            1 -> {
                tab?.let { PopularityItineraryTabsView.Companion.updateTabStyle(owner as PopularityItineraryTabsView, it, false) }
            }
            2 -> {
                tab?.let { (owner as ItineraryFilterBarView).updateTabTextColor(it, false) }
            }
            3 -> {
                val textView = tab?.customView as TextView
                val fragment = owner as StartAndEndSelectSheetFragment
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.requireContext().resources.getDimensionPixelSize(R.dimen.textSize15).toFloat())
                val unselectedColor: Int = fragment.requireContext().getColor(R.color.ironGray99)
                textView.setTextColor(unselectedColor)
            }
            // Pagers need no work on unselection, because the selection of the new tab has already
            // moved the page.
            4 -> {
            }
            5 -> {
            }
            else -> {
                tab?.let {
                    POIInfoTabLayoutView.updateTabTextColor(owner as POIInfoTabLayoutView, it, false)
                }
            }
        }

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        when (kind) {
            0 -> {
                tab?.let { PopularityItineraryTabsItemViewHolder.Companion.applyTabStyle(owner as PopularityItineraryTabsItemViewHolder, it, true) }
            }
            1 -> {
                tab?.let { PopularityItineraryTabsView.Companion.updateTabStyle(owner as PopularityItineraryTabsView, it, true) }
            }
            2 -> {
                tab?.let { (owner as ItineraryFilterBarView).updateTabTextColor(it, true) }
            }
            // Reselecting a sheet tab or a pager tab changes nothing, since its style and page are
            // already in place.
            3 -> {
            }
            4 -> {
            }
            5 -> {
            }
            else -> {
                // Mirrors the selection branch. Reselecting a POI tab restyles it, and it can
                // still invoke onTabClick while isTabSelected is false and the tab has an entry in
                // mTabEnumList.
                tab?.let {
                    val view = (owner as POIInfoTabLayoutView)
                    POIInfoTabLayoutView.updateTabTextColor(view, it, true)
                    if (view.isTabSelected == false)
                        view.mTabEnumList.getOrNull(view.tabViews.indexOf(tab))?.let {
                            view.onTabClick?.invoke(view.tabViews.indexOf(tab))
                        }
                }

            }
        }

    }


}
