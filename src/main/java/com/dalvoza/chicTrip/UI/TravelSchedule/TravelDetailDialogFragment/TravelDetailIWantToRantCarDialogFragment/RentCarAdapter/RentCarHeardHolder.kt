/*
 * Holds the header row shown at position 0; it keeps neither context nor binding, so the adapter
 * never binds it.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailIWantToRantCarDialogFragment.RentCarAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.RentCarHeaderItemBinding

class RentCarHeardHolder(mContext: Context, binding: RentCarHeaderItemBinding) :
    RecyclerView.ViewHolder(binding.root)
