/*
 * Suspend predicate that ignores its argument and returns whether the fragment is currently added.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

class ObserverIsAdded(private val fragment: SelfCollectListDetailFragment) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(value: Boolean): Boolean = fragment.isAdded
}
