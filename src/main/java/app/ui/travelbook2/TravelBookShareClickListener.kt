/*
 * Handles taps on a travel book item, choosing the action by the position fixed at construction.
 * Positions 0 and 1 open the book's dialog through the holder's listener fragment. Any other
 * position asks for delete confirmation in edit mode. Outside edit mode it sends logged-out users
 * to login and unbound users to a dialog. For bound users it logs the share, builds a PDF from the
 * page images in app storage, offers it through a share chooser, and records an analytics event.
 */
package app.ui.travelbook2

import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import app.util.CommonUtils
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.BundleArgumentReader
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.TravelBookFragment.TravelBookAdapter.TravelBookItemHolder
import com.dalvoza.chicTrip.UI.Main.TravelBookFragment.TravelBookDeleteListener
import com.dalvoza.chicTrip.UI.Main.TravelBookFragment.TravelBookDialogListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelBookShareLogRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.SmallBook.SmallBookFragmentGABuild
import com.lowagie.text.Document
import com.lowagie.text.Image
import com.lowagie.text.PageSize
import com.lowagie.text.pdf.PdfWriter
import java.io.File
import java.io.FileOutputStream

class TravelBookShareClickListener(private val holder: TravelBookItemHolder, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The position never changes after construction, so one listener instance always runs the
        // same branch.
        when(position){
            // Positions 0 and 1 run identical code, opening the dialog for the holder's current
            // book.
            0 ->{
                val travelBookData = holder.mTravelBook
                holder.mListener.openTravelBookDialog(travelBookData)
            }
            1 ->{
                val travelBookData = holder.mTravelBook
                holder.mListener.openTravelBookDialog(travelBookData)
            }
            else ->{
                // Edit mode is read at click time, so the same listener either deletes or shares
                // depending on the holder's state.
                val isEditMode = holder.editMode
                val fragment = holder.mListener
                if (isEditMode){
                    val travelBookData = holder.mTravelBook
                    val activity = fragment.requireActivity() as MainActivity
                    val titleText = fragment.requireContext().getString(R.string.travel_book_delete_title)
                    val messageText = fragment.requireContext().getString(R.string.travel_book_delete_undo_message)
                    val confirmText = fragment.requireContext().getString(R.string.dialog_cancel)
                    val cancelText = fragment.requireContext().getString(R.string.dialog_yes)
                    // The dialog gets the "yes" text as its fourth argument and the "cancel" text
                    // as its fifth. The dialog is stored on the fragment, and
                    // TravelBookDeleteListener is given the fragment and this book.
                    fragment.alertDialog = activity.showOptionAlertDialog(
                        R.drawable.ic_alert_delete,
                        titleText,
                        messageText,
                        cancelText,
                        confirmText,
                        TravelBookDeleteListener(fragment, travelBookData)
                    )
                }
                else{
                    val travelBookData = holder.mTravelBook
                    // The profile is read right after getMyProfileData is called. A null profile
                    // or null content makes hotaiBind false.
                    fragment.viewModel.getMyProfileData()
                    val myProfile = fragment.viewModel.mMyProfile.value
                    val hotaiBind = myProfile?.peekContent()?.isHotaiBind ?: false
                    // A logged-out user leaves edit mode in both the adapter and the fragment
                    // before the login action starts, and the bind check is not reached.
                    if (!fragment.viewModel.checkIsLogin()) {
                        fragment.mAdapter?.setEditMode(false)
                        fragment.setEditMode(false)
                        (fragment.requireActivity() as BaseActivity).loginAction()
                    } else if (!hotaiBind) {
                        val activity = fragment.requireActivity() as MainActivity
                        val titleText = fragment.resources.getString(R.string.travel_book_share_title)
                        val confirmText = fragment.resources.getString(R.string.travel_book_share_confirm)
                        val cancelText = fragment.resources.getString(R.string.travel_book_share_cancel)
                        fragment.alertDialog = activity.showOptionAlertDialog(
                            R.drawable.ic_alert_delete,
                            titleText,
                            "",
                            confirmText,
                            cancelText,
                            TravelBookDialogListener(fragment)
                        )
                    } else {
                        // The share log call goes to LogEventApiService before any file work, so
                        // it happens even if the PDF later fails to build.
                        val request = PostTravelBookShareLogRequest(travelBookData.travelScheduleId)
                        val call = (AppClientManager.getClient().create(ApiRepositories::class.java))
                            .postTravelBookShareLogAPI(request.travelScheduleId)
                        LogEventApiService().httpResponseData(call)

                        val context = fragment.requireContext()
                        // file stays null unless the PDF is fully written, and the share step
                        // below runs only for a non-null file.
                        var file: File? = null
                        val fileUrl = travelBookData.fileUrl
                        // imageDir is relative to filesDir and is reused below, both to list the
                        // images and to build each page's path.
                        val imageDir = CommonUtils.concatThreeStrings("Bookcase/Books/", fileUrl, "/pdfImages/")
                        // listFiles() returns null if the image directory is missing or
                        // unreadable; that counts as no page images.
                        val files = File(context.filesDir, imageDir).listFiles() ?: emptyArray()
                        // An empty or missing directory skips the PDF, so file stays null and no
                        // chooser opens. The analytics event below still fires.
                        if (files.isNotEmpty()) {
                            // merge the downloaded page images into one PDF
                            try {
                                // Pages are ordered by their sort value. A missing page image
                                // makes Image.getInstance throw, and that is caught below.
                                val imagePaths = travelBookData.pages
                                    .sortedBy { it.sort }
                                    .map { "${context.filesDir}/$imageDir${it.imageUrl}" }
                                // The PDF sits beside the image folder and is named after the
                                // book, with "/" replaced by a space so the name adds no directory
                                // level. For example, name "Day 1/2" with fileUrl "b1" gives
                                // Bookcase/Books/b1/Day 1 2.pdf.
                                val pdfPath = "Bookcase/Books/" + fileUrl + "/" +
                                        travelBookData.name.replace("/", " ") + ".pdf"
                                val pdfFile = File(context.filesDir, pdfPath)
                                // FileOutputStream truncates, so an earlier PDF at this path is
                                // overwritten.
                                // One A4 page per image, without margins, each image scaled to fit.
                                val pageSize = PageSize.A4
                                val document = Document(pageSize, 0f, 0f, 0f, 0f)
                                // The writer is attached before open so that each added image is
                                // written to the file stream.
                                PdfWriter.getInstance(document, FileOutputStream(pdfFile))
                                document.open()
                                for (imagePath in imagePaths) {
                                    val image = Image.getInstance(imagePath)
                                    image.scaleToFit(pageSize.width, pageSize.height)
                                    document.add(image)
                                }
                                // close finishes the PDF, and only then does file point at it. An
                                // exception anywhere above leaves file null.
                                document.close()
                                file = pdfFile
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        if (file != null) {
                            try {
                                // The authority is the package name plus ".provider". It must
                                // match a FileProvider declared for the app, or getUriForFile
                                // throws and the catch below only prints the trace.
                                val uri = FileProvider.getUriForFile(
                                    fragment.requireContext(),
                                    fragment.requireActivity().packageName + ".provider",
                                    file
                                )
                                // The file goes out as a content URI in the standard stream extra,
                                // not as a path.
                                val intent = Intent("android.intent.action.SEND")
                                intent.type = "application/pdf"
                                intent.putExtra("android.intent.extra.STREAM", uri)
                                val chooser = Intent.createChooser(intent, "Share File")
                                // On API 33 and above the flags come from
                                // BundleArgumentReader.defaultResolveInfoFlags(), while older
                                // versions pass a plain int.
                                val resolveInfos: List<ResolveInfo>? = if (Build.VERSION.SDK_INT >= 33) {
                                    fragment.requireActivity().packageManager
                                        .queryIntentActivities(chooser, BundleArgumentReader.defaultResolveInfoFlags())
                                } else {
                                    fragment.requireActivity().packageManager
                                        .queryIntentActivities(chooser, 128)
                                }
                                // every app that can receive the share gets access to the file
                                for (info in resolveInfos!!) {
                                    val packageName = info.activityInfo.packageName
                                    fragment.requireActivity().grantUriPermission(packageName, uri, 3)
                                }
                                // The chooser starts only after the grants above, so the target
                                // chosen already has access.
                                fragment.startActivity(chooser)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // This runs after both try blocks, so a failure in building or sharing
                        // does not stop the event.
                        SmallBookFragmentGABuild().onTravelBookShare()
                    }
                }
            }
        }
    }

}
