/*
 * A full-screen dialog that lets the user reorder the pages of the travel book held by the parent
 * TravelBookDialogFragment's view model, by dragging them in a three-span grid. onCreateView finds
 * the parent by tag, shares its view model, and builds the adapter from the current book. It then
 * attaches an ItemTouchHelper that keeps the first and last pages fixed and loads a sorted copy of
 * the pages; later book events reload the grid. When the view is destroyed, the adapter's order is
 * passed to sortPages, and on success the book is reloaded and the listener's selected option
 * reapplied.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment.TravelBookEditSortAdapter.TravelBookEditSortAdapter
import com.dalvoza.chicTrip.databinding.TravelBookEditSortFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TravelBookEditSortDialogFragment : BaseDialogFragment() {
    lateinit var binding: TravelBookEditSortFragmentBinding
    private lateinit var viewModel: TravelBookDialogFragmentViewModel
    private lateinit var adapter: TravelBookEditSortAdapter
    /**
     * Set true by the first accepted move and reset to false whenever a drag ends in clearView.
     */
    private var isSorted = false
    /**
     * onDestroyView casts this to TravelBookDialogFragment, so any other implementation throws
     * ClassCastException there.
     */
    var listener: TravelBookSortListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TravelBookEditSortFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(binding.root, Color.WHITE, true, true)

        // fragment 的 viewModelStoreOwner 由 DialogFragment 帶入
        val parentFragment =
            requireActivity().supportFragmentManager.findFragmentByTag(TravelBookDialogFragment::class.java.name)
                as? TravelBookDialogFragment
                ?: run {
                    dismissDialogFragment()
                    return binding.root
                }
        // Scoping to the parent fragment gives both fragments the same view model instance and
        // therefore the same travelBookEvent.
        viewModel = ViewModelProvider(parentFragment).get(
            TravelBookDialogFragmentViewModel::class.java
        )

        binding.toolsBar.backgroundLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.backColor
            )
        )
        binding.toolsBar.rightSecondButton.visibility = View.INVISIBLE
        binding.toolsBar.rightButton.visibility = View.INVISIBLE
        binding.toolsBar.leftButton.apply {
            isVisible = true
            setImageResource(R.drawable.auu_back)
            setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColorSelected
                )
            )
            setOnClickListener(SheetClickListener(this@TravelBookEditSortDialogFragment, 0))
        }
        binding.toolsBar.titleText.apply {
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColorSelected
                )
            )
            text = requireContext().getString(R.string.u_page_number)
        }

        // peekContent reads the current book without consuming the event; if no book is present,
        // no adapter or touch helper is set up.
        viewModel.travelBookEvent.value?.peekContent()?.let { travelBook ->
            // create adapter
            val layoutManager = BaseStaggeredGridLayoutManager(3, 1)
            adapter = TravelBookEditSortAdapter(requireContext().applicationContext, travelBook)

            // setup recyclerView
            binding.recyclerView.apply {
                setLayoutManager(layoutManager)
                setAdapter(this@TravelBookEditSortDialogFragment.adapter)
            }

            // Dragging is allowed in all four directions; the second argument of 0 disables
            // swiping.
            val touchHelper = ItemTouchHelper(object :
                ItemTouchHelper.SimpleCallback(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                ) {
                // Runs when a drag finishes; rebinding every item lets each view reflect its new
                // position after the moves.
                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    isSorted = false
                    super.clearView(recyclerView, viewHolder)
                    val adapter = recyclerView.adapter as TravelBookEditSortAdapter
                    adapter.notifyItemRangeChanged(0, adapter.getItems().size)
                }
                override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                    val adapter = recyclerView.adapter as TravelBookEditSortAdapter
                    // Positions equal to DEFAULT_VALUE (the first page) or size - 1 (the last
                    // page) are rejected as source or target, so neither page can be displaced.
                    val pre = viewHolder.absoluteAdapterPosition
                    val stag = target.absoluteAdapterPosition
                    // the first and the last page can not be moved
                    if (pre == DEFAULT_VALUE || stag == DEFAULT_VALUE || pre == adapter.getItems().size - 1 || stag == adapter.getItems().size - 1) {
                        val message = requireContext().getString(R.string.u_can_not_sort)
                        showSimpleMessage(R.drawable.about_card, message)
                        return false}
                    if (!isSorted) isSorted = true
                    // Moves the item in the backing list before notifying; for example pre = 3,
                    // stag = 1 turns [A, B, C, D, E] into [A, D, B, C, E].
                    adapter.getItems().apply {
                        val item = this[pre]
                        removeAt(pre)
                        add(stag, item)
                    }
                    adapter.notifyItemMoved(pre, stag)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }

                // Returning 0 for the first and last positions stops those items from being picked
                // up at all, while onMove stops other items from landing on them.
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    val adapter = recyclerView.adapter as TravelBookEditSortAdapter
                    return if (viewHolder.absoluteAdapterPosition == DEFAULT_VALUE || viewHolder.absoluteAdapterPosition == adapter.getItems().size - 1) {
                        0
                    }else {
                        super.getMovementFlags(recyclerView, viewHolder)
                    }
                }
            })
            touchHelper.attachToRecyclerView(binding.recyclerView)

            // load data
            lifecycleScope.launch(Dispatchers.Main) {
                setRecyclerViewData(travelBook)
            }
        }

        // modify data
        viewModel.travelBookEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { travelBook ->
                lifecycleScope.launch(Dispatchers.Main) {
                    setRecyclerViewData(travelBook)
                }
            }
        }
        return binding.root
    }

    /**
     * Builds new TravelBookPageTable objects holding only _id, sort and imageUrl, ordered by sort,
     * so drag edits change these copies rather than the view model's pages until sortPages is
     * called.
     */
    private suspend fun setRecyclerViewData(travelBook: TravelBookTable) {
        val pages = withContext(Dispatchers.IO) {
            // 深拷貝 TravelBookTable
            val dataList: ArrayList<TravelBookPageTable> = arrayListOf()
            travelBook.pages.sortedBy { it.sort }.forEach { origin ->
                TravelBookPageTable().also {
                    it._id = origin._id
                    it.sort = origin.sort
                    it.imageUrl = origin.imageUrl
                }.apply {
                    dataList.add(this)
                }
            }
            return@withContext dataList

        }
        // 更新 adapter
        adapter.apply {
            // Clears the list and reports the removal of its previous count first, then adds the
            // new pages and refreshes everything.
            getItems().apply {
                val count = size
                clear()
                notifyItemRangeRemoved(0,count)
            }
            getItems().apply {
                addAll(pages)
                notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // adapter is only set when a book was present in onCreateView; without it there is nothing
        // to save.
        if (!::adapter.isInitialized) return
        listener?.let { listener ->
            adapter.getItems().apply data@{
                (listener as TravelBookDialogFragment)
                listener.viewModel.travelBookEvent.value?.peekContent()?.apply {
                    val bookId = this._id
                    // The book id and the adapter's current page order go to sortPages; the book
                    // is reloaded by its timestamp and the selection restored only if sortPages
                    // returns true.
                    if (listener.viewModel.sortPages(bookId, this@data)) {
                        listener.viewModel.travelBookEvent.value?.peekContent()?.let {
                            listener.viewModel.loadTravelBookByTimestamp(it.timeStamp)
                        }
                        // Reapplies the listener's selected option to its options adapter after
                        // the reload.
                        listener.selectedOption?.let { selectedItem ->
                            listener.optionsAdapter?.setSelectedItem(selectedItem)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Adapter position of the first page, which cannot be moved or displaced.
         */
        const val DEFAULT_VALUE = 0
    }
}
