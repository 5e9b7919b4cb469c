package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

/**
 * Like state of the material with this id; only the pages showing that material apply it.
 */
class RefreshLikeEvent(val id: String, val isLiked: Boolean)
