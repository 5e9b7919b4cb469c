/*
 * Shows a place's first and second names, a tag line and a score line, and passes long-presses and
 * translation taps to optional callbacks. The view is made transparent when it is bound in init,
 * and only the fade-in in bindAndAnimScore reveals it. Set mFirstNameText before mSecondNameText,
 * because the second setter compares against the first name currently shown.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.NameAndScoreView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.TagObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.PoiInfoNameAndScoreViewBinding

class PoiInfoNameAndScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Invoked by a long press on either the first-name or the name text view; both listeners
     * consume the event by returning true.
     */
    var onNameLongClick: (() -> Unit)? = null
    var onTranslationClick: (() -> Unit)? = null
    var onSecondaryClick: (() -> Unit)? = null
    var score: Double = 0.0
    var lastEventTime: Long = 0L
    var durationMillis: Long = 0L
    var animationDelay: Long = 0L
    var tagList : List<TagObject> = emptyList()
    var tagObjects = tagList

    lateinit var binding: PoiInfoNameAndScoreViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.poi_info_name_and_score_view, this)
        bindViews()
    }

    private fun bindViews() {
        binding = PoiInfoNameAndScoreViewBinding.bind(this)

        this.alpha = 0f

        binding.firstNameTextView.setOnLongClickListener { onNameLongClick?.invoke(); true }
        binding.nameTextView.setOnLongClickListener { onNameLongClick?.invoke(); true }
        // Brings FunctionService into scope so its setOnSingleClickListener extension can be used
        // on the button.
        with(FunctionService) {
            binding.translationButton.setOnSingleClickListener { onTranslationClick?.invoke() }
        }
    }

    /**
     * An empty list clears and hides the description; otherwise tag names are joined with '・', so
     * tags named A and B show as 'A・B'.
     */
    fun setDescriptionText(tagObjects: List<TagObject>) {
        this.tagList = tagObjects

        val tagNames = tagObjects.map { it.name }
        if(tagNames.isEmpty()) {
            binding.descriptionTextView.text = ""
            binding.descriptionTextView.visibility = View.GONE
        }else {
            binding.descriptionTextView.text = tagList.joinToString("・") { it.name }
            binding.descriptionTextView.visibility = View.VISIBLE
        }
    }

    internal fun getTagObjects(): List<TagObject> = tagObjects

    /**
     * Shows the score with its rating count and the join count, then fades the view in (it starts
     * transparent) after animationDelay over durationMillis.
     */
    fun bindAndAnimScore(ratingCount: Double, ratingTotal: Long, joinCount: Long, favoriteCount: Long) {
        // With ratingCount 4.5 the line reads: the rating label, ' 4.5 (', the formatted
        // ratingTotal, ')・', then the join text with its '%i' replaced by the formatted joinCount.
        score = ratingCount
        val join = context.getString(R.string.join_location).replace("%i", FunctionService.countViews(joinCount))
        binding.scoreTextView.text = "${context.getString(R.string.rating)} $ratingCount (${FunctionService.countViews(ratingTotal)})・$join"
        lastEventTime = System.currentTimeMillis()
        animate().alpha(1f).setStartDelay(animationDelay).setDuration(durationMillis).start()
    }

    internal var mFirstNameText: String
        get() = binding.firstNameTextView.text.toString()
        set(value) {
            // Skips the write when the text is unchanged.
            if (value == mFirstNameText) return
            binding.firstNameTextView.text = value
        }

    internal var mSecondNameText: String
        get() = binding.secondNameTextView.text.toString()
        set(value) {
            // A second name equal to the first one is left blank and hidden
            binding.secondNameTextView.text = if (mFirstNameText == value) "" else value
            // Visibility follows the text just written, so a name blanked for matching the first
            // one is hidden.
            binding.secondNameTextView.visibility = if (mSecondNameText.isNotEmpty()) View.VISIBLE else View.GONE
            // The translation button follows the raw value instead, so it stays visible even when
            // the second name was blanked for matching the first.
            binding.translationButton.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        }

    internal fun getDescriptionText(): String {
        // Returns the shown description without surrounding whitespace, or an empty string after
        // an empty tag list.
        return binding.descriptionTextView.text.trim().toString()
    }

}
