package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferSelectCountryDialogFragment

import io.reactivex.rxjava3.functions.Consumer

/**
 * A stateless object, so this single instance can serve every subscription in this dialog.
 */
object MyNeedTransferSelectCountryErrorConsumer:Consumer<Throwable>{

    // The error is ignored; only its message is read.
    override fun accept(error: Throwable) {
        error.message
    }

}
