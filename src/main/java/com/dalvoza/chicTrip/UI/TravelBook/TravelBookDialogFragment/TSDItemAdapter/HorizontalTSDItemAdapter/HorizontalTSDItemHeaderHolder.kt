/*
 * Binds the header cell of the horizontal row and forwards taps on its icon to the
 * SheetClickListener. The reported position is always the constant 0, not the holder's place in
 * the adapter, so the listener cannot tell headers apart by position.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TSDItemAdapter.HorizontalTSDItemAdapter

import android.annotation.SuppressLint
import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalHeaderItemBinding

import tsditem.SheetClickListener

@SuppressLint("ClickableViewAccessibility")
class HorizontalTSDItemHeaderHolder(
  val context: Context,
  val binding: TravelDetailHorizontalHeaderItemBinding,
  val mListener: SheetClickListener
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Lateinit, so it must be assigned before it is read, or Kotlin throws.
   */
  lateinit var tsdUnit: TravelBookTSDUnitTable

  init {
    binding.itemIconView.setOnClickListener { mListener.onCollectionClick(position = INITIAL_POSITION) }
  }

  companion object {
    const val INITIAL_POSITION = 0
  }
}
