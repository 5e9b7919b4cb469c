package callbacks

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject

/**
 * What a grid-preview row hands to its dialog: owner, material, sound, login, like and link taps.
 */
interface GridMaterialPreviewListener {
    fun onOwnerClicked(memberId: String)
    fun onMaterialClicked(material: POIInfoDataMaterialObject)
    fun onMuteChanged(isMuted: Boolean)
    fun onLoginRequired()
    fun onLikeChanged(material: POIInfoDataMaterialObject, isLike: Boolean, likeCount: Int)
    fun onLinkClicked(url: String)
}
