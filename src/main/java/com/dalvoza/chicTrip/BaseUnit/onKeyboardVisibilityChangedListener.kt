/*
 * Callback notified when the soft keyboard shows or hides.
 */
package com.dalvoza.chicTrip.BaseUnit

interface onKeyboardVisibilityChangedListener {
    fun onKeyboardVisibilityChange(visible: Boolean)
}
