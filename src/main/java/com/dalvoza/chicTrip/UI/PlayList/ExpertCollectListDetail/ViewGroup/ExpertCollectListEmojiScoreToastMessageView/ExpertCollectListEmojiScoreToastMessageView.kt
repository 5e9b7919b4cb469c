/*
 * Toast-like view for the emoji score. It reads its display and fade durations from integer
 * resources, inflates its layout, and checks that two required child views exist. It then starts
 * fully transparent with a generated id. hide fades the alpha to zero and then runs a
 * ToastRunnable with action 1, which sets the view to GONE and fires onHidden.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListEmojiScoreToastMessageView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.R

class ExpertCollectListEmojiScoreToastMessageView : ConstraintLayout {
    companion object {
        const val NO_VALUE: Int = 0
    }

    /**
     * Both durations are used as milliseconds: displayDuration by coroutine delay and fadeDuration
     * by the property animator.
     */
    val displayDuration: Long
    val fadeDuration: Long
    /**
     * A one-shot callback; it is cleared after it runs once the toast is hidden.
     */
    var onHidden: (() -> Unit)? = null


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        displayDuration = context.resources.getInteger(R.integer.displayDuration).toLong()
        fadeDuration = context.resources.getInteger(R.integer.fadeDuration).toLong()
        val root = LayoutInflater.from(context).inflate(R.layout.expert_collect_list_emoji_score_toast_message_view, this, false)

        addView(root)

        // The layout must contain these views, otherwise inflation fails like a view binding would
        if (ViewBindings.findChildViewById<MaterialButton>(root, R.id.cvToastTitle) == null) {
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.cvToastTitle)))
        }
        // The cast makes the following lookup run on a ConstraintLayout root and throws
        // ClassCastException if the layout's root is any other type.
        root as ConstraintLayout
        if (ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.ivThumbs) == null) {
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivThumbs)))
        }

        alpha = 0f
        // Measuring with unspecified specs gives the view its natural size before it is laid out,
        // so measuredWidth and measuredHeight can be read early.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)

        id = View.generateViewId()
    }

    fun hide() {
        // withEndAction runs only when the fade finishes normally. A cancelled fade leaves the
        // view visible and onHidden uncalled.
        animate()
            ?.alpha(0f)
            ?.setDuration(fadeDuration)
            ?.setInterpolator(AccelerateInterpolator())
            ?.withEndAction(ToastRunnable(this, 1))
            ?.start()

    }
}
