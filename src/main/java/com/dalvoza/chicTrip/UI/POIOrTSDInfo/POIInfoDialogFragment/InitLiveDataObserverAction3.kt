/*
 * Shows the like drawable in d.y when the unhandled Boolean is true and the unlike drawable when
 * it is false; a handled event changes nothing.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

internal class InitLiveDataObserverAction3(private val fragment: POIInfoDialogFragment) : (Event<Boolean>) -> Unit {
    override fun invoke(event: Event<Boolean>) {
        event.contentIfNotHandled?.let { isLogin ->
            if (isLogin) fragment.binding.d.y.setImageResource(R.drawable.ic_bl_info_like)
            else fragment.binding.d.y.setImageResource(R.drawable.ic_bl_info_unlike)
        }
    }
}
