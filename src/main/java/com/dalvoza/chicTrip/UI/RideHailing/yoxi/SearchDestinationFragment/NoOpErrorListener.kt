/*
 * Error callback that ignores both the address and the error.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

internal object NoOpErrorListener : (String, Exception?) -> Unit {
    override fun invoke(fullAddress: String, error: Exception?) = Unit
}
