/*
 * Shows one header row built from a collect list's overview data. The owning code assigns
 * overviewObject, and each bind copies its name, description and POI count into the header views.
 * The two optional callbacks are only passed through to the view holder, which attaches them to
 * clicks. While the object's id is empty, binding is skipped and the inflated layout is left as it
 * is.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.Adapter.CollectListHeaderAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject
import com.dalvoza.chicTrip.databinding.ExpertCollectListHeaderItemBinding

class CollectListHeaderAdapter(
    val context: Context,
    private val buttonCallback: (() -> Unit)?,
    private val itemCallback: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new object does not redraw an already bound row by itself; the adapter has to be
     * notified before the header changes.
     */
    var overviewObject: CollectListDetailOverviewObject = CollectListDetailOverviewObject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ExpertCollectListHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectListHeaderViewHolder(context, binding, buttonCallback, itemCallback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CollectListHeaderViewHolder

        // A default-constructed overview has an empty id, so nothing is bound and the holder's
        // mOverviewObject stays uninitialized.
        if (this.overviewObject.id.isNotEmpty()) {
            holder.mOverviewObject = this.overviewObject

            val binding = holder.binding
            with(binding) {
                actionText.isGone = true
                countText.text = holder.mOverviewObject.name
                detailText.text = holder.mOverviewObject.description
                // The description view is hidden when the text is empty, so a list without a
                // description shows no blank line.
                detailText.isVisible = holder.mOverviewObject.description.isNotEmpty()
                // The literal token "%i" in the string resource is swapped for the count, e.g.
                // poiCount 5 puts "5" where "%i" stood.
                titleText.text = holder.mContext.getString(R.string.PLAY_LIST_COLLECT_LIST_POI_COUNT_TITLE).replace(
                    "%i", holder.mOverviewObject.poiCount.toString()
                )
                subtitleText.isGone = true
            }
        }
    }

    override fun getItemCount(): Int {
        return 1
    }
}
