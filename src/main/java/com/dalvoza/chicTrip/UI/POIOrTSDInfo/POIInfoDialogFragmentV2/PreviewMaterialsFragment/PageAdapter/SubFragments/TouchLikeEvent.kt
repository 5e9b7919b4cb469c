package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

/**
 * Like state set by a touch, for every page on the shared stream: 1 marks liked, 2 clears it.
 */
class TouchLikeEvent(val state: Int)
