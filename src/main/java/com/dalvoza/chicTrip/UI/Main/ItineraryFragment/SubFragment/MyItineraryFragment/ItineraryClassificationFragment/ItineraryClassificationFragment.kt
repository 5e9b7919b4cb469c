/*
 * Shows the user's itinerary labels in a list they can reorder by dragging, and reports the
 * results of label requests. onCreateView registers the fragment as the view model's API listener
 * and sets up the toolbar and list. It then attaches a drag helper, shows a wait dialog and
 * requests the current sort order. Each event from the view model replaces the adapter with a new
 * one built over viewModel.items. Request results reach onApiStatus, and destroying the fragment
 * posts UpdateMyTravelListSortEvent on the event bus.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationAdapter.ItineraryClassificationAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.databinding.ItineraryClassificationDialogFragmentBinding

import kotlinx.coroutines.launch

class ItineraryClassificationFragment : BaseDialogFragment(), ApiStatusListener {

    val viewModel: ItineraryClassificationViewModel by viewModels()
    private lateinit var mBinding: ItineraryClassificationDialogFragmentBinding

    /**
     * Holds this same fragment; it is handed to every adapter built below as its listener.
     */
    private lateinit var mItineraryClassificationAdapterListener: ItineraryClassificationFragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ItineraryClassificationDialogFragmentBinding.inflate(layoutInflater)
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, isLight = true, isPaddingTop = true)

        mItineraryClassificationAdapterListener = this
        // Assigned before any request below is made, so their results can be routed back to
        // onApiStatus.
        viewModel.mApiStatusListener = this
        viewModel.initializationRealm()
        viewModel.getAppConfig()
        /** ToolsView初始化 */
        mBinding.toolsBar.apply {
            containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGrayLighter))
            shareIcon.visibility = View.INVISIBLE
            backIcon.visibility = View.INVISIBLE
            menuIcon.visibility = View.VISIBLE
            menuIcon.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24)
            menuIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
            titleText.text = getString(R.string.my_travel_column_management)
            // The menu icon stands in as the back arrow and closes the dialog.
            menuIcon.setOnClickListener { dismissDialogFragment() }
        }

        val layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.recyclerView.layoutManager = layoutManager

        // The swipe directions are 0, so rows can be dragged but never swiped away.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
        ) {
            override fun getDragDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Rows of view type 0 or 2 return 0 and cannot be picked up; any other type may be
                // dragged in all four directions.
                if (viewHolder.itemViewType != 0 && viewHolder.itemViewType != 2) {
                    return ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                }
                return 0
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val adapter = recyclerView.adapter
                val fromPosition = viewHolder.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition

                // A move is accepted only when both the dragged row and the row under it are type
                // 1, so labels cannot be dropped onto a type 0 or 2 row.
                if (target.itemViewType != 1) {
                    return false
                } else {
                    if (viewHolder.itemViewType != 1) {
                        return false
                    }
                }

                if (!isDragging) {
                    isDragging = true
                }

                if (adapter is ItineraryClassificationAdapter) {
                    adapter.mLabels.apply {
                        // Adapter positions run one ahead of mLabels indices: dragging from
                        // position 3 to position 1 removes mLabels[2] and inserts it at index 0.
                        val item = get(fromPosition - 1)
                        removeAt(fromPosition - 1)
                        add(toPosition - 1, item)
                    }
                    // Adapter positions are passed here, not the shifted list indices.
                    adapter.notifyItemMoved(fromPosition, toPosition)
                }

                return true
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                // Runs when a drag ends, so the flag goes back to false even if no move happened.
                isDragging = false

                super.clearView(recyclerView, viewHolder)
            }

            // Never called, because the callback was created with no swipe directions.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        })
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView)

        // The event name is ignored; an unhandled event only triggers a rebuild of the adapter
        // from the current contents of viewModel.items.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { events ->
            events.getContentIfNotHandled()?.let { eventName ->
                viewModel.items.toString()

                lifecycleScope.launch {

                    val adapter = ItineraryClassificationAdapter(requireContext(), mItineraryClassificationAdapterListener, viewModel.items)
                    mBinding.recyclerView.adapter = adapter
                }
            }
        }

        /* 網路 - 我的欄位排序 查詢 */
        showWaitDialog()
        // The wait dialog shown just above is closed in onApiStatus, which runs for success and
        // failure alike.
        viewModel.getMyTravelListSort()

        return mBinding.root
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        dismissWaitDialog()
        // Failed results only close the wait dialog and have no other effect.
        if (!apiMessageModel.isSuccess) return

        when (apiMessageModel.apiType) {
            "PUT_TRAVEL_SCHEDULE_USER_LABEL_SORT" -> {
                // Saving the new label order closes the whole dialog.
                dismissDialogFragment()
            }
            "PUT_TRAVEL_SCHEDULE_USER_LABEL" -> {}
            "DELETE_TRAVEL_SCHEDULE_USER_LABEL" -> {
                showMessageSnackBar(R.drawable.ic_message_done, requireContext().getString(R.string.label_deleted_successfully))
            }
            "POST_TRAVEL_SCHEDULE_USER_LABEL" -> {
                showMessageSnackBar(R.drawable.ic_message_done, requireContext().getString(R.string.add_label_completed))
            }
            else -> {}
        }
    }

    /** 判斷 RecyclerView Drag Status */
    private var isDragging:Boolean = false
    /**
     * The event is posted on every destroy, whether or not a new order was saved.
     */
    override fun onDestroy() {
        super.onDestroy()
        FlowEventBusUnit.post(UpdateMyTravelListSortEvent())
    }

    /** 關閉時發送的事件 */
    class UpdateMyTravelListSortEvent {}
}
