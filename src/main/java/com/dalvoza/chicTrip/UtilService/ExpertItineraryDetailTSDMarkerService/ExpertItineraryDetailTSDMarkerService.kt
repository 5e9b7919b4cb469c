/*
 * Draws itinerary stops on a Google map as markers with custom icons, links consecutive stops with
 * lines, and handles focusing one stop or framing all of them. setTSDMarkers is the entry point.
 * It clears what was drawn before and stores a day-sorted copy of the stops. It then calls
 * productionMarkerAndPolyLine, which builds marker and line options and adds them to the map;
 * lines are added only when route display is on. The option lists are kept so that setRouteState
 * can show or hide the lines without rebuilding them. Each marker carries its stop object in its
 * tag, and setFocusTSDMarker flips isFocused on those objects to swap icons. Map calls go through
 * mMap?, so they are skipped when the map is null.
 */
package com.dalvoza.chicTrip.UtilService.ExpertItineraryDetailTSDMarkerService

import android.content.Context

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import com.dalvoza.chicTrip.UtilService.ExpertItineraryDetailTSDMarkerService.TSDMarker.ExpertItineraryTSDMarker
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

import androidx.core.content.ContextCompat

/**
 * mMap defaults to null; without a map, options are still built but nothing is drawn, and
 * mTSDMarkers stays empty.
 */
class ExpertItineraryDetailTSDMarkerService(private val mContext:Context,private val mMap:GoogleMap? = null) {

    //region Member Constant
    private val TAG = ExpertItineraryDetailTSDMarkerService::class.java.simpleName
    //endregion


    //region Member Variable
    private var mIsShowRoute = false                                        //Boolean   地圖是否顯示路徑
    /**
     * Holds the same element objects the caller passed in, not copies, so isFocused changes made
     * through marker tags are visible to the caller. Index i lines up with mMarkerOptionsList
     * index i.
     */
    private var mTSDList = mutableListOf<TSDListObject>()                   //Array     地圖標籤資料陣列
    /**
     * Markers currently on the map, in the same order as mMarkerOptionsList; clearMarkers removes
     * them from the map and empties the list.
     */
    private var mTSDMarkers = mutableListOf<Marker>()                       //Array     地圖標籤陣列
    /**
     * Each wide colored line at index i pairs with the thin white line at the same index in
     * mWhitePolyline, built from the same points.
     */
    private val mPolyline = mutableListOf<Polyline>()                       //Array     地圖連接線陣列
    private val mWhitePolyline = mutableListOf<Polyline>()                  //Array     地圖連接線配線
    /**
     * The option lists outlive drawing, so setRouteState(true) can re-add the lines later. The two
     * polyline option lists are always appended together and stay the same length.
     */
    private val mMarkerOptionsList = mutableListOf<MarkerOptions>()         //Array     地圖標籤React元件Options模型參數陣列
    private val mPolylineOptionsList = mutableListOf<PolylineOptions>()     //Array     地圖連接線線React元件Options模型參數陣列
    private val mWhitePolylineOptionsList = mutableListOf<PolylineOptions>()//Array     地圖連接線配線線React元件Options模型參數陣列
    //endregion

    companion object {
        // Equivalent to calling the constructor directly.
        fun init (context: Context, map: GoogleMap?): ExpertItineraryDetailTSDMarkerService {
            return ExpertItineraryDetailTSDMarkerService(context, map)
        }
    }

    //region Private Method

    /**
     * 清除地圖上任何標籤 Handler
     * */
    private fun clearMarkers ()  {
        // Each marker is removed from the map before its reference is dropped; clearing the list
        // alone would leave the markers drawn.
        mTSDMarkers.forEach { marker -> marker.remove() }
        mTSDMarkers.clear()
    }

    /**
     * 清除地圖上指定的路線 Handler
     * */
    private fun clearPolyLine ()  {
        // Called before every redraw so that lines from an earlier call do not stack up on the
        // map.
        mPolyline.forEach { polyline -> polyline.remove() }
        mWhitePolyline.forEach { polyline -> polyline.remove() }
        mPolyline.clear()
        mWhitePolyline.clear()
    }

    /**
     * 透過 TSD本身資訊 Parser到指定 自訂 xml View 再使用 產生 bitmap 應用到地圖 React 元件Options Icon 上 Handler
     * @param tsd TSDListObject
     * @return 地圖標籤圖示
     * */
    private fun getMarkerBitmap (tsd: TSDListObject):BitmapDescriptor? {

        // -> 生成自訂Marker
        val tsdMarker = ExpertItineraryTSDMarker(mContext, null)

        // -> 給予參數 Parser 到 指定自訂Marker
        tsdMarker.setView(tsd)

        // A fresh marker view is built and rendered each time, so the icon reflects the stop's
        // current isFocused state.
        return FunctionService.getBitmapFromView(tsdMarker.view)
    }

    /**
     * React 地圖標籤 元件 Options模型參數
     * @param tsd TSDListObject
     * @return 地圖標籤模型參數
     * */
    private fun getMarkerOptions (tsd: TSDListObject) : MarkerOptions {

        // -> 生成自訂Marker
        val tsdMarker = ExpertItineraryTSDMarker(mContext, null)

        // -> 給予參數 Parser 到 指定自訂Marker
        tsdMarker.setView(tsd)

        // -> 給予MarkerOptions參數
        val markerOptions = MarkerOptions()
        markerOptions.position(LatLng(tsd.latitude, tsd.longitude))
        // Unfocused markers sit at zIndex 1; setFocusTSDMarker raises the focused one to 2 so it
        // draws above the rest.
        markerOptions.icon(getMarkerBitmap(tsd))
        markerOptions.snippet("")
        markerOptions.title(tsd.name)
        markerOptions.zIndex(1f)

        return markerOptions
    }

    /**
     * 探索Me 路線線圖參數設定 模型
     * @param tsd TSDListObject
     * @param options List<LatLng>
     * @return PolylineOptions
     * */
    private fun getPolylineOptions (tsd:TSDListObject, options:List<LatLng>) : PolylineOptions {

        // -> 取得當前第幾天漸變顏色
        val pathColorCycle:Int = FunctionService.dayPolyLineColorCycle(tsd.day)

        //--------------------------
        // -> 探索Me 路線線圖參數設定
        //--------------------------
        val polylineOptions = PolylineOptions()
        polylineOptions.clickable(false)
        polylineOptions.width(20f)
        // The color depends only on tsd.day, so every segment of one day shares a color.
        polylineOptions.color(ContextCompat.getColor(mContext, pathColorCycle))
        polylineOptions.geodesic(true)
        polylineOptions.jointType(JointType.ROUND)
        polylineOptions.startCap(RoundCap())
        polylineOptions.endCap(RoundCap())

        // addAll returns the same options object, so the configured options are returned with the
        // points attached.
        return polylineOptions.addAll(options)
    }

    /**
     * 探索Me 路線線圖參數設定 模型 -> 白色路徑配線
     * @param options List<LatLng>
     * @return PolylineOptions
     * */
    private fun getWithePolylineOptions (options:List<LatLng>) : PolylineOptions {

        //--------------------------
        // -> 探索Me 路線線圖參數設定
        //--------------------------
        val polylineOptions = PolylineOptions()
        polylineOptions.clickable(false)
        // Width 5 against the colored line's 20, so the white line shows as a thin stripe along
        // the same points.
        polylineOptions.width(5f)
        polylineOptions.color(ContextCompat.getColor(mContext, R.color.white))
        polylineOptions.geodesic(true)
        polylineOptions.jointType(JointType.ROUND)
        polylineOptions.startCap(RoundCap())
        polylineOptions.endCap(RoundCap())

        return polylineOptions.addAll(options)
    }

    /**
     * 生產 探索Me目的地 標籤元件 && 路線 Handler
     * */
    private fun productionMarkerAndPolyLine () {

        // -> 清理 模型參數陣列Options
        mMarkerOptionsList.clear()
        // The lists are rebuilt from scratch, so repeated calls do not pile up old options.
        mPolylineOptionsList.clear()
        mWhitePolylineOptionsList.clear()

        // -> 遍歷生產 地圖標籤模型參數 && 路線模型參數
        for ((index, mTsd) in mTSDList.withIndex()) {

            // -> 生產地圖標籤模型參數
            val markerOptions = getMarkerOptions(mTsd)
            // Options are added for every stop, with or without a line, which keeps marker index i
            // aligned with mTSDList index i for tagging.
            mMarkerOptionsList.add(markerOptions)


            // -> 描述路徑Point數值陣列
            val pathPointArray = mTsd.overviewPolyline

            // -> 路線描繪陣列
            var polyLines = mutableListOf<LatLng>()

            //-> 前一個點 Point (第一個點沒有前一個點, 不建立路線)
            val front_tsd = mTSDList.getOrNull(index-1)

            // For index 0, getOrNull(-1) returns null, so the first stop never gets a line.
            if (front_tsd != null) {

                // -> 前一個點 日期與當前 日期是否相同
                if (front_tsd.day == mTsd.day) {

                    // -> 沒有Polyline 編碼數值 || 或者 編碼陣列長度為零時 將建立 簡單直線
                    polyLines.add(LatLng(front_tsd.latitude, front_tsd.longitude))
                    // The straight two-point line is only a fallback and is used only when the
                    // previous stop is on the same day.
                    polyLines.add(LatLng(mTsd.latitude, mTsd.longitude))
                }

                // -> 解碼 Polyline 編碼數值
                val decodePolyline = FunctionService.decodePolyline(pathPointArray)

                // -> 存在有 Polyline 編碼數值
                if (decodePolyline.isNotEmpty()) {

                    // -> 清理當前線圖陣列
                    polyLines.clear()

                    // -> 將編碼後的資料合併到 當前線圖陣列
                    polyLines.addAll(decodePolyline)
                }

                // -> 清理過後的數值並不存在 代表兩者並不存在可描述 Polyline 模型資料
                if (polyLines.isNotEmpty()) {

                    // -> 生產位置路線模型參數
                    val polylineOption = getPolylineOptions(mTsd, polyLines)
                    // A line belongs to the destination stop and takes its day's color. Example:
                    // for A(day1), B(day1), C(day2), B gets A→B (straight, or its decoded points
                    // if any), while C gets a line only if its own encoded polyline decodes to
                    // points, because the days differ.
                    mPolylineOptionsList.add(polylineOption)

                    // -> 生產位置白色路線模型參數
                    val polylineOption_whiteLine = getWithePolylineOptions(polyLines)
                    // Added in the same step as the colored line, so both option lists stay paired
                    // by index.
                    mWhitePolylineOptionsList.add(polylineOption_whiteLine)
                }
            }
        }

        //-> 渲染地圖標籤元件到地圖上
        for ((index, markerOption) in mMarkerOptionsList.withIndex()) {

            // -> 地圖標籤元件
            mMap?.addMarker(markerOption)?.also {
                // -> 參數設定 儲存於Tag內
                it.tag = mTSDList.getOrNull(index)
                // -> 儲存地圖標籤元件到陣列中
                mTSDMarkers.add(it)
            }
        }

        // -> 顯示路線
        if (!mIsShowRoute) return

        // -> 顯示漸變線圖
        for (polylineOption in mPolylineOptionsList) {
            // This is reached only when mIsShowRoute is true; otherwise the options stay stored
            // until setRouteState(true) is called.
            mMap?.addPolyline(polylineOption)?.also {
                mPolyline.add(it)
            }
        }

        // -> 顯示第二層白色間隔線圖
        for (polylineOption in mWhitePolylineOptionsList) {
            // White lines are added after all colored lines.
            mMap?.addPolyline(polylineOption)?.also {
                mWhitePolyline.add(it)
            }
        }
    }

    /**
     * 探索Me路線長官們 聚焦中心當前視圖Handler
     * @param points Array<LatLng>
     * */
    private fun setFocusGroupMarker (points:Array<LatLng>) {

        // -> 地圖尺寸調整為容器大小Padding
        val kMapWidth = mContext.resources.displayMetrics.widthPixels
        // The padding is a quarter of the shorter screen side, measured on the display rather than
        // the map view; for example, 1080×2400 gives 270 px.
        val kMapHeight = mContext.resources.displayMetrics.heightPixels
        var kMapPadding = (if (kMapWidth > kMapHeight) kMapHeight else kMapWidth) / 4

        // -> 開始通知地圖移動到指定地點
        val builder = LatLngBounds.builder()

        // -> 沒有指定的地點Array 直接返回
        if (points.isEmpty()) return

        // -> 放入所有的地點Point
        for (point in points) {
            // The empty check above matters because LatLngBounds.Builder.build() throws when no
            // point has been included.
            builder.include(point)
        }

        // -> Builder Bounds
        val bounds = builder.build()

        // -> Padding Bounds
        val padding = CameraUpdateFactory.newLatLngBounds(bounds, kMapWidth, kMapHeight, kMapPadding)

        // -> 渲染聚焦地圖
        mMap?.animateCamera(padding)
    }
    //endregion


    //region Internal Method

    /**
     * 清理必要對象 Handler
     * */
    internal fun releaseResource () {
        // Only the lists are emptied here; map objects are not removed by this method.
        mTSDMarkers.clear()
        mPolyline.clear()
        mMarkerOptionsList.clear()
        mPolylineOptionsList.clear()
        mWhitePolylineOptionsList.clear()
        mTSDList.clear()
    }


    /**
     * 地點聚焦UI Handler
     * @param tsd TSDListObject?
     * */
    internal fun setFocusTSDMarker (tsd:TSDListObject?) {

        // -> 判斷參數是否存在
        if (tsd == null) return

        // -> 如果地圖存在已選中的地點 則還原地圖圖示
        mTSDMarkers.find {
            (it.tag is TSDListObject) && (it.tag as TSDListObject).isFocused
        }?.also {

            // -> 地圖圖示樣式還原
            val tag = it.tag as TSDListObject
            // The previous focus is found by its isFocused flag, and only the first match is
            // reset. If tsd is that same stop, it is reset here and focused again below, which
            // also re-animates the camera.
            tag.isFocused = false

            // -> 取得 View bitmap
            val markerView = ExpertItineraryTSDMarker(mContext, null)
            // The icon is re-rendered from the updated tag, because the marker's icon is a static
            // bitmap.
            markerView.setView(tag)
            val bitmap = FunctionService.getBitmapFromView(markerView.view)

            // -> 設定還原參數
            it.setIcon(bitmap)
            // Back to the base zIndex shared by all unfocused markers.
            it.zIndex = 1f
        }

        // -> 地圖存在被點中的標籤 || 標籤相較於上一個地點不同時
        mTSDMarkers.find {
            (it.tag is TSDListObject) && ((it.tag as TSDListObject).id == tsd.id)
        }?.also {

            // -> 新景點UI設定
            val tag = it.tag as TSDListObject
            // Matching is by id rather than by reference, so a different object with the same id
            // still selects the stored tag, and that stored object is the one mutated.
            tag.isFocused = true

            // -> 取得 View bitmap
            val markerView = ExpertItineraryTSDMarker(mContext, null)
            markerView.setView(tag)
            val bitmap = FunctionService.getBitmapFromView(markerView.view)

            // -> 設定聚焦參數
            it.setIcon(bitmap)
            // Raised above the base zIndex of 1 so the focused marker is drawn over overlapping
            // ones.
            it.zIndex = 2f

            // -> Google MapView Focus
            val zoom:Float = mMap?.cameraPosition?.zoom ?: GoogleMapZoomLevel.STREET.level
            // The camera keeps the current zoom unless it is below street level, in which case it
            // is clamped up to street level. With no map, zoom falls back to street level, but
            // animateCamera is skipped anyway.
            val getZoom:Float = if (zoom < GoogleMapZoomLevel.STREET.level) GoogleMapZoomLevel.STREET.level else zoom
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it.position, getZoom))
        }
    }

    /**
     * 顯示路線
     * @param isShow Boolean
     * */
    internal fun setRouteState (isShow:Boolean) {

        // -> 顯示路線
        if (isShow) {

            // Clearing first means calling show twice does not draw duplicate lines.
            clearPolyLine()

            //-> 顯示漸變線圖
            for (polylineOption in mPolylineOptionsList) {
                mMap?.addPolyline(polylineOption)?.also {
                    mPolyline.add(it)
                }
            }

            // -> 顯示第二層白色間隔線圖
            for (polylineOption in mWhitePolylineOptionsList) {
                mMap?.addPolyline(polylineOption)?.also {
                    mWhitePolyline.add(it)
                }
            }

        }
        // -> 隱藏路線
        else {
            // The lines leave the map but their references stay in the lists; the next show calls
            // clearPolyLine, which removes them again and then empties the lists.
            mPolyline.forEach { polyline -> polyline.remove()}
            mWhitePolyline.forEach { polyline -> polyline.remove() }
        }
    }


    /**
     * 探索Me路線標籤 + Routes渲染後 既有資料Parser 渲染 Handler
     * @param tsdList List<TSDListObject>
     * @param isShowRoute Boolean
     * @param isFocusAllTSD Boolean
     * */
    internal fun setTSDMarkers (tsdList:List<TSDListObject>, isShowRoute:Boolean, isFocusAllTSD:Boolean) {

        // -> 地圖是否顯示路徑
        this.mIsShowRoute = isShowRoute

        // -> 清理地圖上地圖標籤元件
        clearMarkers()

        // -> 清理地圖上的指定路線
        clearPolyLine()

        // -> 清理當前 TSD 資料陣列 並且 依照天數排列資料順序
        this.mTSDList.clear()
        // sortedBy is stable, so stops on the same day keep their input order, and that order
        // decides which consecutive pairs get linked.
        this.mTSDList.addAll(tsdList.sortedBy { it.day })

        // -> 生產地圖標籤與路徑
        productionMarkerAndPolyLine()

        // -> 全聚焦路線標籤的視圖
        if (!isFocusAllTSD) return
        // Uses the positions of markers that were actually added; with no map the array is empty
        // and setFocusGroupMarker returns early.
        this.setFocusGroupMarker(mTSDMarkers.map { it.position }.toTypedArray())
    }
    //endregion
}
