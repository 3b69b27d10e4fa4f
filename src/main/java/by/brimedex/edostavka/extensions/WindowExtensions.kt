package by.brimedex.edostavka.extensions

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import by.brimedex.edostavka.R

/**
 * Устанавливаем полный экран для welcome экрана
 * @param isFullScreen - флаг полного экрана
 */
fun Window.setFullScreenWelcome(isFullScreen: Boolean) {

    if (isFullScreen) {
        // Assigning replaces every previous flag. Content is laid out under the transparent status
        // bar.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        statusBarColor = Color.TRANSPARENT
    } else {
        // LAYOUT_FULLSCREEN is dropped here, so content moves back below the status bar, and its
        // icons turn dark.
        decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        )
        statusBarColor = Color.TRANSPARENT
    }

}


/**
 * Устанавливаем для окна возможность иметь прозрачную навигационную панель
 */
fun Window.setTranslucent(translucent: Boolean) {
    if (translucent) {
        // The mask equals the value, so only the translucent-navigation bit is changed.
        setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
    } else {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

/**
 * Устанавливаем для окна возможность статус ба с светлым текстом
 */
fun Window.setStatusBarLightText(isLight: Boolean) {
    // Both the legacy flag and the insets controller are applied so either mechanism gets the same
    // appearance.
    setStatusBarLightTextOldApi(isLight)
    setStatusBarLightTextNewApi(isLight)
}

fun Window.setDialogBackground(resources: Resources, widthDialogPixelsPercent: Double) {
    val displayMetrics = resources.displayMetrics
    // The factor is a fraction of screen width: 0.9 on 1080 px gives 972 px, truncated by toInt.
    val dialogWidth = (displayMetrics.widthPixels * widthDialogPixelsPercent).toInt()

    setBackgroundDrawableResource( R.drawable.dialog_rounded_bg)
    setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
}

/**
 * Устанавливаем для окна возможность статус ба с светлым текстом для старых версий
 */
private fun Window.setStatusBarLightTextOldApi(isLight: Boolean) {
    decorView.apply {
        systemUiVisibility = if (isLight) {
            // Light text means clearing LIGHT_STATUS_BAR, since that flag requests dark icons.
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}

/**
 * Устанавливаем для окна возможность статус ба с светлым текстом для новых версий
 */
private fun Window.setStatusBarLightTextNewApi(isLightText: Boolean) {
    // The value is negated for the same reason. With a null controller this step is skipped.
    ViewCompat.getWindowInsetsController(decorView)?.isAppearanceLightStatusBars = !isLightText
}
