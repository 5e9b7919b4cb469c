/*
 * Keeps the bottom navigation bar in step with the view pager and reports each page change to
 * analytics. On each page selection, the menu item at the same index is marked selected, and its
 * id is mapped to an analytics type name and passed to onNavBarClick, so menu order must match
 * page order.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.viewpager2.widget.ViewPager2
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MainActivity.MainActivityGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MainActivity.MainActivityGAEnum

class BottomNavigationPageCallback(private val activity: MainActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        activity.binding.apply {
            bottomNav.apply {
                // Maps by index: for example, page 2 selects the third menu item.
                selectedItemId = menu.getItem(position).itemId
                // Ids not listed here give an empty name, which is still reported.
                when (selectedItemId) {
                    R.id.tripPlatform          -> MainActivityGAEnum.HOME.typeName
                    R.id.findInspiration      -> MainActivityGAEnum.EXPLORE.typeName
                    R.id.avatarInteraction    -> MainActivityGAEnum.MY_SCHEDULE.typeName
                    R.id.tripPlans            -> MainActivityGAEnum.MY_BOOK.typeName
                    R.id.myProfile            -> MainActivityGAEnum.MY_PROFILE.typeName
                    else                       -> ""
                }.also { MainActivityGABuilder().onNavBarClick(it) }
            }
        }
    }
}
