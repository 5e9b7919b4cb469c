/*
 * Shows the media passed in the "mMediaInfos" argument as a horizontal carousel that snaps one
 * item at a time, lets the user preview or remove items, and reacts to the upload result.
 * onInitViews builds the list, seeds viewModel.mediaItems and, when any item is a video, shows the
 * frame selector and starts InitDataAction. initObserver collects mediaItems and apiMessageFlow
 * while the view is STARTED and passes each emission to the matching action. On a successful
 * POST_ADD_CUSTOM_POI_FOR_ANDROID response, onApiState hands any returned POIInfoModel to
 * onModelUploaded and closes the dialog. onDestroyView releases the listeners, the observer and
 * the snap helper that onInitViews set up.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

import android.graphics.Color
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import com.dalvoza.chicTrip.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.filter
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.Adapter.UploadMediaAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaHelper
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaInfo
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.isVideo
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.UploadMedia.UploadMediaFragmentGABuilder
import com.dalvoza.chicTrip.databinding.UploadMediaFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class UploadMediaFragment : Hilt_UploadMediaFragment<UploadMediaFragmentBinding>() {

    /**
     * Scoped to this fragment by viewModels(); its mediaItems value is what the remove click
     * rewrites and what initObserver forwards to MediaListUpdateAction.
     */
    val viewModel: UploadMediaFragmentViewModel by viewModels()

    val mPagerSnapHelper by lazy { PagerSnapHelper() }

    /**
     * Set by the caller. It is invoked only when a successful add-custom-POI response carries a
     * POIInfoModel; if it is left null, the result is not passed on.
     */
    var onModelUploaded: ((POIInfoModel) -> Unit)? = null

    /**
     * Calls refreshVisibleHolders on the adapter after every range insert or remove. It is
     * registered in onInitViews and unregistered in onDestroyView.
     */
    val mDataObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                mAdapter.refreshVisibleHolders()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                mAdapter.refreshVisibleHolders()
            }
        }
    }

    /**
     * Because the adapter is lazy, its isVideo flag is computed once, on first access. A click
     * finds the item's index in the current mediaItems list, which is -1 if the item is gone. A
     * remove click assigns a new copied list instead of changing the old one in place, so the flow
     * sees a new value.
     */
    val mAdapter by lazy {
        UploadMediaAdapter(
            onItemClick = { mediaInfo ->
                val index = viewModel.mediaItems.value.indexOf(mediaInfo)
                viewLifecycleOwner.lifecycleScope.launch { EntryPreviewMaterialsAction(this@UploadMediaFragment, index)() }
            },
            onRemoveClick = {
                viewModel.mediaItems.value = viewModel.mediaItems.value.toMutableList().apply { remove(it) }
            },
            isVideo = mediaInfos.any { it.isVideo() }
        )
    }

    /**
     * If "mPOIInfoGAModel" is missing or is not a POIInfoGAModel, a default POIInfoGAModel() is
     * used. requireArguments still throws when the fragment has no arguments at all.
     */
    val mGABuilder by lazy {
        UploadMediaFragmentGABuilder(
            poi = (requireArguments().getParcelable<Parcelable>("mPOIInfoGAModel") as? POIInfoGAModel)
                ?: POIInfoGAModel()
        )
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): UploadMediaFragmentBinding {
        return UploadMediaFragmentBinding.inflate(inflater, container, false)
    }

    override fun onInitViews() {
        super.onInitViews()
        setSystemBarSetting(binding.root, Color.WHITE, true, true)
        initAppBarView()
        initBottomOptionView()

        // The padding dimension depends on the media type: any video in the list picks the first
        // resource, and an all-photo list picks upload_media_photo_spacing.
        val isVideoList = mediaInfos.any { it.isVideo() }
        val padding = requireContext().resources.getDimensionPixelSize(
            if (isVideoList) R.dimen.agoda_points_policy_margin else R.dimen.upload_media_photo_spacing
        )
        val layoutManager = BaseLinearLayoutManager(
            context = requireContext(),
            orientation = RecyclerView.HORIZONTAL,
            reverseLayout = false
        )
        mAdapter.registerAdapterDataObserver(mDataObserver)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = mAdapter
        }

        // Only the left and right padding change; the top and bottom padding set in the layout are
        // kept.
        binding.recyclerView.setPadding(padding, binding.recyclerView.paddingTop, padding, binding.recyclerView.paddingBottom)
        mPagerSnapHelper.attachToRecyclerView(binding.recyclerView)

        val isVideoExists = mediaInfos.any { it.isVideo() }
        binding.framesSelectorView.apply {
            // The frame selector starts fully transparent and is GONE when there is no video.
            alpha = 0.0f
            visibility = if (isVideoExists.not()) View.GONE else View.VISIBLE
        }
        initFrameSelectorView()

        // This is a copy of the argument list, so later removals do not touch the Bundle's list.
        viewModel.mediaItems.value = mediaInfos.toMutableList()

        // Frame data is prepared only when at least one item is a video.
        if (isVideoExists) {
            initData()
        }
    }

    override fun onInitObservers() {
        super.onInitObservers()
        initObserver()
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // isNeedDismiss becomes true only for a successful upload. A success for any other API
        // type dismisses the wait dialog but keeps the fragment open.
        var isNeedDismiss = false
        if (apiMessageModel.isSuccess) {
            when (apiMessageModel.apiType) {
                ApiUrlData.POST_ADD_CUSTOM_POI_FOR_ANDROID -> {
                    Timber.i("上傳素材成功")
                    isNeedDismiss = true
                    (apiMessageModel.dataModel as? POIInfoModel)?.let { onModelUploaded?.invoke(it) }
                    showMessageSnackBar(
                        R.drawable.ic_message_done,
                        requireContext().getString(R.string.upload_media_done)
                    )
                }
            }
        } else {
            dismissWaitDialog()
            when (apiMessageModel.apiType) {
                ApiUrlData.POST_ADD_CUSTOM_POI_FOR_ANDROID -> {
                    Timber.i("上傳素材失敗")
                    showMessageSnackBar(
                        R.drawable.ic_alert_default,
                        requireContext().getString(R.string.upload_media_failed),
                        requireContext().getString(R.string.upload_media_retry),
                        optionBtnClick = UploadMediaSubmitAction(this)
                    )
                }
            }
            // The early return keeps a failed call from reaching dismissDialogFragment. The
            // snackbar's retry button runs UploadMediaSubmitAction again.
            return
        }
        dismissWaitDialog()
        if (isNeedDismiss.not()) return
        dismissDialogFragment()
    }

    override fun onBackEvent() {
        ShowBackAlertAction(this)()
    }

    override fun onDestroyView() {
        // The snap helper, the observer and every listener are cleared before super, so the view
        // objects stop holding actions that refer to this fragment.
        MediaHelper.clearMediaHandlerCache(requireContext())
        mPagerSnapHelper.attachToRecyclerView(null)
        mAdapter.unregisterAdapterDataObserver(mDataObserver)
        binding.appBarView.let {
            it.release()
            it.onPrimaryClick = null
            it.onSecondaryClick = null
        }
        binding.bottomOptionView.let {
            it.release()
            it.onConfirmClick = null
            it.onCancelClick = null
        }
        binding.framesSelectorView.onFrameSelected = null
        super.onDestroyView()
    }

    // Only accepts the argument list when every element is a MediaInfo
    val mediaInfos: ArrayList<MediaInfo>
        get() {
            // The list is read again from the arguments on every access. A missing key, a value
            // that is not a list, or a list with any element that is not a MediaInfo all produce a
            // new empty list. With an empty list, onInitViews finds no video and hides the frame
            // selector.
            val arguments = requireArguments()
            val value = if (arguments.containsKey("mMediaInfos")) arguments.get("mMediaInfos") else null
            @Suppress("UNCHECKED_CAST")
            val list = if (value is ArrayList<*> && value.all { it is MediaInfo }) value as ArrayList<MediaInfo> else null
            return list ?: arrayListOf()
        }

    private fun initAppBarView() {
        // The app bar's primary button, the bottom cancel button and onBackEvent all use
        // ShowBackAlertAction.
        binding.appBarView.onPrimaryClick = ShowBackAlertAction(this)
        binding.appBarView.onSecondaryClick = AddMediaClickLogAction
    }

    private fun initBottomOptionView() {
        // Both confirm and the failure snackbar's retry go through UploadMediaSubmitAction.
        binding.bottomOptionView.onConfirmClick = UploadMediaSubmitAction(this)
        binding.bottomOptionView.onCancelClick = ShowBackAlertAction(this)
    }

    private fun initFrameSelectorView() {
        binding.framesSelectorView.onFrameSelected = FrameSelectionAction(this)
    }

    /** Video frames are prepared off the main thread; the wait dialog covers the work. */
    private fun initData() {
        // The launch uses the view lifecycle scope, so the work is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { InitDataAction(this@UploadMediaFragment)() }
    }

    /** Each flow is collected while the view is at least STARTED. */
    private fun initObserver() {
        val lifecycle = viewLifecycleOwner.lifecycle
        val scope = viewLifecycleOwner.lifecycleScope
        // The API messages go to ApiStateAction rather than directly to onApiState.
        val apiStateAction = ApiStateAction(this)
        viewModel.apiMessageFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { apiStateAction(it) }.launchIn(scope)
        val isAddedAction = IsAddedAction(this)
        val mediaListUpdateAction = MediaListUpdateAction(this)
        // A mediaItems value reaches MediaListUpdateAction only if IsAddedAction returns true for
        // it.
        viewModel.mediaItems.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .filter { isAddedAction(it) }
            .onEach { mediaListUpdateAction(it) }.launchIn(scope)
    }
}
