/*
 * Shows one itinerary's detail screen: a map container behind a draggable sheet that holds a day
 * tab bar, a per-day ViewPager2, a horizontal attraction list and several floating buttons.
 * onCreate copies the itinerary id and the service's update time into the view model.
 * onViewCreated wires each view to small listener objects built with this fragment, places the map
 * fragment, and subscribes to view-model Rx streams and flows. API outcomes arrive in onApiState,
 * which dismisses the wait dialog and, per API type, shows a snackbar, reloads or opens another
 * dialog. onDestroyView releases the view-bound resources in order before calling super.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.observeOnMainDistinct
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.ItineraryDetailFragmentPageAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.ViewGroup.ItineraryDetailDayOneKeySortMessageView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailAppBarView.ItineraryDetailAppBarView
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.ItinerarySignalRService
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarItineraryObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.TSDMarkerService.TSDMarkerService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getItinerary
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getUpdateTime
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.releaseResource
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.updateDayListSelectState
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.updateIsAskExpertTourLikeState
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.dalvoza.chicTrip.databinding.ItineraryDetailFragmentBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.kotlin.internal.platform.runBlocking

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import me.TsdGPSInfoModel

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.RentCarInfoFragment

class ItineraryDetailFragment : BaseDialogFragment() {

  // binding
  lateinit var binding: ItineraryDetailFragmentBinding

  // viewModel
  val viewModel: ItineraryDetailFragmentViewModel by viewModels()

  // adapter
  val pageAdapter: ItineraryDetailFragmentPageAdapter by lazy {
    // viewLifecycleOwner throws outside the view's lifetime, so the first access to this lazy must
    // happen after onCreateView; here that is the adapter assignment in onViewCreated.
    val fm: FragmentManager = childFragmentManager
    val viewLifecycle: Lifecycle = viewLifecycleOwner.lifecycle

    ItineraryDetailFragmentPageAdapter(fm, viewLifecycle).apply {
      // Starts with no pages.
      items = arrayListOf()
    }
  }

  /**
   * Google Map API
   */
  val tsdMarkerService: TSDMarkerService by lazy {
    // The block has no suspending calls, so it simply runs to completion on the calling thread. It
    // reads the lateinit mapFragment, so the first access must come after onViewCreated assigns
    // it, or it throws.
    runBlocking {

      val context: Context = requireContext()
      // mMap is read once, on first access, and the marker service keeps that value.
      val mMap = mapFragment.mMap

      // callback: translate point
      val onTranslatePoiOnMap: (tsd: ItineraryInfoTsdDataModel) -> Unit = { tsd: ItineraryInfoTsdDataModel ->
        focusTsdOnMap(tsd)
      }

      // callback: select marker
      val onSelectedMarker: (tsd: ItineraryInfoTsdDataModel) -> Unit = { tsd: ItineraryInfoTsdDataModel ->
        focusTsdOnMap(tsd)

        showTsdInfoDialog(tsd)
      }

      // Both callbacks close over this fragment, so the marker service calls back into it.
      TSDMarkerService(context, mMap, onTranslatePoiOnMap, onSelectedMarker)
    }
  }

  // view
  var imageView: ShapeableImageView? = null

  /**
   * Fine and coarse location are requested together in one launcher call.
   */
  val locationPermissions: Array<String> = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
  )
  /**
   * Activity Result - 請求定位權限
   */
  val permissionLauncher: androidx.activity.result.ActivityResultLauncher<Array<String>> =
    registerForActivityResult(
      ActivityResultContracts.RequestMultiplePermissions(), LocationPermissionCallback(this)
    )
  // 權限請求管理器（需要在創建 permissionLauncher 之後）
  val permissionRequester: PermissionRequester by lazy {
    // Lazy, so it is built on first use, after permissionLauncher exists and while an activity is
    // attached; the cast throws if the host activity is not a BaseActivity.
    PermissionRequester(requireActivity() as BaseActivity, permissionLauncher)
  }
  
  // 延遲初始化 fusedLocationClient
  val fusedLocationClient: FusedLocationProviderClient by lazy {
    // Needs an attached activity at first use; the client is then cached for the fragment's life.
    LocationServices.getFusedLocationProviderClient(requireActivity())
  }

  // Utils
  var dayPosition = 0 // 點選 TAB 要切換的天數 或 左右滑動後確定的天數
  val TAG = "ItineraryDetailFragment"
  /**
   * Assigned in onViewCreated; tsdMarkerService and onDestroyView both depend on it being set.
   */
  lateinit var mapFragment: GoogleMapFragment // google map
  var isTabClickable = false // TAB 是否可以點選
  var sortMessageView: ItineraryDetailDayOneKeySortMessageView? = null // 行程套用一鍵智能排序提示 View
  /**
   * With 3, ViewPager2 keeps up to three pages on each side of the current one built; from page 2
   * that is pages 0 through 5.
   */
  val offscreenPageLimit = 3 // ViewPager2 預載頁數
  val maxSmoothScrollDistance = offscreenPageLimit // 點選 TAB 時 預載範圍內的天數才平滑切換
  /**
   * Set by initViewPage; onDestroyView unregisters this same instance, so it must be assigned
   * before the view is destroyed.
   */
  lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback // 行程每日 ViewPager2 監聽器
  /**
   * onViewCreated starts the hub and onDestroyView stops it.
   */
  var signalRService: ItinerarySignalRService? = null // 共同編輯的即時成員 (SignalR hub)
  /**
   * clear disposes every held subscription but leaves the container usable, so the same instance
   * serves a recreated view.
   */
  private val viewDisposables = CompositeDisposable() // 隨 view 生命週期清除的訂閱

  /**
   * 取得行程ID
   */
  val itineraryId: String
    get() = this.requireArguments().getString("mItineraryId", "")

  /**
   * callback
   * @see ApiMessageModel
   */
  override fun onApiState(apiMessageModel: ApiMessageModel) {
    // The loading flag is turned off first for every API result, whatever its type or outcome.
    viewModel.loadingSubject.onNext(false)

    // On failure every type dismisses the wait dialog; a failed detail sort also reloads the
    // detail, and a failed detail load fades the view out.
    if (apiMessageModel.isSuccess.not()) {
      dismissWaitDialog()

      when (apiMessageModel.apiType) {
        ApiUrlData.PUT_TRAVEL_SCHEDULE_DETAIL_SORT -> {
          reloadItineraryDetail()
        }

        ApiUrlData.GET_ITINERARY_DETAIL -> {
          hideViewWithFade()
        }
      }
    } else {
      // On success each branch dismisses the wait dialog except the access-log and expert-like
      // branches.
      when (apiMessageModel.apiType) {
        ApiUrlData.GET_ITINERARY_DETAIL -> {
          dismissWaitDialog()

          // The snackbar shows once per flag: if the flag is true it is set to false and the
          // snackbar shows, and the next successful load returns here early.
          if (ItineraryListDataService.getIsShowAsyncItineraryState().not()) return

          ItineraryListDataService.updateIsShowAsyncItineraryState(false)

          showMessageSnackBar(
            icon = R.drawable.ic_notification_success_24,
            message = requireContext().getString(R.string.latest_itinerary_data),
          )
        }

        ApiUrlData.PUT_TRAVEL_SCHEDULE_DAY_SORT -> {
          // After a day reorder, the selection is re-applied to the day at dayPosition.
          viewModel.itineraryDataService.updateDayListSelectState(dayPosition)

          dismissWaitDialog()
        }

        ApiUrlData.POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END -> {
          dismissWaitDialog()

          showMessageSnackBar(
            icon = R.drawable.ic_notification_success_24,
            message = requireContext().getString(R.string.addition_successfully),
          )
        }

        ApiUrlData.DELETE_TRAVEL_SCHEDULE_DAY -> {
          dismissWaitDialog()

          showMessageSnackBar(
            icon = R.drawable.ic_notification_success_24,
            message = requireContext().getString(R.string.delete_success),
          )
        }

        // Both time lookups open the rent-car dialog with the same arguments; the request code
        // 4100 is passed through to showDialogFragment.
        ApiUrlData.GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME,
        ApiUrlData.GET_PICK_UP_AND_RETURN_TIME_BY_ITINERARY_TIME,
          -> {
          dismissWaitDialog()

          (requireActivity() as BaseActivity).showDialogFragment(
            RentCarInfoFragment().apply {
              // Inside apply, this is the RentCarInfoFragment, so every value is qualified with
              // this@ItineraryDetailFragment to read the detail fragment's view model and id.
              arguments = bundleOf(
                "mCurrentInfo" to this@ItineraryDetailFragment.viewModel.rentCarAttractionInfo,
                "mAttractionInfo" to this@ItineraryDetailFragment.viewModel.rentCarAttractionInfoPrevious,
                "mPickUpTime" to this@ItineraryDetailFragment.viewModel.startDate,
                "mReturnTime" to this@ItineraryDetailFragment.viewModel.endDate,
                "mItineraryTSDsHashMap" to this@ItineraryDetailFragment.viewModel.getDayAttractionList(),
                "mItineraryObject" to RentCarItineraryObject(
                  id = this@ItineraryDetailFragment.itineraryId,
                  updateTime = this@ItineraryDetailFragment.viewModel.itineraryDataService.getUpdateTime()
                )
              )
            },
            4100
          )
        }

        // Deleting a single detail item and deleting a day both show the same delete-success
        // message.
        ApiUrlData.DELETE_TRAVEL_SCHEDULE_DETAIL_DELETE -> {
          dismissWaitDialog()

          showMessageSnackBar(
            icon = R.drawable.ic_notification_success_24,
            message = requireContext().getString(R.string.delete_success),
          )
        }

        ApiUrlData.PUT_SET_BEST_SORT_BY_DAY -> {
          dismissWaitDialog()

          showMessageSnackBar(
            icon = R.drawable.ic_notification_success_24,
            message = requireContext().getString(R.string.auto_rearrange_finish),
          )
        }

        ApiUrlData.PUT_TRAVEL_SCHEDULE_DETAIL_EDIT_DAY_DEFAULT_ROUTE -> {
          dismissWaitDialog()

          showMessageSnackBar(
            icon = R.drawable.ic_notification_success_24,
            message = requireContext().getString(R.string.switch_route_success),
          )
        }

        // A successful detail sort only closes the wait dialog; the failing case above reloads
        // instead.
        ApiUrlData.PUT_TRAVEL_SCHEDULE_DETAIL_SORT -> {
          dismissWaitDialog()
        }

        ApiUrlData.GET_ADD_TSD_GPS -> {
          dismissWaitDialog()

          // The as-cast throws if attractionState holds anything other than a TsdGPSInfoModel.
          val markerModel = viewModel.attractionState.value as TsdGPSInfoModel
          val lat = markerModel.latitude
          val lng = markerModel.longitude
          val zoomLevel = markerModel.zoomLevel
          val sort = markerModel.sort

          // A fresh model is built from the four copied fields, and the dialog is told it comes
          // from the current location.
          showFindAttractionDialog(
            tsdInfo = TsdGPSInfoModel(
              latitude = lat,
              longitude = lng,
              zoomLevel = zoomLevel,
              sort = sort,
            ),
            isCurrentLocation = true,
          )
        }

        // A successful access-log post needs no UI change, and the wait dialog is not touched
        // here.
        ApiUrlData.POST_ADD_TRAVEL_SCHEDULE_ACCESS_LOG -> {
        }

        ApiUrlData.POST_EXPERT_TOUR_TRAVEL_SCHEDULE_LIKE -> {
          // 更新行程 isAskExpertTourLike Model
          val expertTourTravelScheduleId: String =
            viewModel.itineraryDataService.getItinerary()?.isAskExpertTourLike?.expertTourTravelScheduleId
              ?: ""
          // The id falls back to an empty string when there is no cached itinerary or it has no
          // isAskExpertTourLike.
          val message: String = requireContext().getString(R.string.expert_customized_message)
          val actionText: String = requireContext().getString(R.string.expert_customized_action_text)
          showMessageSnackBar(
            R.drawable.ic_notification_success_24, message, actionText, true,
            EntryExpertItineraryDetailLambda(expertTourTravelScheduleId, this)
          )
          // The like state is updated only after the snackbar with its action has been shown.
          viewModel.itineraryDataService.updateIsAskExpertTourLikeState()
        }
      }
    }
  }

  /**
   * callback
   */
  override fun onBackEvent() {
    // Back first restores the sheet to FILL_VIEW from any other state; only a back press while
    // already in FILL_VIEW dismisses the dialog.
    if (viewModel.sheetViewStateSubject.value != SheetViewStateEnum.FILL_VIEW) {
      viewModel.sheetViewStateSubject.onNext(SheetViewStateEnum.FILL_VIEW)
    } else {
      this.dismissDialogFragment()
    }
  }

  /**
   * called when on dialog create
   */
  override fun onCreate(bundle: Bundle?) {
    // requireArguments throws when the fragment has no arguments; a missing id key yields an empty
    // string through the getter.
    super.onCreate(bundle)

    // 行程ID
    viewModel.itineraryId = this.itineraryId

    // 行程更新狀態 timestamp
    viewModel.lastUpdateTime = viewModel.itineraryDataService.getUpdateTime()
  }

  /**
   * called when on view create
   */
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // inflate binding
    this.binding = ItineraryDetailFragmentBinding.inflate(inflater, container, false)

    // binding is lateinit and set here, so every other binding access must come after
    // onCreateView.
    return this.binding.root
  }

  /**
   * called when on view destroy
   */
  override fun onDestroyView() {
    // 重置 行程詳情頁 與 行程列表頁 的變數
    ItineraryListDataService.updateIsShowAsyncItineraryState(
      isShow = false
    )

    // release resource
    viewModel.itineraryDataService.releaseResource()

    // compose / marker
    binding.composeView.disposeComposition()
    // Being lazy, this first builds the marker service if nothing used it yet, then releases it.
    tsdMarkerService.releaseResource()

    // google map
    mapFragment.releaseMap()

    // viewPager
    binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)

    // observers bound to this view
    viewDisposables.clear()

    // 離開共同編輯 hub
    stopSignalRService()

    // super runs last, after every resource that needs binding or the map has been released.
    super.onDestroyView()
  }

  override fun onPause() {
    super.onPause()

    // Null-safe: nothing happens when no sort hint view exists.
    sortMessageView?.fadeOut()
  }

  /**
   * called when on viewDidLayout
   */
  override fun onViewCreated(view: View, bundle: Bundle?) {
    // Setup order matters: the adapter and offscreen limit are set before the page callback is
    // registered, and the map fragment gets its ready callback before the transaction is
    // committed.
    super.onViewCreated(view, bundle)

    // setSystemBar
    setSystemBarSetting(binding.mainConstraintLayout, Color.WHITE, true, false)

    // binding
    binding.contentLayout.isClickable = true
    val appBarViewDashboard: ItineraryDetailAppBarView = binding.appBarView
    val params = appBarViewDashboard.layoutParams as ConstraintLayout.LayoutParams
    // Pushes the app bar down by the status bar's height.
    params.topMargin = FunctionService.getStatusBarHeight(requireContext())
    appBarViewDashboard.layoutParams = params
    // Returning true consumes every touch, so nothing beneath this view receives it.
    binding.touchBlockView.setOnTouchListener { _, _ ->
      true
    }


    // 新增選單是否開啟：ItineraryDetailClickListener 5 讀取並切換
    binding.addFloatButton.tag = false
    // The buttons are reset only after the add-menu tag has been set to false.
    this.resetFloatingButtons()

    // 飛到行程景點的 floatingButton
    binding.tsdFloatingButton.setOnClickListener(
      ItineraryDetailClickListener(this, 5)
    )

    // 租車的 floatingButton
    binding.rentCarButton.setOnClickListener(
      ItineraryDetailClickListener(this, 6)
    )

    // 添加景點的 floatingButton
    binding.addTsdButton.setOnClickListener(
      ItineraryDetailClickListener(this, 1)
    )

    // 加入/邀請/退出/刪除行程 的 floatingButton
    binding.itineraryActionButton.setOnClickListener(
      ItineraryDetailClickListener(this, 2)
    )

    // 日期切換
    initDayTabLayoutView()

    // viewPage
    binding.viewPager.adapter = this.pageAdapter
    binding.viewPager.offscreenPageLimit = offscreenPageLimit
    initViewPage()
    // Drags on the sheet card are handled by a listener that holds this fragment.
    binding.sheetCardView.setOnTouchListener(SheetDragTouchListener(this@ItineraryDetailFragment))

    // 景點排序
    binding.horizontalTsdListView.setLifecycle(lifecycle = lifecycle)
    // The list view is given the fragment's lifecycle, not the view's.
    initHorizontalItineraryTSDListView()

    // google map
    mapFragment = GoogleMapService.getMapFragment()
    // The ready callback is set before the fragment is attached, so it is in place before the map
    // can report ready.
    mapFragment.setCallBack(ItineraryMapReadyListener(this@ItineraryDetailFragment))
    mapFragment.clearMap()

    // replace removes whatever fragment is already in the container; commit schedules the
    // transaction rather than running it at once.
    val fm: FragmentManager = this.childFragmentManager
    with(fm.beginTransaction()) {
      replace(
        binding.mapContainerView.id,
        mapFragment,
        GoogleMapFragment::class.java.name
      )
      commit()
    }

    // hide with animation
    updateVisibilityByAnim(isVisible = false, toY = resources.displayMetrics.heightPixels)

    // Composition is disposed when the view leaves the window, and onDestroyView also disposes it
    // explicitly.
    binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

    // measure(0, 0) uses an UNSPECIFIED spec for both sides, so these buttons get measured sizes
    // before the first layout pass.
    binding.adButton.measure(0, 0)
    binding.tsdFloatingButton.measure(0, 0)

    // listener
    initClickEvent()

    // google Ads 按鈕
    binding.adButton.setOnClickListener(
      ItineraryDetailClickListener(this, 7)
    )

    // 行程編輯模式按鈕
    binding.editModeButton.setOnClickListener(
      ItineraryDetailClickListener(this, 3)
    )

    // 我的位置
    binding.locationFloatButton.setOnClickListener(
      ItineraryDetailClickListener(this, 0)
    )

    // 顯示路線
    binding.routeFloatButton.setOnClickListener(
      ItineraryDetailClickListener(this, 4)
    )

    // =============== observer property =================================================

    /**
     * API message
     */
    val mApiMessageModelDisposable: Disposable =
      viewModel.mApiMessageModel.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .filter(ItineraryFilterPredicate.AD_MESSAGE_VALID)
        .takeWhile(FragmentStatePredicate(this@ItineraryDetailFragment, 5))
        .subscribe(ItineraryDetailCallback(this@ItineraryDetailFragment, 12),
          ItineraryDetailCallback(this@ItineraryDetailFragment, 13))
    // Every subscription is added to the view's disposables, cleared in onDestroyView. Each one
    // also ends through takeWhile once its fragment-state predicate fails.
    viewDisposables.add(mApiMessageModelDisposable)

    /**
     * 行程
     */
    val mItineraryDataModelObservableDisposable: Disposable =
      viewModel.itineraryDataService.mItineraryDataObservable
        .flatMap(UpdateTimeMapper)
        .subscribeOn(Schedulers.io())
        .takeWhile(FragmentStatePredicate(this@ItineraryDetailFragment, 6))
        .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged(
        FragmentStatePredicate(this@ItineraryDetailFragment, 7)
      ).subscribe(ItineraryDetailCallback(this@ItineraryDetailFragment, 4),
        ItineraryDetailCallback(this@ItineraryDetailFragment, 5))
    // Here takeWhile sits before observeOn, so its check runs before the switch to the main
    // thread, and distinctUntilChanged compares with a fragment-bound comparer after it.
    viewDisposables.add(mItineraryDataModelObservableDisposable)

    /**
     * 日期
     */
    val mDayListObservableDisposable: Disposable =
      viewModel.itineraryDataService.mDayListObservable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .takeWhile(FragmentStatePredicate(this@ItineraryDetailFragment, 0))
        .skip(1)
        .filter(ItineraryFilterPredicate.NON_EMPTY_LIST)
        .subscribe(ItineraryDetailCallback(this@ItineraryDetailFragment, 0),
          ItineraryDetailCallback(this@ItineraryDetailFragment, 6))
    // skip(1) drops the first list that passes takeWhile, then empty lists are filtered out; for
    // emissions A, then a non-empty B, only B reaches the callback.
    viewDisposables.add(mDayListObservableDisposable)

    /**
     * sheetViewStateSubject
     */
    val sheetViewStateObservableDisposable: Disposable =
      viewModel.sheetViewStateObservable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).takeWhile(
          FragmentStatePredicate(this@ItineraryDetailFragment, 1)
        ).subscribe(ItineraryDetailCallback(this@ItineraryDetailFragment, 7),
          ItineraryDetailCallback(this@ItineraryDetailFragment, 8))
    // Each new sheet state moves the sheet through this callback.
    viewDisposables.add(sheetViewStateObservableDisposable)

    /**
     * selectedPage
     */
    val selectedPageDisposable: Disposable =
      viewModel.selectedPageObservable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .takeWhile(FragmentStatePredicate(this@ItineraryDetailFragment, 2))
        .distinctUntilChanged().skip(1)
        .subscribe(ItineraryDetailCallback(this@ItineraryDetailFragment, 1),
          ItineraryDetailCallback(this@ItineraryDetailFragment, 9))
    // Duplicates are removed before skip(1), so for pages 0, 0, 2 the distinct values are 0 and 2
    // and only 2 is delivered.
    viewDisposables.add(selectedPageDisposable)

    /**
     * 廣告標題
     */
    val advertiseListObservableDisposable: Disposable =
      viewModel.advertiseListObservable.subscribeOn(Schedulers.io())
        .takeWhile(FragmentStatePredicate(this@ItineraryDetailFragment, 3))
        .observeOn(AndroidSchedulers.mainThread()).subscribe(
          ItineraryDetailCallback(this@ItineraryDetailFragment, 2),
          ItineraryDetailCallback(this@ItineraryDetailFragment, 10)
        )
    // takeWhile comes before observeOn here as well.
    viewDisposables.add(advertiseListObservableDisposable)

    /**
     * 顯示廣告
     */
    val dialogObservableDisposable: Disposable =
      viewModel.dialogObservable.subscribeOn(Schedulers.io())
        .takeWhile(FragmentStatePredicate(this@ItineraryDetailFragment, 4))
        .observeOnMainDistinct()
        .subscribe(
          ItineraryDetailCallback(this@ItineraryDetailFragment, 3),
          ItineraryDetailCallback(this@ItineraryDetailFragment, 11)
        )
    // The dialog stream is switched to the main thread and de-duplicated by the imported
    // observeOnMainDistinct extension.
    viewDisposables.add(dialogObservableDisposable)

    /**
     * 景點數量
     */
    viewModel.countState.flowWithLifecycle(
      viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
    ).map { count: Int ->
      count > 0
    }.distinctUntilChanged().onEach { isNotEmpty: Boolean ->
      if (isNotEmpty) {
        // Collected only while the view is at least STARTED. Mapping to count > 0 and then
        // dropping repeats animates only on crossings: counts 0, 3, 5, 0 fade the map in at 3, do
        // nothing at 5 and fade it out at 0.
        binding.mapContainerView.startAnimation(
          binding.mapContainerView.getAlphaSingleAnimation(isShow = true, reset = {})
        )
      } else {
        binding.mapContainerView.startAnimation(
          binding.mapContainerView.getAlphaSingleAnimation(isShow = false, reset = {})
        )
      }
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    /**
     * FlowEventBus 事件
     */
    initFlowEventObserver()


    /**
     * 行程造訪紀錄
     */
    val itinerary = viewModel.itineraryDataService.getItinerary()
    viewModel.apiCountTimes()

    // The detail is fetched only when the data service has no itinerary cached.
    if (itinerary == null) {
      this.reloadItineraryDetail()
    }

    /**
     * 共同編輯：加入行程的 hub，成員變動時更新 app bar 的成員頭像
     */
    startSignalRService()
  }


  /**
   * 日期 TAB：左鍵減少天數、右鍵新增天數、點選切換頁面、拖曳重排天數
   */
  fun initDayTabLayoutView() {
    with(binding.dayTabLayoutView) {
      // Each listener object holds this fragment and calls back into it.
      onLeftClickListener = ReduceDayTabClickAction(this@ItineraryDetailFragment)
      onRightClickListener = ClickAddDayAction(this@ItineraryDetailFragment)
      onDaySelectedListener = DayTabSelectedListener(this@ItineraryDetailFragment)
      onDaysChangedListener = DaySortListener(this@ItineraryDetailFragment)
    }
  }

  /**
   * 每日 ViewPager2 監聽器；onDestroyView 取消註冊
   */
  fun initViewPage() {
    // Kept in the field so onDestroyView can unregister this exact instance.
    pageChangeCallback = ItineraryDetailPageChangeCallback(this)
    binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
  }

  /**
   * App bar：返回收合或關閉、設定、分享；成員列無動作
   */
  fun initClickEvent() {
    with(binding.appBarView) {
      onBackClick = SheetToggleCallback(this@ItineraryDetailFragment)
      onEditClick = SettingsClickCallback(this@ItineraryDetailFragment)
      onInviteClick = ShareClickCallback(this@ItineraryDetailFragment)
      // Member taps do nothing.
      onMembersClick = InitClickEventNoOpAction
    }
  }

  /**
   * FlowEventBus：登入成功更新工具列，最後顯示的頁面改變時檢查一鍵排序提示
   */
  fun initFlowEventObserver() {
    // Both coroutines run in the view lifecycle scope, so they are cancelled when the view is
    // destroyed; the login observer watches from CREATED and the last-fragment observer from
    // RESUMED.
    viewLifecycleOwner.lifecycleScope.launch {
      LoginSuccessFlowObserver(viewLifecycleOwner, Lifecycle.State.CREATED, this@ItineraryDetailFragment).observe()
    }
    viewLifecycleOwner.lifecycleScope.launch {
      observeLastFragmentChange(viewLifecycleOwner, Lifecycle.State.RESUMED, this@ItineraryDetailFragment)
    }
  }

  /**
   * 迷你行程：點選聚焦地圖、編輯路線、展開收合當天、拖曳排序
   */
  fun initHorizontalItineraryTSDListView() {
    with(binding.horizontalTsdListView) {
      onItemClickListener = TsdFocus(this@ItineraryDetailFragment)
      onItemEditListener = TsdEdit(this@ItineraryDetailFragment)
      onExpandClickListener = TsdExpandToggle(this@ItineraryDetailFragment)
      onItemMoveListener = TsdSortDrag(this@ItineraryDetailFragment)
    }
  }

  /**
   * Moves the sheet to toY and fades it with the move: shown at full alpha, hidden at none. The
   * sheet-state observer then animates it to its resting place.
   */
  fun updateVisibilityByAnim(isVisible: Boolean, toY: Int) {
    // Runs on the sheet card's property animator for the platform's short animation time. Called
    // with isVisible false and the screen height, it slides the sheet off the bottom while fading
    // it to alpha 0.
    binding.sheetCardView.animate()
      .translationY(toY.toFloat())
      .alpha(if (isVisible) 1f else 0f)
      .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
      .start()
  }

  /**
   * Fade for the map: in to full alpha when isShow, else out; the end alpha is kept. reset runs
   * when the fade ends.
   */
  fun View.getAlphaSingleAnimation(isShow: Boolean, reset: () -> Unit): Animation =
    AlphaAnimation(if (isShow) 0f else 1f, if (isShow) 1f else 0f).apply {
      // Uses the platform's medium animation time.
      duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
      // fillAfter keeps the end alpha once the fade finishes, so a hidden map stays invisible.
      fillAfter = true
      setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationRepeat(animation: Animation) {}
        // reset runs when the fade ends; the callers in this class pass empty lambdas.
        override fun onAnimationEnd(animation: Animation) = reset()
      })
    }
}
