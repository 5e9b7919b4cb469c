/*
 * Sealed event hierarchy; the shown variant carries an isExpired flag defaulting to true.
 */
package com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit

sealed class BaseActivityFlowEvent() {
    data class onHotaiSignInExpired(val isExpired: Boolean = true): BaseActivityFlowEvent()
}
