/*
 * Inflates the question layout once at construction without attaching it to this View, so callers
 * must add the root returned by view and not this View.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dalvoza.chicTrip.databinding.RedEyeQuestionViewBinding

/**紅眼問題詢問說明*/
class RedEyeQuestionView(context: Context) : View(context) {

    var questionView: RedEyeQuestionViewBinding =
        RedEyeQuestionViewBinding.inflate(LayoutInflater.from(context), null, false)

    val view: View
        get() {
            return questionView.root
        }

}
