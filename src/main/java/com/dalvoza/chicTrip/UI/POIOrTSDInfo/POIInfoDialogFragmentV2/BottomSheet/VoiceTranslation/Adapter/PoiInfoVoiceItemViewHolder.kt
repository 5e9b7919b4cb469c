/*
 * Holds one row's binding and attaches the copy and voice click listeners once, when the holder is
 * constructed. Those listeners read the mutable item field, which the adapter sets on every bind.
 * Each click passes that item and the holder's current bindingAdapterPosition to the matching
 * adapter callback.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Model.PoiInfoVoiceItem
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.PoiInfoVoiceItemBinding

internal class PoiInfoVoiceItemViewHolder constructor(
    val binding: PoiInfoVoiceItemBinding,
    private val onItemCopyClick: (item: PoiInfoVoiceItem, position: Int)->Unit,
    private val onItemVoiceClick: (item: PoiInfoVoiceItem, position: Int)->Unit): RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, so clicks before then do nothing.
     */
    var item: PoiInfoVoiceItem? = null

    init {

        with(receiver = binding) {

            // Brings FunctionService into scope so that its setOnSingleClickListener can be called
            // on the views.
            with(receiver = FunctionService) {

                // Clicks are ignored while the holder has no bound item or adapter position
                ivCopy.setOnSingleClickListener { item?.let { voiceItem -> (bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position -> onItemCopyClick(voiceItem, position) }) } }
                ivVoice.setOnSingleClickListener { item?.let { voiceItem -> (bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position -> onItemVoiceClick(voiceItem, position) }) } }
            }
        }
    }
}
