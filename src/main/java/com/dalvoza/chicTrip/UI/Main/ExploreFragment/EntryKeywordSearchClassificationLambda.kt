package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.ClassificationObject

internal class EntryKeywordSearchClassificationLambda(
    private val fragment: ExploreFragment
) : (ClassificationObject) -> Unit {
    /**
     * The chosen classification is forwarded unchanged to selfRef's classification search handler.
     */
    override fun invoke(item: ClassificationObject) {
        val activityRef = fragment.selfRef
        activityRef.onSearchClassificationEvent(item)
    }
}
