/*
 * Shows a TSD's media materials as a full-screen horizontal pager inside a dialog, reading all of
 * its data from the view model of the parent TSDInfoDialogFragment. onCreate builds the player and
 * material adapters. onCreateView fills the material adapter, adds page snapping and jumps to the
 * material whose id equals the view model's subtitle. From then on, scroll callbacks keep the
 * "n/total" title, the cover action button and video playback in step with the visible page. The
 * adapter calls back through GridMaterialPreviewListener for likes, mute, links, owners and
 * options, and this fragment turns those calls into view model updates, API calls or new screens.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoGridMaterialsDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WebPageLinks
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialsPreviewDialogFragment.POIInfoGridMaterialAdapter.POIInfoGridMaterialAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoOptionsDialogFragment.POIInfoOptionsDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoCallbacks
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoDialogFragmentViewModel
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
import androidx.core.content.ContextCompat
import poi.POIInfoReceiver
import ui.click.ClickDispatcher
import callbacks.GridMaterialPreviewListener

/* 素材預覽 */
class TSDInfoGridMaterialsPreviewDialogFragment : BaseDialogFragment(),
    GridMaterialPreviewListener,
    POIInfoReceiver {

    /**
     * Returns null when no fragment is registered in parentFragmentManager under this class-name
     * tag. mViewModel is then null, and every mViewModel?. call below does nothing.
     */
    private val mParentFragment by lazy {
        parentFragmentManager.findFragmentByTag(TSDInfoDialogFragment::class.java.name)
    }
    val mViewModel by lazy {
        // The view model is scoped to the parent fragment, so this dialog reads and writes the
        // same state as TSDInfoDialogFragment.
        mParentFragment?.let { ViewModelProvider(it as TSDInfoDialogFragment)[TSDInfoDialogFragmentViewModel::class.java] }
    }

    lateinit var mBinding: PoiInfoGridMaterialsPrewiewFragmentBinding
    private var materialAdapter: POIInfoGridMaterialAdapter? = null
    private var playerViewAdapter: PlayerViewAdapter? = null
    /**
     * Zero-based page index, written only by updateIndexDisplay.
     */
    var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // peekContent reads the Event without consuming it. A null LiveData value or a null view
        // model gives false.
        val canLog = (mViewModel?.loadingLiveData?.value as Event<*>?)?.peekContent() as Boolean? ?: false

        // This single PlayerViewAdapter is shared with the material adapter. Its players are
        // released in onDestroyView and the reference is dropped in onDestroy.
        playerViewAdapter = PlayerViewAdapter(requireContext().applicationContext)
        // The adapter is created once per fragment, not once per view, so onCreateView has to
        // clear and refill its list each time.
        materialAdapter = POIInfoGridMaterialAdapter(
            requireContext(),
            this,
            canLog,
            playerViewAdapter!!
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = PoiInfoGridMaterialsPrewiewFragmentBinding.inflate(inflater, container, false)

        setSystemBarSetting(mBinding.container, -16777216, false, true)

        mBinding.toolsBar.containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))

        mBinding.toolsBar.shareIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.backIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.menuIcon.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.icon_bar_back)
            setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
        }
        mBinding.toolsBar.titleText.text = ""
        // The number tells the shared click listener which control was tapped: 0 for this back
        // icon, 1 for cover, 2 for thumbnail.
        mBinding.toolsBar.menuIcon.setOnClickListener(GridMaterialsPreviewClickListener(this, 0))

        // The button is hidden only when tsdId is an empty string. A null view model or a null
        // tsdId leaves it visible.
        if (mViewModel?.tsdInfoModel?.tsdId?.isEmpty() == true) {
            mBinding.actionButton.visibility = View.GONE
        } else {
            mBinding.actionButton.visibility = View.VISIBLE
        }

        val mediaList = mViewModel?.getMediaList(false)?.toTypedArray() ?: emptyArray()
        materialAdapter?.also {
            val oldSize = it.materials.size
            it.materials.clear()
            // Old rows are announced as removed before the new list goes in. For example, 5 old
            // items and 3 new ones give a removal of 0..4, then a change of 0..2.
            it.notifyItemRangeRemoved(0, oldSize)
            it.materials.addAll(mediaList)
            it.notifyItemRangeChanged(0, it.materials.size)
        }
        mBinding.recyclerView.apply {
            adapter = materialAdapter
            layoutManager = BaseLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        // Snapping shows one material per page, so the first visible item is the page in view.
        PagerSnapHelper().attachToRecyclerView(mBinding.recyclerView)

        mBinding.recyclerView.addOnScrollListener(object : RecyclerViewScrollListener() {
            override fun onItemIsFirstVisibleItem(index: Int) {
                // Skips callbacks that arrive while no item position is resolved.
                if (index == RecyclerView.NO_POSITION) return
                updateIndexDisplay(index)
                setupCoverAction(index)
                mBinding.recyclerView.adapter?.also { adapter ->
                    if (adapter is POIInfoGridMaterialAdapter) {
                        // The index comes from the layout, so it points into the adapter's own
                        // list.
                        val material = adapter.materials[index]
                        // Only film items drive playback; anything else pauses the current video
                        if (material.type == MaterialType.FILM.type) {
                            playerViewAdapter?.playIndexThenPausePreviousPlayer(index)
                        } else {
                            playerViewAdapter?.pauseCurrentPlayingVideo()
                        }
                    }
                }
            }
        })

        // Returns -1 when nothing matches or subtitle is null. In that case the display starts at
        // page 0 and no scroll happens. If the third item matches, index is 2 and the title reads
        // "3/size".
        val index = mediaList.indexOfFirst { it.id == mViewModel?.subtitle }
        updateIndexDisplay(index.coerceAtLeast(0))
        setupCoverAction(index.coerceAtLeast(0))
        // onCreateView already runs on the main thread, so runOnUiThread runs the scroll at once
        // instead of queuing it.
        if (index != -1) requireActivity().runOnUiThread { mBinding.recyclerView.scrollToPosition(index) }

        mBinding.coverImage.setOnClickListener(GridMaterialsPreviewClickListener(this, 1))
        mBinding.thumbnailImage.setOnClickListener(GridMaterialsPreviewClickListener(this, 2))

        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The players were already released in onDestroyView, so this only drops the references.
        playerViewAdapter = null
        materialAdapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs every time the view is torn down. The adapters stay alive until onDestroy.
        playerViewAdapter?.releaseAllPlayers()
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, if the base class has set the callback.
        mApiErrorCallback?.invoke()
    }

    override fun onLikeChanged(material: POIInfoDataMaterialObject, isLike: Boolean, index: Int) {
        // Local like state changes before the request is sent. The response is handled by
        // TSDInfoCallbacks with code 3.
        mViewModel?.setMaterialLike(index, material.id, isLike)
        // No request is sent when the view model is null. The local like update above is skipped
        // in that case too.
        val reqObject = PoiMediaLikeRequest(material.id, isLike)
        mViewModel?.let {
            val repositories = AppClientManager.create(ApiRepositories::class.java)
            val call = repositories.postPoiMediaLikeAPI(reqObject.mediaId, reqObject.islike)
            ApiService().httpResponseData(call, TSDInfoCallbacks(it, 3))
        }
    }

    override fun onMuteChanged(isLike: Boolean) {
        // The mute flag goes into the same LiveData that onCreate reads for canLog. postValue
        // delivers it asynchronously.
        mViewModel?.loadingLiveData?.postValue(Event(isLike))
    }

    fun setupCoverAction(index: Int) {
        // Reads poiInfoLiveData's media rather than the getMediaList list used for the pager, so
        // index must also be valid here. An empty or null list leaves the button's current
        // listener as it was.
        val mediaList = mViewModel?.poiInfoLiveData?.value?.peekContent()?.media?.toMutableList()

        if (!mediaList.isNullOrEmpty()) {
            val material = mediaList[index]
            // A cover material loses the click action. Any other material gets a ClickDispatcher
            // with code 3 that carries the material.
            if (material.isTsdCover) {
                this.resetCoverView()
            } else {
                // Posting queues the step task on the button's message queue, so it runs after the
                // current work on the main thread.
                mBinding.actionButton.post(GridMaterialsPreviewStepTask(this, 1))
                mBinding.actionButton.setOnClickListener(ClickDispatcher(3, this, material))
            }
        }
    }

    fun resetCoverView() {
        mBinding.actionButton.setOnClickListener(null)
        mBinding.actionButton.post(GridMaterialsPreviewStepTask(this, 0))
    }

    /**
     * With 5 items, index 0 shows "1/5" and dims the cover icon, index 4 shows "5/5" and dims the
     * thumbnail, and middle pages tint both white. With a single item, index 0 only takes the
     * first branch.
     */
    fun updateIndexDisplay(index: Int) {
        currentIndex = index
        val size = mViewModel?.poiInfoLiveData?.value?.peekContent()?.media?.size ?: 0
        mBinding.titleText.text = "${index + 1}/$size"
        if (index == size - 1) {
            mBinding.thumbnailImage.setColorFilter(ContextCompat.getColor(requireContext(), R.color.hex_33FFFFFF))
        } else if (index == 0) {
            mBinding.coverImage.setColorFilter(ContextCompat.getColor(requireContext(), R.color.hex_33FFFFFF))
        } else {
            mBinding.coverImage.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
            mBinding.thumbnailImage.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    /**
     * The options dialog receives this fragment as a back reference and the material under the key
     * "mMaterial".
     */
    override fun onMaterialClicked(material: POIInfoDataMaterialObject) {
        val dialogFragment = POIInfoOptionsDialogFragment().apply {
            this.dialogFragment = this@TSDInfoGridMaterialsPreviewDialogFragment
            this.arguments = bundleOf(Pair("mMaterial", material))
        }
        // It is shown through childFragmentManager, which ties its lifetime to this fragment.
        dialogFragment.show(childFragmentManager, POIInfoOptionsDialogFragment::class.java.name)
    }

    override fun onMaterialSelected(material: POIInfoDataMaterialObject) {
        val id = material.id
        // Falls back to a fixed token when no profile token is available
        val accessToken = mViewModel?.mMyProfile?.value?.peekContent()?.accessToken
            ?: "GUEST_ACCESS_TOKEN_PLACEHOLDER"
        // Nothing opens when materialPage returns null.
        val uri = WebPageLinks.materialPage(id, accessToken) ?: return
        FunctionService.openWebUrl(requireContext(), uri.toString(), true)
    }

    override fun onLinkClicked(url: String) {
        // An empty URL is ignored.
        if (url.isEmpty()) return
        FunctionService.openWebUrl(requireContext(), url, true)
    }

    override fun onOwnerClicked(memberId: String) {
        // With a null view model the comparison is against null, so memberId always takes the
        // other-member path.
        if (memberId == mViewModel?.getMemberId()) {
            (requireActivity() as BaseActivity).showDialogFragment(MyProfileDialogFragment(), 4100)
        } else {
            openOtherMemberProFile(memberId)
        }
    }

    override fun onLoginRequired() {
        (requireActivity() as BaseActivity).loginAction()
    }
}
