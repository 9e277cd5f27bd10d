/*
 * Stateless Android helpers for the UI: status bar tinting, keyboard show and hide, phone number
 * checks, distance and text formatting, and conversions between Uri, Bitmap, byte arrays, Base64
 * and files. The object holds no state, so each call stands alone and calls may come in any order.
 */
package com.dalberio.zhishanglife.ui.widget

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.Base64
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.wxapi.widget.Util

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.util.regex.Pattern

object LinXiangUtil {



    fun setStatusBarColor(activity: Activity){
        // Without a resource id this uses colorPrimary; the overload below takes any color
        // resource id.
        activity.window.statusBarColor=ContextCompat.getColor(activity,R.color.colorPrimary)
    }
    fun setStatusBarColor(activity: Activity, idRes:Int){
        activity.window.statusBarColor=ContextCompat.getColor(activity,idRes)
    }
    /**
     * 正则表达式：验证手机号
     */
    fun isMobileNO1(mobiles: String): Boolean {
        // Needs exactly eleven digits: a three-digit prefix from the listed ranges, then eight
        // more digits. For example, "13812345678" matches, but "12812345678" does not. A leading
        // +86 or any space also fails, since the whole string must match.
        val p = Pattern.compile("^(13[0-9]|14[57]|15[0-35-9]|17[6-8]|18[0-9])[0-9]{8}$")
        val m = p.matcher(mobiles)
        return m.matches()
    }

   fun showKeyBoard(mEditText: EditText) {
        val imm = mEditText.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for the keyboard with no extra show flags.
        imm.showSoftInput(mEditText, 0)
    }
    fun hideSoftInputFromWindow(activity: Activity?): Boolean {
        if (activity != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the decor view's window token, so the keyboard closes whichever field in the
            // window has focus. The result is what the manager reports, and false when activity is
            // null.
            return imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        }
        return false
    }
    fun distanceUnit(distance:String):String{
        // The input is meters as text, and a non-numeric string throws NumberFormatException. For
        // example, "1500" gives "1.5km", "1234.5" gives "1.2km", and "999" is returned unchanged
        // as "999m".
        val value = distance.toFloat()
        return if(value>=1000f){
             val decimalFormat = DecimalFormat("0.0")
            decimalFormat.format(value / 1000) + "km"
        }
           else distance+"m"
    }

    // 末尾 start 个字符使用较大字号
    fun differentTestSize(str: String, start: Int):SpannableStringBuilder{
        // 创建一个 SpannableStringBuilder对象
        val sp = SpannableStringBuilder(str);
        // 设置字体大小 （绝对值,单位：像素）
        sp.setSpan( AbsoluteSizeSpan(40),( str.length - start),str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return sp;
    }

    fun getBitmapFromUri( context:Context ,uri:Uri):Bitmap?{
        val bitmap:Bitmap?
        try {
            // Any failure to open or decode the Uri is logged and yields null; decodeStream also
            // returns null for data it cannot decode.
            bitmap = BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri))
        }catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        return bitmap
    }
    //  将网络Uri通过简单缩放压缩为byte数组
    fun getNetWorkUriToCompress(imageUri: String) :ByteArray?{
        val outputStream = ByteArrayOutputStream()
        // Returns null when getHtmlBitmap gives no bitmap; otherwise the image is forced to
        // 500x500 whatever its aspect ratio.
        val bitmapt = Util.getHtmlBitmap(imageUri)  ?: return null
        val bitmap = Bitmap.createScaledBitmap(bitmapt, 500, 500, true)
        var multiple:Int = 90
        bitmap.compress(Bitmap.CompressFormat.JPEG, multiple, outputStream)
        // The KB division is on integers, so the loop runs until the output is under 122880 bytes.
        // Quality steps down 90, 85, …, 5, 0; after compressing at 0 the multiple>1 guard ends the
        // loop, so the result can still be 120 KB or more.
        while (outputStream.size() / 1024 >= 120 && multiple>1) { //循环判断如果压缩后图片是否大于120KB,大于继续压缩
            outputStream.reset() //重置outputStream即清空输出流
            multiple -= 5 //每次压缩5%
            bitmap.compress(Bitmap.CompressFormat.JPEG, multiple , outputStream)

        }
        return outputStream.toByteArray()
    }
    //    传入文件的本地路径即可得到文件
    fun getUrlFromFile(path:String):File{
        return File(path)
    }
    fun convertIconToString(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        // PNG is lossless, so quality 100 has no effect. Base64.DEFAULT breaks the output into
        // lines.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        val imgBytes = out.toByteArray()
        return Base64.encodeToString(imgBytes, Base64.DEFAULT)
    }
    /**
     * 保存图片到指定路径
     * @param bitmap bitmap对象
     * @param saveFilePath string 包括文件名的完整路径
     * @return file 该文件路径的文件对象，如果返回null则保存失败
     */
    fun bitmapToFile(bitmap: Bitmap, saveFilePath: String): File? {
        var file: File? = File(saveFilePath)
        try {
            val fileOutputStream =
                BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            file = null
        }
        return file
    }
    fun byteToBitmap(bs: ByteArray): Bitmap{

        val bitmap : Bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.size)

        return bitmap
    }
    fun packageCode(context: Context):String {
        val packageManager = context.getPackageManager()
        var packInfo: PackageInfo? = null
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(),0)
            // Returns the version name, not the version code; if the package is not found, the
            // method returns "".
            return packInfo.versionName
        } catch (e:PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }
    fun ddztText(str:String?):String{
        // Shows "- -" for null; an empty string passes through unchanged.
        if (str == null) return "- -"
        return str
    }
}
