/*
 * Holds the inflated photo-disabled row and adds nothing to RecyclerView.ViewHolder.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.PhotoFunctionDisable

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PhotoFunctionDisableViewHolder(itemView: View)
    : RecyclerView.ViewHolder(itemView) {

}
