package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import android.view.Gravity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItinerarySettingDialogFragment
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationEnum
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationFragment
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel

import sharejoin.ShareJoinDialogFactory

/**
 * kind picks the action. For kinds 0 to 5, itinerary must be a ItineraryDataModel, and for any
 * other kind a b1_2, or the cast throws.
 */
class ItineraryActionRunnable(
    private val fragment: ItineraryListFragment,
    private val itinerary: Any,
    private val kind: Int
) : Runnable{
    /**
     * This runs after a network response. requireActivity and requireContext throw
     * IllegalStateException if the fragment is detached by then.
     */
    override fun run() {
        when(kind){
            //刪除行程
            3 ->{
                val theFragment = fragment
                val item = itinerary as ItineraryDataModel
                (theFragment.requireActivity() as BaseActivity).showChicTripAlert(null, deleteItineraryAction(theFragment, item), R.drawable.ic_quit_itinerary, theFragment.getString(R.string.delete_itinerary),
                    theFragment.requireContext().getString(R.string.delete_itinerary_prompt_content), theFragment.getString(R.string.cancel), theFragment.getString(R.string.delete), contentGravity = Gravity.CENTER)
            }
            //退出行程
            2 ->{
                // The quit alert passes an empty content string, unlike delete.
                val theFragment = fragment
                val item = itinerary as ItineraryDataModel
                (theFragment.requireActivity() as BaseActivity).showChicTripAlert(null, quitItineraryAction(theFragment, item), R.drawable.ic_quit_itinerary, theFragment.getString(R.string.quit_itinerary),
                    "", theFragment.getString(R.string.cancel), theFragment.getString(R.string.delete_itinerary_quit), contentGravity = Gravity.CENTER)
            }
            //复制行程
            1 ->{
                // Copy uses the alarm icon and no content gravity.
                val theFragment = fragment
                val item = itinerary as ItineraryDataModel
                (theFragment.requireActivity() as BaseActivity).showChicTripAlert(null, copyItineraryAction(theFragment, item), R.drawable.ic_alarm, theFragment.getString(R.string.copy_ask),
                    "", theFragment.getString(R.string.cancel), theFragment.getString(R.string.confirm))
            }
            //分享行程
            0 ->{
                val theFragment = fragment
                val item = itinerary as ItineraryDataModel
                (theFragment.requireActivity() as BaseActivity).showDialogFragment(
                    MyShareAndCollaborationFragment.newInstance(shareItineraryAction(theFragment), item.id , MyShareAndCollaborationEnum.SHARE_PAGE.type)
                    ,FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                )
            }
            //設定行程
            4 ->{
                val theFragment = fragment
                val item = itinerary as ItineraryDataModel
                (theFragment.requireActivity() as BaseActivity).showDialogFragment(
                    ItinerarySettingDialogFragment.newInstance(null ,item.id)
                    ,FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                )
            }
            //預覽行程
            5 ->{
                val theFragment = fragment
                val theActivity = theFragment.requireActivity() as BaseActivity
                val item = itinerary as ItineraryDataModel
                // Preview uses a fade transition, while the other dialogs use the open transition.
                theActivity.showDialogFragment(ShareJoinDialogFactory.newInstance(item.id, ItineraryListFragment::class.java.name, "", true, "", 0L, ""), FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            }
            //刪除更新 Adapter
            else ->{
                // This branch is only reached with a kind outside 0 to 5.
                fragment.mConcatAdapter.addAdapter(itinerary as RecyclerView.Adapter<*>)
            }
        }

    }
}
