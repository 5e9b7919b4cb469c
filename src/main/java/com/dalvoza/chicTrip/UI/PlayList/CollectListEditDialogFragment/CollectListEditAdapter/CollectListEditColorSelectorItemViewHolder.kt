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
        binding.colorButton.setOnClickListener {
            dialogListener.dispatchListEditDialogEvent(EditSelectedColorEvent(selectedColor))
        }
    }


    companion object{
        private const val DEFAULT_INDEX = 0
    }
}
