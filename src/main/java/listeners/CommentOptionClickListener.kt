package listeners

import android.view.View

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.Comment.CommentOptionBottomSheetFragment

/**
 * Buttons of the option sheet on someone else's comment: 0 = report (runs the sheet's
 * clickAction), 1 = cancel. Either closes the sheet.
 */
class CommentOptionClickListener(
    private val fragment: CommentOptionBottomSheetFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (kind == 0) {
            fragment.clickAction?.invoke(true)
        }
        fragment.dismiss()
    }
}
