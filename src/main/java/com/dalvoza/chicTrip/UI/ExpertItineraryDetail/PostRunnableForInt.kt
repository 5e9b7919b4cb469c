/*
 * Defers shapeableImageViewNotHEADNull(false) onto fragmentContainer's message queue; value is
 * unused.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

// 將帶有數值的 Runnable 投遞到 fragmentContainer 執行
fun ExpertItineraryDetailFragment.postRunnableForInt(value: Int) {
    mBinding.fragmentContainer.post {
        // Skipped if the binding was cleared or the Fragment detached before it ran.
        if (_binding == null || !isAdded) return@post
        shapeableImageViewNotHEADNull(false)
    }
}
