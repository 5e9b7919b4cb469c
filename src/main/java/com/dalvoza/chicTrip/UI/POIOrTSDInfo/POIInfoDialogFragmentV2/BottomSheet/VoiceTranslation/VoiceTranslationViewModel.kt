/*
 * Holds the point-of-interest name and address read from saved state, along with the voice rows
 * exposed as a read-only StateFlow. Playback code switches a row's playerState between PLAYING and
 * IDLE through markItemPlaying and resetItemStates.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation

import androidx.lifecycle.SavedStateHandle
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Model.PlayerState
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Model.PoiInfoVoiceItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VoiceTranslationViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Missing keys fall back to empty strings, so these are never null.
     */
    val poiName: String = savedStateHandle.get<String>("poi_name") ?: ""
    val poiAddress: String = savedStateHandle.get<String>("poi_address") ?: ""

    private val mutableItems = MutableStateFlow<List<PoiInfoVoiceItem>>(emptyList())
    val items: StateFlow<List<PoiInfoVoiceItem>> = mutableItems.asStateFlow()

    /**
     * Only the row with a matching id is copied with PLAYING. Other rows, including one already
     * playing, keep their state, and an unknown id changes nothing.
     */
    fun markItemPlaying(itemId: String) {
        // update applies the transform atomically and retries it if the list changed concurrently.
        mutableItems.update { list ->
            list.map { item ->
                if (item.id == itemId) {
                    item.copy(playerState = PlayerState.PLAYING)
                } else {
                    item
                }
            }
        }
    }

    /**
     * Replaces the rows shown in the sheet.
     */
    fun setItems(items: List<PoiInfoVoiceItem>) {
        mutableItems.value = items
    }

    /**
     * Sets every row to IDLE whatever its state; an empty list stays empty.
     */
    fun resetItemStates() {
        mutableItems.update { list ->
            list.map { item ->
                item.copy(playerState = PlayerState.IDLE)
            }
        }
    }
}
