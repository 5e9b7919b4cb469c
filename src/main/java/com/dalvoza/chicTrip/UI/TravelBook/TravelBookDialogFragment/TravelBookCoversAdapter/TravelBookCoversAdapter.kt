/*
 * Feeds a RecyclerView with one cover card per page of a travel book, using the holder type from
 * the same package. Callers fill pages, assign mTravelBook and pick selectedPosition, and each
 * bind passes these, together with the first and last flags for that position, to
 * TravelBookCoversAdapterViewHolder.bind.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookCoversAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.databinding.TravelBookCoverItemBinding

import java.util.ArrayList

import covers.CoverClickListener

class TravelBookCoversAdapter(
  val context: Context,
  val listener: CoverClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Must be assigned before the first bind, otherwise onBindViewHolder throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mTravelBook: TravelBookTable
  /**
   * Editing this list does not notify the adapter, so callers must also call a notify method for
   * the changes to show.
   */
  val pages = ArrayList<TravelBookPageTable>()
  /**
   * Starts at 0, so the first cover is highlighted until the caller changes the selection and
   * rebinds.
   */
  var selectedPosition = TravelBookCoversAdapterViewHolder.INITIAL_POSITION

  override fun getItemCount(): Int = pages.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = TravelBookCoverItemBinding.inflate(
      /* inflater = */ LayoutInflater.from(parent.context),
      /* parent = */ parent,
      /* attachToParent = */ false
    )
    return TravelBookCoversAdapterViewHolder(context, listener, binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is TravelBookCoversAdapterViewHolder -> {
        val tb = mTravelBook
        val page: TravelBookPageTable = pages[position]
        val sp = selectedPosition
        // Example: with 3 pages, position 0 is first and position 2 is last. With a single page,
        // position 0 is both first and last.
        val isFirst = position == TravelBookCoversAdapterViewHolder.INITIAL_POSITION
        val isLast = position == pages.size - 1
        holder.bind(tb, page, sp, isFirst, isLast)
      }
    }
  }
}
