/*
 * Builds the link settings list and connects it to the parent dialog's profile data.
 * initRecyclerView sets up a vertical layout manager, the shared concat adapter and a scroll
 * listener. It then rebuilds the adapters in a fixed order, waits half a second and starts
 * collecting the parent view model's dataModel flow. Each EditProfileDataModel that the flow emits
 * runs on the UI thread inside a MultiTaskRunnable.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment

import kotlinx.coroutines.flow.launchIn

import kotlinx.coroutines.flow.onEach

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListBottomOptionsBarView.MultiTaskRunnable
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter.LinkSettingLinkAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter.LinkSettingMainLinkAdapter
import com.dalvoza.chicTrip.UI.Profile.SetProfileLinkDialogFragment.ProfileLinkTypeEnum

import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LinkSettingFragment.initRecyclerView() {
    mBinding.recyclerView.run {
        layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = mConcatAdapter
        addOnScrollListener(RecyclerScrollListener(this@initRecyclerView))
    }

    // Removes adapters left over from an earlier call, so running this again does not append a
    // second set of sections.
    mConcatAdapter.adapters.map {
        mConcatAdapter.removeAdapter(it)
    }

    // One adapter for the main link, then one per social platform
    val adapters = ArrayList<RecyclerView.Adapter<*>>()
    // Only the adapters are built on the IO dispatcher. They are added to the concat adapter after
    // the coroutine returns to the caller's context.
    withContext(Dispatchers.IO) {
        adapters.add(LinkSettingMainLinkAdapter(requireContext(), ProfileLinkTypeEnum.MAINLINK, this@initRecyclerView))
        adapters.add(LinkSettingLinkAdapter(requireContext(), ProfileLinkTypeEnum.FACEBOOK, this@initRecyclerView))
        adapters.add(LinkSettingLinkAdapter(requireContext(), ProfileLinkTypeEnum.INSTAGRAM, this@initRecyclerView))
        adapters.add(LinkSettingLinkAdapter(requireContext(), ProfileLinkTypeEnum.TWITTER, this@initRecyclerView))
        adapters.add(LinkSettingLinkAdapter(requireContext(), ProfileLinkTypeEnum.SMALLREDBOOK, this@initRecyclerView))
        adapters.add(LinkSettingLinkAdapter(requireContext(), ProfileLinkTypeEnum.TIKTOK, this@initRecyclerView))
        adapters.add(LinkSettingLinkAdapter(requireContext(), ProfileLinkTypeEnum.YOUTUBE, this@initRecyclerView))
    }

    // The order in which adapters are added sets the order of sections on screen: main link first,
    // then Facebook, Instagram, Twitter, SMALLREDBOOK, TikTok and YouTube.
    adapters.map {
        mConcatAdapter.addAdapter(it)
    }

    // The coroutine suspends for 500 ms before the data subscription starts, so the first emission
    // reaches adapters that are already attached.
    withContext(Dispatchers.IO) {
        delay(500)
    }

    initSubscriptionFlowData()
}

/**
 * concatLiveData is collected only while the view lifecycle is at least STARTED, and the collection
 * is tied to the view lifecycleScope.
 */
private fun LinkSettingFragment.initSubscriptionFlowData() {
    /** subscription collection data ,串接過後的訂閱資料流 */
    mParentFragment.viewModel.dataModel.flowWithLifecycle(
        viewLifecycleOwner.lifecycle,
        Lifecycle.State.STARTED
    ).onEach { model: EditProfileDataModel -> handleSubscriptionData(model) }
        .launchIn(viewLifecycleOwner.lifecycleScope)
}

/**
 * runOnUiThread runs the runnable at once when called on the main thread and otherwise posts it
 * there. This function never actually suspends.
 */
private suspend fun LinkSettingFragment.handleSubscriptionData(model: EditProfileDataModel) {
    requireActivity().runOnUiThread(MultiTaskRunnable(1, this, model))
}
