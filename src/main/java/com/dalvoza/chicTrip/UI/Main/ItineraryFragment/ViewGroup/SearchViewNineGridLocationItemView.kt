/*
 * Shows location objects in a three-column grid and forwards taps to clickListener. The host fills
 * it with setItems and then changes selection marks through updateItem or clearSelection. Each of
 * these edits the adapter's list in place and notifies only the positions it changes.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchViewAdapter.NineGridItemAdater.NiceGridItemAdapter
import com.dalvoza.chicTrip.databinding.ViewGroupSearchViewNineGridLocationItemViewBinding

class SearchViewNineGridLocationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * The lambda reads clickListener at tap time, so a listener set after construction still
     * receives clicks.
     */
    private val mAdapter: NiceGridItemAdapter by lazy {
        NiceGridItemAdapter(mContext = context) { model -> clickListener?.invoke(model) }
    }

    var clickListener: ((ExpertTourLocationObject) -> Unit)? = null

    init {
        val binding =
            ViewGroupSearchViewNineGridLocationItemViewBinding.inflate(
                LayoutInflater.from(context), this, false
            )
        addView(binding.root)
        binding.apply {
            recyclerView.let {
                it.adapter = mAdapter
                it.layoutManager = GridLayoutManager(it.context, 3)
            }
        }
    }

    fun clearSelection() {
        val list = mAdapter.items
        // Selected positions, for example [1, 4], are collected first, and then each is cleared
        // and rebound one by one.
        val index = list.mapIndexed { index, model ->  index }.filter { list[it].isSelect }
        index.forEach {
            list[it].isSelect = false
            mAdapter.notifyItemChanged(it)
        }
    }

    fun updateItem(item: ExpertTourLocationObject) {
        val list = mAdapter.items
        // Only the first item with a matching locationKey changes, and an unknown key is ignored.
        val index = list.indexOfFirst { it.locationKey == item.locationKey }
        if(index < 0) return
        list[index].isSelect = item.isSelect
        mAdapter.notifyItemChanged(index)
    }

    fun setItems(list: List<ExpertTourLocationObject>) {
        val items = mAdapter.items
        items.clear()
        mAdapter.notifyDataSetChanged()
        // The objects are kept by reference, so later isSelect changes also reach the objects the
        // caller passed in.
        items.addAll(list)
        mAdapter.notifyItemRangeInserted(0, list.size)
    }
}
