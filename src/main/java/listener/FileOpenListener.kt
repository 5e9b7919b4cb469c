package listener

import com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.DataModel.TravelSchedulerMemberFileDataModel

/**
 * The itinerary member-file list's actions: a placeholder's button (uploadType says which
 * placeholder: Constant.TravelScheduleMemberFileValue), a file row (open its preview) and a row's
 * option icon (rename or delete it).
 */
interface FileOpenListener {
    fun onUploadClick(uploadType: String)
    fun onGoPreviewClick(item: TravelSchedulerMemberFileDataModel)
    fun onDeleteClick(item: TravelSchedulerMemberFileDataModel)
}
