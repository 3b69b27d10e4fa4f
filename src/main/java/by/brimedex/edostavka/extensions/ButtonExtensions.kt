/*
 * Button helpers that set enabled and clickable together, and show or hide a centred progress
 * indicator from the progressbutton library.
 */
package by.brimedex.edostavka.extensions

import android.graphics.Color
import android.widget.Button

import androidx.annotation.ColorInt

import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

fun Button.setClickableButton(isClick : Boolean) {
    setEnabled(isClick)
    setClickable(isClick)
}

fun Button.showProgressCenter(@ColorInt colorRes: Int = Color.WHITE) {
    showProgress {
        progressColor = colorRes
        // прогресс по центру кнопки
        gravity = 2
    }
}

/**
 * Hiding the progress sets titleButton back as the button text.
 */
fun Button.closeProgressCenter(titleButton : String) {
    hideProgress(titleButton)
}
