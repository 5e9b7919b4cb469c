/*
 * Handles a click on the edit-name sheet. When methodsCount is 0, the click clears the title
 * field. Otherwise it checks the trimmed title, hands it to the sheet's callback, clears edit
 * focus in the host activity and slides the sheet down.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

internal class EditNameSheetClickListener(
    private val sheet: TravelScheduleMemberFileEditButtonSheet,
    private val methodsCount: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (methodsCount) {
            0 -> {
                sheet.binding.titleTv.setText("")
            }
            else -> {
                val result = sheet.binding.titleTv.text?.trim().toString()
                // 空的顯示必填
                if (result.isEmpty()) {
                    sheet.binding.requiredHint.visibility = View.VISIBLE
                } else {
                    sheet.callback?.invoke(result)
                    val baseActivity = sheet.requireActivity() as BaseActivity
                    baseActivity.clearEditTextFocusIfPresent()
                    sheet.slideDownAnimate(sheet.binding.root)
                }
            }
        }
    }
}
