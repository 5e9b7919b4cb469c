/*
 * Turns the media list held by the upload view model into the pieces of a multipart POST: text
 * fields keyed by name, plus file parts. Each item is compressed first, then described by indexed
 * keys such as media[0].fileName. Videos send their compressed cover image and the raw video,
 * while images send only their compressed copy. The caller passes both results to the request, and
 * nothing is kept between calls.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

import android.content.Context

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum
import com.dalvoza.chicTrip.UtilService.ApiService.toPlainRequestBody
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaHelper
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.isImage
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.isVideo

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object UploadMediaFragmentApiService {
    /**
     * 建立上傳媒體資料
     *
     * @param model    [UploadMediaFragmentViewModel] 提供 mediaItems 與 POI id
     * @param context  用來做圖片壓縮
     * @param file     影片封面的原始檔 (只用於影片)
     * @return         Pair(Map from name->RequestBody, List of MultipartBody.Part)
     */
    suspend fun buildPostAddCustomPoiRequest(
        model: UploadMediaFragmentViewModel,
        context: Context,
        file: File?
    ): Pair<Map<String, RequestBody>, List<MultipartBody.Part>> {

        // 1) 準備要回傳的結構
        val fields: MutableMap<String, RequestBody> = mutableMapOf()
        // Fields and attachments are filled together for each item, and an item that is skipped
        // adds nothing to either.
        val attachments: MutableList<MultipartBody.Part> = mutableListOf()

        // 2) 放入最外層參數 "id"
        fields["id"] = (model.mPOIId ?: "").toPlainRequestBody()

        // 3) 逐一處理 model.mediaItems 裡面的每個媒體
        model.mediaItems.value.forEachIndexed { index, mediaInfo ->
           val compressedImage =  when {
               // 如果是影片，就把傳入的封面檔做一次「圖片壓縮」
               mediaInfo.isVideo() && file != null -> {
                   // Every video item compresses the same cover file passed in, so all videos in
                   // one call share one cover. A video whose cover is null falls through to the
                   // else branch and is skipped.
                   MediaHelper.compressImageFile(context, file)
               }
               mediaInfo.isImage() -> {
                   MediaHelper.compressImageFile(context, mediaInfo.file)
               }
               else -> return@forEachIndexed
           }

            // The triple is read as file, width and height.
            val compressedFile = compressedImage.first
            val compressedImgWight = compressedImage.second
            val compressedImgHeight = compressedImage.third
             // A null compressed file skips the item before any of its keys are written. The index
             // stays the item's position in the whole list, so skipped items leave gaps: with
             // items 0 and 2 kept and item 1 skipped, the keys use media[0] and media[2].
             compressedFile ?: return@forEachIndexed
            // 3.1) articleUrl 暫時空字串
            fields["media[$index].articleUrl"] = "".toPlainRequestBody()

            // 3.2) authority 固定為 PUBLIC
            fields["media[$index].authority"] = MaterialPermissionEnum.PUBLIC.permission.toPlainRequestBody()

            // 3.3) fileName 用原本檔案的名稱
            fields["media[$index].fileName"] = mediaInfo.fileName.toPlainRequestBody()

            // This when repeats the tests of the first one, so a video reaching here always has
            // its compressed cover and an image always has its compressed copy.
            when {
                // 4.A) 如果這個媒體是「影片」
                mediaInfo.isVideo() && file != null -> {
                    // 影片本身至少要有封面檔案 (前面已檢查)

                    val mediaFileName = compressedFile.name

                   //封面檔名稱
                    fields["media[$index].coverFileName"] = mediaFileName.toPlainRequestBody()
                    // 封面寬度/高度
                    fields["media[$index].height"] = compressedImgHeight.toPlainRequestBody()
                    // Width and height come from the compressed cover. Length uses integer
                    // division, so a duration of 2500 ms is sent as 2.
                    fields["media[$index].width"] = compressedImgWight.toPlainRequestBody()
                    // 影片長度 (秒)
                    fields["media[$index].length"] = (mediaInfo.durationMs/1000).toPlainRequestBody()

                    // The cover part is always labelled image/jpeg.
                    val coverThumbFile = compressedFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    // 把「封面檔」加入 attachments
                    attachments.add(
                        MultipartBody.Part.createFormData(
                            name = "media[$index].coverContentFile",
                            filename = compressedFile.name,
                            body = coverThumbFile
                        )
                    )

                    // The video itself is sent uncompressed from the item's own file and is always
                    // labelled video/mp4.
                    val videoFile = mediaInfo.file.asRequestBody("video/mp4".toMediaTypeOrNull())
                    attachments.add(
                        MultipartBody.Part.createFormData(
                            name = "media[$index].contentFile",
                            filename = mediaInfo.file.name,
                            body = videoFile
                        )
                    )
                }

                // 4.B) 如果這個媒體是「圖片」
                mediaInfo.isImage() -> {
                    // 圖片寬高用壓縮後的尺寸
                    fields["media[$index].height"] = compressedImgHeight.toPlainRequestBody()
                    fields["media[$index].width"]  = compressedImgWight.toPlainRequestBody()

                    // Images upload only the compressed file, so the part's filename is the
                    // compressed file's name, while the fileName field above keeps the original
                    // item's name.
                    val imageFile = compressedFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    attachments.add(
                        MultipartBody.Part.createFormData(
                            name = "media[$index].contentFile",
                            filename = compressedFile.name,
                            body = imageFile
                        )
                    )
                }

                // 其它類型暫時跳過
                else -> {
                }
            }
        }

        // 6) 回傳 fields 與 attachments
        return Pair(fields, attachments)
    }
}
