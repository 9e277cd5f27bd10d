/*
 * Text view that paints a rounded badge with a short white label at its top-right corner, over the
 * normal text. setBadgeText stores the label and invalidates. The next onDraw sizes the badge from
 * the label's measured width and font metrics, then draws the badge and its label. An empty label
 * or "0" shows no badge.
 */
package com.dratalio.library.common.util.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dratalio.library.common.R
import kotlin.math.abs

class BadgeTextView : AppCompatTextView{

    /**
     * Badge label, kept apart from the displayed text; inside this class the name resolves to this
     * field, not the inherited TextView property.
     */
    private var text:String = ""

    constructor(context: Context) : super(context){
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(context)
    }

    fun init(context: Context){

    }

    fun setBadgeText(text: String) {
        this.text = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas != null) {
            // 没有角标文字或为 "0" 时不显示角标
            if(text == "" || text.isEmpty() || text == "0"){
                canvas.drawRoundRect(RectF(0f,0f,0f,0f), 25f, 25f, Paint())
                return
            }


            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                alpha = 200  // 设置透明度为 200（范围是 0-255）
                strokeWidth = 2f  // 设置边框宽度
                style = Paint.Style.FILL  // 设置为填充模式
                color = resources.getColor(R.color.c_FF413C)
            }
            val paint2 = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textAlign = Paint.Align.LEFT
                textSize = 24f
            }

            // Badge width is label width plus 20 px, giving the 10 px left inset used by text_x; a
            // label measuring 30 px yields a badge spanning width-50 to width.
            val w = paint2.measureText(text)+20
            val fm = paint2.fontMetrics
            val h = fm.bottom - fm.top
            val check = RectF(width - w, 0f, width.toFloat(), h)

            // Shifts everything drawn after it; ascent is negative, so the badge moves left
            // whenever |ascent| exceeds 15.
            canvas.translate(fm.ascent+15, fm.descent - 3f)
            canvas.drawRoundRect(check, 25f, 25f, paint)

            // 文字在角标内垂直居中
            val text_x = check.left+10
            // The baseline goes at mid-height plus half of (|ascent| - descent), which centres the
            // ascent-to-descent span on the badge's middle.
            val text_y = check.height() / 2f + (abs(fm.ascent) - fm.descent)/2
            canvas.drawText(text, text_x, text_y, paint2)
        }

    }

}
