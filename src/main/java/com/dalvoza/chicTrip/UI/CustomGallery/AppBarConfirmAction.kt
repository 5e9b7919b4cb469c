/*
 * Confirms the gallery selection, hands it to the fragment's callback and closes the dialog. With
 * compression off, the callback gets a copy of the selection and an empty list straight away. With
 * compression on, a wait dialog and an indeterminate progress bar are shown. Each image or video
 * is then compressed into one fresh cache directory by its own coroutine, and the results are
 * gathered in the fragment's items list. The callback runs once every launched job has been
 * joined.
 */
package com.dalvoza.chicTrip.UI.CustomGallery

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GalleryService.ImageUploadRequestBuilder
import com.dalvoza.chicTrip.UtilService.GalleryService.VideoUploadRequestBuilder
import com.dalvoza.chicTrip.UtilService.GalleryService.model.ImageMedia
import com.dalvoza.chicTrip.UtilService.GalleryService.model.VideoMedia
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class AppBarConfirmAction(private val fragment: CustomGalleryFragment) : () -> Unit {
    override fun invoke() {
        // With nothing selected the tap is ignored and the dialog stays open.
        if (fragment.selectedUris.isEmpty()) {
            return
        }
        if (!fragment.optionActions.isCompressingOutput) {
            fragment.lambda?.invoke(fragment.selectedUris.toList(), listOf())
            return fragment.dismissDialogFragment()
        }
        fragment.showWaitDialog()
        fragment.mBinding.progressIndicator.visibility = View.VISIBLE
        fragment.mBinding.progressIndicator.isIndeterminate = true
        val cacheDir = FunctionService.newGalleryCacheDir(fragment.requireContext())
        // Replaced before any job starts, so files from an earlier confirm are not handed on
        // again.
        fragment.items = arrayListOf()
        fragment.lifecycleScope.launch {
            val jobs: ArrayList<Job> = arrayListOf()
            // Index i keeps names distinct within a batch, because files made in the same second
            // share one timestamp.
            fragment.selectedUris.forEachIndexed { i, media ->
                if (media is ImageMedia) {
                    val job = fragment.lifecycleScope.launch(Dispatchers.IO) {
                        // Seconds since the epoch plus a fixed offset; with i = 3 the name ends in
                        // "_03.jpg", zero-padded to two digits.
                        val timestamp = System.currentTimeMillis() / 1000 + 5184000
                        val imgFileName = timestamp.toString() + "_" + String.format("%02d", i) + ".jpg"
                        val imgFile = File(cacheDir, imgFileName)
                        ImageUploadRequestBuilder(fragment.requireContext()).getCompressingFileByUri(media.uri, imgFile)?.let {
                            // Jobs run in parallel, so the shared list is guarded
                            synchronized(fragment.items) {
                                fragment.items.add(it)
                            }
                        }
                    }
                    jobs.add(job)
                }
                if (media is VideoMedia) {
                    // Video compression starts on the main thread and returns its file through a
                    // callback; a null result adds nothing.
                    val job = fragment.lifecycleScope.launch(Dispatchers.Main) {
                        val timestamp = System.currentTimeMillis() / 1000 + 5184000
                        val videoFileName = timestamp.toString() + "_" + String.format("%02d", i) + ".mp4"
                        val videoFile = File(cacheDir, videoFileName)
                        VideoUploadRequestBuilder(fragment.requireContext()).getCompressingFileByUri(media, videoFile) {
                            if (it == null) {
                                return@getCompressingFileByUri
                            }
                            synchronized(fragment.items) {
                                fragment.items.add(it)
                            }
                        }
                    }
                    jobs.add(job)
                }
            }
            // Waits for all launched jobs, then hides the progress UI and passes on the original
            // selection with the compressed files.
            jobs.joinAll()
            fragment.dismissWaitDialog()
            fragment.mBinding.progressIndicator.visibility = View.INVISIBLE
            fragment.mBinding.progressIndicator.isIndeterminate = false
            fragment.lambda?.invoke(fragment.selectedUris, fragment.items)
            fragment.dismissDialogFragment()
        }
    }
}
