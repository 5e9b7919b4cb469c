/*
 * Hands a chosen area and the fragment's selfRef to SearchLocationAction. It calls run directly,
 * with no coroutine.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel

internal class EntryKeywordSearchLocationLambda(
    private val fragment: ExploreFragment
) : (AreaModel) -> Unit {
    override fun invoke(item: AreaModel) {
        val activityRef = fragment.selfRef
        SearchLocationAction(activityRef, item).run()
    }
}
