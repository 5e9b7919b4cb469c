package toast

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.ViewGrop.SelectMutableListAttractionToastMessageView.SelectMutableListAttractionToastMessageView

/**
 * Fades of the older collect-list detail's hint: codes 2 (background) and 3 (message) show their
 * view as the fade-in starts; codes 0 (background) and 1 (message) hide it when the fade-out ends.
 */
class ToastAnimatorListener(
    private val toastView: SelectMutableListAttractionToastMessageView,
    private val code: Int
) : AnimatorListenerAdapter() {

    private val target: View
        get() = if (code % 2 == 0) toastView.binding.backgroundView else toastView.binding.messageView

    override fun onAnimationStart(animation: Animator) {
        if (code >= 2) target.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        if (code < 2) target.visibility = View.GONE
    }
}
