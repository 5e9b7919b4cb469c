/*
 * Reports only whether the fragment is attached; flag is ignored.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

suspend fun ExpertCollectListDetailFragment.isAddedForFlag(flag: Boolean): Boolean = isAdded
