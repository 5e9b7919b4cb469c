/*
 * Shows a two-column staggered grid of media materials, reading all its data from the view model
 * of the parent TSDInfoDialogFragment. The adapter is built in onCreate, filled and attached in
 * onCreateView, and cleared in onDestroy. Tapping a material's text stores its id in the shared
 * view model's subtitle and opens a preview dialog. Tapping a material itself checks login, then
 * sends a cover-update request through TsdCoverUpdater.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoGridMaterialsDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.listeners.poimaterial.PoiInfoListener
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialAdapter.POIGridMaterialAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIOrTSDPageType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ClickActionListener
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TsdCoverUpdater
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailCoverRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.updateTime
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MaterialSpacesItemDecoration
import com.dalvoza.chicTrip.databinding.PoiInfoGridMaterialsFragmentBinding
import androidx.core.content.ContextCompat

class TSDInfoGridMaterialsDialogFragment: BaseDialogFragment(),
    PoiInfoListener {

    lateinit var mBinding: PoiInfoGridMaterialsFragmentBinding
    var adapter: POIGridMaterialAdapter? = null

    /**
     * The parent is found by a tag equal to TSDInfoDialogFragment's class name. Because lazy
     * caches its first result, even null, a lookup made before the parent is added stays null for
     * this fragment's lifetime.
     */
    private val mParentFragment: Fragment? by lazy {
        parentFragmentManager.findFragmentByTag(TSDInfoDialogFragment::class.java.name)
    }
    /**
     * The view model is scoped to the parent, so this grid shares its title, subtitle and media
     * list with it. The cast throws if the tagged fragment is of another type.
     */
    private val mViewModel: TSDInfoDialogFragmentViewModel? by lazy {
        mParentFragment?.run {
            ViewModelProvider(this as TSDInfoDialogFragment).get(TSDInfoDialogFragmentViewModel::class.java)
        }
    }
    fun getViewModel(): TSDInfoDialogFragmentViewModel? {
        return mViewModel
    }

    /**
     * The subtitle is set before the preview opens. The preview is also given this fragment's
     * error callback.
     */
    override fun onTextSelected(materialId: String) {
        this.getViewModel()?.subtitle = materialId
        (requireActivity() as BaseActivity).showDialogFragment(
            TSDInfoGridMaterialsPreviewDialogFragment().apply {
                mApiErrorCallback = this@TSDInfoGridMaterialsDialogFragment.mApiErrorCallback
            },
            FragmentTransaction.TRANSIT_FRAGMENT_OPEN
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // POI or TSD
        val type = if (this.getViewModel()?.tsdInfoModel?.tsdId?.isNullOrEmpty() == true) { POIOrTSDPageType.POI.type } else { POIOrTSDPageType.TSD.type }
        adapter = POIGridMaterialAdapter(requireContext(), this, type)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = PoiInfoGridMaterialsFragmentBinding.inflate(inflater, container)

        // System Bar
        val mainConstraintLayout = mBinding.container
        setSystemBarSetting(mainConstraintLayout, Color.WHITE, true, true)

        // Tool Bar
        mBinding.toolsBar.containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.infoToolBarBackgroundColor))
        mBinding.toolsBar.shareIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.backIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.menuIcon.visibility = View.VISIBLE
        mBinding.toolsBar.menuIcon.setImageResource(R.drawable.ico_arrow_right)
        mBinding.toolsBar.menuIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorBlack))
        mBinding.toolsBar.titleText.text = this.getViewModel()?.areaName

        mBinding.toolsBar.menuIcon.setOnClickListener(ClickActionListener(this, 4))

        // Recyclerview
        val dimensionSize = resources.getDimensionPixelSize(R.dimen.materialRecyclerviewDimension)
        // Without a view model this becomes an empty list, so the grid shows nothing and no scroll
        // target is found.
        val mediaList = this.getViewModel()?.getMediaList(false) ?: arrayListOf()
        adapter?.updateItem(mediaList.toTypedArray())
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = BaseStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.addItemDecoration(MaterialSpacesItemDecoration(dimensionSize))
        mBinding.recyclerView.addOnScrollListener(TsdGridScrollListener(this))

        // This finds the index of the first entry whose id equals the view model's title. For
        // example, ids [a, b, c] with title "b" give 1, and no match gives -1, which skips the
        // scroll.
        val materialId = mediaList.firstOrNull {
            it.id == this.getViewModel()?.title
        }?.let {
            mediaList.indexOf(it)
        } ?: -1
        if (materialId != -1) {
            requireActivity().runOnUiThread {
                mBinding.recyclerView.layoutManager?.smoothScrollToPosition(mBinding.recyclerView, null, materialId)
            }
        }

        return mBinding.root
    }


    /**
     * Clearing the adapter here pairs with creating it in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    /**
     * This runs on every stop, not only on dismissal, so the callback may fire more than once.
     */
    override fun onStop() {
        super.onStop()
        mApiErrorCallback?.invoke()
    }

    /**
     * A missing view model returns silently. A user who is not logged in is sent to login before
     * the wait dialog is shown.
     */
    override fun onPoiMaterialSelected(material: POIInfoDataMaterialObject) {

        // Check to Login
        if (this.getViewModel() == null) { return }
        if (this.getViewModel()?.checkIsLogin() == false) {
            (requireActivity() as BaseActivity).loginAction()
            return
        }

        // WaitDialog
        showWaitDialog()

        // Sending update TSD
        val tsdId = this.getViewModel()?.itineraryTsdInfo?.tsdId ?: ""
        val mediaId = material.id
        val itineraryId = this.getViewModel()?.itineraryId ?: ""
        val itineraryService = this.getViewModel()?.itineraryDataService
        val itineraryUpdateTime = if (itineraryService != null) { itineraryService.updateTime } else { 0L }

        val request = PutTravelScheduleDetailCoverRequest().apply {
            this.tsdId = tsdId
            this.mediaId = mediaId
            this.travelScheduleId = itineraryId
            this.travelScheduleUpdateTime = itineraryUpdateTime
        }

        this.getViewModel()?.let { viewModel ->
            TsdCoverUpdater.sendTsdCoverUpdate(viewModel, request)
        }
    }
}
