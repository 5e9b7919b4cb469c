/*
 * Builds a plain-text share chooser from a transfer result JSON, filling the success message with
 * its "point" and "moveOutAccount" fields.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment

import android.content.Intent

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.R

import org.json.JSONObject

class SetTransferPointAlertAction(private val data: JSONObject, private val fragment: MyNeedTransferOtpFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent.createChooser(Intent().apply {
            action = Intent.ACTION_SEND
            val point = JsonObjectService.getInt(this@SetTransferPointAlertAction.data, "point")
            val moveOutAccount = JsonObjectService.getString(this@SetTransferPointAlertAction.data, "moveOutAccount")
            // "@%" becomes the point count and "@i" the account; a null account is replaced by
            // empty text, so that spot is left blank.
            putExtra(Intent.EXTRA_TEXT, fragment.requireActivity().getString(R.string.my_need_transfer_otp_alert_transfer_succeed).replace("@%", "$point").replace("@i", moveOutAccount ?: ""))
            type = "text/plain"
        }, null))
    }
}
