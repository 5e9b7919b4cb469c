/*
 * Lets ListAdapter match rows by POI id and redraw a row only when PoiObject equality reports a
 * change.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.NearByRecommendView.Adapter

import androidx.recyclerview.widget.DiffUtil
import app.explore.model.PoiObject

class NearByRecommendPOIDiffCallBack : DiffUtil.ItemCallback<PoiObject>() {
    override fun areItemsTheSame(oldItem: PoiObject, newItem: PoiObject): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: PoiObject, newItem: PoiObject): Boolean = oldItem == newItem
}
