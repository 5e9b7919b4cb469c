/*
 * Holds one tag row. The click listener is set once at creation and reads whichever item bind
 * stored last, so a recycled row reports the tag it currently shows.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.Adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel.ClassificationInfoObject
import com.dalvoza.chicTrip.databinding.ClassifciationFitlerItemBinding

class ClassificationFilterItemViewHolder(

  mContext:Context,

  val binding: ClassifciationFitlerItemBinding,

  val onItemClick: (ClassificationInfoObject) -> Unit

  ):

  RecyclerView.ViewHolder(binding.root) {

  /**
   * Assigned only in bind; a click before the first bind would throw
   * UninitializedPropertyAccessException.
   */
  lateinit var mClassificationInfo: ClassificationInfoObject

  init {

    itemView.setOnClickListener {

      onItemClick(mClassificationInfo)
    }

  }

  fun bind(

    classificationInfo:ClassificationInfoObject,
    endOfList:Boolean
  ){

    this.mClassificationInfo = classificationInfo

    binding.classificationTV.text = classificationInfo.name

    // Sets the triangle view's selected state from the item's flag.
    binding.selectTriangle.isSelected = mClassificationInfo.isSelected

    // GONE also removes the divider's space, so the last row ends with no line and no gap.
    binding.materialDivider.visibility = if (endOfList)  View.GONE else View.VISIBLE

  }

}
