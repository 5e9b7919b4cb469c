/*
 * Shows a ride-hailing trip's state: a map with pickup and destination markers and a route, a
 * bottom info sheet, and a looping text animation while no trip is running. onCreate copies the
 * trip info, polling job and confirm request from the arguments into tripViewModel. onCreateView
 * then builds the map, sheet, animation, click listeners and TripMapHelper from that data.
 * onResume asks the server for the polling job when none was passed in. Every API result reaches
 * onApiStatus, which chains cancel, finish and confirm calls and points the activity's yoxiService
 * polling at the current hashId. The MainActivity flag and callback set here are cleared again in
 * onDestroy.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.GalnoLixDialogFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.GalnoLixCallback
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.DataModel.YOXIPollingJobObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostYOXIConfirmTripRequest
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoStatusTypeEnum
import com.dalvoza.chicTrip.databinding.RideServiceTripStateFragmentBinding
import kotlinx.coroutines.launch
import qm.TripMapHelper

/**
 * Implements ApiStatusListener because setupVM registers this fragment with tripViewModel, so
 * every API result handled by the view model ends up in onApiStatus.
 */
class RideServiceTripStateFragment : BaseDialogFragment(), ApiStatusListener {

    val TAG = RideServiceTripStateFragment::class.java.simpleName
    lateinit var binding: RideServiceTripStateFragmentBinding
    var tripMapHelper: TripMapHelper? = null
    lateinit var mapFragment: GoogleMapFragment
    val tripViewModel by viewModels<RideServiceTripStateFragmentViewModel>()
    val defaultZoom = 10f
    /**
     * Read only in the PUT_YOXI_RIDE_TRIP_FINISH branch, which resets it to false before sending
     * the confirm request, so a second finish answer closes the page instead of confirming twice.
     */
    @JvmField var pendingConfirm = false  // 舊訂單結束後需繼續送出確認訂單
    /**
     * finishRequested below reads and writes this same field, so setting either one makes the
     * finish answer open the rating dialog instead of the cancel notice.
     */
    var showRating = false  // 完成行程後是否彈出評價 dialog
    /**
     * Within this class it is only read: when true, the finish answer closes the page without the
     * order-cancel snack bar.
     */
    @JvmField var hasError = false  // 標記是否發生過錯誤
    /**
     * Reset to false on every onResume and set to true only when that resume sent the polling-job
     * query.
     */
    var pollingRequested = false  // 標記是否本次 onResume 有發起 polling 請求
    // 使用者按下結束行程：行程完成後彈出評價 dialog (the finish button sets it, the finish answer reads showRating)
    var finishRequested: Boolean
        get() = showRating
        set(value) { showRating = value }

    // ===== 權限與定位 =====
    val pendingPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback(this, 1)
    )
    /**
     * Lazy because requireActivity throws until the fragment is attached, and property
     * initializers run at construction.
     */
    val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }
    /**
     * Fine and coarse location, the pair handed to the permission launchers.
     */
    val locationPermissions = arrayOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Registered as a field so that registration happens at construction, as the Activity Result
     * API requires registration before the fragment is started.
     */
    val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback(this, 0)
    )
    /**
     * Lazy for the same attachment reason; it assumes the host activity is a BaseActivity and
     * wires in the location launcher above.
     */
    val permissionRequester by lazy {
        PermissionRequester(requireActivity() as BaseActivity, locationPermissionLauncher)
    }

    // dialog
    @JvmField var alertDialog: AlertDialog? = null

    // 地圖上的 marker 與路線
    var originMarker: Marker? = null
    /**
     * These map objects are only dropped in onDestroy; the map itself is cleared and released
     * earlier, in onDestroyView.
     */
    var destinationMarker: Marker? = null
    var routePolyline: Polyline? = null
    var driverMarker: Marker? = null

    /**
     * Runs setupVM here, before onCreateView, because setupAnim and updateTripUi read
     * tripViewModel.tripInfo and message when the view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 此頁面顯示中
        (requireActivity() as MainActivity).isTripFragmentVisible = true
        setupVM()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the dialog fragment attaches the returned root.
        binding = RideServiceTripStateFragmentBinding.inflate(inflater, container, false)

        setSystemBarSetting(binding.mainConstraintLayout, -1, true, false)
        // The binding must exist first: the map fragment is added into binding.fragment, and
        // setupAnim toggles binding.anim, binding.sheet and the map container.
        setupGoogleMap()
        setupBottomSheetBehavior()
        setupAnim()
        setupClickListeners()

        // 初始化 TripMapHelper
        tripMapHelper = TripMapHelper().apply {
            context = requireContext()
            viewBinding = binding
            tripInfo = YOXITripInfoObject()
        }

        // 根據訂單狀態顯示對應 UI 與動畫
        this.updateTripUi()

        // 設置 callback 監聽 polling 結果
        (requireActivity() as MainActivity).tripStateCallback = RideServiceTripPollerCallback(this)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // 尚無 PollingJob 時向 server 查詢
        pollingRequested = false
        // Only when no polling job came in the arguments. The GET_YOXI_POLLING_JOB branch of
        // onApiStatus then reads tripViewModel.pollingJob and closes the page if it is still null.
        if (tripViewModel.pollingJob == null) {
            pollingRequested = true
            val apiRepositories = AppClientManager.create(ApiRepositories::class.java)
            val callValues = apiRepositories.getYOXIPollingJob()
            ApiService().httpResponseData(callValues, RideServiceTripApiListener(tripViewModel, 1))
        }

        // 處理排程中狀態 - 重新啟動字幕動畫
        val tripInfoObject = tripViewModel.tripInfo
        // Only a NEW_ORDER trip restarts the animation on resume, and the isAnimating check leaves
        // an already running animation untouched.
        if (tripInfoObject != null &&
            tripInfoObject.status == YOXITripInfoStatusTypeEnum.NEW_ORDER &&
            binding.anim.isAnimating.not()) {
            binding.anim.playAnimation()
        }
    }

    /**
     * A non-empty message means an order hashId is still held, so the activity is told to show its
     * small dot after this view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 仍有訂單時設定顯示小白點
        if (tripViewModel.message.isNotEmpty()) {
            lifecycleScope.launch {
                this@RideServiceTripStateFragment.setShowSmallWhitDot()
            }
        }
        // Stops the animation and dismisses any alert so neither outlives the view.
        binding.anim.pauseAnimation()
        binding.anim.cancelAnimation()
        alertDialog?.dismiss()
        // 清除地圖 marker 和 polyline，釋放 Google Maps 資源
        mapFragment.clearMap()
        mapFragment.releaseMap()
    }

    /**
     * Drops the map and dialog references and detaches the polling callback, so later polling
     * results are no longer passed to this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        tripMapHelper = null
        originMarker = null
        destinationMarker = null
        driverMarker = null
        routePolyline = null
        alertDialog = null
        // polling 接收回調 - 清除避免洩漏
        (requireActivity() as MainActivity).tripStateCallback = null
        // 此頁面不再顯示
        (requireActivity() as MainActivity).isTripFragmentVisible = false
    }

    /**
     * The callback is set before the add transaction, so the map-ready event goes to
     * RideServiceTripMapReadyCallback. commit is asynchronous, so the map is not attached when
     * this method returns.
     */
    private fun setupGoogleMap() {
        mapFragment = GoogleMapService.getMapFragment()
        val mapsCallBack = RideServiceTripMapReadyCallback(this)
        mapFragment.setCallBack(mapsCallBack)
        mapFragment.clearMap()
        childFragmentManager.commit {
            add(binding.fragment.id, mapFragment, GoogleMapFragment::class.java.name)
        }
    }

    /**
     * Passes 52 for the first two corner radii and 0 for the last two.
     */
    private fun setupBottomSheetBehavior() {
        val cardViewCornerRadius = 52.0f
        binding.sheet.shapeAppearanceModel = AdPopupWindowUtils.setCardCornerRadii(
            binding.sheet, cardViewCornerRadius, cardViewCornerRadius, 0f, 0f
        )
        // The info area gets its own touch handler; the sheet consumes every other touch on it.
        binding.info.setOnTouchListener(RideServiceTripInfoTouchListener(this))
        // 攔截觸控，避免穿透到底下的地圖
        binding.sheet.setOnTouchListener { _, _ -> true }
    }

    /**
     * The animation plays unless a trip is under way. With no tripInfo and an empty message, the
     * status check fails but the empty message starts the animation and the wait dialog. NEW_ORDER
     * with message "x" plays the animation without the wait dialog. Any status outside the list
     * with message "x" shows the map and sheet instead.
     */
    private fun setupAnim() {
        binding.anim.setAnimation(R.raw.anim_dots_txt)

        // 排程中、無車或已取消，或尚無訂單時，播放字幕動畫
        val tripInfoObject = tripViewModel.tripInfo
        // A null tripInfo compares null against each status, which never matches, so only the
        // message test can start the animation then.
        val shouldStartAnim = arrayListOf(
            YOXITripInfoStatusTypeEnum.NEW_ORDER,
            YOXITripInfoStatusTypeEnum.NO_DRIVER,
            YOXITripInfoStatusTypeEnum.CANCEL_TRIP
        ).any { it == tripInfoObject?.status } ||
                              tripViewModel.message.isEmpty()

        // Sets both alpha and visibility, so the map, sheet and location button are fully shown
        // whatever state the views were left in.
        if (!shouldStartAnim) {
            // 其他狀態時，隱藏字幕動畫，顯示地圖與資訊卡
            binding.anim.alpha = 0f
            binding.fragment.alpha = 1f
            binding.sheet.alpha = 1f
            binding.fragment.visibility = View.VISIBLE
            binding.anim.visibility = View.GONE
            binding.sheet.visibility = View.VISIBLE
            binding.locationButton.visibility = View.VISIBLE

            if (binding.anim.isAnimating) {
                binding.anim.pauseAnimation()
            }
        } else {
            if (!binding.anim.isAnimating) {
                binding.anim.playAnimation()
            }
            // 有排程訂單時，隱藏明顯UI
            this.hideTripPanels()
            // 只有在真的沒有訂單時才顯示 waiting dialog
            if (tripViewModel.message.isEmpty()) {
                showWaitDialog()
            }
        }
    }

    private fun setupClickListeners() {
        // The underline span covers the whole current text of the link.
        val string = SpannableString(binding.underlineText.text)
        string.setSpan(UnderlineSpan(), 0, string.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.underlineText.text = string

        // One listener class serves all seven buttons, each instance given its own index from 0 to
        // 6.
        binding.closeButton.setOnClickListener(RideServiceTripClickListener(this, 0))
        binding.underlineText.setOnClickListener(RideServiceTripClickListener(this, 1))
        binding.locationButton.setOnClickListener(RideServiceTripClickListener(this, 2))
        binding.actionButton.setOnClickListener(RideServiceTripClickListener(this, 3))
        binding.callButton.setOnClickListener(RideServiceTripClickListener(this, 4))
        binding.driverImage.setOnClickListener(RideServiceTripClickListener(this, 5))
        binding.messageButton.setOnClickListener(RideServiceTripClickListener(this, 6))
    }

    /**
     * requireArguments throws if the fragment was created without arguments; each of the three
     * keys is optional.
     */
    private fun setupVM() {
        val fragment = this as ApiStatusListener
        tripViewModel.setApiStatusListener(fragment)

        val bundle = requireArguments()
        val tripInfoObject = readParcelable<YOXITripInfoObject>(bundle, "mYOXITripInfoObject")

        if (tripInfoObject != null) {
            tripViewModel.tripInfo = tripInfoObject
            // The trip's hashId becomes the order id used by the cancel, finish and confirm
            // branches of onApiStatus.
            tripViewModel.message = tripInfoObject.hashId
        }

        // 從 Bundle 讀取 PollingJob
        val bundlePollingJob = readParcelable<YOXIPollingJobObject>(bundle, "mYOXIPollingJobObject")
        // Read after the trip info, so when both keys are present the polling job's hashId
        // replaces the trip's hashId in tripViewModel.message.
        if (bundlePollingJob != null) {
            tripViewModel.message = bundlePollingJob.hashId
            tripViewModel.pollingJob = bundlePollingJob
        }

        // 保存訂單確認數據
        tripViewModel.confirmTripRequest = readParcelable<PostYOXIConfirmTripRequest>(bundle, "mPostYOXIConfirmTripRequest")
    }

    // 依 SDK 版本從 Bundle 讀取 Parcelable
    @Suppress("DEPRECATION")
    private inline fun <reified T : Parcelable> readParcelable(bundle: Bundle, key: String): T? =
        if (bundle.containsKey(key)) {
            // From API 33 the typed getter is used; older versions use the untyped getter with a
            // safe cast, so a value of another type yields null instead of throwing.
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, T::class.java)
            } else {
                bundle.getParcelable<Parcelable>(key) as? T
            }
        } else {
            null
        }

    // ===== API 回調 =====
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
            if (apiMessageModel.apiType == "POST_YOXI_CONFIRM_TRIP") {
                // cancel dialog
                if (alertDialog?.isShowing == true) {
                    alertDialog?.dismiss()
                }
                // show info dialog
                alertDialog = (requireContext() as BaseActivity).showOptionAlertDialog(
                    R.drawable.ic_warning_red, requireContext().getString(R.string.alert),
                    "", "", requireContext().getString(R.string.confirm),
                    CancelRideDialogListener(this@RideServiceTripStateFragment),
                    true
                )
            } else if (apiMessageModel.apiType == "GET_YOXI_POLLING_JOB") {
                // cancel dialog
                if (alertDialog?.isShowing == true) {
                    alertDialog?.dismiss()
                }
                // show info dialog
                alertDialog = (requireContext() as BaseActivity).showOptionAlertDialog(
                    R.drawable.ic_warning_red, requireContext().getString(R.string.alert),
                    "", "", requireContext().getString(R.string.confirm),
                    RideTripCancelListener(this@RideServiceTripStateFragment),
                    true
                )
            }
            return
        }

        // A successful cancel is followed by the finish call for the same hashId, and the
        // service's polling is closed. The finish answer returns to this method in the
        // PUT_YOXI_RIDE_TRIP_FINISH branch.
        if (apiMessageModel.apiType == "DELETE_YOXI_CANCEL_TRIP") {
            // ===== 排程中取消成功 =====
            val orderId = tripViewModel.message
            // An empty message means no order is known, so nothing is sent and the page stays
            // open.
            if (orderId.isEmpty()) return

            val apiRepositories = AppClientManager.create(ApiRepositories::class.java)
            val callValues = apiRepositories.putYOXIRideTripFinishAPI(orderId)
            ApiService().httpResponseData(callValues, RideServiceTripApiListener(tripViewModel, 3))
            (requireActivity() as MainActivity).yoxiService?.closePolling()

        } else if (apiMessageModel.apiType == "PUT_YOXI_RIDE_TRIP_FINISH") {
            // ===== 任何訂單取消/完成成功 =====
            // 如果還在等待確認，繼續送出確認訂單
            if (pendingConfirm) {
                pendingConfirm = false
                // lat and lng are forced non-null, so a saved request without coordinates throws
                // here. The confirm answer returns as POST_YOXI_CONFIRM_TRIP.
                val c = tripViewModel.confirmTripRequest
                if (c != null) {
                    val apiRepositories = AppClientManager.create(ApiRepositories::class.java)
                    val callValues = apiRepositories.postYOXIConfirmTrip(
                        c.riderPhone, c.lat!!, c.lng!!, c.city, c.town,
                        c.addr, c.destLat, c.destLng, c.destCity, c.destTown,
                        c.destAddr, c.tagRequired, c.remark, c.estimatePolyline
                    )
                    ApiService().httpResponseData(callValues, RideServiceTripApiListener(tripViewModel, 2))
                }
                // Returns so the page stays open for the confirm answer.
                return
            }
            (requireActivity() as MainActivity).viewModel.pageTitle = ""
            // Clearing the message also stops onDestroyView from asking for the small dot.
            tripViewModel.message = ""
            dismissWaitDialog()

            // 如果 showRating = true，嘗試彈出評價 dialog
            if (showRating) {
                // 檢查訂單是否已評價，未評價才彈出 dialog
                val mainObject = (requireActivity() as MainActivity).yoxiTripInfo
                // Whether the trip was rated is taken from MainActivity's yoxiTripInfo, not from
                // this fragment's tripInfo.
                if (mainObject?.isRated == true) {
                    // 已評價，不彈出
                    dismissDialogFragment()
                    return
                }

                // 未評價，彈出 GalnoLixDialogFragment
                val orderId = tripViewModel.tripInfo?.orderId
                // Only a non-null, nonzero orderId opens the rating dialog.
                if (orderId != null && orderId != 0L) {
                    // 先關閉當前 fragment，避免 FragmentManager 狀態衝突
                    dismissDialogFragment()
                    val act = requireActivity() as BaseActivity
                    act.showDialogFragment(
                        GalnoLixDialogFragment().apply {
                            // The order id is passed as a string under "mYOXIOrderId".
                            arguments = bundleOf("mYOXIOrderId" to orderId.toString())
                            loadingDialog = GalnoLixCallback {}
                        },
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                    )
                }
            } else {
                // 未發生錯誤時顯示取消通知
                if (!hasError) {
                    // Shown only when hasError is false; the page closes either way.
                    val message = requireContext().getString(R.string.order_cancel)
                    showMessageSnackBar(R.drawable.ic_snack_bar_warning, message)
                }
                // 關閉當前 fragment
                dismissDialogFragment()
            }

        } else if (apiMessageModel.apiType == "POST_YOXI_CONFIRM_TRIP") {
            // ===== POST_YOXI_CONFIRM_TRIP 確認訂單成功 =====
            dismissWaitDialog()
            // message holds the hashId taken from the arguments; with none, the page simply
            // closes.
            val orderId = tripViewModel.message
            if (orderId.isEmpty()) {
                dismissDialogFragment()
                return
            }

            // 訂單確認完成，關閉舊的 polling
            val act = requireActivity() as MainActivity
            // Closing, then setting the hashId, then polling again makes the service follow this
            // order and no longer the previous one.
            act.yoxiService?.closePolling()

            // 保存新的 orderId 到 MainActivityViewModel
            act.viewModel.pageTitle = orderId

            // 立即開啟新的 polling，確保新訂單狀態同步
            act.yoxiService?.setHashId(orderId)
            act.yoxiService?.polling()

            // Keeps the waiting animation running while the new order is polled.
            if (binding.anim.isAnimating.not()) binding.anim.playAnimation()

        } else if (apiMessageModel.apiType == "GET_YOXI_POLLING_JOB") {
            // ===== GET_YOXI_POLLING_JOB 輪詢結果 =====
            val tripInfoObject = tripViewModel.pollingJob
            // A null job here means the query left none in the view model, so there is nothing to
            // show and the page closes.
            if (tripInfoObject == null) {
                dismissDialogFragment()
                return
            }

            // 尚未 polling 時：將 service 的 polling 切換到此訂單
            if (tripInfoObject.polling.not()) {
                val orderId = tripInfoObject.hashId
                val act = requireActivity() as MainActivity
                act.yoxiService?.closePolling()
                act.viewModel.pageTitle = orderId
                act.yoxiService?.setHashId(orderId)
                act.yoxiService?.polling()
            }

            // 繪製地圖上的接送點 marker 與路線
            this.addRideMarkers()
            this.drawRoutePolyline()
        }
    }

}
