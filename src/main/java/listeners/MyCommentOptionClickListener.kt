package listeners

import android.view.View

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.Comment.MyCommentOptionBottomSheetFragment

/**
 * Buttons of the option sheet on the member's own comment: 0 = delete (runs the sheet's
 * secondaryAction, the delete confirmation), 1 = cancel. Either closes the sheet.
 */
class MyCommentOptionClickListener(
    private val fragment: MyCommentOptionBottomSheetFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (kind == 0) {
            fragment.secondaryAction?.invoke(true)
        }
        fragment.dismiss()
    }
}
