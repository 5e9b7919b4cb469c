package handler

import android.view.View
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailAddToFragment.CollectListDetailAddToFragment

/**
 * Clicks of the older add-to sheet: codes 0 and 1 pick the first or second option, any other code
 * confirms (the callback gets the choice, then the sheet slides down), as the program's
 * CollectListAddToClickListener does for its twin sheet.
 */
class SheetClickListener(private val fragment: CollectListDetailAddToFragment, private val code: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (code) {
            0 -> {
                fragment.checked = true
                fragment.updateSelectionState()
            }
            1 -> {
                fragment.checked = false
                fragment.updateSelectionState()
            }
            else -> {
                fragment.callback?.onAddToOptionConfirmed(fragment.checked)
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
        }
    }
}
