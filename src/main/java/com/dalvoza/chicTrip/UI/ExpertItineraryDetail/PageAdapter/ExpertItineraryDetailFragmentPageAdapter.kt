/*
 * Supplies the ViewPager2 pages of an expert itinerary, with one page per entry of dayList. Page 0
 * is always an overview fragment with empty arguments. Every later page is a day fragment that
 * gets the day value of the matching dayList entry under "mDay". Both lateinit lists must be
 * assigned before the adapter is used, since getItemCount and createFragment read them. Each
 * created fragment is also inserted into fragments at its position.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.DayListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.ExpertAlleRenFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ExpertItineraryOverviewFragment

class ExpertItineraryDetailFragmentPageAdapter(fragmentManager: FragmentManager, viewLifecycleOwner: Lifecycle) :
    FragmentStateAdapter(fragmentManager, viewLifecycleOwner) {

    // 天數列表
    lateinit var dayList: ArrayList<DayListObject> // 天數

    // 內嵌頁面陣列
    lateinit var fragments: ArrayList<Fragment>

    override fun getItemCount(): Int {

        // 管理頁面數
        return dayList.size
    }

    /**
     * The position serves as the page ID, so a page is identified only by its index.
     */
    override fun getItemId(position: Int): Long {

        // 管理頁面 ID
        return position.toLong()
    }

    override fun createFragment(position: Int): Fragment {

        // 子頁面
        val fragment = when (position) {
            // 行程總覽
            0 -> {
                ExpertItineraryOverviewFragment().apply {

                    // 參數設置
                    arguments = bundleOf()
                }
            }
            // 天數內容
            else -> {
                ExpertAlleRenFragment().apply {

                    // 參數設置
                    val day = dayList[position].day

                    arguments = bundleOf(
                        "mDay" to day
                    )
                }
            }
        }

        // 內嵌頁面陣列
        try {
            // This inserts at the index and shifts later entries. If pages are created out of
            // order, for example position 3 while the list holds one item, add throws, and the
            // fragment is still returned without being stored.
            fragments.add(position, fragment)
        } catch (ex: IndexOutOfBoundsException) {
            ex.printStackTrace()
        }

        // 返回畫面
        return fragment
    }
}
