/*
 * Lists the sticker categories; each constructor string is a parameter only and is not kept.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment

enum class TravelBookStickerCategoryEnum(category: String){
    HISTORY("history"),
    LUGGAGE("luggage"),
    FOOD("food"),
    WORLD("world"),
    CELEBRATE("celebrate"),
    FRAME("frame"),
    DECORATE("decorate"),
    JAPAN_TRAVEL("japan_travel")

}
