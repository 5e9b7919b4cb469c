/*
 * Shows a map dialog with two horizontal lists: one of days and one of cards that can be added to
 * an itinerary. onCreate seeds the view model from the parcelable argument. onCreateView then
 * subscribes to the view model's Rx streams and lifecycle-bound flows, which fill both adapters,
 * track the selected day and toggle the wait dialog. onViewCreated attaches the map child fragment
 * and sets up the lists, and when the card list comes to rest the snapped card is reported back to
 * the view model. Tapping a card posts an add request, and a successful add response runs
 * onSuccessCallback and closes the dialog.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.Adapters.ItineraryAddValriNixAdapter.ItineraryAddValriNixAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.Adapters.ItineraryAddPOIDayAdapter.ItineraryAddPOIDayAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryAddPOIMapModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryTsdAddWhereModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ItineraryMapFindAttractionFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ZoomCenterLinearLayoutManager
import com.dalvoza.chicTrip.databinding.ItineraryAddPoiMapFragmentBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ItineraryAddPOIMapFragment : BaseDialogFragment() {
    val TAG = "ItineraryAddPOIMapFragment"

    lateinit var mBinding: ItineraryAddPoiMapFragmentBinding
    lateinit var mMapFragment: GoogleMapFragment
    val viewModel: ItineraryAddPOIMapFragmentViewModel by viewModels()

    /**
     * Runs only after a successful POST_TRAVEL_SCHEDULE_DETAIL_ADD response, just before the
     * dialog closes; when null, nothing extra happens.
     */
    var onSuccessCallback: (()->Unit)? = null

    /**
     * Mirrors the latest emission of mDayListObservable, being cleared and refilled on each one.
     */
    val dayList = arrayListOf<Any>()
    /**
     * Lazy so requireContext is called only once the fragment is attached. A tap writes the tapped
     * day into selectedDayFlow, and the selected-day collector then highlights it and scrolls to
     * it.
     */
    val dayAdapter by lazy {
        ItineraryAddPOIDayAdapter(requireContext()) {
            viewModel.selectedDayFlow.value = it.getDay()
        }
    }
    /**
     * Holds the same list, in the same order, as cardInfoAdapter, so the scroll listener can turn
     * a snapped adapter position into its model.
     */
    val cardList = arrayListOf<Any>()
    val cardInfoAdapter by lazy {
        // A card tap shows the wait dialog, posts the add request and logs an analytics event; the
        // outcome arrives later through onApiState.
        ItineraryAddValriNixAdapter(requireContext(), modelArgument)  {
            showWaitDialog()
            viewModel.postTravelScheduleAddPOI(it)

            // Departure flag only picks the first label and arrival flag only picks the second;
            // both set or neither set falls to the third.
            val sortBy  = when {
                it.departureFlag && !it.arrivalFlag -> "\u52a0\u5728\u9019\u88e1\u6700\u9806"
                !it.departureFlag && it.arrivalFlag -> "\u5168\u7a0b\u6700\u4f73\u6392\u5e8f"
                else -> "\u81ea\u8a02"
            }
            // The first label is used only when entryClassName equals
            // ItineraryMapFindAttractionFragment's class name.
            val openType = when {
                (modelArgument.entryClassName == ItineraryMapFindAttractionFragment::class.java.name) -> "\u5730\u5716\u627e\u666f\u9ede"
                else -> "\u6536\u85cf\u6e05\u55ae"
            }
            ItineraryDetailFragmentGABuilder()
                .onTSDArrange(modelArgument, sortBy, openType)
        }
    }
    /**
     * Read from the arguments on every access, not cached. A missing entry throws
     * IllegalArgumentException, so the fragment must be created with this argument.
     */
    val modelArgument: ItineraryAddPOIMapModel
        get() {
            return with(FunctionService) {
                requireArguments().parcelable<ItineraryAddPOIMapModel>("mItineraryAddPOIMapModel")
            } ?: throw IllegalArgumentException("Argument $defaultModel required")
        }
    /**
     * Only used inside the exception message of modelArgument.
     */
    val defaultModel = ItineraryAddPOIMapModel()
    /**
     * Kept as a field so the scroll listener can ask it which card view is snapped.
     */
    val snapHelper = LinearSnapHelper()
    /**
     * Collects the Rx subscriptions made in onCreateView; clear() in onDestroyView drops them but
     * leaves the container usable when the view is created again.
     */
    private val viewDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 同時設定目前選擇的 day
        viewModel.onModelRefractor(modelArgument)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Assigned before any subscription below so their callbacks can reach the binding.
        mBinding = ItineraryAddPoiMapFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)

        // API 回應
        viewModel.mApiMessageModel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !it.apiType.isNullOrEmpty() }
            .subscribe(
                { onApiState(it) },
                { Log.e(TAG, "onCreateView: ", it) }
            )
            .also { viewDisposables.add(it) }

        // day list改變
        viewModel.mDayListObservable.value
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    dayList.clear()
                    dayList.addAll(it)
                    // After dayList is refreshed, the same emitted list is also handed to
                    // ItineraryEventConsumer.
                    ItineraryEventConsumer(this, 0).accept(it)
                },
                { Log.e(TAG, "onCreateView: ", it) }
            )
            .also { viewDisposables.add(it) }

        // 尚未選擇 day 時預設選擇第一天
        viewModel.dayListFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .catch {
                Log.e(TAG, "Error: ", it)
            }.onEach { days ->
                dayAdapter.setItems(days)
                // Filling in only when null keeps a day already held in the view model; an empty
                // list leaves the selection null.
                if (viewModel.selectedDayFlow.value == null) {
                    viewModel.selectedDayFlow.value = days.firstOrNull()?.getDay()
                }
            }.launchIn(lifecycleScope)

        // 選擇的 day 改變
        viewModel.selectedDayFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .catch { t ->
                Log.e(TAG, "Error: ", t)
            }
            .distinctUntilChanged()
            .onEach { day ->
                dayAdapter.select(day)
                // Because of distinctUntilChanged upstream, emitting the same day again neither
                // reselects nor scrolls.
                mBinding.dayRecyclerView.scrollToPosition(dayAdapter.getSelectIndexPosition(day))
            }.launchIn(lifecycleScope)

        // 卡片列表
        viewModel.tsdWhereMapFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .catch {
                Log.e(TAG, "Error: ", it)
            }
            .map { it.toSortedMap().values.flatten() }
            .distinctUntilChanged()
            .onEach { tsdWhereList ->
                cardList.clear()
                // Upstream, toSortedMap orders the map by key before flattening. For example, key
                // 2 with [c] and key 1 with [a, b] gives [a, b, c], and an equal list is skipped.
                cardList.addAll(tsdWhereList)
                cardInfoAdapter.setItems(tsdWhereList)
                // Jumps back to the first card after each new list, so the positions read by the
                // scroll listener refer to the new list.
                mBinding.cardRecyclerView.scrollToPosition(0)
            }.launchIn(lifecycleScope)

        // 等待狀態
        viewModel.pendingStateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .catch {
                Log.e(TAG, "Error: ", it)
            }
            .map { !it.isNullOrEmpty() }
            .distinctUntilChanged()
            .onEach { isPending ->
                if (isPending) showWaitDialog() else dismissWaitDialog()
            }.launchIn(lifecycleScope)
        // The flows above collect only while the fragment is at least STARTED and restart when it
        // returns to STARTED; pendingStateFlow counts as pending whenever its value is non-null
        // and non-empty.
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // map
        mMapFragment = GoogleMapService.getMapFragment()
        // The ready callback is set and the map cleared before the fragment is added in the child
        // transaction below.
        mMapFragment.setCallBack(ItineraryMapReadyCallback(this))
        mMapFragment.clearMap()
        childFragmentManager.commit {
            // Added under its class name as the tag.
            add(mBinding.mapContainer.id, mMapFragment, GoogleMapFragment::class.java.name)
        }

        // Toolbar
        mBinding.toolsBar.let { toolsBarViewBinding ->
            toolsBarViewBinding.containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.B_50))
            // isInvisible hides these icons but keeps their space in the layout.
            toolsBarViewBinding.backIcon.isInvisible = true
            toolsBarViewBinding.shareIcon.isInvisible = true
            // The menu icon is reused as the close button, with the map close drawable and tint.
            toolsBarViewBinding.menuIcon.isVisible = true
            toolsBarViewBinding.menuIcon.setImageResource(R.drawable.global_map_close_icon)
            toolsBarViewBinding.menuIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.G_900))
            toolsBarViewBinding.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.G_900))
            toolsBarViewBinding.titleText.text = requireContext().getString(R.string.itinerary_weging_list_title)
        }

        // 關閉
        mBinding.toolsBar.menuIcon.setOnClickListener {
            // Closes the dialog without posting anything, so onSuccessCallback does not run.
            dismissDialogFragment()
        }

        // filter 元件
        mBinding.dayRecyclerView.run {
            val linearLayoutManger = BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            layoutManager = linearLayoutManger
            adapter = dayAdapter
        }

        // 卡片元件
        mBinding.cardRecyclerView.run {
            val linearLayoutManger = ZoomCenterLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false, 0.09F, 0.8F, 16.0F)
            layoutManager = linearLayoutManger
            adapter = cardInfoAdapter
        }
        // Makes flings settle with one card snapped into place, which the listener below relies
        // on.
        snapHelper.attachToRecyclerView(mBinding.cardRecyclerView)
        val cardRecyclerCallBack = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Acts only once scrolling and snapping have stopped, so each settle reports
                    // one card.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Null when the layout manager has no child views, such as with an empty
                        // list.
                        val view: View? = snapHelper.findSnapView(mBinding.cardRecyclerView.layoutManager)

                        if (view != null) {
                            val position: Int = (mBinding.cardRecyclerView.layoutManager!!.getPosition(view))
                            // getOrNull returns null for a position outside cardList, and items
                            // that are not ItineraryTsdAddWhereModel are ignored.
                            val centerModel = cardList.getOrNull(position)
                            if (centerModel is ItineraryTsdAddWhereModel) {
                                viewModel.onCardCenterChange(centerModel)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        mBinding.cardRecyclerView.addOnScrollListener(cardRecyclerCallBack)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDisposables.clear()
        // mMapFragment is set in onViewCreated, which runs before this for any created view.
        mMapFragment.releaseMap()
    }

    /** 添加行程 */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // The wait dialog is dismissed for every response, failures included, before the early
        // return.
        dismissWaitDialog()
        if (apiMessageModel.isSuccess.not()) {
            return
        }
        when (apiMessageModel.apiType) {
            // A successful GET_TSD_ADD_WHERE needs no step here, and unlisted types are ignored.
            ApiUrlData.GET_TSD_ADD_WHERE -> {}

            ApiUrlData.POST_TRAVEL_SCHEDULE_DETAIL_ADD -> {
                // The callback runs before the dialog is dismissed.
                onSuccessCallback?.invoke()
                dismissWaitDialog()
                dismissDialogFragment()
            }
        }
    }
}
