/*
 * Shows location objects as chips that flow left to right and wrap onto new rows, forwarding taps
 * to clickListener. The host loads it with setItems and keeps selection marks in step with
 * updateItem or clearSelection. Both edit the adapter's list in place and notify only the
 * positions they touch.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchViewAdapter.RecentSeardchItemAdapter.RecentSearchItemAdapter
import com.dalvoza.chicTrip.databinding.ViewGroupSearchViewRecentLocationItemViewBinding

class SearchViewRecentSearchLocationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val mAdapter: RecentSearchItemAdapter by lazy {
        // The lambda looks up clickListener when a chip is tapped, so the listener may be assigned
        // at any time after construction.
        RecentSearchItemAdapter(mContext = context) { model -> clickListener?.invoke(model) }
    }

    var clickListener: ((ExpertTourLocationObject) -> Unit)? = null

    init {
        val binding =
            ViewGroupSearchViewRecentLocationItemViewBinding.inflate(LayoutInflater.from(context),this,false)
        addView(binding.root)
        binding.apply {
            recyclerView.let {
                it.adapter = mAdapter
                val layoutManager = FlexboxLayoutManager(it.context)
                layoutManager.flexDirection = FlexDirection.ROW
                // WRAP moves items that do not fit the row width onto a new row, and FLEX_START
                // packs each row against its start edge.
                layoutManager.flexWrap = FlexWrap.WRAP
                layoutManager.justifyContent = JustifyContent.FLEX_START
                it.layoutManager = layoutManager
            }
        }
    }

    fun clearSelection() {
        val list = mAdapter.items
        val index = list.mapIndexed { index, model ->  index }.filter { list[it].isSelect }
        index.forEach {
            list[it].isSelect = false
            mAdapter.notifyItemChanged(it)
        }
    }

    fun updateItem(item: ExpertTourLocationObject) {
        val list = mAdapter.items
        // Matches on locationKey and updates only the first hit; if nothing matches, the list
        // stays unchanged.
        val index = list.indexOfFirst { it.locationKey == item.locationKey }
        if(index < 0) return
        list[index].isSelect = item.isSelect
        mAdapter.notifyItemChanged(index)
    }

    fun setItems(list: List<ExpertTourLocationObject>) {
        val items = mAdapter.items
        // Old items are dropped and reported first, and then the new ones are inserted from
        // position 0; passing an empty list leaves nothing shown.
        items.clear()
        mAdapter.notifyDataSetChanged()
        items.addAll(list)
        mAdapter.notifyItemRangeInserted(0, list.size)
    }
}
