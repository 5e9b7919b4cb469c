/*
 * Runs a map-backed ride request screen where the rider sets pickup, destination, phone number and
 * notes, then walks a chain of ride API results through onApiStatus. A driving-route result draws
 * the route on the map. A polling result either sends the confirm-trip request and an analytics
 * event, or shows the activity's small dot when the view model already holds a phone number. A
 * confirm-trip result fetches trip info, and a trip-info result opens the trip state dialog. Every
 * step reads and writes the same view model state: postYOXIConfirmTripRequest, phoneNumber and
 * tripInfo. onCreateView must run before any result that touches binding or mapFragment, and
 * onResume and onPause switch the window's soft input mode back and forth.
 */
package com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MainActivity.initYOXIRideHailingService
import com.dalvoza.chicTrip.UI.Main.MainActivity.setYoxiHashId
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.DataModel.YOXIPollingJobObject
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.RideServiceTripStateFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment.RideHailingApiListener
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment.BooleanCallback
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment.FileUploader
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment.MainActivityCallback
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment.MapCallback
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostYOXIConfirmTripRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RideHailingServiceFragment.RideHailingServiceFragmentGABuild
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.KeyboardToolsBar.KeyboardToolsBarView
import com.dalvoza.chicTrip.databinding.RideHailingServiceFragmentBinding
import kotlinx.coroutines.launch

class RideHailingServiceFragment : BaseDialogFragment(), ApiStatusListener {

    val TAG = "RideHailingServiceFragment"

    /**
     * Assigned only in onCreateView. A route result or onDestroyView that arrives before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mapFragment: GoogleMapFragment
    /**
     * Exposed as a plain Java field. onDestroyView dismisses it so no dialog outlives this view.
     */
    @JvmField var dialog: AlertDialog? = null

    /**
     * Read by the keyboard listener and by the trip-info branch, so both depend on onCreateView
     * having run.
     */
    lateinit var binding: RideHailingServiceFragmentBinding

    /**
     * Scoped to this fragment, so it survives recreation. This is why onCreate can keep an earlier
     * request.
     */
    val viewModel: RideHailingServiceFragmentViewModel by viewModels()

    // 初始化時地圖縮放等級
    val defaultZoom = 10f

    // 初始化FusedLocationProviderClient
    val fusedLocationClient by lazy {
        // Lazy because requireActivity throws until the fragment is attached. The first access
        // must happen while a host activity exists.
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    // 紀錄定位權限的參數
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Map overlays owned by this screen. routePolyline is replaced each time a route result
     * arrives.
     */
    var startMarker: Marker? = null
    var endMarker: Marker? = null
    var routePolyline: Polyline? = null

    // 宣告權限請求啟動器
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
        LocationPermissionCallback(this)
    )

    // 將 Launcher 實例作為參數傳入 PermissionRequester
    val permissionRequester by lazy {
        // The cast throws ClassCastException if the host activity is not a BaseActivity. Being
        // lazy also defers requireActivity until first use.
        PermissionRequester(
            activity = requireActivity() as BaseActivity,
            permissionLauncher = permissionLauncher
        )
    }

    // 從接收的Bundle取得下車點座標
    val dropOffLatLng: LatLng?
        get() {
            // requireArguments throws if no arguments were set. A missing key alone yields null
            // rather than an error.
            val bundle = requireArguments()
            if (!bundle.containsKey("mDropOffLatLng")) return null
            // API 33 and up use the typed getter. Older versions read the untyped value and
            // safe-cast it, so a stored value that is not a LatLng gives null instead of a crash.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("mDropOffLatLng", LatLng::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("mDropOffLatLng") as? LatLng
            }
        }

    /**
     * Any failed call only closes the wait view, so none of the branches below run on failure.
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        if (!apiMessageModel.isSuccess) {
            // 關閉等待的 View
            dismissWaitDialog()
            return
        }
        // Dispatches on the API type string. An unmatched type falls through and does nothing.
        when (apiMessageModel.apiType) {
            /*取得行車路線*/
            "POST_YOXI_DRIVING_ROUTE" -> {
                // 關閉等待的 View
                dismissWaitDialog()

                // The old route is removed first so repeated route results never stack lines. If
                // the new polyline is empty or fails to decode, the map is left with no route at
                // all.
                routePolyline?.remove()

                // 取得乘車路線的 polyline 格式
                val polyline = viewModel.postYOXIConfirmTripRequest.estimatePolyline

                if (!polyline.isNullOrEmpty()) {
                    // 解碼 polyline
                    val routePath = FunctionService.decodePolyline(polyline)

                    // Decoding can yield no points. Skipping then avoids adding an empty polyline.
                    if (routePath.isNotEmpty()) {
                        //描繪路線
                        routePolyline = mapFragment.addPolyline(
                            PolylineOptions().apply {
                                clickable(false)
                                width(20F)
                                color(ContextCompat.getColor(requireContext(), R.color.vesals_clearing_yellow_3))
                                geodesic(true)
                                jointType(JointType.ROUND)
                                startCap(RoundCap())
                                endCap(RoundCap())
                                addAll(routePath)
                            }
                        )
                    }
                }
            }
            /*查詢等待司機*/
            "GET_YOXI_POLLING_JOB" -> {
                // An empty phone number sends the confirm-trip request. Otherwise the wait view
                // closes and the activity's small white dot is shown without shaking.
                if (viewModel.phoneNumber.isEmpty()) {
                    // 取得發出行程請求的 PostYOXIConfirmTripRequest
                    val mPostYOXIConfirmTripRequest =
                        viewModel.postYOXIConfirmTripRequest

                    // 取得ViewModel
                    val mViewModel = viewModel

                    // 執行 API
                    val mCall =
                        with(AppClientManager.create(ApiRepositories::class.java)) {
                            // The pickup lat and lng are force-unwrapped. They must be set on the
                            // request before this polling result arrives, or a
                            // NullPointerException is thrown.
                            postYOXIConfirmTrip(
                                mPostYOXIConfirmTripRequest.riderPhone,
                                lat = mPostYOXIConfirmTripRequest.lat!!,
                                lng = mPostYOXIConfirmTripRequest.lng!!,
                                city = mPostYOXIConfirmTripRequest.city,
                                town = mPostYOXIConfirmTripRequest.town,
                                addr = mPostYOXIConfirmTripRequest.addr,
                                destLat = mPostYOXIConfirmTripRequest.destLat,
                                destLng = mPostYOXIConfirmTripRequest.destLng,
                                destCity = mPostYOXIConfirmTripRequest.destCity,
                                destTown = mPostYOXIConfirmTripRequest.destTown,
                                destAddr = mPostYOXIConfirmTripRequest.destAddr,
                                tagRequired = mPostYOXIConfirmTripRequest.tagRequired,
                                remark = mPostYOXIConfirmTripRequest.remark,
                                estimatePolyline = mPostYOXIConfirmTripRequest.estimatePolyline
                            )
                        }

                    // The request is started before the analytics event, so the event is sent
                    // whatever the response. The source label prefers a non-empty itinerary id
                    // over mIsAttraction. For example, no itinerary id with mIsAttraction true
                    // picks the second label, and neither present picks the third. Missing strings
                    // are sent as empty strings.
                    ApiService().httpResponseData(mCall, RideHailingApiListener(mViewModel, 2))

                    // 從接收的Bundle抓取itineraryId與是否為景點
                    val mRideEndPlaceName = if (requireArguments().getString("mItineraryId")?.isNotEmpty() == true){
                        "行程_租車"
                    } else if (requireArguments().getBoolean("mIsAttraction")) {
                        "景點頁"
                    } else {
                        "首頁_交通"
                    }

                    // 把TagRequired存入String Array
                    val mRideIssue = mPostYOXIConfirmTripRequest.tagRequired?.toTypedArray() ?: emptyArray()


                    // 執行 GA 追蹤
                    RideHailingServiceFragmentGABuild()
                        .apply {
                            // 發送叫車事件
                            onSendLorleNex(
                                travelId = requireArguments().getString("mItineraryId") ?: "" ,
                                departure = mPostYOXIConfirmTripRequest.addr ,
                                destination = mPostYOXIConfirmTripRequest.destAddr ?: "" ,
                                preference = mRideIssue,
                                note = mPostYOXIConfirmTripRequest.remark ?: "",
                                sourceType = mRideEndPlaceName
                            )
                        }
                } else {
                    // 關閉等待的 View
                    dismissWaitDialog()
                    (requireActivity() as BaseActivity).showSmallWhiteDotView(
                        isShow = true,
                        isShake = false
                    )
                }
            }
            "POST_YOXI_CONFIRM_TRIP" -> {
                // 取得行程資訊
                val mViewModel = viewModel
                // The view model's phone number is passed as the trip id argument of the trip-info
                // call.
                val mTripId = viewModel.phoneNumber
                val mCall = AppClientManager.create(ApiRepositories::class.java)
                    .getYOXITripInfo(mTripId)
                // The response is handed to RideHailingApiListener together with the view model.
                ApiService().httpResponseData(mCall, RideHailingApiListener(mViewModel, 1))
            }

            "GET_YOXI_GET_TRIP_INFO" -> {
                // 關閉等待的 View
                dismissWaitDialog()

                // 取得行程資訊物件
                val yoxITripInfoObject = viewModel.tripInfo ?: return

                // 取得發出行程請求的 PostYOXIConfirmTripRequest
                val mPostYOXIConfirmTripRequest = viewModel.postYOXIConfirmTripRequest

                // A missing pickup coordinate ends here silently. The wait view is already closed,
                // so the user stays on this screen.
                val mStartLat = mPostYOXIConfirmTripRequest.lat ?: return
                val mStartLng = mPostYOXIConfirmTripRequest.lng ?: return
                // 取得上車地點
                val mStartAddress = binding.startAddressTextView.text.toString()
                // The pickup address is taken from the shown text, not the request. An empty label
                // also stops the trip state page from opening.
                if (mStartAddress.isEmpty()) return


                // Destination coordinates and address are passed through unchecked.
                val mDestLat = mPostYOXIConfirmTripRequest.destLat
                val mDestLng = mPostYOXIConfirmTripRequest.destLng

                // 取得目的地
                val mEndAddress = binding.endAddressTextView.text.toString()

                // 執行YOXI的叫車服務初始化
                (requireActivity() as MainActivity).initYOXIRideHailingService()

                // 設置YoxiHashId
                (requireActivity() as MainActivity).setYoxiHashId(yoxITripInfoObject.hashId)

                // 開啟行程狀態頁
                (requireActivity() as BaseActivity).showDialogFragment(
                    fragment = RideServiceTripStateFragment().apply {
                        // The activity's ride service is initialised and its hash id set before
                        // this dialog opens. The new fragment receives a polling object marked
                        // confirmTakeCar, the trip info, and the same request instance held by the
                        // view model.
                        arguments = bundleOf(
                            "mYOXIPollingJobObject" to YOXIPollingJobObject(
                                riderPhone = viewModel.phoneNumber,
                                startLng = mStartLng,
                                startLat = mStartLat,
                                endLng = mDestLng,
                                endLat = mDestLat,
                                startAddress = mStartAddress,
                                endAddress = mEndAddress,
                                estimatePolyline = mPostYOXIConfirmTripRequest.estimatePolyline,
                                confirmTakeCar = true
                            ),
                            "mYOXITripInfoObject" to yoxITripInfoObject,
                            "mPostYOXIConfirmTripRequest" to viewModel.postYOXIConfirmTripRequest
                        )
                    },
                    transit = 4100
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is registered in onCreate, before any view exists. Results can therefore
        // arrive only once this fragment is listening again.
        super.onCreate(savedInstanceState)
        // 設定ViewModel的監聽器
        viewModel.setApiStatusListener(this)

        // This runs again whenever the fragment is recreated. The view model outlives that, so
        // its request is replaced with a fresh one only on first creation, keeping earlier input.
        // The listener set just above is re-pointed at the new instance every time.
        if (savedInstanceState == null) {
            viewModel.postYOXIConfirmTripRequest = PostYOXIConfirmTripRequest()
        }
    }

    /**
     * Assigns binding and mapFragment first, because every later step and every API branch reads
     * them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = RideHailingServiceFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(binding.mainConstraintLayout, Color.WHITE, true, false)

        // 取得GoogleMap物件
        mapFragment = GoogleMapService.getMapFragment()

        // 設置監聽地圖載入完成
        mapFragment.setCallBack(FileUploader(this))

        // 清空地圖上的所有東西
        mapFragment.clearMap()

        // commit is asynchronous, so the map fragment is not attached yet when this method
        // returns. Map readiness is reported through the callback set above.
        childFragmentManager.beginTransaction()
            .replace(binding.mapFragmentContainerView.id, mapFragment, GoogleMapFragment::class.java.name)
            .commit()



        // 更改頭部圓角
        binding.infoMaterialCardView.shapeAppearanceModel =
            binding.infoMaterialCardView.shapeAppearanceModel.toBuilder()
                .setTopLeftCornerSize(52f)
                .setTopRightCornerSize(52f)
                .setBottomRightCornerSize(0f)
                .setBottomLeftCornerSize(0f)
                .build()

        // 設置拉動條的觸控事件
        binding.dragBarView.setOnTouchListener(InfoCardTouchListener(this, 0))

        // Posting defers the callback until the card has been laid out, so its measured size is
        // available.
        binding.infoMaterialCardView.post(
            MainActivityCallback(this, 1)
        )

        // 擋住MaterialCardView的點擊事件
        binding.infoMaterialCardView.setOnTouchListener { _, _ -> true }

        // The confirm button starts unselected. The phone label and icon start hidden, and the
        // keyboard listener brings the icon back when the keyboard closes.
        binding.confirmMaterialButton.isSelected = false

        binding.phoneNumberTextView.visibility = View.GONE

        binding.phoneNumberImageView.visibility = View.GONE

        // 偵測鍵盤顯示狀態
        val baseActivity = requireActivity() as BaseActivity
        // Called here and again in onResume, so the listener is installed both at creation and
        // after any other sheet took it over.
        configureKeyboardListener()

        // 設置輸入框焦點監聽
        binding.phoneNumberEditText.onFocusChangeListener = PhoneNumberFocusListener(this)

        // 偵測輸入框文字變化
        binding.phoneNumberEditText.addTextChangedListener(RideHailingSearchWatcher(this))

        // 設置輸入框偵測Done事件
        binding.phoneNumberEditText.setOnEditorActionListener(
            MapCallback(this)
        )

        // 輸入框觸控事件
        binding.phoneNumberEditText.setOnTouchListener(
            InfoCardTouchListener(this, 1)
        )

        // 取得發出行程請求的 PostYOXIConfirmTripRequest
        val mPostYOXIConfirmTripRequest =
            viewModel.postYOXIConfirmTripRequest

        // 抓取標籤或者備註是否有內容
        val mIsFilledIn = mPostYOXIConfirmTripRequest.remark.isNullOrEmpty() && mPostYOXIConfirmTripRequest.tagRequired.isNullOrEmpty()

        // The icon shows only when a remark or at least one tag exists. For example, remark "hi"
        // with no tags makes the flag false, so the icon is visible. An empty remark with no tags
        // makes it true, so the icon is hidden.
        binding.remarkTagImageView.isVisible = !mIsFilledIn

        // 底部畫線
        binding.underlineTextView.text = SpannableString(binding.underlineTextView.text).apply {
            // The span covers the whole text, from 0 to its length.
            setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Each clickable view gets its own BooleanCallback index. The same object routes every
        // click back to this fragment.
        binding.backFloatingActionButton.setOnClickListener(BooleanCallback(this, 5))
        binding.locationFloatingActionButton.setOnClickListener(BooleanCallback(this, 6))
        /*輸入起點*/
        binding.startAddressTextView.setOnClickListener(BooleanCallback(this, 7))
        /*輸入終點*/
        binding.endAddressTextView.setOnClickListener(BooleanCallback(this, 8))
        // The confirm button, the underlined text and the three icons each get their own
        // BooleanCallback index as well.
        binding.confirmMaterialButton.setOnClickListener(BooleanCallback(this, 0))
        binding.underlineTextView.setOnClickListener(BooleanCallback(this, 9))
        binding.remarkTagImageView.setOnClickListener(BooleanCallback(this, 1))
        binding.startAddressImageView.setOnClickListener(BooleanCallback(this, 2))
        binding.endAddressImageView.setOnClickListener(BooleanCallback(this, 3))
        binding.phoneNumberImageView.setOnClickListener(BooleanCallback(this, 4))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed before map cleanup so it cannot stay attached after the view is
        // gone.
        dialog?.dismiss()
        // 清空地圖上的所有東西
        mapFragment.clearMap()
        // Overlays are cleared before the map is released. The next onCreateView fetches the map
        // fragment again and clears it once more.
        mapFragment.releaseMap()
    }

    override fun onPause() {
        // ADJUST_PAN is set while paused and ADJUST_RESIZE is restored in onResume, so resizing
        // applies only while this screen is in front.
        super.onPause()
        // 設置softInputMode為ADJUST_PAN
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The keyboard is hidden in a coroutine on the main thread. If the view is already gone,
        // the window token is null.
        lifecycleScope.launch {
            // 收起鍵盤
            ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    /**
     * Follows the keyboard with the info card. The ride request sheet takes the keyboard over
     * while it is open and hands it back through this when it closes.
     */
    fun configureKeyboardListener() {
        // While the keyboard is up, a vertical bias of 0 pins the card to the top so the input
        // stays visible and the phone icon is hidden. Bias 1 returns the card to the bottom, and
        // this is also the only place that makes the phone icon visible again after it was
        // hidden at creation.
        (requireActivity() as BaseActivity).setKeyboardVisibilityStateChangedListener({ isShow, _ ->
            if (isShow) {
                binding.phoneNumberImageView.visibility = View.GONE
                binding.infoMaterialCardView
                    .updateLayoutParams<ConstraintLayout.LayoutParams> {
                        verticalBias = 0f
                    }
            } else {
                binding.phoneNumberImageView.visibility = View.VISIBLE
                binding.infoMaterialCardView
                    .updateLayoutParams<ConstraintLayout.LayoutParams> {
                        verticalBias = 1f
                    }
            }
        })
    }

    override fun onResume() {
        // The keyboard listener is reinstalled on every resume to take the keyboard back from any
        // sheet that replaced it. The soft input mode is then switched back to resizing.
        super.onResume()
        // 開始狀態欄鍵盤監聽
        configureKeyboardListener()
        // 設置softInputMode為當顯示內容時縮小
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
