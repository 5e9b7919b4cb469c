/*
 * Lets the user reorder the pages of a travel book by dragging them in a three-column grid. The
 * book comes from the view model of the TravelBookDialogFragment, which is found by its tag. Each
 * page is copied into the adapter in ascending sort order. Drags rearrange the adapter's list only
 * in memory, and the first and last entries stay fixed. When the view is destroyed, that list is
 * written through sortPages on the parent's view model. On success the parent reloads the book and
 * reapplies its pending option.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookEditSortDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookEditSortDialogFragment.TravelBookEditSortAdapter.TravelBookEditSortAdapter
import com.dalvoza.chicTrip.databinding.TravelBookEditSortFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TravelBookEditSortDialogFragment : BaseDialogFragment() {
    private lateinit var mBinding: TravelBookEditSortFragmentBinding
    private lateinit var mViewModel: TravelBookDialogFragmentViewModel
    private lateinit var mAdapter: TravelBookEditSortAdapter
    /**
     * Set to true on the first accepted move of a gesture and reset to false in clearView.
     */
    private var isDragged: Boolean = false
    /**
     * Used only in onDestroyView to save the new order. If it is null, nothing is written.
     */
    var travelBookDialogFragment: TravelBookDialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = TravelBookEditSortFragmentBinding.inflate(inflater,container,false)
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)
        // If the parent is not found, the method returns before mViewModel and mAdapter are
        // assigned. This is why onDestroyView and setRecyclerViewData check mAdapter first.
        val fragment = requireActivity().supportFragmentManager.findFragmentByTag(TravelBookDialogFragment::class.java.name)
        if (fragment == null) {
            dismissDialogFragment()
            return mBinding.root
        }
        // The view model is scoped to the parent fragment, so this dialog reads the same book
        // instance the parent shows.
        mViewModel = ViewModelProvider(fragment as TravelBookDialogFragment).get(TravelBookDialogFragmentViewModel::class.java)
        mBinding.toolsBar.apply {
            containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.holo_blue_dark))
            shareIcon.visibility = View.INVISIBLE
            backIcon.visibility = View.INVISIBLE
            menuIcon.visibility = View.VISIBLE
            menuIcon.setImageResource(R.drawable.menu_icon)
            menuIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.cool_white))
            menuIcon.setOnClickListener {
                dismissDialogFragment()
            }
            titleText.run {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.cool_white))
                text = requireContext().getString(R.string.travel_book_edit_toolbar_title)
            }
        }
        // peekContent reads the current book without marking the event handled. If there is no
        // book yet, no adapter or drag helper is set up here.
        mViewModel.eventLiveData.value?.peekContent()?.run {
            val layoutManager = BaseStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            mAdapter = TravelBookEditSortAdapter(requireContext().applicationContext,this)
            mBinding.recyclerView.run {
                setLayoutManager(layoutManager)
                setAdapter(mAdapter)
            }
            //拖拉效果實作
            val itemTouchHelperCallback = object : ItemTouchHelper.SimpleCallback(0, 0) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder,
                ): Boolean {
                    val adapter = recyclerView.adapter as TravelBookEditSortAdapter
                    val startPosition = viewHolder.absoluteAdapterPosition
                    val endPosition = target.absoluteAdapterPosition
                    //需要排除掉第一個元素和最後一個元素
                    if(startPosition == 0 || endPosition == 0 || startPosition == adapter.items.size - 1 ||
                            endPosition == adapter.items.size - 1){
                        requireContext().getString(R.string.itemsShouldNotBeMoved).run{
                            showMessageSnackBar(R.drawable.info_red_solid_icon, this)
                        }
                        return false
                    }
                    if(!isDragged){
                        isDragged = true
                    }
                    // The item is removed and then inserted at the target position. For
                    // [A,B,C,D,E], moving 1 to 3 gives [A,C,D,E] and then [A,C,D,B,E].
                    val poiToMove = adapter.items[startPosition]
                    adapter.items.removeAt(startPosition)
                    adapter.items.add(endPosition,poiToMove)
                    adapter.notifyItemMoved(startPosition,endPosition)
                    return true
                }
                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    isDragged = false
                    super.clearView(recyclerView, viewHolder)
                    //讓畫面上的順序編號更新
                    val adapter = recyclerView.adapter as TravelBookEditSortAdapter
                    // notifyItemMoved only repositions views without rebinding them. All rows are
                    // therefore rebound once, when the gesture ends.
                    adapter.notifyItemRangeChanged(0,adapter.items.size)
                }
                // Swipe flags are 0 in getMovementFlags, so this is not triggered.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    //需要這個覆寫方法
                }
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                ): Int {
                    val adapter = recyclerView.adapter as TravelBookEditSortAdapter
                    // Returning 0 means the first and last rows cannot even start a drag. onMove
                    // covers the case of other rows being dropped onto them.
                    return if(viewHolder.absoluteAdapterPosition == 0 || viewHolder.absoluteAdapterPosition == adapter.items.size - 1){
                        //當編輯的對象為第一個或是最後一個時 不提供移動的效果 把拖動的flag設為無效
                        0
                    }else{
                        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
                    }
                }
            }
            ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(mBinding.recyclerView)
            //設定完成後就把資料轉換給recyclerView
            lifecycleScope.launch(Dispatchers.Main){
                setRecyclerViewData(this@run)
            }
        }
        // Only events not yet handled are delivered, and each one replaces the whole list. If no
        // adapter was created above, setRecyclerViewData returns without showing anything.
        mViewModel.eventLiveData.observe(this){ event ->
            event.getContentIfNotHandled()?.let { travelBook ->
                lifecycleScope.launch(Dispatchers.Main){
                    setRecyclerViewData(travelBook)
                }
            }
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The parent fragment was missing at creation, so there is no order to save.
        if (!::mAdapter.isInitialized) return
        //離開時將收集到的排序資料一次更新
        travelBookDialogFragment?.run {
            val pages = this@TravelBookEditSortDialogFragment.mAdapter.items
            viewModel.eventLiveData.value?.peekContent()?.let {
                // The book id and the reordered pages go to sortPages. Only when it returns true
                // is the book reloaded by its timeStamp, refreshing the parent's data, and the
                // pendingOption reselected in optionsAdapter.
                if(viewModel.mTravelBookDao.sortPages(it._id, pages.map { page -> page as TravelBookPageTable })){
                    viewModel.eventLiveData.value?.peekContent()?.run{
                        viewModel.loadTravelBookByTimestamp(timeStamp)
                    }
                    pendingOption?.let{
                        optionsAdapter?.setSelectedItem(it)
                    }
                }
            }
        }
    }

    private suspend fun setRecyclerViewData(travelBook: TravelBookTable) {
        // The copy is built on the IO dispatcher. It keeps only _id, sort and imageUrl, ordered by
        // sort. sortedBy is stable, so pages with equal sort values keep their original relative
        // order.
        val newPages = withContext(Dispatchers.IO) {
            ArrayList<TravelBookPageTable>().apply {
                travelBook.pages.sortedBy { it.sort }.forEach{
                    add(TravelBookPageTable().apply {
                        _id = it._id
                        sort = it.sort
                        imageUrl = it.imageUrl
                    })
                }
            }
        }
        // This is checked after the IO step because the observer path can reach here even when no
        // adapter was built in onCreateView.
        if (!::mAdapter.isInitialized) return
        mAdapter.items.run {
            val size = size
            //要先將原本的資料清空
            clear()
            // Removal is reported using the old count captured before clear. The full refresh
            // after addAll then binds the new pages.
            mAdapter.notifyItemRangeRemoved(0, size)
            addAll(newPages)
            mAdapter.notifyDataSetChanged()
        }
    }
}
