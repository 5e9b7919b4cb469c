/*
 * Supplies one row per traffic action built from the context, each drawn by an IxvoZaViewHolder.
 * The adapter also holds the selected action string. The owner changes mSelectedTrafficAction and
 * asks for a rebind, and each bind compares a row's action with it to mark the selection.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailEditIxvoZaDialogFragment.IxvoZaAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.IxvoZaItemBinding
import ixvoza.SheetClickListener

class IxvoZaAdapter(private val context: Context, private val listener: SheetClickListener, var mSelectedTrafficAction: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 儲存所有交通方式資料
    val trafficActions: ArrayList<TrafficActionEnum> = FunctionService.run { context.getTrafficActionEnumArray() }

    // 設定資料的總數
    override fun getItemCount(): Int {
        return trafficActions.size
    }

    // 根據不同類型的列表項目來顯示資料
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IxvoZaViewHolder) {
            val trafficAction: TrafficActionEnum = trafficActions[position]
            // Passes the current selection so the row can set its own selected state.
            holder.binding(trafficAction, mSelectedTrafficAction)
        }
    }

    // 根據不同類型的列表項目來回傳對應的檢視
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return IxvoZaViewHolder(context, IxvoZaItemBinding.inflate(inflater, parent, false), listener)
    }
}
