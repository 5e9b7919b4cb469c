package app.util.lock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class LockFile(name: String, dir: File, private val exclusive: Boolean) {
    val file = File(dir, "$name.lck")
    // One in-process lock per lock file path, shared by all instances.
    private val lock =
        synchronized(LOCKS) { LOCKS.getOrPut(file.absolutePath) { ReentrantLock() } }
    private var channel: FileChannel? = null

    // Takes the in-process lock and, if asked, a file lock too; a failed file lock is ignored.
    fun lock(exclusive: Boolean) {
        // Taken first and held even when the file lock fails, so unlock must always follow lock on
        // the same thread.
        this.lock.lock()
        if (exclusive) {
            try {
                this.file.parentFile?.mkdirs()
                this.channel = FileOutputStream(this.file).channel
                this.channel!!.lock()
            } catch (e: IOException) {
                try {
                    // Closing the channel also closes the stream it came from.
                    this.channel?.close()
                } catch (ignored: IOException) {
                }
                this.channel = null
            }
        }
    }

    fun unlock() {
        try {
            val channel = this.channel
            if (channel != null) {
                // Closing the channel also releases the file lock held on it.
                channel.close()
            }
        } catch (e: IOException) {
        }
        this.lock.unlock()
    }

    private companion object {
        /**
         * Guarded by synchronized(LOCKS); entries are never removed.
         */
        val LOCKS = HashMap<String, Lock>()
    }
}
