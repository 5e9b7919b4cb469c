/*
 * Queries MediaStore for images and videos and turns the rows into albums, media lists and
 * date-grouped recent images, each produced by a cold Kotlin flow that does its work only when
 * collected. findAlbums and findMedias each run the same query on the external and the internal
 * volume and join the results in a MergeCursor. They tell which volume a row came from by
 * comparing the row's position with the first cursor's row count. Image and video rows are
 * enriched through getLocationInfo (EXIF coordinates), getMimeType and getAddress, and getAddress
 * writes its result into the media object it is given. The class keeps two pieces of shared state:
 * one MediaMetadataRetriever, whose setDataSource replaces the source read by the next frame or
 * metadata call, and mRecentImageAlbums, which findRecentImageMedia rebuilds through
 * addRecentImageToAlbum.
 */
package com.dalvoza.chicTrip.UtilService.GalleryService

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.MergeCursor
import android.graphics.ImageDecoder
import android.location.Geocoder
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Album
import com.dalvoza.chicTrip.UtilService.GalleryService.model.ImageMedia
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import com.dalvoza.chicTrip.UtilService.GalleryService.model.PickVisualMediaEnum
import com.dalvoza.chicTrip.UtilService.GalleryService.model.VideoMedia

import androidx.exifinterface.media.ExifInterface

import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.flow.flow
import kotlin.coroutines.cancellation.CancellationException

/**
 * Callers pass a Context into each method that needs one; the class itself keeps only the metadata
 * retriever and the recent-album map.
 */
class MediaHandler {
    // MediaMetadataRetriever
    internal val mMediaMetadataRetriever: MediaMetadataRetriever by lazy { MediaMetadataRetriever() }

    // 影片截取封面幀的時間點(微秒)
    // 以 [MediaMetadataRetriever.OPTION_CLOSEST_SYNC] 取最接近的關鍵幀做縮圖
    internal val VIDEO_FRAME_MILLISECONDS = 200000L

    // Recent
    internal val RECENT_MEDIA_LIMIT = 50
    /**
     * Maps an album title to its images. Because it is a LinkedHashMap, titles keep the order in
     * which they were first added, which under the DATE_ADDED DESC query is newest first.
     * findRecentImageMedia assigns a new map on each run, so a collector that kept an earlier
     * emission still holds the old instance.
     */
    internal var mRecentImageAlbums = linkedMapOf<String, ArrayList<ImageMedia>>()

    /**
     * 加照片到最近相簿
     */
    internal fun addRecentImageToAlbum(addDate: String, image: ImageMedia) {
        // The list for a title is created when that title is first seen. Images are never checked
        // for duplicates, so each call appends.
        if (!checkRecentImageAlbum(addDate)) {
            mRecentImageAlbums[addDate] = arrayListOf()
        }

        // The key is guaranteed to exist at this point, so the safe call always reaches add.
        mRecentImageAlbums[addDate]?.add(image)
    }

    private fun checkRecentImageAlbum(album: String) =
        mRecentImageAlbums.containsKey(album)

    /**
     * 取得地址
     */
    internal fun getAddress(context: Context, latLng: LatLng, media: Media) {

        // Only IllegalStateException from building the Geocoder or starting the lookup is caught
        // here. The address and coordinates are written inside the callback, so whether
        // media.address is set when this method returns depends on when FunctionService.getAddress
        // invokes it.
        try {
            val geo = Geocoder(context, Locale.getDefault())
            with(FunctionService) { geo.getAddress(latLng.latitude, latLng.longitude) {
                val result: String
                try {
                    // A null address becomes "", yet latLng is still assigned, so a media item
                    // with coordinates but no geocoder match ends up with its real position and an
                    // empty address.
                    result = it?.getAddressLine(0) ?: ""
                    media.address = result
                    media.latLng = latLng
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * 取得經緯度
     */
    internal fun getLocationInfo(
        contentResolver: ContentResolver,
        photoUri: Uri
    ) : LatLng? {
        // openInputStream may return null. In that case no ExifInterface is built and the
        // converter receives null.
        try {
            // 有時會在此行拋出 IOException
            val imageStream = contentResolver.openInputStream(photoUri)

            try {
                // 由圖片資訊取得經緯度
                val exifOrientationReader = imageStream?.let { ExifInterface(it) }
                val geoDegreeConverter = GeoDegreeConverter(exifOrientationReader)
                return geoDegreeConverter.latLng
            } finally {
                // The finally block closes the stream even when EXIF parsing throws, and it runs
                // before the outer catch handles an IOException.
                imageStream?.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        // Returns null only after an IO or permission failure; any other exception reaches the
        // caller. findMedias catches such exceptions per row, while findRecentImageMedia has no
        // catch, so they end that flow.
        return null
    }

    /**
     * 取得檔案的 MIME 類型
     */
    internal fun getMimeType(context: Context, uri: Uri): String {
        // Never returns null. An unknown type or any caught exception yields "".
        try {
            var type: String? = null
            val url = uri.toString()

            // scheme 為 content 時由 ContentResolver 取得類型
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                val contentResolver = context.contentResolver
                // getType can return null, which the elvis operator below turns into "".
                type = contentResolver.getType(uri)
            } else {
                // 否則由副檔名推得類型
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(url)
                val extension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.lowercase(Locale.getDefault())
                )

                type = extension
            }
            return type ?: ""
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 找相簿
     */
    fun findAlbums(
        context: Context,
        pickVisualMediaEnum: PickVisualMediaEnum
    ) = flow<List<Album>> {
        val imageCollection =
            MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)

        val internalCollection =
            MediaStore.Files.getContentUri(MediaStore.VOLUME_INTERNAL)

        val path = imageCollection.path


        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.BUCKET_ID,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
        )

        // Restricts rows to images, to videos, or to either type for any other enum value.
        var selection = when (pickVisualMediaEnum) {
            PickVisualMediaEnum.IMAGE_ONLY -> {
                "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
            }
            PickVisualMediaEnum.VIDEO_ONLY -> {
                "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
            }
            else -> {
                val p1 =
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
                val p2 =
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
                "$p1 OR $p2"
            }
        }

        // Newest first. The first decodable row of a bucket supplies the album cover, so the cover
        // is the most recent decodable item from the first cursor that contains that bucket.
        val waitOrder =
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"

        // query may return null. MergeCursor skips null entries, and the position check below
        // treats a null first cursor as having zero rows.
        val cursor1 = context.contentResolver.query(
            imageCollection, projection, selection, null, waitOrder
        )

        val cursor2 = context.contentResolver.query(
            internalCollection, projection, selection, null, waitOrder
        )

        // Maps a bucket id to its Album. HashMap order is not the query order, so the emitted
        // lists are not sorted by date.
        val mapCursors: HashMap<String, Album> = hashMapOf()

        val mergeCursors = MergeCursor(arrayOf(cursor1, cursor2))

        mergeCursors.use { cursor ->
            if (cursor.moveToFirst()) {
                // Column indices are read once from the merged cursor. This works because both
                // sub-cursors use the same projection.
                val idIdx = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val bucketIdx =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID)
                val mediaTypeIdx =
                    cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)

                do {
                    val displayName = cursor.getString(
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
                    )
                    val bucketId = cursor.getString(bucketIdx)
                    val mediaType = cursor.getInt(mediaTypeIdx)
                    val id = cursor.getLong(idIdx)

                    // Positions below the first cursor's row count belong to the external volume.
                    // For example, with 30 external rows and 5 internal rows, positions 0–29 get
                    // the external URI and positions 30–34 get the internal one.
                    val contentUri = Uri.withAppendedPath(
                        if (cursor.position < (cursor1?.count ?: 0)) imageCollection else internalCollection,
                        "$id"
                    )

                    // Only buckets without an album are processed. If a cover fails to decode, the
                    // bucket stays absent, and the next row from the same bucket gets another try.
                    val oldAlbum = mapCursors[bucketId]

                    if (oldAlbum == null) {
                        val idUri: Uri = ContentUris.withAppendedId(imageCollection, cursor.getLong(idIdx))

                        var pictures = cursor.getString(
                            cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                        )

                        // Decodes the full-size image as the cover bitmap. ImageDecoder is used on
                        // Android P and later, and the deprecated getBitmap on older versions.
                        val coverBitmap = try {
                            when (mediaType) {
                                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        ImageDecoder.decodeBitmap(
                                            ImageDecoder.createSource(
                                                context.contentResolver, contentUri
                                            )
                                        )
                                    } else {
                                        @Suppress("DEPRECATION")
                                        MediaStore.Images.Media.getBitmap(
                                            context.contentResolver,
                                            contentUri
                                        )
                                    }
                                }
                                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> {
                                    // getFrameAtTime takes microseconds, so 200000 means 0.2 s.
                                    // OPTION_CLOSEST_SYNC returns the nearest sync frame, which
                                    // may lie before or after that time.
                                    mMediaMetadataRetriever.setDataSource(context, contentUri)
                                    mMediaMetadataRetriever.getFrameAtTime(
                                        VIDEO_FRAME_MILLISECONDS, MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                                    )
                                }
                                else -> {
                                    // Rows of other media types produce no cover, so they never
                                    // create an album.
                                    null
                                }
                            }
                        } catch (e: java.lang.IllegalArgumentException) {
                            // Every decode or retrieval failure turns into a null cover, which
                            // skips the row instead of ending the flow.
                            e.printStackTrace()
                            null
                        } catch (e: SecurityException) {
                            e.printStackTrace()
                            null
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }

                        if (coverBitmap != null) {
                            // DATA holds a file path, and its parent directory becomes the album
                            // path. For example, "/storage/emulated/0/DCIM/Camera/a.jpg" becomes
                            // "/storage/emulated/0/DCIM/Camera", the prefix form that findMedias
                            // matches with LIKE.
                            pictures = File(pictures).parent ?: ""
                            mapCursors[bucketId] = Album(displayName, coverBitmap, pictures)
                            // Emits a full snapshot each time a new album is added, so collectors
                            // receive a list that grows with each emission.
                            emit(mapCursors.values.toList())
                        }
                    }
                } while (cursor.moveToNext())
                cursor.close()
            }
        }
    }

    /**
     * 找照片
     */
    fun findMedias(
        context: Context,
        path: String,
        pickVisualMediaEnum: PickVisualMediaEnum
    ) = flow<List<Media>> {
        val imageCollection =
            MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)

        val internalCollection =
            MediaStore.Files.getContentUri(MediaStore.VOLUME_INTERNAL)

        val projection = arrayOf(
            MediaStore.Files.FileColumns.DATA,              // 0
            MediaStore.Files.FileColumns.DATA,              // 1
            MediaStore.Files.FileColumns.DATE_MODIFIED,     // 2
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, // 3
            MediaStore.Files.FileColumns.MEDIA_TYPE,        // 4
            MediaStore.Files.FileColumns.DISPLAY_NAME,      // 5
            MediaStore.Files.FileColumns._ID,               // 6
        )

        var selection = when (pickVisualMediaEnum) {
            PickVisualMediaEnum.IMAGE_ONLY -> {
                "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
            }
            PickVisualMediaEnum.VIDEO_ONLY -> {
                "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
            }
            else -> {
                val p1 =
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
                val p2 =
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
                "$p1 OR $p2"
            }
        }

        // Adds a path-prefix filter on DATA; both placeholders receive the same "path%" value. A
        // path such as ".../DCIM/Camera" also matches files in its subfolders, because nothing is
        // appended after the path before the %.
        selection = "($selection) AND (${MediaStore.Files.FileColumns.DATA} like ? OR ${MediaStore.Files.FileColumns.DATA} like ?)"
        val selectionArgs = arrayOf("${path}%", "${path}%")

        val waitOrder =
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"

        val cursor1 = context.contentResolver.query(
            imageCollection, projection, selection, selectionArgs, waitOrder
        )

        val cursor2 = context.contentResolver.query(
            internalCollection, projection, selection, selectionArgs, waitOrder
        )

        val mergeCursors = MergeCursor(arrayOf(cursor1, cursor2))

        mergeCursors.use { cursor ->
            if (cursor.moveToFirst()) {
                val idIdx = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                val displayIdx = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val mediaTypeIdx = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)

                // One list collects every row and is re-emitted after each addition.
                val medias: MutableList<Media> = mutableListOf()

                do {
                    // The try covers a single row, so a failing row is skipped while the loop
                    // continues.
                    try {
                        val id = cursor.getLong(idIdx)
                        val displayName = cursor.getString(displayIdx)
                        // Uses the same volume rule as findAlbums: positions below the first
                        // cursor's count map to the external collection.
                        val contentUri = Uri.withAppendedPath(
                            if (cursor.position < (cursor1?.count ?: 0)) imageCollection else internalCollection,
                            "$id"
                        )

                        val contentUriPath = contentUri.toString()
                        val mediaType = cursor.getInt(mediaTypeIdx)

                        val media = when (mediaType) {
                            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> {
                                val location = getLocationInfo(context.contentResolver, contentUri)

                                val mimeType = getMimeType(context, contentUri)

                                // Latitude and longitude start at 0,0 and the address at "" until
                                // getAddress replaces them for images that have EXIF coordinates.
                                val imageMedia = ImageMedia(
                                    uri = contentUri, name = displayName, latLng = LatLng(0.0, 0.0), address = "", mimeType = mimeType, false
                                )

                                if (location != null) {
                                    getAddress(context, location, imageMedia)
                                }
                                imageMedia
                            }
                            else -> {
                                if (mediaType != MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                                    cursor.moveToNext()
                                }

                                // Loads this row's URI into the shared retriever, which the frame
                                // and duration reads below depend on.
                                mMediaMetadataRetriever.setDataSource(context, contentUri)

                                val location = getLocationInfo(context.contentResolver, contentUri)
                                val thumbNail =
                                    mMediaMetadataRetriever.getFrameAtTime(
                                        VIDEO_FRAME_MILLISECONDS, MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                                    )

                                // METADATA_KEY_DURATION is a string of milliseconds, so "12345"
                                // becomes 12345L and a missing value becomes 0. A non-numeric
                                // value throws NumberFormatException, which the generic catch
                                // turns into a skipped row.
                                val duration =
                                    mMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L

                                val mimeType = getMimeType(context, contentUri)

                                val videoMedia = VideoMedia(
                                    uri = contentUri, name = displayName, latLng = LatLng(0.0, 0.0), address = "", mimeType = mimeType, false, thumbnail = thumbNail, duration = duration
                                )
                                if (location != null) {
                                    getAddress(context, location, videoMedia)
                                }
                                videoMedia
                            }
                        }

                        // The same MutableList instance is emitted every time, so collectors
                        // receive one object that keeps growing rather than separate copies.
                        medias.add(media)
                        emit(medias)

                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } while (cursor.moveToNext())
                cursor.close()
            }
        }
    }

    /**
     * 找最近的照片
     */
    fun findRecentImageMedia(context: Context) = flow<LinkedHashMap<String, ArrayList<ImageMedia>>> {
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,           //  0
            MediaStore.Files.FileColumns.DATE_ADDED,    //  1
            MediaStore.Files.FileColumns.DISPLAY_NAME,  //  2
        )

        // Only images on the external volume are included in the recent list.
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        // From Android O the sort order and the 50-row limit are passed as query-argument Bundle
        // keys. Older versions append LIMIT to the sort-order string instead, for example
        // "date_added DESC LIMIT 50".
        val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val queryArgs = Bundle().apply {
                putString(
                    ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                    "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
                )

                putInt(
                    ContentResolver.QUERY_ARG_LIMIT,
                    RECENT_MEDIA_LIMIT
                )
            }

            context.contentResolver.query(
                collection, projection, queryArgs, null
            )
        } else {
            val waitOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC LIMIT $RECENT_MEDIA_LIMIT"

            context.contentResolver.query(
                collection, projection, null, null, waitOrder
            )
        }

        // The map is reset before the null check, so a failed query leaves the field empty and
        // emits nothing.
        mRecentImageAlbums = linkedMapOf()

        // A null cursor ends the flow without any emission.
        cursor ?: return@flow

        cursor.use { it ->
            if (it.moveToFirst()) {
                val idIdx = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val dateAddIdx = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)
                val displayNameIdx = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)

                do {
                    val id = it.getLong(idIdx)
                    var dateAddMillisecond = it.getLong(dateAddIdx)
                    // The URI is built on the Files collection of the external volume, using the
                    // id from the Images query.
                    val contentUri = Uri.withAppendedPath(
                        MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL),
                        "$id"
                    )

                    val displayName = it.getString(displayNameIdx)

                    val location = getLocationInfo(context.contentResolver, contentUri)

                    val nowLocalDateTime = Calendar.getInstance()

                    val nowYear = nowLocalDateTime[Calendar.YEAR]
                    // Calendar.MONTH is zero-based, so adding 1 gives a value from 1 to 12.
                    val nowMonth = nowLocalDateTime[Calendar.MONTH] + 1

                    val albumTitleLocalDateTime = Calendar.getInstance()
                    // DATE_ADDED is stored in seconds and Calendar expects milliseconds. For
                    // example, 1700000000 becomes 1700000000000.
                    dateAddMillisecond *= 1000
                    albumTitleLocalDateTime.timeInMillis = dateAddMillisecond

                    val recentYear = albumTitleLocalDateTime[Calendar.YEAR]
                    val recentMonth = albumTitleLocalDateTime[Calendar.MONTH] + 1

                    // If the current month is 5 of year Y, an image added in month 5 of Y gets the
                    // this-month title. One added in month 2 of Y gets an "MM/dd EEEE" title, so
                    // images from the same day share an album. One from an earlier year gets the
                    // pattern that includes the year.
                    val albumTitle = if (nowMonth == recentMonth
                        && nowYear == recentYear) { // 是這個月的
                        context.getString(R.string.recently_this_month)
                    } else if (nowYear == recentYear) { // 是今年的
                        FunctionService.timeStampToDateWhichDayString(dateAddMillisecond,
                            "MM/dd EEEE")
                    } else { // 不是今年的
                        FunctionService.timeStampToDateWhichDayString(dateAddMillisecond,
                            "yyyy/MM/dd EEEE")
                    }

                    val mimeType = getMimeType(context, contentUri)
                    val imageMedia = ImageMedia(
                        uri = contentUri, name = displayName, latLng = LatLng(0.0, 0.0), address = "", mimeType = mimeType, false
                    )

                    // The image is stored before its address lookup. getAddress mutates this same
                    // object, so the map entry sees the address once the callback sets it.
                    addRecentImageToAlbum(albumTitle, imageMedia)

                    if (location != null) {
                        getAddress(context, location, imageMedia)
                    }
                } while (it.moveToNext())
                it.close()
                // Emits once, after every row has been grouped. A query with no rows emits
                // nothing.
                emit(mRecentImageAlbums)
            }
        }
    }
}
