/*
 * Shows the user's playlists in a paged list so the POIs picked on the opening page can be copied
 * into the ones checked here. onCreateView reads the fragment arguments into the view model, wires
 * the row, scroll, refresh and button listeners, and then requests the first page. The view model
 * reports results back through onApiStatus. A fetched page is appended to the adapter, or replaces
 * its items after a pull-to-refresh. A successful copy shows a snackbar, notifies the listener and
 * closes the dialog. The adapter, the view model and this fragment share the paging offset, the
 * refresh flag and the list ids that rows check against.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment.CollectListAdapter.CollectListItemAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.databinding.CollectListFragmentBinding


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectListDialogFragment : BaseDialogFragment(), CollectListItemClickHandler, ApiStatusListener {

    lateinit var mBinding: CollectListFragmentBinding
    val viewModel: CollectListDialogFragmentViewModel by viewModels()
    /**
     * Built on first access from the fragment arguments, so it must not be touched before the
     * arguments are set. A missing origin id becomes an empty string, and a missing added-id list
     * becomes empty.
     */
    val mItemAdapter: CollectListItemAdapter by lazy {
        val mCollectListId = requireArguments().getString("mCollectListId") ?: ""
        val mAddedListIds = requireArguments().getStringArrayList("mAddedListIds") ?: arrayListOf()
        CollectListItemAdapter(requireContext(), mCollectListId, mAddedListIds as ArrayList<String>,this)
    }
    val adapter: CollectListItemAdapter get() = mItemAdapter

    /**
     * Told after the POIs were copied; the opening page uses it to leave its selection mode.
     */
    var listener: CollectCompleteListener? = null

    /**
     * Toggles a list's check; lists that already hold the POIs and the list they come from
     * cannot be picked. The confirm button follows whether anything new is checked.
     */
    override fun onItemClick(item: CollectListItemObject) {
        // Row taps on the origin list, or on a list already in addedListIds, are ignored, so their
        // check never changes.
        if (mItemAdapter.addedListIds.contains(item.id) || item.id == mItemAdapter.originCollectListId) return
        item.isChecked = !item.isChecked
        // indexOf returns -1 if the item is no longer in the adapter's items; in that case no row
        // is redrawn, but the select-all state is still updated.
        val index = mItemAdapter.items.indexOf(item)
        if (index >= 0) mItemAdapter.notifyItemChanged(index)
        updateSelectAllState(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = CollectListFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)
        mBinding.selectAll.setSelected(false)

        mBinding.collectListRv.apply {
            layoutManager =
                BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = mItemAdapter
        }
        mBinding.collectListRv.addOnScrollListener(
            CollectListScrollListener(
                this@CollectListDialogFragment
            )
        )

        viewModel.setApiStatusListener(this@CollectListDialogFragment)

        // Paging is reset every time the view is created, so a recreated view starts fetching from
        // the beginning again.
        viewModel.page = 0
        viewModel.hasNextPage = true

        val mCollectListId = requireArguments().getString("mCollectListId") ?: ""

        val mSelectedPOIIds = requireArguments().getStringArrayList("mSelectedPOIIds") ?: arrayListOf()
        val isSelectAll = requireArguments().getBoolean("isSelectAll")

        // Cleared before refilling, so recreating the view does not duplicate the POI ids taken
        // from the arguments.
        viewModel.selectedPoiIds.clear()
        viewModel.selectedPoiIds.addAll(mSelectedPOIIds)
        // The isSelectAll argument is stored under the view model's hasSourcePlaylist field.
        viewModel.hasSourcePlaylist = isSelectAll
        viewModel.collectListId = mCollectListId

        mBinding.exit.setOnClickListener(
            CollectListClickListener(
                this@CollectListDialogFragment,
                1
            )
        )
        mBinding.selectAll.setSelected(false)
        mBinding.selectAll.setOnClickListener(
            CollectListClickListener(
                this@CollectListDialogFragment,
                0
            )
        )
        mBinding.confirm.setOnClickListener(
            CollectListClickListener(
                this@CollectListDialogFragment,
                2
            )
        )

        mBinding.swipeRefreshLayout.setProgressViewOffset(true, 50, 100)
        mBinding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.primary_colour))
        mBinding.swipeRefreshLayout.isEnabled = true
        mBinding.swipeRefreshLayout.setOnRefreshListener(
            CollectListRefreshListener(
                this@CollectListDialogFragment
            )
        )

        // Called last, after the view model's ids, paging and status listener are set.
        loadPlayList(this@CollectListDialogFragment, true)

        return mBinding.root
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // The wait dialog is closed on every result, whether it succeeded or failed.
        dismissWaitDialog()
        if (!apiMessageModel.isSuccess) {
            // On failure, only a list fetch has its refresh state cleared. A failed copy leaves
            // the dialog open with its checks intact.
            when (apiMessageModel.apiType) {
                "GET_PLAYLIST_LIST" -> {
                    viewModel.isRefreshing = false
                    mBinding.swipeRefreshLayout.isRefreshing = false
                }
            }
            return
        }

        when (apiMessageModel.apiType) {
            "GET_PLAYLIST_LIST" -> {
                lifecycleScope.launch {

                    mBinding.swipeRefreshLayout.isRefreshing = false
                    // A refresh replaces the list, so drop the old items first
                    if (viewModel.isRefreshing) {
                        // lifecycleScope already runs on the main thread by default, so this block
                        // stays on the main thread.
                        withContext(Dispatchers.Main) {
                            mItemAdapter.apply {
                                // The removal is reported using the size taken before the clear.
                                // Clearing first would report a range of zero.
                                notifyItemRangeRemoved(0, items.size)
                                items.clear()
                            }
                        }
                    }
                    viewModel.isRefreshing = false

                    val newData = viewModel.collectListItems
                    mItemAdapter.apply {
                        // With 20 rows shown and 10 fetched, the new rows occupy positions 20
                        // through 29.
                        val insertStart = items.size
                        items.addAll(newData)
                        notifyItemRangeInserted(
                            insertStart,
                            newData.size
                        )
                        // This rebinds every row as well, so checks that changed on existing rows
                        // are also redrawn.
                        notifyDataSetChanged()
                    }
                    // The page value is an item offset, not a page number. After three fetches of
                    // 10 items, page becomes 30.
                    val newPage = mItemAdapter.items.size
                    viewModel.page = newPage

                    updateSelectAllState(this@CollectListDialogFragment)

                }
            }

            "POST_COPY_POIS_TO_PLAYLIST" -> {
                val message = requireContext().getString(R.string.add_successful_playlist)
                showMessageSnackBar(R.drawable.ic_info, message)
                // The selection is cleared and the listener called only when a listener is set.
                // The dialog is dismissed either way.
                listener?.let {
                    mItemAdapter.clearSelection()
                    it.onCollectComplete()
                }
                dismissDialogFragment()
            }
        }
    }
}
