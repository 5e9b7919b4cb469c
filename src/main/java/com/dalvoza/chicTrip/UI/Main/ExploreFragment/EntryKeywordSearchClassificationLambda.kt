/*
 * Forwards a chosen classification to onSearchClassificationEvent on selfRef. The call runs inside
 * a coroutine on the fragment's lifecycleScope, so it is cancelled if that lifecycle is destroyed
 * first.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.lifecycle.lifecycleScope
import app.explore.model.ClassificationObject
import kotlinx.coroutines.launch

internal class EntryKeywordSearchClassificationLambda(
    private val fragment: ExploreFragment
) : (ClassificationObject) -> Unit {
    override fun invoke(item: ClassificationObject) {
        val activityRef = fragment.selfRef
        fragment.lifecycleScope.launch { activityRef.onSearchClassificationEvent(item) }
    }
}
