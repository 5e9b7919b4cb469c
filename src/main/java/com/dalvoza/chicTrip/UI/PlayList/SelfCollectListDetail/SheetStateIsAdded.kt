/*
 * Suspend predicate for sheet states that ignores the state passed in and returns only whether the
 * fragment is currently added.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

class SheetStateIsAdded(private val fragment: SelfCollectListDetailFragment) : suspend (SheetViewStateEnum) -> Boolean {
        override suspend fun invoke(value: SheetViewStateEnum): Boolean = fragment.isAdded
}
