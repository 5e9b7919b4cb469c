package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.hideCircleFloatBottomAnimState
import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ValriNixAdapter.ValriNixAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiUIStyleTypeEnum
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListEmojiScoreToastMessageView.ExpertCollectListEmojiScoreToastMessageView
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.CollectListPOIMarkerService.CollectListPOIMarkerService
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.EmojiReactionsBarView.EmojiReactionsBarView
import com.dalvoza.chicTrip.databinding.ExpertCollectListDetailFragmentBinding

class ExpertCollectListDetailFragment() : BaseDialogFragment() {
    var onDismissCallback: ((ExpertCollectListDetailFragmentViewModel.ValuesOverviewState?) -> Unit)? = null
    lateinit var mBinding: ExpertCollectListDetailFragmentBinding
    val TAG = "ExpertCollectListDetailFragment"
    val viewModel: ExpertCollectListDetailFragmentViewModel by viewModels()
    lateinit var mMapFragment: GoogleMapFragment
    var emojiReactionsBarView: EmojiReactionsBarView? = null
    var emojiScoreToastView: ExpertCollectListEmojiScoreToastMessageView? = null

    val concatAdapter: ConcatAdapter by lazy { initConcatAdapter() }
    val valriNixAdapter: ValriNixAdapter by lazy {
        ValriNixAdapter(requireContext(), PoiUIStyleTypeEnum.EXPERT_COLLECT_LIST, { _, _ -> }, null, { poi, _ -> onValriNixItemClick(poi) })
    }
    val linearSnapHelper: LinearSnapHelper by lazy { LinearSnapHelper() }
    /**
     * Only valid after onViewCreated has assigned mMapFragment; an earlier first access throws
     * because the lateinit property is still unset.
     */
    val poiMarkerService: CollectListPOIMarkerService by lazy { CollectListPOIMarkerService.init(requireContext(), mMapFragment.mMap) }
    val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    /**
     * Registered as a property initializer so it runs while the fragment is being created;
     * AndroidX rejects registrations made once the fragment has reached STARTED.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ExpertCollectListDetailPermissionListener(this))
    val permissionRequester: PermissionRequester by lazy { PermissionRequester(requireActivity() as BaseActivity, permissionLauncher) }
    val fusedLocationClient: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(requireActivity()) }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // Any failed call ends the wait dialog and clears the busy flag, so a failure never leaves
        // the screen blocked.
        if (apiMessageModel.isSuccess.not()) {
            dismissWaitDialog()
            viewModel.isBusy.value = false
            return
        }

        val apiType = apiMessageModel.apiType
        when (apiType) {
            "GET_PLAYLIST_EXPERT_DETAIL" -> {
                // The POI list request is chained to the detail response only while the initial
                // load is running.
                if (viewModel.isLoading.value) triggerCollectListPOIListApi()
            }
            "GET_PLAYLIST_EXPERT_POIS" -> {
                dismissWaitDialog()
                viewModel.isBusy.value = false
            }
            "POST_CREATE_SHARE_EXPERT_PLAYLIST_DEEP_LINK" -> {

            }
            "POST_COPY_PLAYLIST_EXPERT" -> {
                dismissWaitDialog()
                showMessageSnackBar(R.drawable.icon_circle_check, requireContext().getString(R.string.collectListText_4))
                viewModel.setAllPOIsFavoriteState()
            }
            "POST_SETTING_PLAYLIST_EXPERT_LIKE" -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were passed; a missing id falls back to an
        // empty string.
        viewModel.playlistId = requireArguments().getString("mCollectListId", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        mBinding = ExpertCollectListDetailFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)
        // Posted so the runnable runs after the root view has been attached.
        mBinding.root.post(ExpertCollectListDetailRunnable(this, 0))
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The state handed to the caller can be null if no overview was ever loaded.
        onDismissCallback?.invoke(viewModel.overviewState.value)
        poiMarkerService.releaseResource()
        mMapFragment.releaseMap()
    }

    override fun onPause() {
        super.onPause()
        emojiScoreToastView?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTopToolsBarView()
        initBottomOptionsBarView()

        // The map fragment is shared through GoogleMapService, so the callback is pointed at this
        // screen and old map content is cleared before reuse.
        mMapFragment = GoogleMapService.mMapFragment
        mMapFragment.setCallBack(ExpertCollectMapReadyCallback(this))
        mMapFragment.clearMap()

        childFragmentManager.commit {
            replace(mBinding.mapFragmentContainer.id, mMapFragment, GoogleMapFragment::class.java.name)
        }

        mBinding.sheetCardView.setOnTouchListener(SheetDragTouchListener(this))
        mBinding.root.post(ExpertCollectListDetailRunnable(this, 3))

        initRecyclerView()

        mBinding.swipeRefreshLayout.run {
            setColorSchemeColors(requireContext().getColor(R.color.colorErrorBackground))
            isEnabled = true
            setOnRefreshListener(ExpertCollectMapEventListener(this@ExpertCollectListDetailFragment))
        }

        initClickEvent()

        mBinding.expandView.setOnClickListener(ExpandSheetClickListener(this@ExpertCollectListDetailFragment))
        // Both buttons are made visible and then put into their hidden animation state, so they
        // can animate in later.
        mBinding.secondaryFloatingActionButton.visibility = View.VISIBLE
        mBinding.floatingActionButton.visibility = View.VISIBLE
        mBinding.secondaryFloatingActionButton.hideCircleFloatBottomAnimState(requireContext())
        mBinding.floatingActionButton.hideCircleFloatBottomAnimState(requireContext())

        setFooterVisibility(false)
    }
}
