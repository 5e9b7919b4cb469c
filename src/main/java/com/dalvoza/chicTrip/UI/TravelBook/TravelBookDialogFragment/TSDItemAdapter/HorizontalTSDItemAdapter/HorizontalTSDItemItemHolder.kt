/*
 * Binds a normal item cell in the horizontal row. The constructor first makes the count view
 * visible at its content width, then wires the shared icon to the SheetClickListener. As in the
 * header, every tap reports position 0, whatever the item's adapter position.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TSDItemAdapter.HorizontalTSDItemAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalItemBinding

import tsditem.SheetClickListener

@SuppressLint("ClickableViewAccessibility")
class HorizontalTSDItemItemHolder(
  val context: Context,
  val binding: TravelDetailHorizontalItemBinding,
  val mListener: SheetClickListener
) : RecyclerView.ViewHolder(binding.root) {

  lateinit var tsdUnit: TravelBookTSDUnitTable

  init {
    setExpandView()
    binding.sharedIconView.setOnClickListener { mListener.onCollectionClick(position = INITIAL_POSITION) }
  }

  // Shows the view and lets it wrap its content
  fun setExpandView() {
    binding.countView.visibility = View.VISIBLE
    // The cast requires RecyclerView.LayoutParams and throws otherwise.
    val params = binding.countView.layoutParams as RecyclerView.LayoutParams
    // Only the width changes here, so any end margin set elsewhere is kept, unlike the footer,
    // which clears it.
    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
    // Setting the params again triggers a relayout so the new width is applied.
    binding.countView.layoutParams = params
  }

  companion object {
    const val INITIAL_POSITION = 0
  }
}
