// Stand-in for the AnyLayer library (not served by any registry here): the animators the app and the
// dialog layer's anim styles use, sliding a view in from or out to an edge of its parent, or zooming it
// in or out about a pivot given as fractions of its size.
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

    @JvmStatic
    fun createDelayedZoomInAnim(target: View, pivotX: Float, pivotY: Float): Animator = zoom(target, pivotX, pivotY, 0f, 1f)

    @JvmStatic
    fun createDelayedZoomOutAnim(target: View, pivotX: Float, pivotY: Float): Animator = zoom(target, pivotX, pivotY, 1f, 0f)

    private fun zoom(target: View, pivotX: Float, pivotY: Float, from: Float, to: Float): Animator {
        target.pivotX = target.width * pivotX
        target.pivotY = target.height * pivotY
        return ObjectAnimator.ofPropertyValuesHolder(target,
            android.animation.PropertyValuesHolder.ofFloat("scaleX", from, to),
            android.animation.PropertyValuesHolder.ofFloat("scaleY", from, to),
            android.animation.PropertyValuesHolder.ofFloat("alpha", from, to))
    }

    private fun parentHeight(target: View): Float = ((target.parent as? View)?.height ?: target.height).toFloat()
}
