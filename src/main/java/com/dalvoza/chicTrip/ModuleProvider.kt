/*
 * Serves as one Dagger Factory for ten application-wide bindings: id picks which object get()
 * builds, from 0 to 9, and any other id throws AssertionError. The networking ids form a chain:
 * the logging interceptor (6), the OkHttpClient (5), the Retrofit builders (4 and 9) and the API
 * interfaces (7 and 8). Each of these reads its input from a provider field on SingletonComponent
 * and casts it, so a provider that returns another type throws ClassCastException at get(). get()
 * itself builds a new object on every call.
 */
package com.dalvoza.chicTrip

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.HoTaiApiRepositories
import com.dalvoza.chicTrip.UtilService.NetworkMonitor.NetworkMonitor
import com.dalvoza.chicTrip.UtilService.TTSService.TextToSpeechService
import com.dalvoza.chicTrip.UtilService.TranslateService.TranslateService
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Factory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

// MARK: HiltModel 提供模塊 [Application]
class ModuleProvider(
    val module: SingletonComponent,
    val id: Int
) : Factory<Any> {

    override fun get(): Any {
        when (id) {
            0 -> return TextToSpeechService()
            1 -> return TranslateService()
            // SupervisorJob keeps one failed child coroutine from cancelling the scope's other
            // children; the work runs on Dispatchers.Default.
            2 -> {
                val job = SupervisorJob()
                return CoroutineScope(Dispatchers.Default.plus(job))
            }
            // Needs the application context; a null from the context module throws
            // NullPointerException with Dagger's message.
            3 -> return NetworkMonitor(
                ApplicationContextModule_ProvideContextFactory.provideContext(module.applicationModule)
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            )// 注入 NetworkMonitor
            // The base URL comes from the system property when it is set, else from the default.
            // Scalars is added before Gson because Retrofit uses the first converter that accepts
            // a type, so String and primitive bodies stay raw and everything else goes through
            // Gson.
            4 -> {
                val okHttpClient = module.localeProvider.get() as OkHttpClient
                return Retrofit.Builder()
                    .baseUrl(System.getProperty("chictrip.api.baseUrl", "https://api.travel-app.example/"))
                    .client(okHttpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            5 -> {
                val loggingInterceptor = module.viewModelFactoryProvider.get() as HttpLoggingInterceptor
                // The interceptor comes from viewModelFactoryProvider; a call that takes longer
                // than 30 seconds to connect, read or write fails with a timeout.
                return OkHttpClient.Builder().apply {
                        addInterceptor(loggingInterceptor)
                        // All three durations are 30 seconds.
                        connectTimeout(30L, TimeUnit.SECONDS)
                        readTimeout(30L, TimeUnit.SECONDS)
                        writeTimeout(30L, TimeUnit.SECONDS)
                    }.build()
            }
            // Level NONE keeps the interceptor in the chain but logs no request or response data.
            6 -> return HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }
            7 -> {
                // create returns an implementation of the interface that Retrofit generates on top
                // of the injected Retrofit.
                val retrofit = module.retrofitProvider.get() as Retrofit
                return retrofit.create(ApiRepositories::class.java)
            }
            8 -> {
                val retrofit = module.resourcesProvider.get() as Retrofit
                return retrofit.create(HoTaiApiRepositories::class.java)
            }
            // Built like id 4 but with its own system property and default base URL, so an
            // OkHttpClient from the same provider serves a second host.
            9 -> {
                val okHttpClient = module.localeProvider.get() as OkHttpClient
                return Retrofit.Builder()
                    .baseUrl(System.getProperty("chictrip.oauth.baseUrl", "https://oauth-api.account-service.example/"))
                    .client(okHttpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            else -> throw AssertionError(id)
        }
    }
}
