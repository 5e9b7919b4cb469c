/*
 * Pairs each rent-time rule with the string resource shown when it is broken; RENT_NOT_MESSAGE
 * carries 0 instead of a resource id.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarTimeSettingFragment.DataModel

import com.dalvoza.chicTrip.R

enum class RentCarRuleEnum (val toast: Int){
    RENT_CAR_MIN_PICK_UP_TIME(R.string.CompareDate3),
    RENT_CAR_MIN_MINUTES_RANGE(R.string.buy_car_1),
    RENT_CAR_MAX_PICK_UP_TIME(R.string.rentCarDateLimit),
    RENT_CAR_MAX_DAYS_RANGE(R.string.rentCarDaysLimit),
    RENT_NOT_MESSAGE(0);
}
