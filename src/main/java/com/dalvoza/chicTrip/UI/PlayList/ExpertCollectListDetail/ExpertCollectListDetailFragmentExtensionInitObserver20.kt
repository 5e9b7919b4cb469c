/*
 * Reports only whether the fragment is attached; the event is ignored.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import android.view.MotionEvent

suspend fun ExpertCollectListDetailFragment.isAddedForEvent(event: MotionEvent): Boolean = isAdded
