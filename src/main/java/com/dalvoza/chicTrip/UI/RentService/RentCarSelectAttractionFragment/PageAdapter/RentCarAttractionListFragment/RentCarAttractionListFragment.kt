/*
 * One page of the day pager. It shows one day's attractions and keeps a single selection across
 * every page. onCreate takes the parent RentCarSelectAttractionFragment. onCreateView reads the
 * day argument and loads that day's list from the parent's attractionsMap into the adapter. A tap
 * clears the parent's current selection, marks the tapped attraction, and asks the affected pages
 * to redraw those rows through updateAttraction.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.PageAdapter.RentCarAttractionListFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.PageAdapter.RentCarAttractionListFragment.RentCarAttractionListAdapter.RentCarAttractionAdapter
import com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.RentCarSelectAttractionFragment
import com.dalvoza.chicTrip.databinding.RentCarAttractionListFragmentBinding

class RentCarAttractionListFragment : BaseFragment() {
    lateinit var mBinding: RentCarAttractionListFragmentBinding

    lateinit var mParentFragment: RentCarSelectAttractionFragment

    /**
     * This is lazy, so requireContext runs only on first use in onCreateView, when the fragment is
     * attached.
     */
    private val mAdapter by lazy {
        RentCarAttractionAdapter(requireContext()) { attraction ->
            mParentFragment.apply {
                val fm = mParentFragment.childFragmentManager

                val old = mSelectAttractionInfo
                // Assumes the parent already holds a selection. If it is null, !! throws.
                old!!.isSelect = false
                // FragmentStateAdapter tags pages "f" plus the item id, and the page adapter uses
                // position as the id. So a day at key index 2 gives "f2". A day not in the keys
                // gives "f-1", no fragment is found, and nothing is redrawn.
                val oldtag = "f" + mPageAdapter.pagesByDay.keys.indexOf(old.day).toLong()
                (fm.findFragmentByTag(oldtag) as? RentCarAttractionListFragment)?.updateAttraction(old)

                // The flag is set before updateAttraction because that method copies isSelect from
                // the passed object.
                attraction.isSelect = true
                val newtag = "f" + mPageAdapter.pagesByDay.keys.indexOf(attraction.day).toLong()
                (fm.findFragmentByTag(newtag) as? RentCarAttractionListFragment)?.updateAttraction(attraction)

                // The new selection is recorded only after both pages are refreshed, so the next
                // tap clears this one.
                mSelectAttractionInfo = attraction
            }
        }
    }

    /**
     * Matches by tsdId, copies isSelect onto this page's own entry, and redraws that row. If the
     * attraction is not on this page, nothing happens.
     */
    fun updateAttraction(attraction: RentCarAttractionInfoObject) {
        var index = mAdapter.attractions.indexOfFirst { it.tsdId == attraction.tsdId }
        if (index >= 0) {
            mAdapter.apply {
                val mAttraction = attractions[index]
                mAttraction.isSelect = attraction.isSelect
                notifyItemChanged(index)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment != null) {
            try {
                // mParentFragment is read later by onCreateView and the click handler.
                mParentFragment = parentFragment as RentCarSelectAttractionFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = RentCarAttractionListFragmentBinding.inflate(inflater, container, false)
        mBinding.root.isClickable = true
        mBinding.recyclerView.apply {
            adapter = mAdapter
            val lm = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            layoutManager = lm
        }

        // The day defaults to 1 when the argument is missing. A day missing from the map gives an
        // empty list, so only the placeholder shows.
        var datas = mParentFragment.attractionsMap.get(requireArguments().getInt("mDay", 1)) ?: emptyList()
        mAdapter.apply {
            attractions.clear()
            notifyItemRangeRemoved(0, itemCount)
            attractions.addAll(datas)
            // This count matches getItemCount, including the single placeholder row when the list
            // is empty.
            notifyItemRangeChanged(0, attractions.run { if (isNotEmpty()) size else 1 })
        }

        return mBinding.root
    }

}
