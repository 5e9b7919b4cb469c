package entrypoint

import kotlinx.coroutines.CoroutineScope

/**
 * Entry point of the singleton component: the app-wide coroutine scope, as the rent-car views ask for it.
 */
interface RentCarRoomDataEntryPoint {
    fun provideCoroutineScope(): CoroutineScope
}
