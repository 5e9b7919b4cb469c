/*
 * Passes the given member id unchanged to openOtherMemberProFile, with no check here, so an empty
 * id reaches it as is.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

/** StrategiesItinerary 的 callback — 開啟其他會員的個人頁 */
internal class StrategiesOtherProfileLambda(private val fragment: ExploreAreaDialogFragment) : (String) -> Unit {
    override fun invoke(id: String) {
        fragment.openOtherMemberProFile(id)
    }
}
