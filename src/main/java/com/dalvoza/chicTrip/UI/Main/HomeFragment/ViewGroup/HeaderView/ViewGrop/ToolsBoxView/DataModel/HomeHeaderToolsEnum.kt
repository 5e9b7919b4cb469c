/*
 * Lists the home header's tool entries, each pairing a label string, a static icon and a lookup
 * key, with an optional raw animation and two mutable display flags.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ToolsBoxView.DataModel

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.dalvoza.chicTrip.R

/**
 * Enum constants are single shared instances, so setting isShowAnim or isShowNew on one entry is
 * seen by every reader of that entry for the life of the process.
 */
enum class HomeHeaderToolsEnum(
    @StringRes val textId: Int,
    @DrawableRes val iconId: Int,
    @RawRes val animIconId: Int = 0, //TODO: anim item 請把資源覆蓋在這裡
    var isShowAnim: Boolean = false,
    var isShowNew: Boolean = false,
    val mainMenuNewIconKey: String,
) {
    INSPIRATION(R.string.str_inspiration, R.drawable.main_icon_inspiration, mainMenuNewIconKey = "inspiration"),
    MY_TRAVEL(R.string.str_my_travel, R.drawable.main_icon_my_travel, mainMenuNewIconKey = "myTravel"),
    TRANSPORTATION(R.string.str_transportation, R.drawable.main_icon_my_travel, mainMenuNewIconKey = "transportation"),
    HOTEL(R.string.str_hotel, R.drawable.main_icon_hotel, mainMenuNewIconKey = "accommodation"),
    AIRPLANE(R.string.str_airplane, R.drawable.main_icon_airplane, mainMenuNewIconKey = "flight"),
    /**
     * STORE is the only entry that passes a raw animation; every other entry keeps animIconId at
     * 0.
     */
    STORE(R.string.str_store, R.drawable.main_icon_store, R.raw.home_icon_storing_6code, mainMenuNewIconKey = "ec"),
    COUPON(R.string.str_coupon, R.drawable.main_icon_coupom, mainMenuNewIconKey = "coupon"),
    SIM(R.string.str_sim, R.drawable.main_icon_sim, mainMenuNewIconKey = "esim")
}
