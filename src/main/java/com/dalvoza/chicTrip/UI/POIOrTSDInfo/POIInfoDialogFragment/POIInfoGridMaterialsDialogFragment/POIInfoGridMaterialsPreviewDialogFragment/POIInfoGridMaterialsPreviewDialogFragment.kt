/*
 * Shows a POI's media materials as a horizontal, one-item-at-a-time pager and shares the
 * POIInfoViewModel owned by the parent POIInfoDialogFragment, which it finds by tag in the parent
 * fragment manager. onCreate resolves that view model and builds the player and material adapters.
 * onCreateView refills the adapter from the view model's media list and starts at the item whose
 * id equals tagText. A scroll listener keeps the page indicator, the action button and video
 * playback in step with the first visible item. Adapter callbacks for likes, mute, owner, links,
 * options and login go to the view model, the API layer, the host activity or other dialogs.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialsPreviewDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat.getColor
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WebPageLinks
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.PassingAreaView.PassingAreaClickListener
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoDialogCallback
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialsPreviewDialogFragment.POIInfoGridMaterialAdapter.POIInfoGridMaterialAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoOptionsDialogFragment.POIInfoOptionsDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoViewModel
import com.dalvoza.chicTrip.UI.Profile.MyProfileDialogFragment.MyProfileDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PoiMediaLikeRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.UtilService.PlayersService.PlayerViewAdapter
import com.dalvoza.chicTrip.UtilService.PlayersService.RecyclerViewScrollListener
import com.dalvoza.chicTrip.databinding.PoiInfoGridMaterialsPrewiewFragmentBinding

import app.poi2.PreviewClickListener
import app.poi2.PreviewUpdateTask

import callbacks.GridMaterialPreviewListener
import poi.POIInfoReceiver

class POIInfoGridMaterialsPreviewDialogFragment :
    BaseDialogFragment(),
    GridMaterialPreviewListener,
    POIInfoReceiver {
    lateinit var mBinding: PoiInfoGridMaterialsPrewiewFragmentBinding
    lateinit var mViewModel: POIInfoViewModel
    var materialAdapter: POIInfoGridMaterialAdapter? = null
    var playerViewAdapter: PlayerViewAdapter? = null
    var currentPosition = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a parent POIInfoDialogFragment there is no view model to share, so the dialog
        // dismisses itself and leaves mViewModel uninitialized; onCreateView checks for this.
        val dialog = parentFragmentManager.findFragmentByTag(POIInfoDialogFragment::class.java.name)
        if (dialog == null) {
            dismissDialogFragment()
            return
        }
        val transactionDialog = dialog as POIInfoDialogFragment
        mViewModel = ViewModelProvider(transactionDialog).get(POIInfoViewModel::class.java)
        // peekContent reads the Event without consuming it. If the value is absent or not a
        // Boolean, showActTitle falls back to false. onMuteChanged posts into this same LiveData.
        val showActTitle = (mViewModel.dataLiveData.value as Event<*>?)?.peekContent() as Boolean? ?: false
        // The player adapter is built on the application context, not the fragment's context, and
        // the material adapter gets it so both share one set of players.
        playerViewAdapter = PlayerViewAdapter(requireContext().applicationContext)
        materialAdapter = POIInfoGridMaterialAdapter(requireContext(), this, showActTitle, playerViewAdapter!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = PoiInfoGridMaterialsPrewiewFragmentBinding.inflate(inflater, container, false)
        // This matches the early return in onCreate: the bare inflated root is returned so the
        // framework still gets a view while the dismissal goes ahead.
        if (!::mViewModel.isInitialized) {
            return mBinding.root
        }

        //Common
        setSystemBarSetting(mBinding.container, Color.BLACK, false, true)
        mBinding.toolsBar.containerLayout.setBackgroundColor(getColor(requireContext(), R.color.white_0))
        mBinding.toolsBar.shareIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.backIcon.visibility = View.INVISIBLE
        with(mBinding.toolsBar.menuIcon) {
            visibility = View.VISIBLE
            setImageResource(R.drawable.back_image_enabled_1x)
            setColorFilter(getColor(requireContext(), R.color.white_juicy_0))
        }
        mBinding.toolsBar.titleText.text = ""
        mBinding.toolsBar.menuIcon.setOnClickListener(PreviewClickListener(this, 3))

        //Action Button
        mBinding.actionButton.visibility = View.GONE


        //Materials
        val newLinkList = mViewModel.getMediaList(false).toTypedArray()
        // The adapter is created in onCreate and outlives a recreated view, so its list is cleared
        // and refilled here. oldSize is read before the clear so that the removal notice covers
        // every old item.
        val oldSize = materialAdapter?.materials?.size ?: 0
        materialAdapter?.materials?.clear()
        materialAdapter?.notifyItemRangeRemoved(0, oldSize)
        materialAdapter?.materials?.addAll(newLinkList)
        materialAdapter?.notifyItemRangeChanged(0, materialAdapter?.materials?.size ?: 0)

        mBinding.recyclerView.adapter = materialAdapter
        mBinding.recyclerView.layoutManager =
            BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mBinding.recyclerView)
        // The listener reports the first visible index. A value of -1, meaning no visible item, is
        // ignored.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerViewScrollListener() {
            override fun onItemIsFirstVisibleItem(index: Int) {
                if (index == -1) return
                updatePageIndicator(index)
                updatePreviewForPosition(index)
                if (mBinding.recyclerView.adapter is POIInfoGridMaterialAdapter) {
                    val links: MutableList<POIInfoDataMaterialObject> =
                        (mBinding.recyclerView.adapter as POIInfoGridMaterialAdapter).materials
                    // Only FILM items play; moving to any other type pauses the current video.
                    // playIndexThenPausePreviousPlayer also pauses the player that was playing
                    // before.
                    if (links[index].type == MaterialType.FILM.type) {
                        playerViewAdapter?.playIndexThenPausePreviousPlayer(index)
                    } else {
                        playerViewAdapter?.pauseCurrentPlayingVideo()
                    }
                }
            }
        })
        // If no id matches tagText, index is -1. The indicator and button then use position 0 and
        // no scroll happens, so the list stays at its start.
        val index = newLinkList.indexOfFirst { it.id == mViewModel.tagText }
        updatePageIndicator(if (index == -1) 0 else index)
        updatePreviewForPosition(if (index == -1) 0 else index)
        if (index != -1) requireActivity().runOnUiThread(Runnable {
            mBinding.recyclerView.scrollToPosition(
                index
            )
        })
        // Each control gets its own PreviewClickListener with a distinct code. This line runs
        // after the initial updatePreviewForPosition call, so it replaces the action-button
        // listener chosen there until the first scroll callback.
        mBinding.actionButton.setOnClickListener(PreviewClickListener(this, 0))
        mBinding.coverImage.setOnClickListener(PreviewClickListener(this, 1))
        mBinding.thumbnailImage.setOnClickListener(PreviewClickListener(this, 2))
        return mBinding.root
    }

    /**
     * Stores pos in currentPosition and writes a 1-based indicator, so pos 2 with 5 media gives
     * "3/5". The total comes from infoLiveData's media, not the adapter list. The branch for the
     * last page is checked first: with a single item (pos 0, total 1) only thumbnailImage turns
     * black. With no media, total - 1 is -1, so pos 0 takes the first-page branch.
     */
    fun updatePageIndicator(pos: Int) {
        currentPosition = pos
        val totalPages = mViewModel.infoLiveData.value?.peekContent()?.media?.size ?: 0
        val pageIndicatorText = "${pos + 1}/$totalPages"
        mBinding.titleText.text = pageIndicatorText
        when (pos) {
            totalPages - 1 -> {
                mBinding.thumbnailImage.setColorFilter(getColor(requireContext(), R.color.black_0))
            }

            0 -> {
                mBinding.coverImage.setColorFilter(getColor(requireContext(), R.color.black_0))
            }

            else -> {
                mBinding.coverImage.setColorFilter(getColor(requireContext(), R.color.white_juicy_0))
                mBinding.thumbnailImage.setColorFilter(getColor(requireContext(), R.color.white_juicy_0))
            }
        }
    }

    fun updatePreviewForPosition(pos: Int) {
        // An empty or missing media list returns early, so linkList[pos] is reached only when
        // items exist.
        val linkList = mViewModel.infoLiveData.value?.peekContent()?.media?.toMutableList()
        if (linkList.isNullOrEmpty()) return
        val previewId = linkList[pos].id
        // On the item named by tagText, the action button loses its click listener and gets task
        // 1. Any other item gets task 0 and a PassingAreaClickListener. The tasks are posted, so
        // they run after the button's queued work.
        if (previewId == mViewModel.tagText) {
            mBinding.actionButton.setOnClickListener(null)
            mBinding.actionButton.post(PreviewUpdateTask(this, 1))
        } else {
            mBinding.actionButton.post(PreviewUpdateTask(this, 0))
            mBinding.actionButton.setOnClickListener(PassingAreaClickListener(1))
        }
    }

    /**
     * Players are released together with the view. The adapters are kept until onDestroy, so a
     * recreated view reuses them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        playerViewAdapter?.releaseAllPlayers()
    }

    override fun onDestroy() {
        super.onDestroy()
        playerViewAdapter = null
        materialAdapter = null
    }

    override fun onLikeChanged(material: POIInfoDataMaterialObject, isLike: Boolean, position: Int) {
        // The view model's like state is updated before the request is built.
        // POIInfoDialogCallback with code 2 receives the response for the same view model.
        mViewModel.updateMediaLike(position, material.id, isLike)
        val obj = PoiMediaLikeRequest(material.id, isLike)
        val service = AppClientManager.create(ApiRepositories::class.java)
            .postPoiMediaLikeAPI(obj.mediaId, obj.islike)
        ApiService().httpResponseData(service, POIInfoDialogCallback(mViewModel, 2))
    }

    override fun onMaterialClicked(material: POIInfoDataMaterialObject) {
        // The options dialog gets this fragment as its dialogFragment and the material under the
        // "mMaterial" key. It is shown on childFragmentManager, so it belongs to this dialog.
        val fragment = POIInfoOptionsDialogFragment().apply {
            dialogFragment = this@POIInfoGridMaterialsPreviewDialogFragment
            arguments = bundleOf("mMaterial" to material)
        }
        fragment.show(childFragmentManager, POIInfoOptionsDialogFragment::class.java.name)
    }

    override fun onMuteChanged(isPlaying: Boolean) {
        // The mute state is wrapped in a new Event. postValue lets this callback run off the main
        // thread.
        mViewModel.dataLiveData.postValue(Event(isPlaying))
    }

    override fun onOwnerClicked(memberId: String) {
        // The member's own id opens MyProfileDialogFragment through the host BaseActivity; any
        // other id, or a null from getMemberId, goes to openOtherMemberProFile.
        if (memberId.equals(mViewModel.getMemberId())) {
            (requireActivity() as BaseActivity).showDialogFragment(MyProfileDialogFragment(), 4100)
        } else {
            openOtherMemberProFile(memberId)
        }
    }

    override fun onLinkClicked(url: String) {
        // An empty URL is ignored.
        if (url.isEmpty()) return
        FunctionService.openWebUrl(requireContext(), url, true)
    }

    /**
     * Login is handed to the host activity. The cast throws ClassCastException if the host is not
     * a BaseActivity.
     */
    override fun onLoginRequired() {
        (requireActivity() as BaseActivity).loginAction()
    }

    override fun onMaterialSelected(material: POIInfoDataMaterialObject) {
        // The access token comes from the profile's Event, with a fixed fallback string when no
        // profile is loaded. If WebPageLinks.materialPage returns null, no page is opened.
        val token = mViewModel.mMyProfile.value?.peekContent()?.accessToken ?: "YOUR_ACCESS_TOKEN"
        val url = WebPageLinks.materialPage(material.id, token)
        if (url == null) return
        FunctionService.openWebUrl(requireContext(), url.toString(), true)
    }
}
