package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferSelectCountryDialogFragment

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/**
 * A stateless object, so this single instance can serve every subscription in this dialog.
 */
object MyNeedTransferSelectCountryErrorConsumer:Consumer<Throwable>{

    // The error is logged with its message and stack trace.
    override fun accept(error: Throwable) {
        Log.e("MyNeedTransferSelectCountry", error.message, error)
    }

}
