/*
 * Shapes and moves any View: it replaces its margins, builds a Material rounded-corner background
 * from dimen and color resources, plays a short horizontal shake and switches visibility. Every
 * function acts only on its receiver, and the two shape helpers replace whatever background the
 * view had.
 */
package by.brimedex.edostavka.extensions

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Устанавливаем отступ сверху и, при необходимости, остальные отступы
 */
fun View.setMarginTop(marginTop: Int, marginButton: Int = 0, marginLeft: Int = 0, marginRight: Int = 0) {
    // The cast throws when layoutParams is null or is not MarginLayoutParams. All four margins are
    // overwritten, so any side not passed becomes 0 rather than keeping its old value.
    val menuLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    menuLayoutParams.setMargins(marginLeft, marginTop, marginRight, marginButton)
    // Assigning the params back makes the view request a new layout with the new margins.
    this.layoutParams = menuLayoutParams
}

/**
 * Позволяет закруглить угол View
 * @param bottomLeftCornerSize - dimen размера значения
 * @param bottomRightCornerSize - dimen размера значения
 * @param topLeftCornerSize - dimen размера значения
 * @param topRightCornerSize - dimen размера значения
 * @param backgroundColorRes - цвет бэкграунда
 */
fun View.setShapeAppearanceModel(bottomLeftCornerSize: Int? = null, bottomRightCornerSize: Int? = null, topLeftCornerSize: Int? = null, topRightCornerSize: Int? = null, @ColorRes backgroundColorRes: Int) {

    val shapeAppearanceModelBuilder = ShapeAppearanceModel.builder()

    // Only corners given a dimen id are rounded; a null corner keeps the builder default.
    // getDimensionPixelSize rounds to whole pixels, e.g. 8dp at density 2.5 gives 20f.
    bottomLeftCornerSize?.let { shapeAppearanceModelBuilder.setBottomLeftCorner(CornerFamily.ROUNDED, resources.getDimensionPixelSize(it).toFloat()) }

    bottomRightCornerSize?.let { shapeAppearanceModelBuilder.setBottomRightCorner(CornerFamily.ROUNDED, resources.getDimensionPixelSize(it).toFloat()) }

    topLeftCornerSize?.let { shapeAppearanceModelBuilder.setTopLeftCorner(CornerFamily.ROUNDED, resources.getDimensionPixelSize(it).toFloat()) }

    topRightCornerSize?.let { shapeAppearanceModelBuilder.setTopRightCorner(CornerFamily.ROUNDED, resources.getDimensionPixelSize(it).toFloat()) }


    val shapeAppearanceModel = shapeAppearanceModelBuilder.build()
    val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    // A color state list keeps any state-dependent colors of the resource, unlike the single
    // resolved color used in the other overload.
    shapeDrawable.fillColor = ContextCompat.getColorStateList(context, backgroundColorRes)
    background = shapeDrawable
}

fun View.setShapeAppearanceModel(@DimenRes allCornerSize: Int, @ColorRes backgroundColorRes: Int) {
    val shapeAppearanceModelBuilder = ShapeAppearanceModel.builder()

    // One radius is applied to all four corners.
    shapeAppearanceModelBuilder.setAllCornerSizes(resources.getDimensionPixelSize(allCornerSize).toFloat())

    val shapeAppearanceModel = shapeAppearanceModelBuilder.build()
    val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    shapeDrawable.fillColor = ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColorRes))
    background = shapeDrawable
}

fun View.startProductAnimation(toXDelta: Float = 4f) {
    val anim = TranslateAnimation(0f, toXDelta, 0f, 0f)

    // Over 500 ms, CycleInterpolator(3f) swings the offset three full cycles between +toXDelta and
    // -toXDelta pixels, about 167 ms each, and the view ends back at its start.
    anim.duration = 500
    anim.interpolator = CycleInterpolator(3f)
    startAnimation(anim)
}

fun View.visible(isVisible: Boolean = true) {
    // false gives GONE, not INVISIBLE, so the view also gives up its layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
