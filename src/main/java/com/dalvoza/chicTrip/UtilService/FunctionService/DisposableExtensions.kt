package com.dalvoza.chicTrip.UtilService.FunctionService

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Disposes this subscription when [owner] reaches ON_DESTROY. Pass a fragment's
 * viewLifecycleOwner to end it with the view, or the fragment itself to end it with the fragment.
 */
fun Disposable.disposeOnDestroy(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            dispose()
        }
    })
}
