/*
 * Routes a dialog's key events to one of several owners chosen by kind, casting target to the
 * class that kind maps to and calling into it. Kinds 0, 2, 3 and any other value start the owner's
 * slide-down animation on its binding root and let the dialog keep handling the key. Kind 1
 * swallows every key and closes the crop activity when the back key is released.
 */
package app.ui.fragmentlisteners

import android.content.DialogInterface
import android.view.KeyEvent
import com.canhub.cropper.CropImageActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryReduceDayOptionFragment.ItineraryReduceDayOptionFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.IxvoZaSelectorDialogFragment.IxvoZaSelectorDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditCategorySheetFragment.TSDEditCategorySheetFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment.LocationSelectorSheetFragment.LocationSelectorSheetFragment

// Shared key listener; kind tells which owner target is and how the key is handled.
class DialogKeyListener(
    val target: Any,
    val kind: Int
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        when (kind) {
            0 -> {
                // target must be the class that matches kind, or this cast throws
                // ClassCastException.
                val fragment = target as IxvoZaSelectorDialogFragment
                // Runs for any key code and for both press and release events, not only for back.
                fragment.slideDownAnimate(fragment.mBinding.root)
                // Returning false leaves the key to the dialog's default handling, such as
                // dismissing on back.
                return false
            }
            1 -> {
                val activity = target as CropImageActivity
                // Acting only on ACTION_UP means a back tap, which sends a down and then an up
                // event, cancels and finishes once.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    activity.setResultCancel()
                    activity.finish()
                }
                // True consumes every key, including back's down event, so the dialog's own back
                // handling never runs.
                return true
            }
            2 -> {
                val fragment = target as TSDEditCategorySheetFragment
                fragment.slideDownAnimate(fragment.mBinding.root)
                return false
            }
            3 -> {
                val fragment = target as LocationSelectorSheetFragment
                fragment.slideDownAnimate(fragment.mBinding.root)
                return false
            }
            else -> {
                val fragment = target as ItineraryReduceDayOptionFragment
                fragment.slideDownAnimate(fragment.mBinding.root)
                return false
            }
        }
    }
}
