/*
 * Holds the header row's views and its current list object. It sets up the collapse button once:
 * hidden at first, its first three characters tinted, and clicks sent to DetailClickListener. The
 * header adapter fills mCollectListItemObject on each bind and shows the button after layout when
 * the description is cut off.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailVerticalAdapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.DetailClickListener
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.databinding.CollectListDetailVerticalHeaderItemBinding
import androidx.core.content.ContextCompat

class CollectListDetailVerticalHeaderViewHolder(
  mContext: Context,
  binding: CollectListDetailVerticalHeaderItemBinding
) : RecyclerView.ViewHolder(binding.root) {
  lateinit var mCollectListItemObject: CollectListItemObject
  val mContext: Context
  val binding: CollectListDetailVerticalHeaderItemBinding

  init {
    this.mContext = mContext;
    this.binding = binding;

    // Collapsed Button
    val collapsedButton = binding.collapsedButton
    // Starts hidden; only the header adapter's posted check makes it visible.
    collapsedButton.visibility = View.GONE

    // Color the first three characters
    val text = collapsedButton.text.toString()

    val println = SpannableString(text)
    val collapsedColor = ContextCompat.getColor(mContext, R.color.hex_66DFDFDF)
    // The button text needs at least three characters, or setSpan throws. With
    // SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start takes the color, but text inserted at
    // the end does not.
    println.setSpan(ForegroundColorSpan(collapsedColor), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    collapsedButton.text = println

    // Click
    collapsedButton.setOnClickListener(
      DetailClickListener(this, 25)
    )
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
