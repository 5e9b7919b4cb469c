/*
 * A two-argument callback (id, place index) that launches a coroutine in the fragment's lifecycle
 * scope. It forwards both values, plus the stored category and item view, to
 * onSearchCollectionListEvent.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.explore.model.ClassificationObject
import kotlinx.coroutines.launch

class SelectCollectListAction(
    private val fragment: ExploreFragment,
    private val category: ClassificationObject,
    private val itemView : View,
) :  ((String, Int) -> Unit) {

    override fun invoke(id: String, placeIndex: Int) {
        // Tied to lifecycleScope, so the work is cancelled when the fragment's lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch {
            fragment.selfRef.onSearchCollectionListEvent(
                category,
                placeIndex,
                id,
                itemView,
            )
        }
    }
}
