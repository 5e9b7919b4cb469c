/*
 * Wraps the inflated empty-list row; it keeps no state and binds nothing.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.Adapter.CollectListEmptyAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CollectListEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
