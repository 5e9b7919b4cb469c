/*
 * Kind 0 subscribes the fragment to the view model's API message stream on the main thread, and
 * any other kind switches the view pager to page 1.
 */
package com.dalvoza.chicTrip.UI.IxvoZaSupport

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class IxvoZaRunnable(
    private val fragment: IxvoZaSupportFragment,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Forward API messages to the fragment while it is still added
                val disposable = fragment.viewModel.mApiMessageModel
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(IxvoZaMessageFilter.INSTANCE)
                    .takeWhile(IxvoZaApiListener(fragment, 2))
                    .subscribe(IxvoZaConsumer(fragment, 0), IxvoZaConsumer(fragment, 1))
                // Registered with the view model's disposables, so it lasts until onCleared,
                // unless takeWhile ends it earlier once isAdded is false.
                fragment.viewModel.disposables.add(disposable)
            }
            else -> {
                // The false argument jumps without the scroll animation.
                fragment.mBinding.viewPager.setCurrentItem(1, false)
            }
        }
    }
}
