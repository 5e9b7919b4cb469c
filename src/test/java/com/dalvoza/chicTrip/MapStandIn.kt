package com.dalvoza.chicTrip

import android.os.Binder
import android.os.Handler
import android.os.Looper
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
import com.google.android.gms.maps.model.VisibleRegion
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * Stand-in for the Google map (a renderer that Play services load on a device, absent here): SupportMapFragment hands
 * its callback a GoogleMap whose map, settings, markers and shapes accept every call and answer with plain values
 * (the camera at 0,0), so that the screens' map code runs. It draws nothing and keeps no state.
 */
@Implements(SupportMapFragment::class)
class MapStandIn {

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        CameraUpdateFactory.zza(answering(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(answering(com.google.android.gms.internal.maps.zzi::class.java))
        val map = GoogleMap(answering(IGoogleMapDelegate::class.java))
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    companion object {
        private val origin = LatLng(0.0, 0.0)

        /** An object of [type] (a delegate interface) whose methods accept anything and answer plain values. */
        @Suppress("UNCHECKED_CAST")
        fun <T> answering(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when {
                method.name == "equals" -> proxy === args?.get(0)
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "toString" -> type.simpleName + " stand-in"
                method.name == "asBinder" -> Binder()
                else -> plain(method.returnType)
            }
        } as T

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
