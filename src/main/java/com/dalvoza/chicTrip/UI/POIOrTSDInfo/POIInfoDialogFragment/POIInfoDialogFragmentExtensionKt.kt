/*
 * Extension functions that drive the POI info dialog: loading its detail, playing or stopping the
 * cover video, laying out the cover image, muting, and opening the collect list sheet, material
 * grid, location alert and gallery. They share state on the fragment and its viewModel, chiefly
 * player, initialized and viewModel.timestamp for the video, and infoLiveData for the POI data.
 * The grid and gallery openers call stopCoverVideo first, so the cover does not keep playing
 * underneath.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.media2.MediaHelper2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.CustomGallery.CustomGalleryFragment
import com.dalvoza.chicTrip.UI.CustomGallery.model.CustomGalleryOptionActions
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialsDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetPOIDetailRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GalleryService.model.PickVisualMediaEnum
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointFactory
import kotlin.jvm.internal.Ref

fun POIInfoDialogFragment.loadPoiDetail(showWait: Boolean) {
    // With no poiId, neither the wait dialog nor the request is started.
    if (this.fragmentModel.poiId.isEmpty()) return

    //啟用loading dialog
    if (showWait) {
        showWaitDialog()
    }

    this.viewModel.callGetPoiDetailAPI(
        GetPOIDetailRequest(
            this.fragmentModel.poiId,
            this.fragmentModel.focusMediaId
        )
    )
}



fun POIInfoDialogFragment.stopCoverVideo() {
    // Does nothing until POI data is loaded, or when the cover is not a film.
    val model = this.viewModel.infoLiveData.value?.peekContent() ?: return
    if (model.cover?.type != MaterialType.FILM.type) return
    this.countDownTimer?.cancel()
    // initialized false is then used as playWhenReady, which pauses the player, and the play
    // position is kept in viewModel.timestamp. With no player, only the timer and the flag change,
    // and the buttons stay as they are.
    this.initialized = false
    this.player?.apply {
        this@stopCoverVideo.viewModel.timestamp = this.currentPosition
        this.playWhenReady = this@stopCoverVideo.initialized
        this@stopCoverVideo.binding.layoutCover.btnPlay.visibility = View.VISIBLE
        this@stopCoverVideo.binding.layoutCover.btnPause.visibility = View.GONE
    }
}

fun POIInfoDialogFragment.startCoverVideo() {
    val model = this.viewModel.infoLiveData.value?.peekContent() ?: return
    if (model.cover?.type != MaterialType.FILM.type) return
    // The position is reset to 0 before seeking, so the cover restarts from the beginning rather
    // than from the position stopCoverVideo saved.
    this.viewModel.timestamp = 0
    this.initialized = true
    this.player?.seekTo(this.viewModel.timestamp)
    this.player?.playWhenReady = this.initialized
}



/**
 * Switches the cover to a still image: the video buttons are hidden and their click listeners
 * removed, the player reference is dropped, and the container is resized to the image's aspect
 * ratio.
 */
fun POIInfoDialogFragment.bindCoverImage(model: POIInfoDataMaterialObject?) {
    this.binding.layoutCover.btnMute.visibility = View.GONE
    this.binding.layoutCover.btnPlay.visibility = View.GONE
    this.binding.layoutCover.btnPlay.setOnClickListener(null)
    this.binding.layoutCover.btnPause.visibility = View.GONE
    this.binding.layoutCover.btnPause.setOnClickListener(null)
    this.binding.layoutCover.btnVideoAction.visibility = View.GONE
    this.binding.layoutCover.btnVideoAction.setOnClickListener(null)
    this.binding.layoutCover.ivCover.visibility = View.VISIBLE
    this.player = null
    this.viewModel.timestamp = 0
    this.initialized = true
    // Fall back to 1100x1400 when no size is available.
    val imgHeight = model?.height ?: 1400
    val imgWidth = model?.width ?: 1100
    // Height follows screen width at the image's aspect ratio, with integer math. The defaults
    // 1100x1400 on a 1080 px screen give 1080*1400/1100 = 1374. A width of 0 (unknown size) falls
    // back to wrap content.
    val newHeight = if (imgWidth == 0) ViewGroup.LayoutParams.WRAP_CONTENT else resources.displayMetrics.widthPixels * imgHeight / imgWidth
    val layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        newHeight
    )
    this.binding.layoutCover.coverContainer.layoutParams = layoutParams

    val imageUrl = model?.coverUrl ?: ""
    // A missing URL shows the placeholder directly instead of starting a Glide load.
    if (imageUrl.isEmpty()) {
        this.binding.layoutCover.ivCover.setImageResource(R.drawable.bg_placeholder)
    } else {
        Glide.with(requireContext())
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.b)
            .applyDefaultOptions()
            .placeholder(R.drawable.bg_placeholder)
            .error(R.drawable.bg_placeholder)
            .into(this.binding.layoutCover.ivCover)
    }
}


fun POIInfoDialogFragment.setVideoMuted(isMuted: Boolean) {
    // The mute state is kept on the button's tag, posted as a one-shot Event and saved; unmuting
    // restores the current system volume rather than a fixed level.
    this.binding.layoutCover.btnMute.tag = isMuted
    this.viewModel.dataLiveData.postValue(Event(isMuted))
    this.viewModel.saveVideoMuteState(isMuted)
    if (isMuted) {
        this.player?.volume = 0F
    } else {
        this.player?.volume = FunctionService.getSystemVolume(requireContext())
    }
}




fun POIInfoDialogFragment.showCollectListSheet() {
    /**設定GA追瑪點：1.點擊新增至播單+*/
    val buryPoint = CollectListBuryPointFactory("PLAYLIST_POI_INFO_CREATE_LIST")
    this.viewModel.callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(buryPoint.externalLink, buryPoint.code))
    /**生成 CollectListSheetDialogFragment 指針*/
    val data = this.viewModel.infoLiveData.value?.peekContent()
    // The callback's owner is the fragment itself, matching the cast in addPOIsToCollectList; a
    // missing POI gives isFavorite false.
    MediaHelper2.newCollectListSheet(
        this.fragmentModel.poiId,
        data?.isFavorite ?: false,
        true,
        POIInfoDialogCallback(this, 3)).show(childFragmentManager, CollectListSheetDialogFragment::class.java.name)
}


fun POIInfoDialogFragment.showMaterialsGrid(material: POIInfoDataMaterialObject) {
    stopCoverVideo()
    // The chosen material's id is stored on the view model before the grid dialog opens.
    this.viewModel.categoryName = material.id
    (requireActivity() as BaseActivity).showDialogFragment(POIInfoGridMaterialsDialogFragment(), 4100)
}


fun POIInfoDialogFragment.showLocationPermissionDialog(isLocationServiceOff: Boolean) {
    // The listener needs the dialog in order to dismiss it, but it is built before the dialog
    // exists, so this holder is filled with the returned dialog afterwards.
    val dialogRef = Ref.ObjectRef<AlertDialog>()
    dialogRef.element = (requireActivity() as BaseActivity).showOptionAlertDialog(
        R.drawable.bg_warning,
        resources.getString(R.string.fragment_chicTrip_location_dialog_title),
        "",
        resources.getString(R.string.fragment_chicTrip_location_dialog_message),
        resources.getString(R.string.fragment_chicTrip_setting),
        LocationPermissionDialogListener(dialogRef, isLocationServiceOff, this)
    )
}


fun POIInfoDialogFragment.uploadMaterialActionByNewGallery() {
    stopCoverVideo()
    // Users who are not logged in get the login flow and no gallery; the video is already stopped
    // either way.
    if (!this.viewModel.checkIsLogin()) {
        (requireActivity() as BaseActivity).loginAction()
        return
    }
    /**轉場*/
    (requireActivity() as BaseActivity).showDialogFragment(
        CustomGalleryFragment.newInstance(CustomGalleryOptionActions(true, false), PickVisualMediaEnum.IMAGE_AND_VIDEO, uploadMaterialByNewGalleryCallback(
            this@uploadMaterialActionByNewGallery)),
        4100)
}
