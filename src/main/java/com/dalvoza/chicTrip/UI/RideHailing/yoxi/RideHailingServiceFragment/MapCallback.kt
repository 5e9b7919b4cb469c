/*
 * Hides the keyboard when the editor reports the Done action.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class MapCallback (private val fragment: RideHailingServiceFragment) : TextView.OnEditorActionListener{

    /**
     * Keyboard點擊收回事件
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> fragment.lifecycleScope.launch {  fragment.runCancelKeyBoard() }
        }
        // Returns true for every action, not just Done, so each editor action counts as handled.
        return true
    }
}
