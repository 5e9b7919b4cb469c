package com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import com.dalvoza.chicTrip.databinding.CollectEditColorSelectorItemBinding

/**
 * Holds one color choice and reports it to the dialog on tap; it changes nothing locally.
 */
class CollectListEditColorSelectorItemViewHolder(mContext:Context, mListener: CollectListEditDialogFragment, val binding:CollectEditColorSelectorItemBinding):
    RecyclerView.ViewHolder(binding.root){
    val dialogListener:CollectListEditDialogFragment = mListener

    var selectedColor: CollectColorEnum =
        CollectColorEnum.COLLECT_COLOR_DC9389

    init{
        // selectedColor is read at click time, not in init, so the value from the latest bind is
        // the one sent.
        // app.click.ViewClickDispatcher kind 21 logs the click and opens the colour picker with
        // this row's selected colour.
        binding.colorButton.setOnClickListener(app.click.ViewClickDispatcher(this, 21))
    }


    companion object{
        private const val DEFAULT_INDEX = 0
    }
}
