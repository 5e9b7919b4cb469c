/*
 * Shows the stops of a trip on a Google map inside a dialog, with a horizontal list of stops below
 * the map. onCreateView finds the parent TravelBookDialogFragment and shares its ViewModel. It
 * also takes the map fragment from GoogleMapService, clears it and attaches it as a child. For
 * each day, updateDayOverlays turns the stored marker and polyline options into live map objects
 * and keeps them in per-day maps so it can remove them later. handleFirstFocusDayAction runs this
 * for the day given in the mFocusDay argument. launchScreenshotCrop starts a crop of a cached
 * screenshot, and onDestroyView clears and releases the map.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookRouteOverviewDialogFragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.card.MaterialCardView
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.ViewGrop.RentCarStationInfoView.StationInfoCallback
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TSDItemAdapter.HorizontalTSDItemAdapter.HorizontalTSDItemAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.EditTag
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.databinding.TravelBookRouteOverviewFragmentBinding
import d1.h_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.TSDItemListener
import n4.d_2

//--------------------------------------------------------------------------------------------------------------
class TravelBookRouteOverviewDialogFragment: BaseDialogFragment(), TSDItemListener {

    lateinit var mBinding: TravelBookRouteOverviewFragmentBinding
    lateinit var mViewModel: TravelBookDialogFragmentViewModel
    /**
     * Nullable because onDestroyView drops it. Every use goes through ?., so calls made after that
     * do nothing.
     */
    var mapFragment: GoogleMapFragment? = null
    lateinit var mHorizontalTSDItemAdapter: HorizontalTSDItemAdapter

    /**
     * Set by the caller. When it is null, updateImageResource still saves the image and dismisses
     * the dialog, but asks for no screenshot.
     */
    var routeOverviewCallback: RouteOverviewCallback? = null
    val dayItemsByDay =         HashMap<Int, ArrayList<TravelBookTSDUnitTable>>()
    /**
     * These hold the live map objects for each day: showing a day fills them and hiding a day
     * empties them. This file only reads the matching Options maps and keeps them when a day is
     * hidden, so a hidden day can be drawn again from them.
     */
    val dayMarkers =            HashMap<Int, ArrayList<Marker>>()
    val dayMarkerOptions =      HashMap<Int, ArrayList<MarkerOptions>>()
    val dayPolylines =          HashMap<Int, ArrayList<Polyline>>()
    val dayPolylineOptions =    HashMap<Int, ArrayList<PolylineOptions>>()
    val dayRoutePolylines =     HashMap<Int, ArrayList<Polyline>>()
    val dayRoutePolylineOptions = HashMap<Int, ArrayList<PolylineOptions>>()

    //-----------------------------------------------------------------------------------
    // 啟動圖片裁切並接收結果
    //-----------------------------------------------------------------------------------
    val cropImageLauncher = registerForActivityResult(CropImageContract(), SheetClickListener(this))
    //-----------------------------------------------------------------------------------
    val focusDay:Int get(){ return requireArguments().getInt("mFocusDay") }
    //-----------------------------------------------------------------------------------
    var pageTemplate = EditTag()
    /**
     * updateDayOverlays takes the items of one day with viewType 1 or 3 from this list to tag that
     * day's markers.
     */
    val tsdUnits: ArrayList<TravelBookTSDUnitTable> = ArrayList<TravelBookTSDUnitTable>()
    //-----------------------------------------------------------------------------------

    //--------------------------------------------------------------------------------------------------------------
    // 初始化
    //--------------------------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val mContext = requireContext().applicationContext
        // The adapter is built in onCreate, before any view exists, and gets tsdUnits and this
        // fragment as its TSDItemListener. onCreateView then sets it on the recycler.
        mHorizontalTSDItemAdapter = HorizontalTSDItemAdapter(mContext, tsdUnits, this)
    }
    //--------------------------------------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val rootView = inflater.inflate(R.layout.travel_book_route_overview_fragment, container, false)
        // If the layout has no fakeWindow view, the else branch throws a NullPointerException that
        // names the missing resource id.
        val fakeWindow:MaterialCardView? = d_2.s(rootView, R.id.fakeWindow)

        if (fakeWindow != null)
        {
            mBinding = TravelBookRouteOverviewFragmentBinding.bind(rootView)

            setSystemBarSetting(mBinding.mainConstraintLayout, -1, true, true)

            // The parent is found in the activity's fragment manager by its class name used as a
            // tag. If it is not there, the dialog dismisses itself and returns the root before the
            // toolbar, map, list and button are set up.
            val parentFragment = requireActivity().supportFragmentManager.findFragmentByTag(TravelBookDialogFragment::class.java.name)
            if (parentFragment == null) {
                dismissDialogFragment()
                return mBinding.root
            }

            // The ViewModel is scoped to the parent fragment, so this dialog reads and writes the
            // same instance as the parent.
            mViewModel = ViewModelProvider(parentFragment as TravelBookDialogFragment).get(TravelBookDialogFragmentViewModel::class.java)

            //--------------------------------------------------------------------------------------------------------------
            // 工具列設置
            //--------------------------------------------------------------------------------------------------------------
            // 設置標題欄背景色
            mBinding.toolsBar.toolsBarLayout.setBackgroundColor(h_2.getColor(requireContext(), R.color.item_color))
            mBinding.toolsBar.rightTextView.visibility = View.INVISIBLE
            mBinding.toolsBar.leftImageView.visibility = View.INVISIBLE
            mBinding.toolsBar.rightImageView.visibility = View.VISIBLE
            // 設置個別顏色
            mBinding.toolsBar.rightImageView.setImageResource(R.drawable.right_close)
            mBinding.toolsBar.rightImageView.setColorFilter(h_2.getColor(requireContext(), R.color.white_color))
            // The close button is the only toolbar action; the left image and the right text are
            // hidden.
            mBinding.toolsBar.rightImageView.setOnClickListener { dismissDialogFragment() }
            mBinding.toolsBar.titleTextView.setTextColor(h_2.getColor(requireContext(), R.color.white_color))
            mBinding.toolsBar.titleTextView.text = requireContext().getString(R.string.rent_finish)

            //--------------------------------------------------------------------------------------------------------------
            // 初始化並添加 Google Map Fragment
            //--------------------------------------------------------------------------------------------------------------
            mapFragment = GoogleMapService.mapFragment
            // The map is cleared before it is attached here under the GoogleMapFragment class name
            // tag, which removes any overlays already on it.
            mapFragment?.setCallBack(StationInfoCallback(this, 2))
            mapFragment?.clearMap()
            mapFragment?.also { workMapFragment ->
                childFragmentManager.commit {
                    e(mBinding.mapFrameLayout.id, workMapFragment, GoogleMapFragment::class.java.name)
                }
            }
            //--------------------------------------------------------------------------------------------------------------
            mBinding.recyclerView.layoutManager = BaseLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            mBinding.recyclerView.adapter = mHorizontalTSDItemAdapter

            mBinding.actionButton.setOnClickListener {
                handleFirstFocusDayAction()
            }

            return mBinding.root
        }
        else
        {
            val errorMsg = "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fakeWindow))
            throw NullPointerException(errorMsg)
        }
    }
    //--------------------------------------------------------------------------------------------------------------
    // Google Map 資源清理
    //--------------------------------------------------------------------------------------------------------------
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing and releasing the map and then dropping the reference makes every later
        // mapFragment?.mMap call a no-op.
        mapFragment?.clearMap()
        mapFragment?.releaseMap()
        mapFragment = null
    }
    //--------------------------------------------------------------------------------------------------------------
    fun handleFirstFocusDayAction() {
        // 找出要聚焦的天的第一個 item
        val focusIndex = mHorizontalTSDItemAdapter.items.indexOfFirst {
            // This looks for the first item with viewType 0 that belongs to focusDay. If there is
            // none, indexOfFirst gives -1 and the index falls back to initialFocusIndex, which is
            // 0.
            it.viewType == 0 && (it.day == focusDay)
        }.let { if (it >= 0) it else initialFocusIndex }

        // 滾動到該位置
        mBinding.recyclerView.e0(focusIndex)

        //--------------------------------------------------------------------------------------------------------------
        val latLngList = ArrayList<LatLng>()
        val options = dayMarkerOptions[focusDay]
        options?.forEach { option -> latLngList.add(option.position) }
        //--------------------------------------------------------------------------------------------------------------
        lifecycleScope.launch {
            // The coroutine draws the day, removes it, waits 500 ms, expands the day in the
            // adapter and draws it again. Only the last show stays on the map. For focusDay 2, the
            // markers and polylines built from the day-2 options end up drawn once.
            updateDayOverlays(focusDay, true)
            updateDayOverlays(focusDay, false)
            // The delay suspends without blocking. Afterwards the coroutine resumes on the
            // lifecycleScope dispatcher, and setDayExpanded and the redraw run there.
            withContext(Dispatchers.IO) { delay(500) }
            mHorizontalTSDItemAdapter.setDayExpanded(focusDay, true)
            updateDayOverlays(focusDay, true)
        }
    }
    //--------------------------------------------------------------------------------------------------------------
    // 更新 Overlays
    //--------------------------------------------------------------------------------------------------------------
    fun updateDayOverlays(day: Int, isShow: Boolean) {
        // Showing first removes the overlays already drawn for the day, then rebuilds the stored
        // lists, so showing a day twice leaves only one set on the map.
        if (isShow) {
            updateDayOverlays(day, false)
            // 顯示該天的標記
            val dayItems = tsdUnits.filter { it.day == day && (it.viewType == 1 || it.viewType == 3) }
            val markerOptions = dayMarkerOptions[day]
            if (markerOptions != null) {
                val newMarkers = ArrayList<Marker>()
                markerOptions.forEach { markerOption ->
                    // 添加標記到地圖
                    val marker = mapFragment?.mMap?.addMarker(markerOption)
                    // 將 TSDUnit 設置為 Marker 的 tag
                    dayItems.lastOrNull {
                        val position = markerOption.position
                        position.latitude == it.latitude && position.longitude == it.longitude
                    }?.let { marker?.tag = it }
                    // 儲存標記引用
                    marker?.let { newMarkers.add(it) }
                }
                // 更新存儲的 Markers
                dayMarkers[day] = newMarkers
                // 設置地圖鏡頭聚焦
                val latLngList = ArrayList(markerOptions.map { it.position })
                // The camera fits every stored option position, including any whose addMarker call
                // returned null.
                setMapCameraFocus(this, latLngList)
            }
            // 更新 Polylines
            val polylineOptions = dayPolylineOptions[day]
            if (polylineOptions != null) {
                // mapNotNull drops polylines that could not be added because the map is null. The
                // stored list can therefore be shorter than the options list, or empty.
                val newPolylines = polylineOptions.mapNotNull { polylineOption ->
                    mapFragment?.mMap?.addPolyline(polylineOption)
                }
                dayPolylines[day] = ArrayList(newPolylines)
            }
            // 更新路線 Polylines
            val routePolylineOptions = dayRoutePolylineOptions[day]
            if (routePolylineOptions != null) {
                val newRoutePolylines = routePolylineOptions.mapNotNull { routePolylineOption ->
                    mapFragment?.mMap?.addPolyline(routePolylineOption)
                }
                dayRoutePolylines[day] = ArrayList(newRoutePolylines)
            }
        } else {
            // 隱藏該天的標記
            val markers = dayMarkers[day]
            // Hiding removes only the live objects and their map entries and leaves the options
            // maps unchanged, so a later show rebuilds the same overlays. Hiding a day with
            // nothing drawn does nothing.
            if (markers != null) {
                markers.forEach { it.remove() } // 從地圖中移除標記
                dayMarkers.remove(day) // 移除儲存的引用
            }
            // 隱藏 Polylines
            val polylines = dayPolylines[day]
            if (polylines != null) {
                polylines.forEach { it.remove() } // 從地圖中移除線段
                dayPolylines.remove(day) // 移除儲存的引用
            }
            // 隱藏路線 Polylines
            val routePolylines = dayRoutePolylines[day]
            if (routePolylines != null) {
                routePolylines.forEach { it.remove() } // 從地圖中移除路線
                dayRoutePolylines.remove(day) // 移除儲存的引用
            }
        }
    }
    //--------------------------------------------------------------------------------------------------------------
    companion object {
        /**
         * This index is used when focusDay has no matching item in the adapter.
         */
        const val initialFocusIndex = 0

        // 設置地圖鏡頭聚焦
        fun setMapCameraFocus(fragment: TravelBookRouteOverviewDialogFragment, points: ArrayList<LatLng>, needAnim: Boolean = true) {
            // With no points the camera stays where it is.
            if (points.isEmpty()) return

            // A single point is centred at zoom 15 and is always animated. needAnim applies only
            // to the bounds case.
            if (points.size == 1){
                // 如果只有一個點，以該點為中心，縮放級別 15
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.mapFragment?.mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(points[0], 15f))
                }
            }
            else{
                val width = fragment.requireContext().resources.displayMetrics.widthPixels
                val height = fragment.requireContext().resources.displayMetrics.heightPixels
                // The padding is a fifth of the shorter screen side. A 1080 by 2400 screen gives
                // 1080 / 5 = 216 pixels, and integer division drops any remainder.
                val padding = (if (width > height) height else width) / 5
                // 創建邊界建構器
                val boundsBuilder = LatLngBounds.builder()
                // 將所有點加入邊界建構器
                points.forEach { point ->
                    boundsBuilder.include(point)
                }

                // 獲取邊界
                val bounds = boundsBuilder.build()
                // The camera call runs on the main dispatcher through the fragment's
                // lifecycleScope. The bounds use the full screen size in pixels, not the size of
                // the map view.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    if (needAnim) {
                        fragment.mapFragment?.mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding))
                    } else {
                        fragment.mapFragment?.mMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding))
                    }
                }
            }
        }
    }
    //--------------------------------------------------------------------------------------------------------------
    // 裁剪圖片
    //--------------------------------------------------------------------------------------------------------------
    fun launchScreenshotCrop() {
        // 截圖檔案的位置
        val screenshotPath = requireContext().cacheDir.absolutePath+ "/images"
        // The image to crop is images/screenshot.jpg under the app cache directory. This method
        // neither creates that file nor checks that it exists.
        val screenshotFile = File(screenshotPath, "screenshot.jpg")
        val screenshotDestinationUri = Uri.fromFile(screenshotFile)
        // 使用 CropImage 提供的資源，設置裁切選項
        //---------------------------------------------------------------------------------
        val cropImageOptions = CropImageOptions()
        cropImageOptions.j = CropImageView.Guidelines.ON
        // getInt returns 0 for a missing key, so an absent or zero mViewWidth falls back to 4, and
        // an absent or zero mViewHeight falls back to 3.
        cropImageOptions.y = if (requireArguments().getInt("mViewWidth") == 0) 4 else requireArguments().getInt("mViewWidth")
        cropImageOptions.z = if (requireArguments().getInt("mViewHeight") == 0) 3 else requireArguments().getInt("mViewHeight")
        //---------------------------------------------------------------------------------
        cropImageOptions.Y1 = 90
        cropImageOptions.x = true
        cropImageOptions.f2 = false
        cropImageOptions.g2 = false
        cropImageOptions.j2 = false
        cropImageOptions.k2 = false
        cropImageOptions.V1 = Bitmap.CompressFormat.JPEG
    //---------------------------------------------------------------------------------
        // 啟動圖片裁切功能
        cropImageLauncher.launch(CropImageContractOptions(screenshotDestinationUri, cropImageOptions))
    }
    //--------------------------------------------------------------------------------------------------------------
}
//--------------------------------------------------------------------------------------------------------------
