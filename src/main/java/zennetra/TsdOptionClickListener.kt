/*
 * Turns a tap on one option of a stop's bottom sheet into an action on the stop held by the
 * sheet's day callback: showing its info, searching nearby, getting directions, copying, deleting,
 * editing its details or note, or moving it to another day. The integer given at construction
 * picks the branch, and any value outside 0 to 6 falls into the cross-day move. Most branches open
 * a dialog or fragment and log the choice for analytics through the parent detail fragment. Every
 * branch ends by sliding the sheet down, even when no callback is present.
 */
package zennetra

import android.view.View
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.TsdHowToGoListener
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.showHowToGoDialog
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.showFindAttractionDialog
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.showTsdInfoDialog
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.DataModel.ItineraryNoteEditOptionObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.DataModel.ItineraryNoteTypeEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.ItineraryNoteEditFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.DataModel.ItineraryTSDCopyOptionObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.DataModel.ItineraryTSDOptionTypeEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.ItineraryTSDCopyOrMoveOptionFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.ItineraryTSDEditFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDOptionSheetFragment.ItineraryZenneTraSheetFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import me.TsdGPSInfoModel

/**
 * The actionType is fixed when the listener is built and compared in onClick, so one sheet
 * fragment can attach a separate listener to each option view.
 */
class TsdOptionClickListener(private val fragment: ItineraryZenneTraSheetFragment, private val actionType: Int) :
    View.OnClickListener {

    /**
     * The clicked view is ignored. The day fragment and stop model come from the sheet's
     * dayCallback, which is read at click time, so the current selection is used.
     */
    override fun onClick(view: View?) {

        // Values 0 to 6 each have their own branch, and anything else, for example 7 or -1, is
        // treated as the cross-day move.
        when (this.actionType) {
            // 查看資訊
            2 -> {
                // If dayCallback is null, this branch does nothing except close the sheet below.
                fragment.dayCallback?.also { dayCallback ->
                    val dayFragment = dayCallback.fragment
                    val dayModel = dayCallback.model
                    val parentFragment = dayFragment.parentDetailFragment
                    // The info dialog appears only when the day fragment has a parent detail
                    // fragment. Otherwise the tap just closes the sheet.
                    parentFragment?.also { itineraryDetailFragment ->
                        itineraryDetailFragment.showTsdInfoDialog(dayModel)
                    }
                    // The analytics event takes the itinerary id from the same parent, so nothing
                    // is logged when there is no parent.
                    dayFragment.parentDetailFragment?.also {
                        ItineraryDetailFragmentGABuilder().onTSDPOISelect(it.itineraryId, dayModel, "查看資訊")
                    }
                }
                // This runs after the callback work whatever its outcome, so picking this option
                // always slides the sheet away.
                fragment.mBinding.root.apply {
                    fragment.slideDownAnimate(this)
                }
            }
            // 搜尋此行程附近
            3 -> {
                fragment.dayCallback?.also { dayCallback ->
                    val dayFragment = dayCallback.fragment
                    val dayModel = dayCallback.model
                    val parentFragment = dayFragment.parentDetailFragment
                    // The search is centred on this stop's coordinates. isFirstTsd is derived from
                    // the sort number: a stop with tsdSort 0 is marked first, while tsdSort 3 is
                    // not. Fields that are not passed keep their defaults, such as the street zoom
                    // level and an empty tsdId.
                    parentFragment?.also { itineraryDetailFragment ->
                        itineraryDetailFragment.showFindAttractionDialog(
                            TsdGPSInfoModel(
                                day = dayModel.day,
                                isFirstTsd = dayModel.tsdSort == 0,
                                longitude = dayModel.longitude,
                                latitude = dayModel.latitude,
                                sort = dayModel.tsdSort
                            ),
                            isCurrentLocation = true
                        )

                    }
                    dayFragment.parentDetailFragment?.also {
                        ItineraryDetailFragmentGABuilder().onTSDPOISelect(it.itineraryId, dayModel, "搜尋 此行程附近")
                    }
                }
                fragment.mBinding.root.apply {
                    fragment.slideDownAnimate(this)
                }
            }
            // 前往，須檢查定位權限
            4 -> {
                fragment.dayCallback?.also { dayCallback ->

                    val baseActivity = dayCallback.fragment.requireActivity() as BaseActivity

                    // Directions need location permission. When the check returns false, no dialog
                    // opens and nothing is logged, but the sheet still slides down.
                    if (baseActivity.checkLocationPermissionState()) {

                        val dayFragment = dayCallback.fragment
                        val dayModel = dayCallback.model

                        // The selected stop is stored on the day fragment's view model before the
                        // dialog opens, because showHowToGoDialog receives only the day fragment
                        // and not the model.
                        dayFragment.viewModel.selectedTsd = dayModel
                        dayFragment.isFirstLoad = false
                        showHowToGoDialog(dayFragment)
                        dayFragment.parentDetailFragment?.also {
                            ItineraryDetailFragmentGABuilder().onTSDPOISelect(it.itineraryId, dayModel, "前往")
                        }

                    }
                }
                // This is reached whether or not permission was granted.
                fragment.mBinding.root.apply {
                    fragment.slideDownAnimate(this)
                }
            }
            // 複製
            5 -> {
                fragment.dayCallback?.also { dayCallback ->
                    val dayFragment = dayCallback.fragment
                    val dayModel = dayCallback.model
                    // Copying requires a logged-in user. When no user is logged in, the login flow
                    // starts instead of the dialog, but the analytics event below is still sent.
                    if (!dayFragment.viewModel.checkIsLogin()) {
                        val baseActivity = (dayFragment.requireActivity() as BaseActivity)
                        baseActivity.loginAction()
                    } else {
                        val baseActivity = (dayFragment.requireActivity() as BaseActivity)
                        // The option object carries the itinerary id, day and stop id with the
                        // COPY type. The cross-day move branch builds the same object with MOVE
                        // and opens the same fragment.
                        val copyModel = ItineraryTSDCopyOptionObject(
                            itineraryId = dayFragment.viewModel.itineraryId,
                            day = dayModel.day,
                            tsdId = dayModel.tsdId,
                            optionType = ItineraryTSDOptionTypeEnum.COPY
                        )

                        val moveFragment = ItineraryTSDCopyOrMoveOptionFragment().apply {
                            // The object is passed as an argument under mTSDOptionObject, the same
                            // key the move branch uses.
                            arguments = bundleOf(
                                "mTSDOptionObject" to copyModel
                            )
                        }

                        baseActivity.showDialogFragment(moveFragment, 4097)
                    }
                    dayFragment.parentDetailFragment?.also {
                        ItineraryDetailFragmentGABuilder().onTSDPOISelect(it.itineraryId, dayModel, "複製")
                    }
                }
                fragment.mBinding.root.apply {
                    fragment.slideDownAnimate(this)
                }
            }

            // 刪除
            6 -> {
                // Deletion is left entirely to the callback's confirmDeleteTsd. Unlike the other
                // branches, this one has no login check and no analytics event.
                fragment.dayCallback?.also { dayCallback ->
                    dayCallback.confirmDeleteTsd()
                }
                fragment.mBinding.root.apply {
                    fragment.slideDownAnimate(this)
                }
            }

            // 編輯行程資訊
            0 -> {
                fragment.dayCallback?.also { dayCallback ->
                    val dayFragment = dayCallback.fragment
                    val dayModel = dayCallback.model
                    // Editing the stop's details also needs login. Without it, loginAction runs
                    // and the edit screen is not created.
                    if (!dayFragment.viewModel.checkIsLogin()) {
                        val baseActivity = (dayFragment.requireActivity() as BaseActivity)
                        baseActivity.loginAction()
                    } else {
                        val baseActivity = (dayFragment.requireActivity() as BaseActivity)
                        val tsdEditFragment = ItineraryTSDEditFragment().apply {
                            // The edit screen receives only the itinerary id and the stop id, not
                            // the model itself.
                            arguments = bundleOf(
                                "mItineraryId" to dayFragment.viewModel.itineraryId,
                                "mTSDId" to dayModel.tsdId
                            )
                        }

                        baseActivity.showDialogFragment(tsdEditFragment, 4100)
                    }
                    // The event is sent whether or not the user was logged in.
                    dayFragment.parentDetailFragment?.also {
                        ItineraryDetailFragmentGABuilder().onTSDPOISelect(it.itineraryId, dayModel, "編輯行程資訊")
                    }
                }
                fragment.mBinding.root.apply {
                    fragment.slideDownAnimate(this)
                }
            }
            // 編輯行程備註
            1 -> {
                fragment.dayCallback?.also { dayCallback ->
                    val dayFragment = dayCallback.fragment
                    val dayModel = dayCallback.model
                    // The current note text is read from the model and placed in the edit object,
                    // so the editor receives the stop's existing note.
                    val noteText = dayCallback.model.tsdNote
                    // Without login, the note editor is not opened and the login flow runs
                    // instead.
                    if (!dayFragment.viewModel.checkIsLogin()) {
                        val baseActivity = (dayFragment.requireActivity() as BaseActivity)
                        baseActivity.loginAction()
                    } else {
                        val baseActivity = (dayFragment.requireActivity() as BaseActivity)
                        // The object identifies the stop by itinerary id, day and tsdId, with the
                        // type set to TSD_NOTE.
                        val editNoteObject = ItineraryNoteEditOptionObject(
                            itineraryId = dayFragment.viewModel.itineraryId,
                            type = ItineraryNoteTypeEnum.TSD_NOTE, day = dayModel.day,
                            tsdId = dayModel.tsdId,
                            note = noteText
                        )
                        val editFragment = ItineraryNoteEditFragment().apply {
                            arguments = bundleOf(
                                "mNoteEditOptionObject" to editNoteObject
                            )
                        }
                        // The note editor is shown through the hosting activity, the same way as
                        // the copy and move screens.
                        baseActivity.showDialogFragment(editFragment, 4097)
                    }
                    dayFragment.parentDetailFragment?.also {
                        ItineraryDetailFragmentGABuilder().onTSDPOISelect(it.itineraryId, dayModel, "行程表筆記")
                    }
                }
                fragment.mBinding.root.apply {
                    fragment.slideDownAnimate(this)
                }
            }
            // 跨天移動
            else -> {
                // This branch is reached for every actionType outside 0 to 6. It mirrors the copy
                // branch except for the MOVE option type.
                fragment.dayCallback?.also { dayCallback ->
                    val dayFragment = dayCallback.fragment
                    val dayModel = dayCallback.model
                    // As in the other edit branches, an anonymous user is sent to login and no
                    // move screen opens.
                    if (!dayFragment.viewModel.checkIsLogin()) {
                        val baseActivity = (dayFragment.requireActivity() as BaseActivity)
                        baseActivity.loginAction()
                    } else {
                        val baseActivity = (dayFragment.requireActivity() as BaseActivity)
                        val moveModel = ItineraryTSDCopyOptionObject(
                            itineraryId = dayFragment.viewModel.itineraryId,
                            day = dayModel.day,
                            tsdId = dayModel.tsdId,
                            optionType = ItineraryTSDOptionTypeEnum.MOVE
                        )

                        val moveFragment = ItineraryTSDCopyOrMoveOptionFragment().apply {
                            arguments = bundleOf(
                                "mTSDOptionObject" to moveModel
                            )
                        }

                        baseActivity.showDialogFragment(moveFragment, 4097)
                    }
                    // The move is logged even when the user was redirected to login.
                    dayFragment.parentDetailFragment?.also {
                        ItineraryDetailFragmentGABuilder().onTSDPOISelect(it.itineraryId, dayModel, "跨天移動")
                    }
                }
                // This is the final step for the fallback branch too, so every option closes the
                // sheet.
                fragment.mBinding.root.apply {
                    fragment.slideDownAnimate(this)
                }
            }

        }
    }
}
