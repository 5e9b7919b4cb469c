/*
 * Sets up the footer cell of a horizontal RecyclerView row so that it takes no visible space. The
 * constructor hides and shrinks the title view straight away, so every footer starts collapsed
 * with no extra call. The tsdUnit property is never assigned here, so reading it before something
 * sets it throws UninitializedPropertyAccessException.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TSDItemAdapter.HorizontalTSDItemAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalFooterItemBinding

import tsditem.SheetClickListener

@SuppressLint("ClickableViewAccessibility")
class HorizontalTSDItemFooterHolder(
  val context: Context,
  val binding: TravelDetailHorizontalFooterItemBinding,
  mListener: SheetClickListener
) : RecyclerView.ViewHolder(binding.root) {

  lateinit var tsdUnit: TravelBookTSDUnitTable

  init {
    setCollectionView()
  }

  // Hides the view and collapses it to zero width without an end margin
  fun setCollectionView() {
    binding.titleView.visibility = View.GONE
    // The cast throws ClassCastException unless titleView's layout params are
    // RecyclerView.LayoutParams.
    val params = binding.titleView.layoutParams as RecyclerView.LayoutParams
    params.width = 0
    params.marginEnd = 0
    // Assigning the params back makes the view request a new layout, so the zero width and margin
    // take effect.
    binding.titleView.layoutParams = params
  }
}
