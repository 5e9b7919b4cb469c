/*
 * Shows a full-screen pager of one place's materials. newInstance stores the list in
 * PreviewMaterialListDataHolder under the POI id and puts the UI state, focus index and a flag
 * into the arguments. onCreate copies that list into the view model's adState. The adState
 * observer then fills the page adapter and jumps to the stored focus index. Each page change
 * updates the "n/total" title and selectedMedia, a successful delete reply removes
 * pendingMaterialId from adState, and onDestroy drops the holder entry.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import androidx.core.os.bundleOf
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.DeleteMemberMediaEvent
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoBundleReader
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.DataModel.PreviewMaterialsUIStateEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.PreviewMaterialsFragmentPageAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.PreviewMaterialsFragmentBinding
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Builds its binding through getViewBinding, and the base class calls onInitViews and
 * onInitObservers.
 */
class PreviewMaterialsFragment : Hilt_PreviewMaterialsFragment<PreviewMaterialsFragmentBinding>() {

    val viewModel: PreviewMaterialsFragmentViewModel by viewModels()

    /** UI State. */
    fun readUiState(): PreviewMaterialsUIStateEnum {
        val bundle = requireArguments()
        // On API 33 and later the state is read through POIInfoBundleReader; older versions use
        // the deprecated getSerializable under the same "mUIState" key.
        val rawState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            POIInfoBundleReader.getUIState(bundle)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("mUIState")
        }
        // A missing key or any value that is not the enum falls back to
        // POI_MATERIALS_PREVIEW_STATE.
        return rawState as? PreviewMaterialsUIStateEnum ?: PreviewMaterialsUIStateEnum.POI_MATERIALS_PREVIEW_STATE
    }

    /** pageAdapter. */
    val pageAdapter: PreviewMaterialsFragmentPageAdapter by lazy {
        // Created lazily because it needs viewLifecycleOwner, which exists only once the view is
        // created; it gets pageActionListener's value at first access, in onInitViews.
        PreviewMaterialsFragmentPageAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            pageActionListener
        )
    }

    var pageActionListener: ((String, Boolean, Int) -> Unit)? = null
    var onMaterialDeleted: ((String) -> Unit)? = null
    /**
     * Read when a delete reply succeeds, then set back to "" once that reply has been handled.
     */
    var pendingMaterialId: String = ""

    /** getViewBinding. */
    override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): PreviewMaterialsFragmentBinding {
        return PreviewMaterialsFragmentBinding.inflate(inflater, group, false)
    }

    /** onCreate. */
    override fun onCreate(savedInstanceState: Bundle?) {
        // After base setup, the list stored by newInstance under mPoiId becomes adState; with no
        // entry for that id, adState keeps its current value.
        super.onCreate(savedInstanceState)

        // 從暫存中取出此地點的素材列表
        PreviewMaterialListDataHolder.map[requireArguments().getString("mPoiId").orEmpty()]?.let { materials ->
            viewModel.adState.value = materials
        }
    }

    /** onInitViews. */
    override fun onInitViews() {
        super.onInitViews()

        // setSystemBarSetting
        setSystemBarSetting(binding.rootConstraintLayout, -1, true, false)

        // AppBar
        binding.previewMaterialsAppBarView.layoutParams = (binding.previewMaterialsAppBarView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Pushes the app bar down by the status bar height so it sits below the status bar.
            topMargin = FunctionService.getStatusBarHeight(requireContext())
        }
        // Visibility of the count text and the more button comes from flags on the UI state enum;
        // readUiState reads the bundle again on each call.
        binding.previewMaterialsAppBarView.mTextIsVisible = readUiState().totalCountArea
        binding.previewMaterialsAppBarView.mMoreIsVisible = readUiState().moreOptionArea
        binding.previewMaterialsAppBarView.onBackClick = ::onBackClick
        binding.previewMaterialsAppBarView.onMoreClick = ::onMoreClick

        // ViewPager
        binding.viewPager.adapter = pageAdapter
        // Keeps one page on each side of the current page built.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.isUserInputEnabled = true
        // Sets the "n/total" title and selectedMedia on each page change.
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        // keeps the page shown as the focus, which the list's observer goes back to when it collects again
        binding.viewPager.registerOnPageChangeCallback(PreviewMaterialsPageChangeCallback(this))

    }

    /** onInitObservers. */
    override fun onInitObservers() {
        super.onInitObservers()

        // ApiMessage.
        viewModel.apiMessageFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { onApiState(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)


        // Media.
        viewModel.selectedMedia
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .map { mediaId -> viewModel.adState.value.firstOrNull { it.id == mediaId } }
            .drop(1)
            .onEach { }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // flowWithLifecycle restarts collection each time the view reaches STARTED, so the current
        // list is set on the adapter again and the pager jumps back to mFocusIndex. An empty list
        // skips that jump.
        viewModel.adState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .map { mediaList ->
                // ViewPager
                pageAdapter.items = mediaList
                mediaList
            }
            .onEach { mediaList ->
                if (mediaList.isEmpty().not()) {
                    // Jumps without animation. After a delete, this index is the clamped value
                    // written in onApiState.
                    binding.viewPager.setCurrentItem(requireArguments().getInt("mFocusIndex", 0), false)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** Page改變的時候取得當前的position. */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // 更新標題
            binding.previewMaterialsAppBarView.mText = (position + 1).toString().plus("/").plus(pageAdapter.itemCount.toString())
            // Holds the id of the page now shown.
            viewModel.selectedMedia.value = pageAdapter.items[position].id
        }
    }

    /** onBackClick. */
    private fun onBackClick() {
        dismissDialogFragment()
    }

    /** onMoreClick. */
    private fun onMoreClick() {
        // Builds the options action on this fragment and runs it at once.
        MaterialOptionsAction(this)()
    }

    /** onApiState. */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // A failed reply of any type only closes the wait dialog.
        when (apiMessageModel.isSuccess) {
            true -> when (apiMessageModel.apiType) {
                "POST_POI_MEDIA_LIKE" -> dismissWaitDialog()
                "DELETE_MEMBER_DELETE_MEDIA" -> {
                    // The id is copied first because pendingMaterialId is reset further down.
                    val mediaIdToDelete = pendingMaterialId
                    showMessageSnackBar(
                        R.drawable.ic_icon_check,
                        getString(R.string.DeletePoiMaterialcComplete)
                    )
                    // 通知外部
                    onMaterialDeleted?.invoke(mediaIdToDelete)
                    // 廣播事件
                    FlowEventBusUnit.post(DeleteMemberMediaEvent(mediaIdToDelete))

                    // 從本地列表移除
                    viewModel.adState.value
                        .filterNot { it.id == mediaIdToDelete }
                        .toMutableList()
                        .let { remaining ->
                            if (remaining.isEmpty()) {
                                // When the last material is deleted, the dialog closes and adState
                                // is left as it was.
                                dismissDialogFragment()
                            } else {
                                // Clamps the stored focus to the shorter list, e.g. mFocusIndex 4
                                // with 4 items left becomes 3. It is written back so the adState
                                // observer selects that page.
                                val curIndex = requireArguments().getInt("mFocusIndex").coerceIn(0, remaining.size - 1)
                                arguments?.putInt("mFocusIndex", curIndex)
                                // update filters the list as it stands at that moment, not the
                                // snapshot taken above.
                                viewModel.adState.update { list ->
                                    list.filterNot { it.id == mediaIdToDelete }.toMutableList()
                                }
                            }
                        }
                    pendingMaterialId = ""
                    dismissWaitDialog()
                }
                "PUT_MEMBER_MATERIAL_PERMISSION_OR_FOLLOW_UP_LINK" -> {
                    showMessageSnackBar(
                        R.drawable.ic_icon_check,
                        getString(R.string.EditMediaComplete)
                    )
                    dismissWaitDialog()
                }
                else -> dismissWaitDialog()
            }
            false -> dismissWaitDialog()
        }
    }

    /** onDestroyView. */
    override fun onDestroyView() {
        // Clears both click listeners and the callbacks to this fragment's methods before
        // super.onDestroyView, while binding is still read here.
        val appBarView = binding.previewMaterialsAppBarView
        appBarView.binding.backImageView.setOnClickListener(null)
        appBarView.binding.moreImageView.setOnClickListener(null)
        appBarView.onBackClick = null
        appBarView.onMoreClick = null
        super.onDestroyView()
    }

    /** onDestroy. */
    override fun onDestroy() {
        // Drops the list handed over by newInstance once this fragment is destroyed.
        PreviewMaterialListDataHolder.map.remove(requireArguments().getString("mPoiId").orEmpty())
        onMaterialDeleted = null
        super.onDestroy()
    }

    companion object {
        /**
         * The list is handed over through PreviewMaterialListDataHolder under the POI id; the
         * rest travels in the arguments.
         */
        fun newInstance(
            poiId: String,
            materials: ArrayList<POIInfoDataMaterialObject>,
            uiState: PreviewMaterialsUIStateEnum,
            focusIndex: Int,
            isBrowseOwnerProfileEnable: Boolean,
            onMaterialDeleted: ((String) -> Unit)?,
            pageActionListener: ((String, Boolean, Int) -> Unit)?
        ): PreviewMaterialsFragment {
            // Stored before the fragment exists, so onCreate can read it back. A second call with
            // the same poiId replaces the earlier list.
            PreviewMaterialListDataHolder.map[poiId] = materials
            return PreviewMaterialsFragment().apply {
                // bundleOf stores the enum as a Serializable, which readUiState reads back under
                // "mUIState".
                arguments = bundleOf(
                    "mPoiId" to poiId,
                    "mUIState" to uiState,
                    "mFocusIndex" to focusIndex,
                    "mIsBrowseOwnerProfileEnable" to isBrowseOwnerProfileEnable
                )
                // Both callbacks are set on this instance only and are not part of the arguments.
                this.onMaterialDeleted = onMaterialDeleted
                this.pageActionListener = pageActionListener
            }
        }
    }
}
