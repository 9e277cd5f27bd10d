// Stand-in for the AnyLayer library (not served by any registry here): its factory.
package per.goweii.anylayer

import android.content.Context
import per.goweii.anylayer.dialog.DialogLayer

object AnyLayer {
    @JvmStatic
    fun dialog(context: Context): DialogLayer = DialogLayer(context)
}
