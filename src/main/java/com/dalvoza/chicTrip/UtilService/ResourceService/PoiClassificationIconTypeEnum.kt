/*
 * Maps each point-of-interest classification string to two drawable resources, a larger icon and
 * its 16-suffixed variant. The lookup helpers find an entry by comparing this type string exactly,
 * case included, and fall back to CUSTOM when nothing matches, so the string, not the constant
 * name, is what callers must send.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import com.dalvoza.chicTrip.R

/**
 * The lint check is suppressed because R.drawable ids are passed as enum constructor arguments,
 * which that check flags where resource ids are not compile-time constants.
 */
@SuppressLint("NonConstantResourceId")
enum class PoiClassificationIconTypeEnum(val type:String,@DrawableRes val icon:Int,@DrawableRes val icon16:Int) {
    /**
     * The type string is spelled "enterTainment" with a capital T; a lookup with any other casing
     * falls back to CUSTOM.
     */
    ENTERTAINMENT("enterTainment", R.drawable.icon_point_happy_24,R.drawable.icon_point_happy_16),
    FOOD("food",R.drawable.icon_point_food_24, R.drawable.icon_point_food_16),
    HEART("heart",R.drawable.icon_point_heartshape_24, R.drawable.icon_point_heartshape_16),
    MOON("moon",R.drawable.icon_point_moon_24, R.drawable.icon_point_moon_16),
    PLANE("plane",R.drawable.icon_point_plane_24, R.drawable.icon_point_plane_16),
    /**
     * The constant name RENT differs from its type string "rentCar"; lookups match the string.
     */
    RENT("rentCar",R.drawable.icon_point_rentcar_24, R.drawable.icon_point_rentcar_16),
    SHOP("shop",R.drawable.icon_point_shop_24, R.drawable.icon_point_shop_16),
    TRAIN("train",R.drawable.icon_point_train_24, R.drawable.icon_point_train_16),
    PARKING("parking",R.drawable.icon_point_parking_24, R.drawable.icon_point_parking_16),
    OTHER("other",R.drawable.icon_point_other_24, R.drawable.icon_point_other_16),
    CHARGINGPOINT("chargingPoint",R.drawable.icon_point_chargingpoint_24,R.drawable.icon_point_chargingpoint_16),
    HASHTAG("hashtag",R.drawable.icon_point_hashtag_24,R.drawable.icon_point_hashtag_16),
    MORE("more",R.drawable.icon_point_more_24, R.drawable.icon_point_more_16),
    /**
     * Returned by both lookup functions whenever no type string matches.
     */
    CUSTOM("custom",R.drawable.icon_point_customclassification_24,R.drawable.icon_point_customclassification_16),
    /**
     * These last three use drawables outside the icon_point naming set.
     */
    TAKEOFF("takeOff",R.drawable.takeoff_24,R.drawable.takeoff_16),
    TRANSFER("transfer",R.drawable.transfer_24,R.drawable.transfer_16),
    LANDING("landing",R.drawable.landing_24,R.drawable.landing_16),

}
