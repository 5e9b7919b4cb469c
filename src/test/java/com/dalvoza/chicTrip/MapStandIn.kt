package com.dalvoza.chicTrip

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

/**
 * Stand-in for the Google map (a renderer that Play services load on a device, absent here): SupportMapFragment hands
 * its callback a GoogleMap whose map, settings, markers and shapes accept every call and answer with plain values
 * (the camera at 0,0), so that the screens' map code runs. It draws nothing; it records in [drawn] what the screens
 * put on each map (markers, also those of the clusters, polylines and other shapes with their options, camera
 * moves, clear), so that tests can check the map logic. A marker answers the position of its options and keeps its tag.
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
        val map = GoogleMap(answering(IGoogleMapDelegate::class.java) { method, args ->
            val first = args?.firstOrNull()
            if (method.name == "clear" || method.name.startsWith("add") || method.name.endsWith("Camera") ||
                method.name.startsWith("animateCamera")) {
                log += method.name to (if (first is IObjectWrapper) ObjectWrapper.unwrap(first) else first)
            }
            if (first is MarkerOptions) marker(method.returnType, first) else plain(method.returnType)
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
