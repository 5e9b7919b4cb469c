package kd

import com.dalvoza.chicTrip.UtilService.NetworkMonitor.NetworkMonitor
import retrofit2.Retrofit

/**
 * Entry point of the singleton component: the app's Retrofit and network monitor.
 */
interface NetworkEntryPoint {
    fun provideRetrofit(): Retrofit

    fun networkMonitor(): NetworkMonitor
}
