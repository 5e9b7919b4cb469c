/*
 * Hands a list of voice items to the fragment's adapter so the sheet's rows reflect it.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Model.PoiInfoVoiceItem

internal fun VoiceTranslationBottomSheetFragment.submitVoiceItems(items: List<PoiInfoVoiceItem>) {
    adapter.submitList(items)
}
