/*
 * Reports only whether the fragment is attached; idx is ignored.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

suspend fun ExpertCollectListDetailFragment.isAddedForIndex(idx: Int): Boolean = isAdded
