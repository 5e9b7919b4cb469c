/*
 * Shows voice-translation rows in a RecyclerView, each with a title, content text and a voice
 * icon. New lists submitted to the ListAdapter are diffed with PoiInfoVoiceDiffCallBack, so only
 * changed rows are rebound. Every holder is built with the same two click callbacks. Each bind
 * stores the row's item on the holder, and the holder's listeners read it when a click happens.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Model.PlayerState
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Model.PoiInfoVoiceItem
import com.dalvoza.chicTrip.databinding.PoiInfoVoiceItemBinding

internal class PoiInfoVoiceAdapter constructor(
    private val onItemCopyClick: (item: PoiInfoVoiceItem, position: Int)->Unit,
    private val onItemVoiceClick: (item: PoiInfoVoiceItem, position: Int)->Unit): ListAdapter<PoiInfoVoiceItem, PoiInfoVoiceItemViewHolder>(PoiInfoVoiceDiffCallBack) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiInfoVoiceItemViewHolder =
        PoiInfoVoiceItemViewHolder(binding = PoiInfoVoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemCopyClick = onItemCopyClick, onItemVoiceClick = onItemVoiceClick)

    override fun onBindViewHolder(holder: PoiInfoVoiceItemViewHolder, position: Int) {
        val item: PoiInfoVoiceItem = getItem(position)
        // Holders are recycled, and their listeners are set only once, so the item must be
        // replaced on every bind or a click would report a stale row.
        holder.item = item

        with(receiver = holder.binding) {

            tvTitle.text = item.title
            tvContent.text = item.content
            // For example, a row whose playerState is PLAYING gets the pause drawable, and a row
            // in any other state gets the play drawable.
            this@with.ivVoice.setImageResource(if(item.playerState == PlayerState.PLAYING) R.drawable.ic_poi_info_play_voice_pause else R.drawable.ic_poi_info_play_voice)
        }
    }

    private object PoiInfoVoiceDiffCallBack: DiffUtil.ItemCallback<PoiInfoVoiceItem>() {

        /**
         * Rows are matched by id, so a row whose text or state changes is updated in place
         * rather than removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: PoiInfoVoiceItem,
            newItem: PoiInfoVoiceItem): Boolean = oldItem.id == newItem.id

        /**
         * Relies on PoiInfoVoiceItem's equals, and any difference it reports makes DiffUtil call
         * onBindViewHolder again for that row.
         */
        override fun areContentsTheSame(
            oldItem: PoiInfoVoiceItem,
            newItem: PoiInfoVoiceItem): Boolean = oldItem == newItem
    }
}
