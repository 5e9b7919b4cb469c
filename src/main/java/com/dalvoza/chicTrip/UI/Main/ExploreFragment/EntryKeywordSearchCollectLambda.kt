/*
 * Hands a chosen classification and the fragment to showCollectListSheet and does nothing else.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.ClassificationObject

internal class EntryKeywordSearchCollectLambda(
    private val fragment: ExploreFragment
) : (ClassificationObject) -> Unit {
    override fun invoke(item: ClassificationObject) {
        showCollectListSheet(fragment, item)
    }
}
