package com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.ItineraryFilterBarView

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.transition.Fade

import com.google.android.material.tabs.TabLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ItineararyFilterBarViewBinding

import androidx.transition.TransitionManager

/**
 * 行程篩選列，包含 Tab、排序及篩選按鈕
 */
class ItineraryFilterBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
	/**
	 * ItineraryFilterBarViewBinding
	 */
	val binding: ItineararyFilterBarViewBinding =
        ItineararyFilterBarViewBinding.inflate(LayoutInflater.from(context), this, true)

	/**
	 * Tab Titile 文字大小
	 */
	var tabTextSize:Int = 22

	/**
	 * 目前選擇的 Tab
	 */
	internal var selectedTabPosition = 0
		/**
		 * Changed only through setSelectedTabByPosition.
		 */
		private set

	/**
	 * Sort Filter Condition Enum
	 */
	var sortFilterCondition: SortFilterConditionEnum
		= SortFilterConditionEnum.POPULAR_ITINERARY

	/**
	 * 篩選 Filter 按鈕點擊事件點擊
	 */
	var onFilterClick:(()-> Unit)? = null

	/**
	 * Sort 按鈕點擊事件點擊
	 */
	var onSortClick:(()-> Unit)? = null

	/**
	 * setupView reads binding and tabTextSize, so this block must stay below their declarations.
	 */
	init {
		setupView()
	}

	// [region] - Get private val
	/**
	 * 取得 View Binding
	 */
	internal fun getViewBind() : ItineararyFilterBarViewBinding {
		return binding
	}

	// [region] - Setup view
	private fun setupView() {
		// 預先量測
		measure(0,0)
 		getViewBind().tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
		populateTabs()
		getViewBind().tabLayout.addOnTabSelectedListener(
		TabSelectionDispatcher(this))

		// sortButton click event
		FunctionService.setOnSingleClickListener(getViewBind().sortButton) {
			// 目前無動作
		}

		// filterButton click event
		FunctionService.setOnSingleClickListener(getViewBind().filterButton) {
			// With no listener set, the click does nothing.
			onFilterClick?.invoke()
		}

		// Default is sortButton not is visible
		setSortButtonVisibleState(false)
	}

	// [region] - Set Sort button visible state
	/**
     *  - Sort 排序 button 是否顯示
     *  - param [visibleState] : 是否顯示
     */
    private fun setSortButtonVisibleState(visibleState: Boolean) {
		// 隱藏狀態一致時防抖
        if (getViewBind().sortButton.isVisible == visibleState) return
		// 動畫效果
		val parent = getViewBind().sortButton.parent as ViewGroup
		// Duration comes from an integer resource, in milliseconds.
		val transition =
			Fade().apply {
				duration =
					context.resources.getInteger(R.integer.animation_duration_medium).toLong()
			}
		// The transition must begin before the visibility change so the layout change is captured
		// and faded.
		TransitionManager.beginDelayedTransition(parent, transition)
		getViewBind().sortButton.visibility = if (visibleState) View.VISIBLE else View.GONE
	}

	// [region] - Create tabLayout class property
    private inner class TabSelectionDispatcher(
        private val host: ItineraryFilterBarView,
    ) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            host.setSelectedTabByPosition(tab.position)
            for (i in 0 until host.getViewBind().tabLayout.tabCount) {
                host.getViewBind().tabLayout.getTabAt(i)?.let { host.updateTabTextColor(it, i == tab.position) }
            }
            // the bar's owner learns the chosen tab (its onSortClick reads selectedTabPosition)
            host.onSortClick?.invoke()
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
			// This is Tab selected only two
			// So, not is unselected state
        }

        /**
         * setSelectedTabByPosition calls select() on the tab that was just selected, and TabLayout
         * reports that here; keeping this empty stops the call from looping.
         */
        override fun onTabReselected(tab: TabLayout.Tab?) {
            // no-op
        }
    }

	// [region] - Populate tabs
	private fun populateTabs() {
		// Tab 1
		val tab0 = getViewBind().tabLayout.getTabAt(0)
		// Tabs come from the inflated layout; a missing tab is skipped.
		if (tab0 != null) {
			val textView0 = TextView(context).apply {
				// Size in px is tabTextSize × density, e.g. 22 at density 3.0 gives 66 px; the
				// font scale setting is not applied.
				setTextSize(
					TypedValue.COMPLEX_UNIT_PX,
					tabTextSize.toFloat() * context.resources.displayMetrics.density)

				typeface = ResourcesCompat.getFont(context, R.font.chic_trip_fon)

				text = context.getString(R.string.itineraryFilterBarViewPopularTabTitle)
			}
			tab0.setCustomView(textView0)
			// Colour follows selectedTabPosition as it stands now; populateTabs runs again only
			// from setTabTextSize.
			updateTabTextColor(tab0, selectedTabPosition == 0)
		}

		// Tab 2
		val tab1 = getViewBind().tabLayout.getTabAt(1)
		// Without a second tab, stop after the first.
		tab1 ?: return
		val textView1 = TextView(context).apply {
			setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				tabTextSize.toFloat() * context.resources.displayMetrics.density)

			typeface = ResourcesCompat.getFont(context, R.font.chic_trip_fon)

			text = context.getString(R.string.itineraryFilterBarViewLatestTabTitle)
		}
		tab1.setCustomView(textView1)
		updateTabTextColor(tab1, selectedTabPosition == 1)
	}

	// [region] - Update CustomTabView textColor
	fun updateTabTextColor(tab: TabLayout.Tab, isSelected: Boolean) {
	    // A custom view that is not a TextView keeps its colour.
	    val textView = tab.customView as? TextView ?: return
	    textView.setTextColor(
		    if (isSelected) context.getColor(R.color.mistyRose)
		    else context.getColor(R.color.oldLace)
	    )
		// 重新套用 custom view
    	tab.setCustomView(textView)
    }

	// [region] - SetSelectedTabByPosition
	/**
     *  - 設置目前選取的 Tab
     *  - param [position] : 目前選取的 Tab
     */
	internal fun setSelectedTabByPosition(position: Int) {
		// Stored even when no tab exists at position; then nothing is selected.
		selectedTabPosition = position
		val tab = getViewBind().tabLayout.getTabAt(position)
        tab?.select()
    }

	// [region] - Set bottom divider visible state
	/**
     *  - 底部 divider 是否顯示
     *  - param [visibleState] : [Boolean] 是否顯示
     */
	internal fun setBottomDividerVisibleState(visibleState: Boolean) {
		// 顯示或是隱藏底部分隔線
		getViewBind().bottomDivider.visibility = if (visibleState) View.VISIBLE else View.GONE
    }

	// [region] - Set top divider visible state
	/**
     *  - 頂部 divider 是否顯示
     *  - param [visibleState] : [Boolean] 是否顯示
     */
	internal fun setTopDividerVisibleState(visibleState: Boolean) {
		// 顯示或是隱藏頂部分隔線
		getViewBind().topDivider.visibility = if (visibleState) View.VISIBLE else View.GONE
	}

	// [region] - Set filter button visible state
	/**
     *  - 篩選 filter button 是否顯示
     *  - param [visibleState] : [Boolean] 是否顯示
     */
	internal fun setFilterButtonVisibleState(visibleState: Boolean) {
		// 隱藏狀態一致時防抖
        if (getViewBind().filterButton.isVisible == visibleState) return
		// 動畫效果
		val parent = getViewBind().filterButton.parent as ViewGroup
		val transition =
			Fade().apply {
				duration =
					context.resources.getInteger(R.integer.animation_duration_medium).toLong()
			}

		// Begin before changing visibility so the change fades instead of jumping.
		TransitionManager.beginDelayedTransition(parent, transition)
		getViewBind().filterButton.visibility = if (visibleState) View.VISIBLE else View.GONE
	}

	// [region] - Set SortFilterConditionEnum
    /**
	 * - 設置 Sort Filter Condition Enum
	 * - param [sortEnum] : [SortFilterConditionEnum]
	 */
	internal fun setSortFilterConditionEnum(sortEnum: SortFilterConditionEnum) {
		sortFilterCondition = sortEnum
		// The label is the string resource named by the enum's textId.
		getViewBind().sortButton.text = context.getString(sortFilterCondition.textId)
	}

	// [region] - Set button margin top
	/**
     *  - 設置按鈕距離上方距離
     *  - param [topMar] : 上方距離
     */
	internal fun setButtonMarginTop(topMar: Int) {
		// 依據 button 類別，取得 ConstraintLayout.LayoutParams() 後更改別需要的 top = topMar
		// sort button
		val sortParams = getViewBind().sortButton.layoutParams as ConstraintLayout.LayoutParams
		// Reassigning layoutParams requests a new layout, which changing the margin alone would
		// not. The cast fails if the button's parent is not a ConstraintLayout.
		sortParams.topMargin = topMar
		getViewBind().sortButton.layoutParams = sortParams
		// filter Button
		val filterParams = getViewBind().filterButton.layoutParams as ConstraintLayout.LayoutParams
		filterParams.topMargin = topMar
		getViewBind().filterButton.layoutParams = filterParams
	}

	// [region] - Set button margin bottom
	/**
     *  - 設置按鈕距離下方距離
     *  - param [bottomMar] : 下方距離
     */
	internal fun setButtonMarginBottom(bottomMar: Int) {
		// 依據 button 類別，取得 ConstraintLayout.LayoutParams() 後更改別需要的 bottom = bottomMar
		// sort button
		val sortParams = getViewBind().sortButton.layoutParams as ConstraintLayout.LayoutParams
		// Reassigned so the new bottom margin is laid out.
		sortParams.bottomMargin = bottomMar
		getViewBind().sortButton.layoutParams = sortParams
		// filter Button
		val filterParams = getViewBind().filterButton.layoutParams as ConstraintLayout.LayoutParams
		filterParams.bottomMargin = bottomMar
		getViewBind().filterButton.layoutParams = filterParams
    }

	// [region] - Set filter button count
	/**
     *  - 設置 filter 計數
     *  - param [count] : 計數
     */
	internal fun setFilterButtonCountText(count: Int) {
		// 設置狀態間 button 計數
		val btnText =
			if (count > emptyValue) {
				"${context.getString(R.string.filterButtonTitle)}(${count})"
			}	else {
				// Zero or negative counts show the bare title; a count of 3 shows the title
				// followed by "(3)".
				context.getString(R.string.filterButtonTitle)
			}

		val btnBackGroundColor =
			if (count > emptyValue) {
				// A positive count switches the background to the highlighted tint.
				context.getColorStateList(R.color.mistyRose)
			} else {
				context.getColorStateList(R.color.shamrockGreen)
			}

		val btnTextColor =
			if (count > emptyValue) {
					context.getColor(R.color.dandelion)
			} else {
				context.getColor(R.color.mistyRose)
			}

		getViewBind().apply {
			this.filterButton.text = btnText

			this.filterButton.backgroundTintList = btnBackGroundColor

			this.filterButton.setTextColor(btnTextColor)
		}
	}

	// [region] - Set tab layout height
	/**
     *  - 設置 tab layout 高度
     *  - param [height] : 高度
     */
	internal fun setTabLayoutHeight(height: Int) {
		// 取得 ConstraintLayout.LayoutParams() 後更改 height
		val layoutParams = getViewBind().tabLayout.layoutParams as ConstraintLayout.LayoutParams
		// Height is in pixels; reassigning layoutParams applies it.
		layoutParams.height = height
		getViewBind().tabLayout.layoutParams = layoutParams
	}

	// [region] - Set tab text size
	/**
     *  - 設置 tab Text 文字大小
     *  - param [sizeSp] : 文字大小
     */
	internal fun setTabTextSize(sizeSp:Int) {
		// populateTabs multiplies this by display density, so it acts as dp, and the rebuilt tabs
		// take their colours from selectedTabPosition.
		tabTextSize = sizeSp
		populateTabs()
	}

	// Private [region] - Get Val
    private val emptyValue = 0
}
