/*
 * Mutable keyboard state that defaults to hidden with height 0.
 */
package com.dalvoza.chicTrip.BaseUnit.DataModel

data class KeyboardVisibilityStateChangeModel(
    var isVisibility: Boolean = false,
    var keyboardHeight: Int = 0
)
