/*
 * Suspend predicate that passes each attraction list only while the fragment is added, ignoring
 * the list's contents.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject

internal class AttractionListAddedFilter(
    private val fragment: ExploreAreaDialogFragment
) : suspend (List<AttractionListObject>?) -> Boolean {
    override suspend fun invoke(list: List<AttractionListObject>?) = fragment.isAdded
}
