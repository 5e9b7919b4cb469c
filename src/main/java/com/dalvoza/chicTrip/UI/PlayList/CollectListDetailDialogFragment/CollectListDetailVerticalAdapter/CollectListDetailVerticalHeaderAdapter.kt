/*
 * Renders one header row for a collect list: its name, an optional description, a place count, and
 * a button that appears only when the description is cut off. On each bind the list object is
 * copied into the holder. The cut-off check runs after layout, through a posted runnable.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailVerticalAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.databinding.CollectListDetailVerticalHeaderItemBinding

class CollectListDetailVerticalHeaderAdapter(
  val context: Context,
  var itemObject: CollectListItemObject
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun getItemCount(): Int {
    return 1
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val collectListDetailVerticalHeaderViewHolder = holder as CollectListDetailVerticalHeaderViewHolder

    // Set Data
    collectListDetailVerticalHeaderViewHolder.mCollectListItemObject = itemObject

    // Title
    val title = itemObject.name
    collectListDetailVerticalHeaderViewHolder.binding.title.text = title

    // Description
    val description = collectListDetailVerticalHeaderViewHolder.mCollectListItemObject.description
    collectListDetailVerticalHeaderViewHolder.binding.descriptionText.text = description
    // An empty description hides the text view so that it takes no space.
    val descriptionGoneOrVisible = if (description.isEmpty()) View.GONE else View.VISIBLE
    collectListDetailVerticalHeaderViewHolder.binding.descriptionText.visibility = descriptionGoneOrVisible

    // Collect Count
    val collectCount = collectListDetailVerticalHeaderViewHolder.mCollectListItemObject.totalCount
    val collectCountString = collectListDetailVerticalHeaderViewHolder.mContext.getString(R.string.collect_list_place_count)
    // This is a plain text replace, not String.format. A resource such as "%i places" with
    // totalCount 12 becomes "12 places". A resource without "%i" is shown unchanged.
    val collectCountText = collectCountString.replace("%i", collectCount.toString())
    collectListDetailVerticalHeaderViewHolder.binding.countText.text = collectCountText

    // Deferred to run on the view's message queue
    collectListDetailVerticalHeaderViewHolder.binding.descriptionText.post {
      // The collapse ("more") button shows only when the description is cut off.
      val layout = collectListDetailVerticalHeaderViewHolder.binding.descriptionText.layout
      // The text layout is null until the view has been laid out, which is why the check is posted
      // and null-checked. A positive ellipsis count on the last line means the text was truncated
      // there.
      val isCut = layout != null && layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
      collectListDetailVerticalHeaderViewHolder.binding.collapsedButton.visibility = if (isCut) View.VISIBLE else View.GONE
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val itemBinding = CollectListDetailVerticalHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CollectListDetailVerticalHeaderViewHolder(context, itemBinding)
  }
}
