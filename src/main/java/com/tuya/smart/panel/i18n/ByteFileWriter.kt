package com.tuya.smart.panel.i18n

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a byte array to a file, creating parent directories when the file does not exist.
 * Returns false if writing fails.
 */
object ByteFileWriter {

    fun writeBytesToFile(byteArray: ByteArray, fileName: String): Boolean {
        var bufferedOutputStream: BufferedOutputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            val file = File(fileName)
            if (!file.exists()) {
                // For a bare file name parentFile is null, so this throws and the method returns
                // false.
                file.parentFile.mkdirs()
            }
            // Any existing content of the file is overwritten, not appended to.
            fileOutputStream = FileOutputStream(file)
            bufferedOutputStream = BufferedOutputStream(fileOutputStream)
            bufferedOutputStream.write(byteArray)
        } catch (e: Exception) {
            return false
        } finally {
            // The buffered stream is closed first so its buffer reaches the file before the
            // underlying stream closes.
            bufferedOutputStream?.close()
            fileOutputStream?.close()
        }
        return true
    }
}
