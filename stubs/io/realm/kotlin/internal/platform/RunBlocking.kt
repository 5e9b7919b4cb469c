// Stand-in for Realm Kotlin's io.realm.kotlin.internal.platform.runBlocking, which some screens import in place of
// the coroutines one: it runs the block on the calling thread until it completes.
package io.realm.kotlin.internal.platform

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

fun <T> runBlocking(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.runBlocking(context, block)
