/*
 * Holds one travel book row. The adapter's `onBindViewHolder` sets `mTravelBook` and `editMode`
 * before the row is shown. The cover, the name and the edit icon each get a
 * `TravelBookShareClickListener` built from this holder and a distinct index from 0 to 2.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment.TravelBookAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import app.ui.travelbook2.TravelBookShareClickListener

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.UI.Main.TravelBookFragment.TravelBookFragment
import com.dalvoza.chicTrip.databinding.TravelBookItemViewBinding

class TravelBookItemHolder(
    val mContext: Context,
    val binding: TravelBookItemViewBinding,
    val mListener: TravelBookFragment
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Reading this before the first bind throws `UninitializedPropertyAccessException`.
     */
    lateinit var mTravelBook: TravelBookTable
    /**
     * Mirrors the adapter's flag as it was at the last bind.
     */
    var editMode = false

    init {
        binding.coverImage.setOnClickListener(TravelBookShareClickListener(this, 0))
        binding.bookNameText.setOnClickListener(TravelBookShareClickListener(this, 1))
        binding.editIcon.setOnClickListener(TravelBookShareClickListener(this, 2))
    }
}
