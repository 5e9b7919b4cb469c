/*
 * Turns a tap on a row of the list-detail more-options sheet into an option callback, then slides
 * the sheet down.
 */
package playlist.moreoption

import android.view.View
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.CollectListDetailMoreDialogFragment.CollectListDetailMoreDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.CollectListDetailMoreDialogFragment.CollectListDetailMoreOptionEnum

class MoreOptionClickListener(private val fragment: CollectListDetailMoreDialogFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Type 0 reports edit and every other type reports delete. The animation runs even when
        // optionCallback is null.
        when (type) {
            0 -> {
                fragment.optionCallback?.invoke(CollectListDetailMoreOptionEnum.EDIT_LIST_OPTION)
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
            else -> {
                fragment.optionCallback?.invoke(CollectListDetailMoreOptionEnum.DELETE_LIST_OPTION)
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
        }

    }
}
