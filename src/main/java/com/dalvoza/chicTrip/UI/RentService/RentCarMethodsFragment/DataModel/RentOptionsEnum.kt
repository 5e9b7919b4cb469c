/*
 * Lists the rent options a rent method card can show, each pairing an icon and title resource with
 * an optional subtitle resource that the option row hides when it is null.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment.DataModel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dalvoza.chicTrip.R

enum class RentOptionsEnum(@DrawableRes val icon:Int, @StringRes val title:Int, @StringRes val subTitle:Int?) {
    IRENT_OPTION(R.drawable.icn_irent,R.string.irent,R.string.Drawing_a_line_around_your_hometown__tracing_walks_or_jogging_paths__and_locating_every_parking_meter_in_town_have_never_been_easier_with_Rider),
    EASYRENT_STORE_OPTION(R.drawable.icn_battery,R.string.easyrent,null),
    TOYOTA_RENT_A_CAR_OPTION(R.drawable.icn_toyota_rent_a_car,R.string.toyota_rent_a_car,null)
}
