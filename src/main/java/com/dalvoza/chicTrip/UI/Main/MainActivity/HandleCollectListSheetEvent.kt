/*
 * Receives each event collected from the collect-list sheet flow, with the activity.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

fun handleCollectListSheetEvent(it: Any, activity: MainActivity) {

}
