/*
 * Shows a horizontal row of transport choices, one transport_item card per TransportAdapterItem,
 * and reads the caller's list directly rather than a copy. onCreateViewHolder inflates the card
 * and wraps it in a TransportViewHolder that carries the context, click listener and original
 * transport type. onBindViewHolder then takes the item at the position and sets its icon, its
 * selected or unselected styling, its time text and its edge margins. Changes to isSelected, hour
 * or minutes in the list appear only after that row is bound again.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TransportAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TransportAdapter.Model.TransportAdapterItem
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TransportItemBinding

import androidx.core.content.ContextCompat

import listener.SheetClickListener

/**
 * 交通工具清單
 */
class TransportAdapter(
    private val context: Context,
    private val mListener: SheetClickListener,
    private val items: ArrayList<TransportAdapterItem>,
    private val mOriginTransportType: String,
    mCurrentTransportType: String
):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * 創建自定義 xml view Layout
     *
     * @param parent
     * @param viewType 若有在 getItemViewType 函數內有實作，會回傳指定的 viewType
     *
     * @return view Layout holder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int)
            : RecyclerView.ViewHolder {

        // 設定此 adapter 下 viewType datatype 與 layout xml file
        val view = LayoutInflater.from(parent.context).inflate(R.layout.transport_item, parent, false)

        // 透過 Viewbinding 綁定 view layout
        val binding = TransportItemBinding.bind(view)

        // Every holder gets the same original transport type, which onBindViewHolder compares with
        // each item to decide whether a selected row shows its time.
        return TransportViewHolder(
            mContext = context,
            binding = binding,
            mListener = mListener,
            mOriginTransportType = mOriginTransportType)
    }


    /**
     * 依電腦比對 item 編號，指定 items 物件至 adapter item
     *
     * @param holder 當前 item view holder
     * @param position 電腦比對當前 item 編號
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder only ever returns TransportViewHolder, so this check always passes;
        // it exists to smart-cast the holder so binding and mContext can be used.
        if (holder is TransportViewHolder) {

            val item = items[position]

            val isFirst = position == 0
            val isLast = position == items.size - 1

            // Set on every bind because holders are recycled and would otherwise keep the previous
            // row's item; the lateinit field stays unset until the first bind.
            holder.mTransportAdapterItem = item

            holder.binding.apply {


                // 設定 item 下元件資料
                transportItemImageIcon.setImageResource(FunctionService.transportTypeIcon(item.transportType))


                // 設定點選狀態下元件顏色
                if (item.isSelected) {

                    // A selected row shows its time only when its type matches the original type,
                    // so a newly chosen different type hides the time (CUSTOM is overridden
                    // below).
                    if (item.transportType == holder.mOriginTransportType) {

                        //　顯示材料字體
                        transportItemTextTime.visibility = View.VISIBLE

                    }
                    else {

                        //　隱藏材料字體
                        transportItemTextTime.visibility = View.GONE
                    }

                    transportItemTextTime.setTextColor(ContextCompat.getColor(holder.mContext, R.color.dark_red_a7353b))
                    transportItemImageIcon.setColorFilter(ContextCompat.getColor(holder.mContext, R.color.dark_red_a7353b))
                    transportItemCard.setStrokeWidth(holder.mContext.resources.getDimensionPixelSize(R.dimen._1sdp))

                    transportItemCard.setCardBackgroundColor(ContextCompat.getColor(holder.mContext, R.color.soft_red_ea9d9a))

                }
                else {

                    // Each styled property is reset here because a recycled holder may still carry
                    // the selected style from an earlier row.
                    transportItemImageIcon.setColorFilter(ContextCompat.getColor(holder.mContext, R.color.neutral_grey_414040))
                    transportItemCard.setStrokeWidth(0)
                    transportItemCard.setCardBackgroundColor(ContextCompat.getColor(holder.mContext, R.color.bg_card))
                    transportItemTextTime.visibility = View.GONE
                }


                // 設定時間字體
                val hour = item.hour
                val minutes = item.minutes

                val hourFormat = holder.mContext.resources.getString(R.string.traffic_time_hour_minute)
                // Each %i and %y in the resource string is replaced with a two-digit value, e.g.
                // hour 1 and minutes 5 give "01" and "05"; values above 99 keep all their digits,
                // e.g. 125 stays "125".
                var hourMinutesTimeString = hourFormat.replace("%i", "%02d".format(hour)).replace("%y", "%02d".format(minutes))


                // 修正部分情境無資料 改以 字體顯示 "--"
                if(item.transportType ==  TrafficActionEnum.CUSTOM.action) {

                    // CUSTOM overrides the visibility set above, so its fixed text always shows,
                    // and it sets its own text color because the unselected branch never sets one.
                    transportItemTextTime.visibility = View.VISIBLE
                    hourMinutesTimeString = holder.mContext.getString(R.string.text_hour_minit)
                    if(item.isSelected) { transportItemTextTime.setTextColor(ContextCompat.getColor(holder.mContext, R.color.dark_red_a7353b)) }
                    else { transportItemTextTime.setTextColor(ContextCompat.getColor(holder.mContext, R.color.neutral_grey_414040)) }
                }
                else if(hourMinutesTimeString.isEmpty()) { hourMinutesTimeString = "--" }

                transportItemTextTime.text = hourMinutesTimeString


                // 動態修改 Adapter Layout
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams

                // First row gets a 17sdp start margin and every later row 7sdp, so neighbouring
                // cards sit 7sdp apart.
                val start = if (isFirst) {
                    holder.mContext.resources.getDimensionPixelSize(R.dimen._17sdp)  // 第一個 element -> 間隔與邊界 17dp
                }
                else {
                    holder.mContext.resources.getDimensionPixelSize(R.dimen._7sdp)   // 中間 element -> 間距 7dp
                }

                // With a single item the row is both first and last, so this gives it 17sdp at the
                // start but an end margin of 0.
                val end = if (!isFirst && isLast) {
                    holder.mContext.resources.getDimensionPixelSize(R.dimen._17sdp)  // 最後個 element -> 間隔與邊界 17dp
                } else {
                    0
                }

                layoutParams.marginStart = start
                layoutParams.marginEnd = end
                // Reassigning the params applies the new margins; they are set on every bind
                // because a recycled view keeps the margins of its previous position.
                holder.itemView.layoutParams = layoutParams
            }
        }
    }


    /**
     * 設定 recyclerView item 個數
     *
     * @return recyclerView items 個數
     */
    override fun getItemCount() = items.size
}
