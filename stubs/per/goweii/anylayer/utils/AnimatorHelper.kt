// Stand-in for the AnyLayer library (not served by any registry here): the animators the app and the
// dialog layer's anim styles use, sliding a view in from or out to an edge of its parent.
package per.goweii.anylayer.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

object AnimatorHelper {

    @JvmStatic
    fun createTopInAnim(target: View): Animator =
        ObjectAnimator.ofFloat(target, "translationY", -target.bottom.toFloat(), 0f)

    @JvmStatic
    fun createTopOutAnim(target: View): Animator =
        ObjectAnimator.ofFloat(target, "translationY", target.translationY, -target.bottom.toFloat())

    @JvmStatic
    fun createBottomInAnim(target: View): Animator =
        ObjectAnimator.ofFloat(target, "translationY", parentHeight(target) - target.top.toFloat(), 0f)

    @JvmStatic
    fun createBottomOutAnim(target: View): Animator =
        ObjectAnimator.ofFloat(target, "translationY", target.translationY, parentHeight(target) - target.top.toFloat())

    private fun parentHeight(target: View): Float = ((target.parent as? View)?.height ?: target.height).toFloat()
}
