// Stand-in for the AnyLayer library (not served by any registry here): its factory.
package per.goweii.anylayer

import android.content.Context
import android.view.View
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.popup.PopupLayer

object AnyLayer {
    @JvmStatic
    fun dialog(context: Context): DialogLayer = DialogLayer(context)

    @JvmStatic
    fun popup(target: View): PopupLayer = PopupLayer(target)
}
