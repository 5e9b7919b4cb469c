/*
 * Gives each page item a Long id that survives reordering.
 */
package com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.DynamicFragmentStateAdapter

interface HasStableId {
    val stableId: Long
}
