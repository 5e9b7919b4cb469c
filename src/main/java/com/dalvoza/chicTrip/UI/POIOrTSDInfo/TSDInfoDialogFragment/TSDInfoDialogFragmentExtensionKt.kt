/*
 * Extension functions that drive a TSD info dialog fragment: loading detail data, sizing and
 * controlling the cover video or image, and opening the collect sheet, materials grid, permission
 * prompt and upload gallery. They share state through the fragment (binding, exoPlayer, isFirst,
 * countDownTimer) and its view model (poiInfoLiveData, lastRefreshTime, title). The play and pause
 * helpers act only when the loaded detail has a FILM cover. Dialogs that open over the cover call
 * pauseCoverVideo first.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.CustomGallery.CustomGalleryFragment
import com.dalvoza.chicTrip.UI.CustomGallery.model.CustomGalleryOptionActions
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoGridMaterialsDialogFragment.TSDInfoGridMaterialsDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GalleryService.model.PickVisualMediaEnum
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointFactory

import kotlin.jvm.internal.Ref

/**
 * An empty tsdId picks the POI detail request with callback mode 1, and any other value picks the
 * TSD detail request with mode 2; the wait dialog appears only when isShow is true.
 */
fun TSDInfoDialogFragment.requestDetail(isShow: Boolean) {
    if (isShow) showWaitDialog()
    if(tsdModel.tsdId.isEmpty()) //POI 詳細
        viewModel.getTSDInfoPOIData(TSDInfoCallbacks(viewModel, 1))
    else //TSD 詳細
        viewModel.getTsdInfoData(TSDInfoCallbacks(viewModel, 2))
}

/**
 * Returns early unless detail data with a film cover is loaded; it stops the countdown timer,
 * saves the value from b0 into lastRefreshTime and swaps the pause button for the play button.
 */
fun TSDInfoDialogFragment.pauseCoverVideo() {
    val dataModel = viewModel.poiInfoLiveData.value?.peekContent()
    val cover = dataModel?.cover ?: return
    if(cover.type != MaterialType.FILM.type) return
    countDownTimer?.cancel()
    // isFirst is cleared before the call below, so m receives false.
    isFirst = false
    exoPlayer?.let {
        viewModel.lastRefreshTime = it.b0()
        it.m(isFirst)
        binding.coverLayout.ivPlay.visibility = View.VISIBLE
        binding.coverLayout.ivPause.visibility = View.GONE
    }
}

/**
 * lastRefreshTime is reset to 0 before seeking, so playback restarts from 0 instead of the value
 * pauseCoverVideo saved.
 */
fun TSDInfoDialogFragment.playCoverVideo() {
    val dataModel = viewModel.poiInfoLiveData.value?.peekContent()
    val cover = dataModel?.cover ?: return
    if(cover.type != MaterialType.FILM.type) return
    viewModel.lastRefreshTime = 0L
    isFirst = true
    exoPlayer?.seekTo(viewModel.lastRefreshTime)
    exoPlayer?.m(isFirst)
}

/**
 * Every control is hidden and its click listener removed, and exoPlayer is dropped, so nothing
 * from a previous cover stays active.
 */
fun TSDInfoDialogFragment.bindCover(cover: POIInfoDataMaterialObject?) {
    binding.coverLayout.ivMuted.visibility = View.GONE

    binding.coverLayout.ivPlay.visibility = View.GONE
    binding.coverLayout.ivPlay.setOnClickListener(null)

    binding.coverLayout.ivPause.visibility = View.GONE
    binding.coverLayout.ivPause.setOnClickListener(null)

    binding.coverLayout.ivFullScreen.visibility = View.GONE
    binding.coverLayout.ivFullScreen.setOnClickListener(null)

    binding.coverLayout.ivCover.visibility = View.VISIBLE

    exoPlayer = null
    viewModel.lastRefreshTime = 0L
    isFirst = true

    // A null cover falls back to a 1100 by 1400 size.
    val mWidth = cover?.width ?: 1100
    val mHeight = cover?.height ?: 1400
    val mScreenWidth: Int = resources.displayMetrics.widthPixels
    // Multiplying before dividing keeps precision, e.g. 1400 * 1080 / 1100 = 1374 on a 1080 px
    // screen. A width of 0 (unknown size) falls back to wrap content.
    val mScreenHeight: Int = if (mWidth == 0) LinearLayout.LayoutParams.WRAP_CONTENT else mHeight * mScreenWidth / mWidth
    // -1 is MATCH_PARENT, so the container spans the full width and only the height follows the
    // aspect ratio.
    val params = LinearLayout.LayoutParams(-1, mScreenHeight)
    binding.coverLayout.coverContainer.layoutParams = params

    val coverURL = cover?.coverUrl ?: ""
    // A null cover or an empty URL shows the app logo without starting a load.
    if(coverURL.isEmpty()) {
        binding.coverLayout.ivCover.setImageResource(R.drawable.ic_global_logo)
    } else {
        AdPopupWindowUtils.applyUrlOptions(
            coverURL,
            AdPopupWindowUtils.applyDefaultOptions(
                Glide.with(requireContext())
                    .load(coverURL)
                    .diskCacheStrategy(DiskCacheStrategy.b)
            )
        )
            .m(R.drawable.ic_global_logo)
            .g(R.drawable.ic_global_logo)
            .into(binding.coverLayout.ivCover)
    }
}


/**
 * The mute state is kept in ivMuted's tag and saved through mAppConfigDao; muted passes 0 to z0,
 * while unmuted passes the system volume read by FunctionService.
 */
fun TSDInfoDialogFragment.setVideoMuted(isMuted: Boolean) {
    binding.coverLayout.ivMuted.tag = isMuted
    viewModel.loadingLiveData.postValue(Event(isMuted))
    viewModel.apply {
        loadingLiveData.postValue(Event(isMuted))
        mAppConfigDao.updateVideoMutedStatus(isMuted)
        if(isMuted)
            exoPlayer?.z0(0F)
        else {
            exoPlayer?.let {
                val volume = FunctionService.getSystemVolume(requireContext())
                it.z0(volume)
            }
        }
    }
}

/**
 * The click is logged through the record API before the sheet opens; the sheet gets the POI id,
 * the favorite state (false when no detail has loaded) and callbacks with mode 5.
 */
fun TSDInfoDialogFragment.showCollectListSheet() {
    //[BuryPoint] 資訊頁面 - 建立列表
    val mData = CollectListBuryPointFactory("PLAYLIST_TSD_INFO_CREATE_LIST")
    viewModel.callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(mData.externalLink, mData.code))

    val dataModel = viewModel.poiInfoLiveData.value?.peekContent()
    val isCollected = dataModel?.isFavorite ?: false
    CollectListSheetDialogFragment.newInstance(
        tsdModel.poiId,
        isCollected,
        true,
        TSDInfoCallbacks(this, 5)
    ).show(childFragmentManager, CollectListSheetDialogFragment::class.java.name)

}

/**
 * The cover is paused first, and the material's id is put in the shared view model's title before
 * the grid dialog opens with this fragment's API error callback.
 */
fun TSDInfoDialogFragment.showGridMaterials(material: POIInfoDataMaterialObject) {
    pauseCoverVideo()
    viewModel.title = material.id
    (requireActivity() as BaseActivity).showDialogFragment(
        TSDInfoGridMaterialsDialogFragment().apply {
            mApiErrorCallback = this@showGridMaterials.mApiErrorCallback
        },
        4100
    )
}

fun TSDInfoDialogFragment.showPermissionDialog(isLocationSettings: Boolean) {
    // The reference starts empty because the listener needs it before showOptionAlertDialog
    // returns the dialog; the returned dialog is stored in it afterwards.
    val alertDialog = Ref.ObjectRef<AlertDialog?>()
    alertDialog.element = (requireActivity() as BaseActivity).showOptionAlertDialog(
        R.drawable.icon_image, getString(R.string.allow_enable_dialog_media_picture), "", getString(
            R.string.cancel), getString(R.string.go_enable),
           PermissionDialogListener(alertDialog, isLocationSettings, this)
    )
}

fun TSDInfoDialogFragment.openUploadGallery() {
    pauseCoverVideo()

    // A user who is not logged in is sent to the login action, and no gallery opens.
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as BaseActivity).loginAction()
        return
    }

    (requireActivity() as BaseActivity).showDialogFragment(
        CustomGalleryFragment().apply {
            // The gallery is set to pick both images and videos, and its result goes to the lambda
            // from uploadMaterialActionByNewGallery.
            arguments = bundleOf("mOptionActions" to CustomGalleryOptionActions(true, false),
                "mPickVisualMediaEnum" to PickVisualMediaEnum.IMAGE_AND_VIDEO
            )
            lambda = this@openUploadGallery.uploadMaterialActionByNewGallery()
        },
        4100
    )
}
