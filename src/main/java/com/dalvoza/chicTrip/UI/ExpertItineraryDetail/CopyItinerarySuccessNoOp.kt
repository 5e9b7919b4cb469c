/*
 * Holds an empty callback that does nothing when invoked.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

internal val copyItinerarySuccessNoOp: () -> Unit = {}
