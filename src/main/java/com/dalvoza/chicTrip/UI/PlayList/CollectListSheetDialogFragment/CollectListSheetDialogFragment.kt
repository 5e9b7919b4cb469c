/*
 * Shows a bottom sheet that lists a user's collect lists for one POI, and saves the POI into the
 * lists the user checks. onCreate builds a ConcatAdapter with the header adapter first and the
 * item adapter second; onApiStatus relies on the item adapter staying at index 1. onCreateView
 * copies the arguments into the view model, registers itself as API listener and starts the list
 * fetch. Results return through onApiStatus, which fills the item adapter or hands the checked
 * lists to submitCallback and closes the sheet. selectionCallback must be set before onCreate,
 * because the header adapter and the button label read it only once.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment.BottomSheetShowListener
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetAdapter.CollectListSheetHeaderAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetAdapter.CollectListSheetItemAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetAdapter.CollectListSheetFooterAdapter
import com.dalvoza.chicTrip.databinding.CollectListSheetFragmentBinding

import androidx.core.content.ContextCompat

class CollectListSheetDialogFragment : BaseBottomSheetDialogFragment(), ApiStatusListener {
    lateinit var mBinding: CollectListSheetFragmentBinding
    val viewModel: CollectListSheetDialogFragmentViewModel by viewModels()

    lateinit var mConcatAdapter: ConcatAdapter
    var isPending = false
    /**
     * Called only after the add request reports success, and the sheet is dismissed right after.
     */
    var submitCallback: AddPOIToCollectListCallback? =
        null

    // 選取模式的 callback
    var selectionCallback: ((String, Int) -> Unit)? = null

    /**
     * Read by applySheetState on a collapsed state, so it must be assigned before that happens;
     * reading an unassigned lateinit throws.
     */
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 1. 建立 Adapter 並合併
        mConcatAdapter = ConcatAdapter(
            CollectListSheetHeaderAdapter(requireContext(), this, selectionCallback != null),
            CollectListSheetItemAdapter(requireContext(), this)
        )
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = CollectListSheetFragmentBinding.inflate(inflater, container, false)

        mBinding.actionButton.isSelected = true
        // A non-null selectionCallback marks selection mode, which only changes the button label
        // here.
        if (selectionCallback != null) {
            mBinding.actionButton.text = ContextCompat.getString(requireContext(), R.string.str_add_POI_to_collect_list_title_for_select)
        } else {
            mBinding.actionButton.text = ContextCompat.getString(requireContext(), R.string.str_add_POI_to_collect_list_title)
        }
        // 4. 設定 RecyclerView
        mBinding.recyclerView.apply {
            // 設定 LayoutManager
            layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = mConcatAdapter
        }
        mBinding.recyclerView.addOnScrollListener(
            CollectListSheetDialogFragmentExtensionIntRecyclerView2(this))

        // Registered before the list fetch below starts, so that its result reaches onApiStatus.
        viewModel.setApiStatusListener(this@CollectListSheetDialogFragment)

        // requireArguments throws if no bundle was set, as newInstance does set one; a missing id
        // is passed on as an empty string.
        viewModel.load(requireArguments().getString("mPOIId") ?: "")
        // Both flags read as false when their keys are absent.
        viewModel.hasCheckedItem = requireArguments().getBoolean("mOriginFavoriteState")
        viewModel.shouldAutoSelectFirst = requireArguments().getBoolean("mEnableSelectedDefaultList")

        // The second argument tells the shared listener which view was tapped: 0 for the image, 1
        // for the action button.
        mBinding.imageView.setOnClickListener(CollectListSheetClickListener(this, 0))
        mBinding.actionButton.setOnClickListener(CollectListSheetClickListener(this, 1))
        // Started last, after the view model holds the POI id and both flags.
        CollectListSheetApiHelper.callGetPlayListList(this)
        return mBinding.getRoot()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val screenHeight: Int = resources.displayMetrics.heightPixels
        val statusBarHeight: Int = FunctionService.getStatusBarHeight(requireContext())
        // 最大高度為扣除狀態列後螢幕高度的 2/3
        val maxHeight = ((screenHeight - statusBarHeight) / 1.5).toInt()

        dialog.setCanceledOnTouchOutside(true)
        // Hiding from the expanded state goes straight to hidden, without stopping at collapsed.
        dialog.behavior.skipCollapsed = true
        // The computed height reaches the sheet only through this listener when the dialog shows.
        dialog.setOnShowListener(BottomSheetShowListener(maxHeight, this, 1))

        return dialog
    }


    /**
     * Branches on apiType. A failed add leaves the sheet open and calls nothing, while a failed
     * list fetch only clears the loading state.
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        //區分出是那一隻 API 的 callback
        if (apiMessageModel.isSuccess) {
            if (apiMessageModel.apiType == "GET_PLAYLIST_LIST") {
                viewModel.isLoading = false
                // The cast to Adapter<*> holds for any entry; the is check below is what confirms
                // the item adapter.
                val itemAdapter = mConcatAdapter.adapters[1] as RecyclerView.Adapter<*>
                if (itemAdapter is CollectListSheetItemAdapter) {
                    // 選取模式下，只勾選 id 與 mPOIId 相同的清單
                    if (selectionCallback != null && requireArguments().getString("mPOIId")
                            .orEmpty().isNotEmpty()
                    ) {
                        viewModel.playlists.forEach {
                            it.isChecked =
                                it.id == requireArguments().getString("mPOIId").orEmpty()
                        }
                    }

                    itemAdapter.addItems(viewModel.playlists)

                    // Read after addItems, so it counts the adapter's rows including those just
                    // added.
                    viewModel.totalPlaylistCount = itemAdapter.itemCount
                }
                // Runs even if the item adapter check failed, so the footer never stays after a
                // completed fetch.
                setFooterLoading(false)

            } else if (apiMessageModel.apiType == "POST_ADD_POI_PLAYLIST") {
                val itemAdapter = mConcatAdapter.adapters[1] as RecyclerView.Adapter<*>
                if (itemAdapter is CollectListSheetItemAdapter) {
                    // The ids and the three lists below come from separate getCheckedItems calls;
                    // they line up index by index only while the checked state stays unchanged
                    // between calls.
                    val selectedIds = itemAdapter.getCheckedItemIds()
                    submitCallback?.addPOIsToCollectList(
                        viewModel.addPoiOptionState,
                        viewModel.changedMemberNames,
                        selectedIds,
                        ArrayList(itemAdapter.getCheckedItems().map { it.isDefault }),
                        ArrayList(itemAdapter.getCheckedItems().map { it.totalCount }),
                        ArrayList(itemAdapter.getCheckedItems().map { it.description }),
                        viewModel.isFavorite,
                        viewModel.favoriteCount)
                    dismiss()
                }
            }
        } else {
            if (apiMessageModel.apiType == "GET_PLAYLIST_LIST") {
                viewModel.isLoading = false
                setFooterLoading(false)
            }
        }
    }

    /**
     * The loading row below the lists shows only while another page of lists is being fetched.
     */
    fun setFooterLoading(isLoading: Boolean) {
        // The footer is found by type, so add and remove each happen only once; repeated calls
        // with the same flag do nothing.
        val footer = mConcatAdapter.adapters.firstOrNull { it is CollectListSheetFooterAdapter }
        if (isLoading && footer == null) {
            mConcatAdapter.addAdapter(CollectListSheetFooterAdapter(requireContext()))
        } else if (!isLoading && footer != null) {
            mConcatAdapter.removeAdapter(footer)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 檢查 Activity 是否為 BaseActivity
        val activity = requireActivity()
        // Closes any wait dialog the host shows once this view is gone; other activities are left
        // alone.
        if (activity is BaseActivity) {
            activity.dismissWaitDialog()
        }
    }

    /**
     * One step of the sheet's state change, as the sibling sheets do: expanded fills the parent,
     * collapsed returns to the peek height.
     */
    fun applySheetState(bottomSheet: View, newState: Int) {
        // States other than expanded or collapsed keep the current height but still request a
        // layout.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheet.layoutParams.height = mBottomSheetBehavior.peekHeight
        }
        bottomSheet.requestLayout()
    }

    /** Its class name is the FlowEventBus key MainActivity observes for this sheet's events. */
    companion object {
        /**
         * The sheet for one POI, as the share screens open it; onSubmitted gets the POI's favorite
         * state once the chosen lists are saved.
         */
        fun newInstance(poiId: String, originFavoriteState: Boolean, enableSelectedDefaultList: Boolean,
                        onSubmitted: (Boolean) -> Unit) = CollectListSheetDialogFragment().apply {
            // Of the callback's eight values, only the favorite state reaches onSubmitted.
            submitCallback = AddPOIToCollectListCallback { _, _, _, _, _, _, isFavorite, _ -> onSubmitted(isFavorite) }
            // These keys must match the ones onCreateView and onApiStatus read back.
            arguments = androidx.core.os.bundleOf(
                "mPOIId" to poiId,
                "mOriginFavoriteState" to originFavoriteState,
                "mEnableSelectedDefaultList" to enableSelectedDefaultList,
            )
        }
    }
}
