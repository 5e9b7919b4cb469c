/*
 * Shows a travel book's route on a map inside a dialog, with a horizontal list of cached route
 * items below it, and lets the user crop a map screenshot into a page image. onCreate builds the
 * list adapter over mCacheData. onCreateView finds the parent TravelBookDialogFragment, shares its
 * ViewModel, attaches a map fragment with a ready callback, and wires the toolbar and the action
 * button to click listeners. updateDayOverlays draws or removes one day's markers and polylines
 * from stored option lists, and setMapCameraFocus fits the camera to the drawn points.
 * captureScreenshot opens the cropper, whose result goes to TravelBookPhotoResultListener;
 * updateImageResource stores a cropped file's path and closes the dialog.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookRouteOverviewDialogFragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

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
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.UI.TravelBook.TSDItemAdapter.HorizontalTSDItemAdapter.HorizontalTSDItemAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookPageField
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.databinding.TravelBookRouteOverviewFragmentBinding

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps two kinds of per-day state: option lists describing what can be drawn, and lists of live
 * map objects for what is currently on the map, so a day's overlays can be removed later.
 */
class TravelBookRouteOverviewDialogFragment : BaseDialogFragment() {
    lateinit var mBinding : TravelBookRouteOverviewFragmentBinding
    lateinit var mViewModel : TravelBookDialogFragmentViewModel
    lateinit var mHorizontalTSDItemAdapter: HorizontalTSDItemAdapter
    var travelBookDialogFragment: TravelBookDialogFragment? = null
    /**
     * Read from the fragment arguments on every access; requireArguments throws if no arguments
     * were set, and a missing key yields 0.
     */
    val mFocusDay: Int
        get() = requireArguments().getInt("mFocusDay")
    var mapFragment : GoogleMapFragment? = null
    val mDayDataMap = HashMap<Int, Any>()
    /**
     * Live markers per day, filled when a day is drawn and emptied when it is removed;
     * updateDayOverlays only reads mMarkerOptionsByDay and never writes it.
     */
    val mMarkersByDay = HashMap<Int, ArrayList<Marker>>()
    val mMarkerOptionsByDay = HashMap<Int, ArrayList<MarkerOptions>>()
    /**
     * Live primary route lines per day, paired with mPolylineOptionsByDay the same way that
     * markers pair with their options.
     */
    val mPolylinesByDay = HashMap<Int, ArrayList<Polyline>>()
    val mPolylineOptionsByDay = HashMap<Int, ArrayList<PolylineOptions>>()
    /**
     * Live secondary route lines per day, drawn from secondaryPolylineOptionsByDay and removed
     * together with the primary lines.
     */
    val secondPolylinesByDay = HashMap<Int, ArrayList<Polyline>>()
    val secondaryPolylineOptionsByDay = HashMap<Int, ArrayList<PolylineOptions>>()
    var templateState = TravelBookPageField()
    /**
     * Passed to the adapter in onCreate; updateDayOverlays also searches it to attach an item to
     * each marker it draws.
     */
    val mCacheData: ArrayList<TravelBookTSDUnitTable> = ArrayList()

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * which the Activity Result API requires.
     */
    private val cropImage: ActivityResultLauncher<CropImageContractOptions> = registerForActivityResult(CropImageContract(),
        TravelBookPhotoResultListener(this))

    /**
     * Writes the file path to the UI unit on the IO dispatcher, and only after that write returns
     * does it dismiss this dialog and ask the parent to take its map screenshot.
     */
    fun updateImageResource(uiUnit : TravelBookPageUIUnitTable, fieldName : String, imageFile : File) {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                mViewModel.updateUIUnitField(uiUnit._id, fieldName, imageFile.path)
            }
            dismissDialogFragment()
            travelBookDialogFragment?.onScreenshotMap()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is created here with the application context so that it already exists when
        // onCreateView assigns it to the RecyclerView.
        requireContext().applicationContext.let { context ->
            mHorizontalTSDItemAdapter = HorizontalTSDItemAdapter(
                context = context,
                mCacheData,
                overviewFragment = this
            )
        }

    }



    fun captureScreenshot() {
        // The source image handed to the cropper is cacheDir/images/screenshot.jpg.
        val filePath = requireContext().cacheDir.absolutePath + "/images"
        val file = File(filePath, "screenshot.jpg")
        val uri = Uri.fromFile(file)

        // The crop ratio comes from the arguments, and each side falls back on its own: 1080 by
        // 720 gives a fixed 1080:720, while 0 by 0 gives 4:3.
        val viewWidth = requireArguments().getInt("mViewWidth")
        val viewHeight = requireArguments().getInt("mViewHeight")
        CropImageContractOptions(uri,
            cropImageOptions = CropImageOptions().apply {
                guidelines = CropImageView.Guidelines.ON
                aspectRatioX = if(viewWidth == 0) 4 else requireArguments().getInt("mViewWidth")
                aspectRatioY = if(viewHeight == 0) 3 else requireArguments().getInt("mViewHeight")
                outputCompressQuality = 90
                // The ratio is locked and rotation, flipping and auto zoom are disabled, so the
                // output keeps the shape of the target view; it is saved as JPEG at quality 90.
                fixAspectRatio = true
                autoZoomEnabled = false
                allowFlipping = false
                allowCounterRotation = false
                allowRotation = false
                outputCompressFormat = Bitmap.CompressFormat.JPEG
            }).also {
                cropImage.launch(it)
            }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.travel_book_route_overview_fragment, container,false)
        mBinding = TravelBookRouteOverviewFragmentBinding.bind(view)
        return mBinding
                .apply {
                    setSystemBarSetting(mainConstraintLayout,-1,true,true)
                    // The parent dialog is looked up by its class name tag; if it is absent, this
                    // dialog dismisses and returns early, leaving mViewModel uninitialized and
                    // skipping the map and list setup.
                    val dialogFragment = requireActivity().supportFragmentManager
                        .findFragmentByTag(TravelBookDialogFragment::class.java.name)
                    if (dialogFragment == null) {
                        this@TravelBookRouteOverviewDialogFragment.dismissDialogFragment()
                        return root
                    }
                    // The ViewModel is scoped to the parent dialog, so both fragments read and
                    // write the same data.
                    mViewModel = ViewModelProvider(dialogFragment as TravelBookDialogFragment)[TravelBookDialogFragmentViewModel::class.java]

                    //binding
                    toolsBar.apply {
                        toolsBarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))
                        //back
                        leftImageView.visibility = View.INVISIBLE
                        rightTextView.visibility = View.INVISIBLE
                        rightImageView.visibility = View.VISIBLE
                        rightImageView.setImageResource(R.drawable.icon_media_storage_outline_overlay_24px)
                        rightImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.grey_900))
                        // The code 1 marks the toolbar's right icon; the action button below uses
                        // 0 with the same listener class.
                        rightImageView.setOnClickListener(TravelBookRouteOverviewClickListener(this@TravelBookRouteOverviewDialogFragment,1))
                        titleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_900))
                        titleTextView.text = requireContext().getString(R.string.travel_route)
                    }
                    //map
                    mapFragment = GoogleMapService.getMapFragment()
                    // The callback is set before the map fragment is attached so that it is in
                    // place when the map is ready.
                    mapFragment?.setCallBack(RouteOverviewMapReadyCallback(this@TravelBookRouteOverviewDialogFragment))

                    // Clears anything the shared map fragment still shows from earlier use before
                    // it is placed in this layout.
                    this@TravelBookRouteOverviewDialogFragment.mapFragment?.clearMap()

                    if (mapFragment != null) {
                        childFragmentManager.beginTransaction()
                            .replace(mapFrameLayout.id, mapFragment!!, GoogleMapFragment::class.java.name)
                            .commit()
                    }

                    //recycler
                    val layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    recyclerView.layoutManager = layoutManager
                    recyclerView.adapter = mHorizontalTSDItemAdapter
                    actionButton.setOnClickListener (TravelBookRouteOverviewClickListener(this@TravelBookRouteOverviewDialogFragment, 0))
                }
            .root

    }

    /**
     * When true, rebuilds the day's markers and both polyline sets from their stored options,
     * without removing anything already drawn; when false, removes the live objects and drops the
     * day's entries.
     */
    fun updateDayOverlays(day: Int, isFocusDay: Boolean) {
        if (isFocusDay) {
            // Only items of this day with viewType 1 or 3 are candidates for tagging markers.
            val tsdItems = mCacheData.filter { item ->
                item.day == day && (item.viewType == 1 || item.viewType == 3)
            }
            mMarkerOptionsByDay[day]?.let { markerOptions ->
                val markers = arrayListOf<Marker>()
                val latLngList = arrayListOf<LatLng>()
                // 重新加入標記
                markerOptions.forEach { options ->
                    val marker = mapFragment?.mMap?.addMarker(options)

                    // The position is recorded even when no map is ready and no marker is added,
                    // so the camera still receives every point.
                    latLngList.add(options.position)
                    marker?.let {
                        var targetLocation : TravelBookTSDUnitTable? = null
                        // The iterator starts past the last element and walks backwards, so when
                        // several items share a position, the last one in the list becomes the
                        // tag. Coordinates must match exactly as doubles.
                        val cacheDataIterator = tsdItems.listIterator(tsdItems.size)

                        // 使用 ListIterator 反向遍歷
                        while (cacheDataIterator.hasPrevious()) {
                            val item = cacheDataIterator.previous()
                            if (options.position.latitude == item.latitude &&
                                options.position.longitude == item.longitude) {
                                // 找到符合條件的元素後，跳出迴圈
                                targetLocation = item
                                break
                            }
                        }
                        targetLocation?.let { locationData -> marker.tag = locationData }
                        markers.add(it)
                    }
                }
                mMarkersByDay[day] = markers
                // Called once per day, after all of that day's markers are added.
                setMapCameraFocus(latLngList)
            }

            // 重新加入路線
            mPolylineOptionsByDay[day]?.let { polylineOptions ->
                val polylines = arrayListOf<Polyline>()
                polylineOptions.forEach { options ->
                    val polyline = mapFragment?.mMap?.addPolyline(options)
                    polyline?.let {
                        polylines.add(it)
                    }
                }
                mPolylinesByDay[day] = polylines
            }
            // Secondary lines are drawn the same way as the primary ones but kept in their own
            // map.
            secondaryPolylineOptionsByDay[day]?.let { polylineOptions ->
                val polylines = arrayListOf<Polyline>()
                polylineOptions.forEach { options ->
                    mapFragment?.mMap?.addPolyline(options)?.let { polylines.add(it) }
                }
                secondPolylinesByDay[day] = polylines
            }
        } else {
            // 移除標記
            mMarkersByDay[day]?.forEach { marker ->
                marker.remove()
            }
            // The entry is removed as well as the markers, so a later draw starts from an empty
            // list.
            mMarkersByDay.remove(day)

            // 移除路線
            mPolylinesByDay[day]?.forEach { polyline ->
                polyline.remove()
            }
            mPolylinesByDay.remove(day)

            secondPolylinesByDay[day]?.forEach { polyline ->
                polyline.remove()
            }
            secondPolylinesByDay.remove(day)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The map is cleared and released before the reference is dropped, so no overlays stay on
        // the map fragment after this view is gone.
        mapFragment?.clearMap()
        mapFragment?.releaseMap()
        mapFragment = null
    }

    /**
     * Empty input does nothing. One point zooms to level 15 with animation and ignores needAnim.
     * Two or more points fit a bounding box.
     */
    fun setMapCameraFocus(latLngList: ArrayList<LatLng>, needAnim: Boolean = true) {
        if(latLngList.isNotEmpty()){
            if(latLngList.size == 1){
                lifecycleScope.launch(Dispatchers.Main){
                    mapFragment?.mMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            latLngList[0],
                            15f
                        )
                    )
                }
            }else{
                // The full screen size is used as the box size, and the padding is one fifth of
                // its shorter side: 1080 by 2340 pixels gives 216 pixels.
                val displayMetrics: DisplayMetrics = requireContext().resources.displayMetrics
                val width = displayMetrics.widthPixels
                val height = displayMetrics.heightPixels
                val minDimension = if(width>height){
                    height
                }else{
                    width
                }
                val padding = minDimension/5
                val builder = LatLngBounds.builder()
                latLngList.forEach {
                    builder.include(it)
                }
                val bounds = builder.build()

                // The camera move runs in a coroutine on Main, so it happens after the current
                // call returns.
                lifecycleScope.launch(Dispatchers.Main) {
                    if (needAnim) {
                        mapFragment?.mMap?.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                bounds,
                                width,
                                height,
                                padding
                            )
                        )
                    } else {
                        mapFragment?.mMap?.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                bounds,
                                width,
                                height,
                                padding
                            )
                        )
                    }
                }
            }

        }
    }




    //===============================
    // Redraws the focus day's overlays, then expands that day in the list after a short delay.
    fun handleFirstFocusDayAction() {
        // Draws the focus day, which also starts the camera move, and then removes those overlays
        // again at once.
        lifecycleScope.launch(Dispatchers.Main) {
            updateDayOverlays(mFocusDay, true)
            updateDayOverlays(mFocusDay, false)

            // The 500 ms delay suspends the coroutine instead of blocking the main thread.
            withContext(Dispatchers.IO) {
                delay(500)
            }
            mHorizontalTSDItemAdapter.setDayExpanded(mFocusDay, true)
            // After the adapter has expanded the day, the overlays are drawn again from the same
            // stored options.
            updateDayOverlays(mFocusDay, true)
        }
    }


}
