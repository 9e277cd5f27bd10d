// Stand-in for the AnyLayer library (not served by any registry here): its Kotlin setters.
package per.goweii.anylayer.ktx

import per.goweii.anylayer.dialog.DialogLayer

fun <T : DialogLayer> T.setContentView(layoutId: Int): T = apply { contentView(layoutId) }

fun <T : DialogLayer> T.setAnimStyle(style: DialogLayer.AnimStyle?): T = apply { animStyle(style) }

fun <T : DialogLayer> T.setBackgroundResource(resId: Int): T = apply { backgroundResource(resId) }
