package inject

import kotlinx.coroutines.CoroutineScope

/**
 * Entry point of the singleton component: the coroutine scope that lives as long as the app.
 */
interface ApplicationScopeEntryPoint {
    fun applicationScope(): CoroutineScope
}
