/*
 * Name listener that receives each changed name and does nothing with it.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment

internal object ProductionViewNameListener : (String) -> Unit {

    override fun invoke(name: String) {
        // 名稱變更不需處理
    }

}
