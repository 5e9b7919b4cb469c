/*
 * Click handler for one option row of the itinerary options sheet. The option number fixed at
 * construction picks which listener callback gets the fragment's travel id, and every branch also
 * slides the sheet's root view down. The listener is called with ?., so with no listener set only
 * the slide-down runs.
 */
package app.itinerary.callback

import android.view.View

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItineraryOptionsDialogFragment.MyItineraryOptionsDialogFragment

/**
 * One instance per option. The fragment is kept so that getTravelId() is read when the click
 * happens, not when this listener is built.
 */
class MyItineraryOptionsClickListener(
    @JvmField val fragment: MyItineraryOptionsDialogFragment,

    @JvmField val option: Int
) : View.OnClickListener{
    // Options 1, 4 and the last one close the sheet before notifying the listener; the rest notify first.
    override fun onClick(v: View) {
        // Any option outside 0–4, including a negative one, falls through to onQuitItinerary.
        when(option) {
            0 ->{
                fragment.listener?.onCopyItinerary(fragment.getTravelId())
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
            1 ->{
                fragment.slideDownAnimate(fragment.mBinding.root)
                fragment.listener?.onCoEditItinerary(fragment.getTravelId())
            }
            2 ->{
                fragment.listener?.onPreviewItinerary(fragment.getTravelId())
                fragment.slideDownAnimate(fragment.mBinding.root)
            }

            3 ->{
                fragment.listener?.onSettingItinerary(fragment.getTravelId())
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
            4 ->{
                fragment.slideDownAnimate(fragment.mBinding.root)
                fragment.listener?.onDeleteItinerary(fragment.getTravelId())
            }
            else ->{
                fragment.slideDownAnimate(fragment.mBinding.root)
                fragment.listener?.onQuitItinerary(fragment.getTravelId())
            }
        }
    }

}
