package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TransportAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment.TravelBookEditSortClickListener
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TransportAdapter.Model.TransportAdapterItem
import com.dalvoza.chicTrip.databinding.TransportItemBinding

import listener.SheetClickListener

/**
 * ViewHolder 對照每個指定 layout 下 view 名稱
 *
 * @property mContext 綁定 recyclerView 目標 context
 * @property binding 綁定當前 xml layout View
 * @property mListener 綁定 View Listener
 *
 * @constructor 創建 ViewHolder
 */
class TransportViewHolder(
    val mContext: Context,
    val binding: TransportItemBinding,
    val mListener: SheetClickListener,
    val mOriginTransportType: String)
    :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The adapter assigns this on every bind, so after recycling it holds the row now shown.
     * Reading it before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var mTransportAdapterItem: TransportAdapterItem

    /**
     * 物件被創建時即觸發本函數方法
     */
    init {

        // 點選 item 時交由共用點擊處理
        itemView.setOnClickListener(
            TravelBookEditSortClickListener(this,
            15
        )
        )
    }
}
