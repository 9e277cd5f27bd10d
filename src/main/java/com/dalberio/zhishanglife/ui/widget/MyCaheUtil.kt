/*
 * Measures and empties the app's internal cache directory, and also its external cache directory
 * when external storage is mounted. Both jobs walk the tree recursively through the File
 * extensions, which can be called only in this class's scope. Clearing deletes files but leaves
 * every directory in place. The class holds no state and is shared through a lazily created
 * instance.
 */
package com.dalberio.zhishanglife.ui.widget

import android.app.Activity
import android.os.Environment

import java.io.File
import java.math.BigDecimal

import kotlin.LazyThreadSafetyMode

/**
 *清除缓存
 */
class MyCaheUtil{
    /**
     * 得到缓存大小
     */
    fun getCacheSize(activity: Activity) :String{
        //获取到缓存的目录地址
        val cacheDir:File= activity.cacheDir
        var totalSize: Long = cacheDir.size()
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalCacheDir: File? = activity.getExternalCacheDir()
            // A null external cache directory counts as zero bytes.
            totalSize += if (externalCacheDir == null) 0L else externalCacheDir.size()
        }
        return getFormatSize(totalSize)
    }

    /**
     * 清除缓存目录中的文件
     */
    fun clearCache(activity: Activity){
        //获取到缓存的目录地址
        val cacheDir:File=activity.cacheDir
        cacheDir.clearFile()
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalCacheDir: File? = activity.getExternalCacheDir()
            if (externalCacheDir != null) {
                externalCacheDir.clearFile()
            }
        }
    }

    private fun getFormatSize(size: Long):String {
        if (size <= 0) {
            return "0.00 KB"
        }
        // For example, 512 bytes is 0.5 KB and gives "0.50KB". Anything from 1 KB up is shown in
        // MB: 512000 bytes is 500 KB and gives "0.49MB".
        val kiloByte = size / 1024.toFloat()
        if (kiloByte < 1) {
            val value: String = kiloByte.toString()
            val bd = BigDecimal(value)
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val value: String = (kiloByte / 1024).toString()
        val bd = BigDecimal(value)
        return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
    }
    /**
     * 取得文件夹大小
     */
    fun File.size(): Long {
        var size: Long = 0
        try {
                // Sums file lengths recursively. Any exception, including a null listFiles result,
                // is logged, and the method returns what it had summed so far.
                if (this.isFile) {
                    size = size + this.length()
                }
                if (this.isDirectory) {
                    for (file:File in this.listFiles()) {
                        size += file.size()
                    }
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }
    /**
     * 执行删除，这里删除的时文件，而不是该文件夹
     */
    // 删除文件
    // 递归删除子文件夹中的文件
    fun File.clearFile() {
            // Only files are deleted; directories, the cache root among them, remain, and the
            // delete result is ignored.
            if (this.isFile) {
                this.delete()
            }
            if (this.isDirectory ) {
                for (file in this.listFiles()) {
                    file.clearFile()
                }
            }

    }
    companion object{
        /**
         * The instance is built on first access; SYNCHRONIZED stops two threads that arrive at
         * once from each building one.
         */
        val util:MyCaheUtil by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            MyCaheUtil()
        }
    }
}
