/*
 * Returns the fragment's isAdded state through an extension function.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

fun POIInfoDialogFragmentV2.initObserverIsAdded() = isAdded
