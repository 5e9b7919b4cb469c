/*
 * Wraps a file as an OkHttp request body and reports upload progress to an UploadListener on the
 * main thread. Writing goes through a forwarding sink that counts bytes and posts a
 * ProgressUpdater per write, which reports progress and calls onComplete once the count reaches
 * the file length.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import android.os.Handler
import android.os.Looper

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

class ProgressRequestBody(private val mFile: File, private var mMediaType: String? = null, internal var mListener: UploadListener? = null) : RequestBody(){

    private val requestBody : RequestBody

    init {
        val requestBodyMediaType: MediaType? = when(mMediaType) {
            null -> null
            else -> mMediaType!!.toMediaTypeOrNull()
        }
        requestBody = mFile.asRequestBody(requestBodyMediaType)
        // Fires in the constructor, before any byte is written, with the file length.
        mListener?.onStartUpload(contentLength())
    }

    // 总大小
    override fun contentLength(): Long = requestBody.contentLength()

    // 内容格式
    override fun contentType(): MediaType? = requestBody.contentType()

    override fun writeTo(sink: BufferedSink) {


        try{
            val bufferedSink: BufferedSink = (object : ForwardingSink(sink) {

                var totalBytesWrite: Long = 0

                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    totalBytesWrite += byteCount
                    mListener?.let {
                        // Each update is posted a second late with the count at that moment, so
                        // the last one may arrive after writeTo returns.
                        Handler(Looper.getMainLooper()).postDelayed(ProgressUpdater(totalBytesWrite,contentLength(),it),1000)
                    }
                }

            }).buffer()

            requestBody.writeTo(bufferedSink)
            // Pushes bytes still held in the buffer through the counting sink; without it the
            // file's tail might be neither sent nor counted.
            bufferedSink.flush()

        } catch (e: Exception){
            throw e
        }
    }

    class ProgressUpdater(
        private val totalBytesWrite : Long,
        private val contentLength : Long,
        private var mListener : UploadListener
    ) : Runnable{


        override fun run() {

            // Skips reporting when the length is zero or unknown, so onComplete never fires for an
            // empty file.
            if (contentLength <= 0) return

            mListener.onProgress(contentLength, totalBytesWrite)
            // For length 5000 written as 2048, 2048 and 904 bytes, updates report 2048, 4096 and
            // 5000, and only the last calls onComplete.
            if (totalBytesWrite >= contentLength) {
                mListener.onComplete()
            }
        }

    }

}
