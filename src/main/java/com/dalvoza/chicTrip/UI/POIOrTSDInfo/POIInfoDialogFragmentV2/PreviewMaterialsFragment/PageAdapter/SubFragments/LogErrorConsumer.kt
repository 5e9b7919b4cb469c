/*
 * Acts as an RxJava error consumer that logs the error's message at info level through Timber.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.i("發生錯誤：${error.message}", error)
    }
}
