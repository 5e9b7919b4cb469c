/*
 * Extension functions that drive BrowseProfileDialogFragment's data and list. They start the paged
 * material and link requests, push view-model state into the adapters inside mConcatAdapter, and
 * open the fan and tracking dialog. Each request comes from an ApiRepositories created by
 * AppClientManager and goes to ApiService with a BrowseProfileApiListener whose number marks the
 * kind: 5 for photos, 4 for films, 2 for links. Child adapters are looked up by type in
 * mConcatAdapter, so each update does nothing if that adapter is absent. The view model's login
 * check gates the material loading and the dialog.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import kotlinx.coroutines.launch

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter.BrowsProfileInfoItemAdapter
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter.BrowseProfileMaterialsItemAdapter
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.DataModel.FanAndTrackingModel
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * Returns early for a guest, after dismissing any wait dialog, and also when hasMore is false, in
 * which case no dialog is shown or dismissed. isLoading only decides whether the wait dialog
 * appears.
 */
internal fun BrowseProfileDialogFragment.loadMaterialList(isLoading: Boolean) {
    if (!viewModel.checkIsLogin()) {
        dismissWaitDialog()
        return
    }
    if (!viewModel.hasMore) {
        return
    }
    if (isLoading) {
        showWaitDialog()
    }
    // mediaType is compared with the PHOTO type value, and every other value takes the film
    // request, not only films.
    when (viewModel.mediaType) {
        MaterialType.PHOTO.type -> {
            val model = viewModel
            // 由 AppClientManager 建立 ApiRepositories
            val repositories = AppClientManager.create(ApiRepositories::class.java)
            val lastId = model.pageToken
            val call = repositories.getMemberPhotoMaterialListAPI(
                model.memberId,
                model.page,
                if (lastId.isEmpty()) null else lastId
            )
            ApiService().httpResponseData(call, BrowseProfileApiListener(model, 5))
        }
        else -> {
            val model = viewModel
            // 由 AppClientManager 建立 ApiRepositories
            val repositories = AppClientManager.create(ApiRepositories::class.java)
            val lastId = model.pageToken
            val call = repositories.getMemberFilmMaterialListAPI(
                model.memberId,
                model.page,
                if (lastId.isEmpty()) null else lastId
            )
            ApiService().httpResponseData(call, BrowseProfileApiListener(model, 4))
        }
    }
}

/**
 * Login state and listState are copied into the info adapter before the notify, so the rebind of
 * its single row reads the new values.
 */
internal fun BrowseProfileDialogFragment.updateInfoAdapter() {
    mConcatAdapter.adapters.firstOrNull { it is BrowsProfileInfoItemAdapter }?.let {
        val browseProfileInfoAdapter = it as BrowsProfileInfoItemAdapter
        browseProfileInfoAdapter.let {
            val isLoggedIn = viewModel.checkIsLogin()
            it.isLoggedIn = isLoggedIn

            val infoObject = viewModel.listState
            it.infoObject = infoObject

            it.notifyItemRangeChanged(0, 1)
        }
    }
}

/**
 * This only sets the two fields and never notifies, so the change appears at the materials
 * adapter's next bind.
 */
internal fun BrowseProfileDialogFragment.updateMaterialsAdapter() {
    mConcatAdapter.adapters.firstOrNull { it is BrowseProfileMaterialsItemAdapter }?.let {
        val browseProfileMaterialsItemAdapter = it as BrowseProfileMaterialsItemAdapter
        browseProfileMaterialsItemAdapter.let {
            val isLoggedIn = viewModel.checkIsLogin()
            it.showItems = isLoggedIn

            val mediaType = viewModel.mediaType
            it.materialType = mediaType
        }
    }
}

/**
 * hidden is set and items is emptied before the notify, so the rebind sees the cleared state; only
 * position 0 is notified.
 */
internal fun BrowseProfileDialogFragment.resetMaterialsAdapter() {
    mConcatAdapter.adapters.firstOrNull { it is BrowseProfileMaterialsItemAdapter }?.let {
        val adapter = it as BrowseProfileMaterialsItemAdapter
        adapter.let {
            it.hidden = true
            it.items.clear()
            it.notifyItemRangeChanged(0, 1)
        }
    }
}

internal fun BrowseProfileDialogFragment.loadLinks(isLoading: Boolean) {
    if (isLoading) {
        showWaitDialog()
    }
    // The list is emptied when the request starts, not when its response comes back.
    viewModel.items.clear()
    val model = viewModel
    val memberId = viewModel.memberId
    // 由 AppClientManager 建立 ApiRepositories
    val call = (AppClientManager.create(ApiRepositories::class.java))
        .getMemberLinkAPI(memberId)
    ApiService().httpResponseData(call, BrowseProfileApiListener(model, 2))
}

internal fun BrowseProfileDialogFragment.openFanAndTrackingDialog(isFan: Boolean) {
    // A guest is sent to loginAction, and no dialog opens.
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as BaseActivity).loginAction()
        return
    }

    // The counts are the ones in listState at the moment of the call, and isFan is passed through
    // unchanged from the caller.
    val mFanAndTrackingModel = FanAndTrackingModel(
        viewModel.listState.name,
        viewModel.memberId,
        viewModel.listState.followerCount,
        isFan,
        viewModel.listState.trackingCount
    )
    val fragment = FanAndTrackingDialogFragment().apply {
        // bundleOf throws IllegalArgumentException if the model's type cannot be stored in a
        // Bundle.
        arguments = bundleOf(
            "mFanAndTrackingModel" to mFanAndTrackingModel
        )
    }
    (requireActivity() as BaseActivity).showDialogFragment(fragment, 4100)
}

/**
 * Collects the login-success events on the bus while the fragment is at least CREATED (the
 * handler resets and reloads the materials and the header, BrowseProfileLoginSuccessHandler).
 */
internal fun BrowseProfileDialogFragment.initFlowEventObserver() {
    lifecycleScope.launch {
        observeLoginFlow(this@initFlowEventObserver, Lifecycle.State.CREATED, this@initFlowEventObserver)
    }
}

/**
 * The page's list: header, info, media bar and materials (mConcatAdapter) in one vertical list
 * that loads the next materials page when scrolled to its end (BrowseProfileScrollListener).
 */
internal fun BrowseProfileDialogFragment.intRecyclerView() {
    mBinding.recyclerView.apply {
        // With reverseLayout false, the child adapters are laid out top to bottom in
        // mConcatAdapter's order.
        layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = mConcatAdapter
        addOnScrollListener(BrowseProfileScrollListener(this@intRecyclerView))
    }
}
