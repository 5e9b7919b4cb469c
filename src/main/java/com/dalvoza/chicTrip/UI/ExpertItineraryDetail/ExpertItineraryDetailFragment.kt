/*
 * Shows an itinerary in a full-screen dialog: a map fragment in a container, overview and day
 * pages in a ViewPager2 with a scrollable tab strip, and a horizontal strip of stops tied to map
 * markers. The view model's API results come back through an Rx stream into onApiState, which
 * starts follow-up requests, pushes refreshed comments to the overview page and closes the wait
 * dialog. The lazy members depend on state that must already exist: mTSDMarkerService needs
 * mMapFragment, mPageAdapter needs the view lifecycle, and mGABuilder reads the overview once, at
 * first use. onDestroyView releases the marker service and the map and unregisters the page
 * callback.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.Adapter.SmallitineraryAdapter.SmallItineraryAdapter
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.SmallItineraryObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.ExpertItineraryDetailFragmentPageAdapter
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ExpertItineraryOverviewFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryEmojiScoreToastMessageView.ExpertItineraryEmojiScoreToastMessageView
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ExpertItineraryDetailTSDMarkerService.ExpertItineraryDetailTSDMarkerService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExpertsItineraryFragment.ExpertsItineraryFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExpertsItineraryFragment.ExpertsItineraryGAModel
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.EmojiReactionsBarView.EmojiReactionsBarView
import com.dalvoza.chicTrip.databinding.ExpertItineraryDetailFragmentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Overrides two hooks of BaseDialogFragment: onApiState for finished requests and onBackEvent for
 * the back key.
 */
class ExpertItineraryDetailFragment : BaseDialogFragment() {
    lateinit var mBinding: ExpertItineraryDetailFragmentBinding
    lateinit var mMapFragment: GoogleMapFragment
    var currentPage = 0
    /**
     * onDestroyView unregisters this callback, so it must be assigned before the view is
     * destroyed, or the lateinit read throws UninitializedPropertyAccessException.
     */
    lateinit var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback
    var animator: ValueAnimator? = null
    var toastView: ExpertItineraryEmojiScoreToastMessageView? = null
    var emojiReactionsBar: EmojiReactionsBarView? = null
    private val tag = "ExpertItineraryDetailFragment"
    /**
     * Scoped to this fragment, so the view model and its flows outlive a recreated view.
     */
    val viewModel: ExpertItineraryDetailFragmentViewModel by viewModels()

    /**
     * A failed request only closes the wait dialog and emits false, skipping the type switch. A
     * successful one is dispatched by its apiType string, and every branch that does not return
     * falls through to the same closing steps at the end.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        if (apiMessageModel.isSuccess.not()) {
            dismissWaitDialog()
            viewModel.visibleFlow.tryEmit(false)
            return
        }

        when (apiMessageModel.apiType) {
            "POST_EXPERT_TOUR_SCHEDULE_COPY" -> {
                // An empty sourceId returns here, so the closing steps at the end of the method do
                // not run for this result.
                if (viewModel.sourceId.isEmpty())
                    return

                showCopiedItinerary()
            }

            "GET_EXPERT_TOUR_OVERVIEW" -> {
                // Loading the overview starts two more requests; their results land in the empty
                // branch below, where only the closing steps run.
                viewModel.postExpertTourDeepLinkCreateAPI()
                viewModel.getExpertTourEcProductRecommendAPI()
                // the loaded overview is drawn: header, bottom bar, and the overview and day pages
                lifecycleScope.launch { initObserver35(viewModel.overviewFlow.value) }
            }

            "POST_EXPERT_TOUR_TRAVEL_SCHEDULE_LIKE",
            "POST_EXPERT_TOUR_DEEP_LINK_CREATE",
            "POST_EXPERT_TOUR_COMMENT_LIKE",
            "DELETE_EXPERT_TOUR_COMMENT_LIKE",
            "GET_EXPERT_TOUR_EC_PRODUCT_RECOMMEND" -> {

            }

            "PUT_EXPERT_TOUR_COMMENT_REPORT" -> {
                showMessageSnackBar(
                    R.drawable.chic_trip_toast_success,
                    requireContext().getString(R.string.ChicTripAlert_Message_report_suggest)
                )

                viewModel.getExpertTourLatestCommentListAndTotalCountAPI()
            }

            "DELETE_EXPERT_TOUR_COMMENT_DELETE" -> {
                showMessageSnackBar(
                    R.drawable.ic_message_done,
                    requireContext().getString(R.string.ChicTripAlert_Message_delete_post_success)
                )

                viewModel.getExpertTourLatestCommentListAndTotalCountAPI()
            }

            "GET_EXPERT_TOUR_LATEST_COMMENT_LIST_AND_TOTAL_COUNT" -> {
                // Page 0 is expected to be the overview page. The type check skips the push for
                // any other page, but indexing needs the adapter's fragments list to be filled by
                // now.
                viewModel.overviewFlow.value.overview?.let {
                    val fragment = mPageAdapter.fragments[0]
                    if (fragment is ExpertItineraryOverviewFragment) {
                        fragment.mBinding.forumView.commentsFlow.tryEmit(it.commentList)
                    }
                }
                updateBottomOptionsBar()
            }
        }

        // Shared closing steps for every successful result that did not return early.
        dismissWaitDialog()
        viewModel.visibleFlow.tryEmit(false)
    }

    override fun onBackEvent() {
        // replayCache.first() throws NoSuchElementException if sheetStateFlow has no cached value
        // yet. With a collapsed sheet the back action runs in a coroutine; in any other state the
        // whole dialog closes.
        if (viewModel.sheetStateFlow.replayCache.first() == SheetViewStateEnum.COLLAPSE_VIEW) {
            lifecycleScope.launch { TriggerBackEventAction(this@ExpertItineraryDetailFragment).invoke() }
        } else {
            dismissDialogFragment()
        }
    }

    /**
     * Built on first access from mMapFragment.mMap, so it must not be touched before onViewCreated
     * assigns mMapFragment.
     */
    val mTSDMarkerService: ExpertItineraryDetailTSDMarkerService by lazy {
        ExpertItineraryDetailTSDMarkerService.init(
            requireContext(),
            mMapFragment.mMap
        )
    }

    // Publishes how far the app bar is expanded, in percent
    val mAppBarLayoutOffsetChangedListener: AppBarLayout.OnOffsetChangedListener by lazy {
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val maxScroll = mBinding.appBar.totalScrollRange
            // Example: totalScrollRange 300 and verticalOffset -75 give (300 - 75) / 300 * 100 =
            // 75.0. A range of zero divides 0.0 by 0 and emits NaN.
            val percentage = (maxScroll - abs(verticalOffset)).toDouble() / maxScroll * 100
            viewModel.progressFlow.tryEmit(percentage)
        }
    }

    /**
     * Uses childFragmentManager and viewLifecycleOwner, so the first access must come after
     * onCreateView. onViewCreated does this when it sets pager.adapter. Both lists start empty.
     */
    val mPageAdapter: ExpertItineraryDetailFragmentPageAdapter by lazy {
        val adapter =
            ExpertItineraryDetailFragmentPageAdapter(
                this.childFragmentManager,
                viewLifecycleOwner.lifecycle
            ).apply {
                dayList = arrayListOf()
                fragments = arrayListOf()
            }
        adapter
    }

    val mSmallItineraryAdapter: SmallItineraryAdapter by lazy {
        // Both listeners cast the clicked item to SmallItineraryObject. An item click focuses that
        // stop's marker on the map.
        SmallItineraryAdapter(requireContext(), itemClickListener = {
            mTSDMarkerService.setFocusTSDMarker((it as SmallItineraryObject).tsdListObject)
        }, headerClickListener = { _, item ->
            // A header click toggles its day between expanded and collapsed.
            val day = (item as SmallItineraryObject).day
            val switched = !item.isExpand
            mSmallItineraryAdapter.let { adapter ->
                try {
                    // Every item of the clicked day gets the same flag, the opposite of the
                    // header's old value. Example: a day-2 header with isExpand true sets all
                    // day-2 items to false and redraws each one. An exception is printed and
                    // swallowed, and the markers are still redrawn after the loop.
                    adapter.items.forEachIndexed { index, smallItineraryObject ->
                        if (smallItineraryObject.day == day) {
                            smallItineraryObject.isExpand = switched
                            adapter.notifyItemChanged(index)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            updateGoogleMapMarkers(false)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ExpertItineraryDetailFragmentBinding.inflate(inflater, container, false)

        setSystemBarSetting(mBinding.mainCoordinator, -1, true, false)

        // The wait dialog opens before the refresh request; onApiState closes it when a result
        // arrives.
        showWaitDialog()
        triggerRefreshDataApi()

        // post runs the expansion on a later main-thread pass, once the root view is attached.
        mBinding.root.post {
            mBinding.appBar.setExpanded(true)
        }

        return mBinding.root
    }

    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Must be registered while the fragment is being created, which is why it is a field
     * initializer. If every permission is granted, including an empty result, the callback does
     * nothing; any denial closes the wait dialog.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        {
            if (it.values.all { bool -> bool })
                return@registerForActivityResult
            dismissWaitDialog()
        }

    val mPermissionRequester: PermissionRequester by lazy {
        // Casts the host activity to BaseActivity and throws ClassCastException if it is another
        // type.
        PermissionRequester(
            requireActivity() as BaseActivity,
            permissionLauncher
        )
    }

    val mFusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.apply {
            scrollTopButton.visibility = View.GONE

            reactionsScoreButton.visibility = View.GONE

            appBar.addOnOffsetChangedListener(mAppBarLayoutOffsetChangedListener)

            initToolsBarView()

            // Touching the card hides the reactions toast
            infoCard.setOnTouchListener { _, _ ->
                toastView?.fadeOut()
                false
            }

            mMapFragment = GoogleMapService.getMapFragment()
            // The callback is set before the fragment is added, so the map's readiness reaches
            // this fragment.
            mMapFragment.setCallBack(MapReadyCallback(this@ExpertItineraryDetailFragment))
            mMapFragment.clearMap()

            // commit is asynchronous: the map fragment joins the container on a later main-thread
            // pass.
            childFragmentManager.beginTransaction()
                .add(
                    fragmentContainer.id,
                    mMapFragment,
                    GoogleMapFragment::class.java.name
                ).commit()

            pager.isClickable = true
            pager.adapter = mPageAdapter
            // Keeps up to two pages on each side of the current one alive.
            pager.offscreenPageLimit = 2
            // Swiping is off, so pages change only from code.
            pager.isUserInputEnabled = false

            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

            initViewPage()

            initBottomOptionsBar()

            itemList.isClickable = true

            // small item views
            val linearLayoutManager: BaseLinearLayoutManager =
                BaseLinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
            itemList.layoutManager = linearLayoutManager

            itemList.adapter = mSmallItineraryAdapter

            // The optional and tip views start hidden; the badge and subtitle clicks below show
            // them.
            setOptionalViewVisible(false)

            setTipViewVisible(false)

            animateOverlayAlpha(true)

            // The observers the other version's ExpertItineraryDetailTask started: the view
            // model's API results reach onApiState, a changed reaction is sent to the server, the
            // shown page's stops (the overview page's: every day's) fill the small itinerary strip
            // and the map, and the screen's touches steer the reactions bar.
            viewModel.disposables.add(
                viewModel.mApiMessageModel
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(ApiMessageFilter.instance)
                    .subscribe(
                        ApiStateConsumer(this@ExpertItineraryDetailFragment, ApiStateConsumer.API_STATE),
                        ApiStateConsumer(this@ExpertItineraryDetailFragment, ApiStateConsumer.EXCEPTIONS)
                    )
            )
            // drop(1) skips the first value, so only later changes reach handleLikeState.
            viewModel.lastEmojiIdFlow.drop(1).onEach { handleLikeState(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
            // Negative indices are ignored, and initObserver36 decides which of the rest reach
            // initObserver38. All three collections stop when the view's lifecycle is destroyed.
            viewModel.pageIndexFlow.filter { it >= 0 && initObserver36(it) }.onEach { initObserver38(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
            (requireActivity() as? BaseActivity)?.mDispatchTouchEventActionFlow
                ?.onEach { handleMotionEvent(it) }?.launchIn(viewLifecycleOwner.lifecycleScope)

            primaryButton.setOnClickListener {
                // The result arrives in onApiState as POST_EXPERT_TOUR_SCHEDULE_COPY.
                viewModel.postExpertTourScheduleCopyAPI()
            }
            reactionsScoreButton.setOnClickListener {
                // Does nothing while emojiReactionsBar is still null.
                emojiReactionsBar?.visibility = View.VISIBLE
            }
            scrollTopButton.setOnClickListener {
                appBar.setExpanded(true)
            }
            dividerView.setOnClickListener {
                setOptionalViewVisible(false)
            }
            badgeImage.setOnClickListener {
                setOptionalViewVisible(true)
            }
            subtitleText.setOnClickListener {
                setTipViewVisible(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws IllegalStateException when the fragment has no arguments. A
        // missing mItineraryId stores an empty string, and this runs before onCreateView sends the
        // refresh request.
        requireArguments().let {
            viewModel.overviewTitle = it.getString("mItineraryId", "")
        }
    }

    /**
     * The lazy block reads the overview once, so a later change of overviewFlow is not seen.
     * Missing fields become empty strings or lists. Example: totalDay 3 gives "3天", while a null
     * totalDay gives "null天".
     */
    val mGABuilder: ExpertsItineraryFragmentGABuilder by lazy {
        ExpertsItineraryFragmentGABuilder(
            ExpertsItineraryGAModel(
                name = viewModel.overviewFlow.value.overview?.name ?: "",
                travelId = viewModel.overviewFlow.value.overview?.travelScheduleId ?: "",
                month = getGAMonthParameters(
                    viewModel.overviewFlow.value.overview?.monthList ?: emptyList()
                ),
                day = "${viewModel.overviewFlow.value.overview?.totalDay}" + "天",
                theme = getGAThemeParameters(
                    viewModel.overviewFlow.value.overview?.travelPreferList ?: emptyList()
                ),
                type = viewModel.overviewFlow.value.overview?.tag ?: "",
                author = viewModel.overviewFlow.value.overview?.expertName ?: "",
                destination = viewModel.overviewFlow.value.overview?.destination ?: ""
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading mTSDMarkerService here builds it if it was never used, and that needs
        // mMapFragment to be assigned.
        mTSDMarkerService.releaseResource()
        mMapFragment.releaseMap()

        mBinding.pager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        // Hides the reactions toast so it does not stay on screen while the fragment is paused.
        toastView?.fadeOut()
    }

}
