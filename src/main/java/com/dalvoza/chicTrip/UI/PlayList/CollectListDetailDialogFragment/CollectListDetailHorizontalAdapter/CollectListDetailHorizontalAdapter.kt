/*
 * Shows a collect list's places as horizontal cards, each with an image, a name, a place line and
 * either a delete or a check button. Callers fill items and then notify the adapter.
 * onCreateViewHolder gives every holder the same listener and selectable flag. onBindViewHolder
 * copies the POI into the holder and sets every view from it. The holder handles clicks, and it
 * reads the POI that the bind step stored.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailHorizontalAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.CollectListDetailHorizontalItemBinding
import marker.MarkerListener
import poi.PlayListPoi

class CollectListDetailHorizontalAdapter(
  val context: Context,
  val mListener: MarkerListener,
  val selectable: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * The list's POIs, one card each.
   */
  val items = ArrayList<PlayListPoi>()

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * Every view state is reset on each bind because RecyclerView reuses holders. A view left unset
   * here would keep the previous card's value.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val collectListDetailHorizontalItemHolder = holder as CollectListDetailHorizontalItemViewHolder

    // Set Data
    collectListDetailHorizontalItemHolder.mItem = items[position]

    // Set Image
    val imageUrl = collectListDetailHorizontalItemHolder.mItem.mediaUrl
    // An empty URL skips Glide and sets the default drawable directly. Otherwise the same drawable
    // serves as placeholder and error image, so a failed load looks the same as a missing one.
    if (imageUrl.isEmpty()) {
      collectListDetailHorizontalItemHolder.binding.image.setImageResource(R.drawable.ic_collect_large_favo08)
    } else {
      Glide.with(collectListDetailHorizontalItemHolder.mContext)
        .load(imageUrl)
        .placeholder(R.drawable.ic_collect_large_favo08)
        .error(R.drawable.ic_collect_large_favo08)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(collectListDetailHorizontalItemHolder.binding.image)
    }

    // Display ViewType
    val viewType = collectListDetailHorizontalItemHolder.mItem.name
    collectListDetailHorizontalItemHolder.binding.title.text = viewType

    // Display cityName + countryName
    val cityName: String = if (collectListDetailHorizontalItemHolder.mItem.location.cityName.isNotEmpty()) {
      collectListDetailHorizontalItemHolder.mItem.location.cityName
    } else {
      // The place falls back from city to area (the play list's location has no region). The area
      // name is used even when it is empty.
      if (collectListDetailHorizontalItemHolder.mItem.location.areaName.isNotEmpty()) {
        collectListDetailHorizontalItemHolder.mItem.location.areaName
      } else {
        collectListDetailHorizontalItemHolder.mItem.location.areaName
      }
    }

    val countryName = collectListDetailHorizontalItemHolder.mItem.location.countryName
    // Example: country "Japan", an empty city and area "Kyoto" give "Japan・Kyoto". If the area is
    // also empty, the result is "Japan・".
    val place = "$countryName・$cityName"
    collectListDetailHorizontalItemHolder.binding.placeText.text = place

    // Hide or Show DeleteButton and CheckButton
    val goneOrVisible = if (collectListDetailHorizontalItemHolder.selected) View.GONE else View.VISIBLE
    collectListDetailHorizontalItemHolder.binding.deleteButton.visibility = goneOrVisible

    val checkGoneOrVisible = if (collectListDetailHorizontalItemHolder.selected) View.VISIBLE else View.GONE
    collectListDetailHorizontalItemHolder.binding.checkButton.visibility = checkGoneOrVisible

    // Should select or not
    val selected = collectListDetailHorizontalItemHolder.mItem.checked
    // The checked state comes from the POI rather than the holder, so it follows the data when
    // holders are recycled.
    collectListDetailHorizontalItemHolder.binding.checkButton.isSelected = selected
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val itemBinding = CollectListDetailHorizontalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // Uses the adapter's context, not parent.context, and this is the context Glide is bound to
    // during binding.
    return CollectListDetailHorizontalItemViewHolder(context, mListener, itemBinding, selectable)
  }
}
