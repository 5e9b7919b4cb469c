/*
 * Edit kinds chosen by holders' click handlers: general or custom image and text views.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

enum class TravelBookEditViewTypeEnum {
    GENERAL_IMAGEVIEW,
    GENERAL_TEXTVIEW,
    CUSTOM_IMAGEVIEW,
    CUSTOM_TEXTVIEW
}
