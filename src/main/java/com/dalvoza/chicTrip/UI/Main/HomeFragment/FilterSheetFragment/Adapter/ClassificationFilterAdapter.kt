/*
 * Shows classification tags as rows through a ListAdapter, so callers supply the list with
 * submitList and rows update via the diff callback. onCreateViewHolder inflates each row binding
 * and gives the holder the adapter's context and click callback. onBindViewHolder passes each row
 * its item.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel.ClassificationInfoObject
import com.dalvoza.chicTrip.databinding.ClassifciationFitlerItemBinding

class ClassificationFilterAdapter(

  val context:Context,
  val onItemClick:(ClassificationInfoObject)->Unit

) :

ListAdapter<ClassificationInfoObject, ClassificationFilterItemViewHolder>(

  app.rx.ItemDiffCallback2(23)

)  {

  override fun onBindViewHolder(
    holder: ClassificationFilterItemViewHolder,
    position: Int
  ) {

    getItem(position)?.let {

      // Only the final row gets true and hides its divider; with four items, only position 3
      // equals itemCount-1.
      holder.bind(it,position == itemCount-1)

    }

  }

  override fun onCreateViewHolder(

    parent: ViewGroup,

    viewType: Int

  ): ClassificationFilterItemViewHolder {

    val binding: ClassifciationFitlerItemBinding =

    ClassifciationFitlerItemBinding .inflate(LayoutInflater.from(parent.context),parent,false)

    return ClassificationFilterItemViewHolder(context,binding,onItemClick)

  }

}
