/*
 * Callbacks reporting an upload's start, its progress against total length, failure and
 * completion.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

interface UploadListener {
    fun onStartUpload(length : Long)
    fun onProgress(length : Long ,  progress : Long)
    fun onUploadFail()
    fun onComplete()
}
