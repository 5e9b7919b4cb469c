package com.dalvoza.chicTrip

import android.content.res.Resources
import android.os.Binder
import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.cos
import kotlin.math.log2
import kotlin.math.pow

/**
 * Stand-in for the Google map (a renderer that Play services load on a device, absent here): SupportMapFragment hands
 * its callback a GoogleMap whose map, settings, markers and shapes accept every call and answer with plain values,
 * so that the screens' map code runs. Its camera stays where the screens last moved it (at first 0,0), and it shows
 * the region that a screen-sized map shows around it at its zoom, or the bounds it was moved to. It draws nothing; it
 * records in [drawn] what the screens put on each map (markers, also those of the clusters, polylines and other shapes
 * with their options, camera moves, clear), so that tests can check the map logic. A marker answers the position of
 * its options and keeps its tag.
 */
@Implements(SupportMapFragment::class)
class MapStandIn {

    @RealObject lateinit var fragment: SupportMapFragment

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        // a camera update wraps the factory call that made it, which moveCamera and animateCamera then record
        CameraUpdateFactory.zza(answering(ICameraUpdateFactoryDelegate::class.java) { method, args ->
            ObjectWrapper.wrap(CameraMove(method.name, args?.toList().orEmpty()))
        })
        BitmapDescriptorFactory.zza(answering(com.google.android.gms.internal.maps.zzi::class.java))
        val log = mutableListOf<Pair<String, Any?>>()
        var camera = CameraPosition.fromLatLngZoom(origin, 10f)
        var bounds: LatLngBounds? = null
        val map = GoogleMap(answering(IGoogleMapDelegate::class.java) { method, args ->
            val first = args?.firstOrNull().let { if (it is IObjectWrapper) ObjectWrapper.unwrap(it) else it }
            if (method.name == "clear" || method.name.startsWith("add") || method.name.endsWith("Camera") ||
                method.name.startsWith("animateCamera")) {
                log += method.name to first
            }
            // the camera goes where a move puts it: a point (at its zoom or the one kept), or the bounds given
            val move = first as? CameraMove
            when (move?.kind) {
                "newLatLng" -> { camera = CameraPosition.fromLatLngZoom(move.args[0] as LatLng, camera.zoom); bounds = null }
                "newLatLngZoom" -> { camera = CameraPosition.fromLatLngZoom(move.args[0] as LatLng, move.args[1] as Float); bounds = null }
                "newCameraPosition" -> { camera = move.args[0] as CameraPosition; bounds = null }
                "newLatLngBounds", "newLatLngBoundsWithSize" -> (move.args[0] as LatLngBounds).let {
                    bounds = it
                    camera = CameraPosition.fromLatLngZoom(it.center, zoomToFit(it))
                }
            }
            when {
                first is MarkerOptions -> marker(method.returnType, first)
                method.returnType == CameraPosition::class.java -> camera
                method.returnType == IProjectionDelegate::class.java -> answering(IProjectionDelegate::class.java) { m, _ ->
                    if (m.returnType == VisibleRegion::class.java) region(bounds ?: around(camera)) else plain(m.returnType)
                }
                else -> plain(method.returnType)
            }
        })
        drawn[map] = log
        // as on a device, the map becomes ready once its fragment is in place, and never for a page that has closed
        val main = Handler(Looper.getMainLooper())
        fun ready() {
            if (fragment.isAdded) callback.onMapReady(map)
            else if (fragment.lifecycle.currentState != androidx.lifecycle.Lifecycle.State.DESTROYED) main.postDelayed(::ready, 100)
        }
        main.post(::ready)
    }

    /** A camera update: the CameraUpdateFactory call ([kind], e.g. newLatLngBounds) and its arguments. */
    data class CameraMove(val kind: String, val args: List<Any?>)

    companion object {
        private val origin = LatLng(0.0, 0.0)

        /**
         * What the screens did to each of their maps since the app started, in order: each call's name (addMarker,
         * addPolyline, moveCamera, animateCamera, clear …) with its first argument (the options, a [CameraMove]).
         */
        val drawn = mutableMapOf<GoogleMap, List<Pair<String, Any?>>>()

        /**
         * An object of [type] (a delegate interface) whose methods accept anything and answer [answer]'s values,
         * plain ones by default; a delegate equals only itself.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> answering(type: Class<T>, answer: (Method, Array<Any?>?) -> Any? = { method, _ -> plain(method.returnType) }): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                when {
                    method.name == "equals" -> proxy === args?.get(0)
                    method.name == "hashCode" -> System.identityHashCode(proxy)
                    method.name == "toString" -> type.simpleName + " stand-in"
                    method.name == "asBinder" -> Binder()
                    method.returnType == java.lang.Boolean.TYPE && args?.size == 1 && type.isInstance(args[0]) -> proxy === args[0]
                    else -> answer(method, args)
                }
            } as T

        /** A marker: it answers the position of its [options] and keeps the tag it is given (setTag wraps it). */
        private fun marker(type: Class<*>, options: MarkerOptions): Any? {
            // no tag yet: a wrapped null (wrap is declared non-null, so it is called as Java calls it)
            var tag = ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, null) as IObjectWrapper
            return answering(type) { m, args ->
                val arg = args?.singleOrNull()
                when {
                    m.returnType == LatLng::class.java -> options.position
                    arg is ObjectWrapper<*> -> { tag = arg; null }
                    m.returnType == IObjectWrapper::class.java && args.isNullOrEmpty() -> tag
                    else -> plain(m.returnType)
                }
            }
        }

        /** The map's size in dp: the screen's. */
        private val screen get() = Resources.getSystem().displayMetrics.run { widthPixels / density to heightPixels / density }

        /** The region a screen-sized map shows around the camera's target at its zoom (256 dp span the world at zoom 0). */
        private fun around(camera: CameraPosition): LatLngBounds {
            val degrees = 360.0 / 256 / 2.0.pow(camera.zoom.toDouble())
            val (lat, lng) = camera.target.latitude to camera.target.longitude
            val halfLat = screen.second / 2 * degrees * cos(Math.toRadians(lat))
            val halfLng = screen.first / 2 * degrees
            return LatLngBounds(LatLng(lat - halfLat, lng - halfLng), LatLng(lat + halfLat, lng + halfLng))
        }

        /** The zoom at which a screen-sized map shows all of [b]. */
        private fun zoomToFit(b: LatLngBounds): Float {
            val lngSpan = (b.northeast.longitude - b.southwest.longitude).coerceAtLeast(1e-6)
            val latSpan = (b.northeast.latitude - b.southwest.latitude).coerceAtLeast(1e-6) / cos(Math.toRadians(b.center.latitude))
            return log2(minOf(screen.first * 360.0 / 256 / lngSpan, screen.second * 360.0 / 256 / latSpan)).toFloat()
        }

        /** The visible region of a map that shows [b]: its far corners are the north ones. */
        private fun region(b: LatLngBounds) = VisibleRegion(b.southwest, LatLng(b.southwest.latitude, b.northeast.longitude),
            LatLng(b.northeast.latitude, b.southwest.longitude), b.northeast, b)

        private fun plain(type: Class<*>): Any? = when (type) {
            Void.TYPE -> null
            java.lang.Boolean.TYPE -> false
            java.lang.Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Float.TYPE -> 0f
            java.lang.Double.TYPE -> 0.0
            String::class.java -> ""
            LatLng::class.java -> origin
            CameraPosition::class.java -> CameraPosition.fromLatLngZoom(origin, 10f)
            VisibleRegion::class.java -> VisibleRegion(origin, origin, origin, origin, LatLngBounds(origin, origin))
            else -> if (type.isInterface) answering(type) else null
        }
    }
}

/** Points to the 1e-5 degree, the precision of an encoded polyline. */
fun List<LatLng>.e5() = map { Math.round(it.latitude * 1e5) to Math.round(it.longitude * 1e5) }
