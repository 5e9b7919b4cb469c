/*
 * Draws a scrollable tab bar for the place-info sheet and reports which tab position the user
 * picks. setTabs rebuilds every tab from a list of POIInfoTabTypeEnum, giving each one a TextView
 * label. It keeps tabViews and mTabEnumList in the same order as the TabLayout.
 * tabSelectedListener recolors labels on select and unselect, and calls onTabClick with the tab
 * position. moveToTab moves the highlight and recolors all tabs without going through that
 * listener. The view starts GONE.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.google.android.material.tabs.TabLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.DataModel.POIInfoTabTypeEnum
import com.dalvoza.chicTrip.databinding.PoiInfoTabLayoutViewBinding

import androidx.core.content.ContextCompat

import androidx.core.content.res.ResourcesCompat

internal class POIInfoTabLayoutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        /**
         * Does nothing for a tab whose custom view is not a TextView; setTabs always gives each
         * tab one.
         */
        fun updateTabTextColor(view: POIInfoTabLayoutView, tab: TabLayout.Tab, isSelected: Boolean) {
            (tab.customView as? TextView)?.also {
                it.setTextColor(
                    if (!isSelected)
                        ContextCompat.getColor(view.context, R.color.popular_tab_text_false_color)
                    else
                        ContextCompat.getColor(view.context, R.color.popular_tab_text_true_color)
                )
                tab.customView = it
            }
        }
    }

    /**
     * Receives the position of the tab the user selected or reselected.
     */
    internal var onTabClick: ((index: Int) -> Unit)? = null
    /**
     * Set true on select and reselect; nothing here sets it back to false.
     */
    var isTabSelected = false
    /**
     * Tab i here is tab position i and mTabEnumList[i], which moveToTab relies on when it recolors
     * by index.
     */
    val tabViews = mutableListOf<TabLayout.Tab>()
    internal var mTabEnumList: MutableList<POIInfoTabTypeEnum> = mutableListOf(
        POIInfoTabTypeEnum.INTRODUCTION,
        POIInfoTabTypeEnum.QUICK_BOOKING,
        POIInfoTabTypeEnum.COMMENT,
        POIInfoTabTypeEnum.NEARBY_RECOMMENDATION)
    val binding: PoiInfoTabLayoutViewBinding =
        PoiInfoTabLayoutViewBinding.inflate(LayoutInflater.from(context), this)

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            //設定字體顏色
            updateTabTextColor(this@POIInfoTabLayoutView, tab, true)

            //設定是否有選到tab
            isTabSelected = true

            //索引
            onTabClick?.invoke(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            //設定字體顏色
            updateTabTextColor(this@POIInfoTabLayoutView, tab, false)
        }

        // Tapping the current tab again highlights it once more and fires onTabClick again, as a
        // new selection would.
        override fun onTabReselected(tab: TabLayout.Tab) {
            moveToTab(tab.position)
            isTabSelected = true
            onTabClick?.invoke(tab.position)
        }
    }

    init {
        visibility = View.GONE
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Leaves tabSelectedListener as the only listener on the TabLayout.
        binding.tabLayout.clearOnTabSelectedListeners()

        //監聽tab item的變化
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    // Marks the tab of the section scrolled into view (initObserverScrollToTab) without firing
    // onTabClick, which would scroll the page again.
    internal fun moveToTab(index: Int) {
        // Puts the indicator fully on index, with an offset of 0, and updates the selected state
        // of the tab text.
        binding.tabLayout.setScrollPosition(index, 0f, true)
        tabViews.forEachIndexed { i, tab -> updateTabTextColor(this, tab, i == index) }
    }

    //設置Tabs
    internal fun setTabs(tabEnumList: List<POIInfoTabTypeEnum>) {
        // Clearing the tabs and both lists first keeps the TabLayout, tabViews and mTabEnumList
        // the same length after the rebuild.
        binding.tabLayout.run {
            //清空
            removeAllTabs()
            //清空tab items
            tabViews.clear()

            //設置活動tab item
            this@POIInfoTabLayoutView.mTabEnumList.clear()
            this@POIInfoTabLayoutView.mTabEnumList.addAll(tabEnumList)

            //設置新的tab item
            for (i in this@POIInfoTabLayoutView.mTabEnumList) {
                this.newTab().also { tab ->
                    tab.customView = TextView(this@POIInfoTabLayoutView.context).also {
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        try {
                            // If the font cannot be loaded, the label keeps the default typeface
                            // and the error is only printed.
                            it.typeface = ResourcesCompat.getFont(this@POIInfoTabLayoutView.context, R.font.roboto_medium)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        // Every label starts in the unselected color; the first tab switches to
                        // the selected color when it is selected.
                        it.setTextColor(
                            ContextCompat.getColor(this@POIInfoTabLayoutView.context, R.color.popular_tab_text_false_color)
                        )
                        it.text = ContextCompat.getString(this@POIInfoTabLayoutView.context, i.textId)
                        it.gravity = android.view.Gravity.CENTER
                    }
                    // Only the first tab is added as selected, because tabViews is still empty
                    // then. This fires onTabSelected, which colors it and calls onTabClick(0)
                    // during setTabs. tabViews.add must come after addTab, or the first tab would
                    // not be selected.
                    addTab(tab, tabViews.isEmpty())
                    tabViews.add(tab)
                }
            }

            // An empty list leaves binding.root hidden, and any tab makes it visible.
            binding.root.isVisible = tabViews.isNotEmpty()
        }
    }
}
