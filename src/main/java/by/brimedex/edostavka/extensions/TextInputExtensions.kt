package by.brimedex.edostavka.extensions

import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.TextKeyListener
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.R
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Устанавливаем текст ошибки или убираем текст ошибки в зависимости от флага
 */
fun TextInputLayout.setError(isVisible: Boolean, errorText: String = " ") {
    // The default is a single space, so the layout still enters its error state and error
    // colouring with no readable message.
    if (isVisible) {
        error = errorText
        // Zero means no drawable, so the error end icon is removed and only the text is shown.
        setErrorIconDrawable(0)
    } else {
        error = null
        // Clearing the text alone keeps the error line's space reserved; disabling the error also
        // removes that space.
        isErrorEnabled = false
    }
}

/**
 * Устанавливаем текст ошибки или убираем текст ошибки в зависимости от флага
 */
fun TextInputLayout.setError(isVisible: Boolean, spannableString: SpannableStringBuilder) {
    if (isVisible) {
        error = spannableString
        setErrorIconDrawable(0)
        // The error TextView exists only once an error has been set, so it is looked up after
        // assigning it.
        error?.let {
            // Links inside the spannable respond to taps only with LinkMovementMethod on the
            // layout's internal error view.
            findViewById<TextView>(R.id.textinput_error).movementMethod =
                LinkMovementMethod.getInstance()
        }
    } else {
        error = null
        isErrorEnabled = false
    }
}

/**
 * Устанавливаем рабочий драбл для поле ввода
 */
fun TextInputLayout.showProgressDrawable() {
    val drawable = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        setColorSchemeColors(Color.GRAY)
    }
    // The mode is set first because switching the end icon mode installs that mode's own icon,
    // which would replace the drawable.
    this.endIconMode = TextInputLayout.END_ICON_CUSTOM
    this.endIconDrawable = drawable
    // The progress drawable spins only after start(); nothing here stops it.
    drawable.start()
}

/**
 * Отключить возможность ввода/изменения текста в поле
 */
fun TextInputEditText.disableEditText() {
    isFocusable = false
    isClickable = true
    isCursorVisible = false
    // Without a key listener typing is blocked. The view stays clickable so click listeners still
    // fire.
    keyListener= null
}

/**
 * Включить возможность ввода/изменения текста в поле
 */
fun TextInputEditText.enableEditText() {
    isFocusable = true
    // setFocusable(false) also clears focus in touch mode, so both must be restored.
    isFocusableInTouchMode = true
    isClickable = true
    isCursorVisible = true
    keyListener = TextKeyListener.getInstance()
}

/**
 * Отключить возможность ввода/изменения текста в поле
 */
fun AppCompatAutoCompleteTextView.disableEditText() {
    isFocusable = false
    isClickable = true
    isCursorVisible = false
    keyListener= null
}

/**
 * Позволяет установить текст в TextField без анимации
 */
fun TextInputLayout.setTextWithoutAnimation(text: String) {
    // Turning off hint animation makes the hint move to its final position at once. It is
    // re-enabled right after setText.
    this.isHintAnimationEnabled = false
    editText?.setText(text)
    this.isHintAnimationEnabled = true
}

/**
 * Устанавлиает на EditText все нужные флаги в зависимости от того включен вью, или нет
 */
fun TextInputEditText.setTextInputEditTextEnabled(enabled: Boolean) {
    this.isEnabled = enabled

    if (enabled) {
        isFocusableInTouchMode = true
        isFocusable = true
        isClickable = true
        isCursorVisible = true
    } else {
        isFocusableInTouchMode = false
        isFocusable = false
        isClickable = false
        isCursorVisible = false
    }

}

fun MaterialAutoCompleteTextView.setTextInputEditTextEnabled(enabled: Boolean) {
    this.isEnabled = enabled

    if (enabled) {
        isFocusableInTouchMode = true
        isFocusable = true
        isClickable = true
        isCursorVisible = true
    } else {
        isFocusableInTouchMode = false
        isFocusable = false
        isClickable = false
        isCursorVisible = false
    }

}
/**
 *  Устанавливаем hint, на основании переданных параметров, добавляем в hint * если required = true
 * @param hintText - текст hint
 * @param isRequired - флаг, отвечает за наличие *
 */
fun TextInputLayout.setHintWithAsterisk(hintText: String, isRequired: Boolean) {
    // For example, "Name" with isRequired true becomes "Name *".
    this.hint = if (isRequired) "$hintText *" else hintText
}

/**
 * Calls afterTextChanged with the new text after every change.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}

/**
 * Like afterTextChanged, but only the text that stood unchanged for delayMillis is passed on.
 */
fun EditText.afterTextChangedDebounce(
    lifecycleOwner: LifecycleOwner? = null,
    delayMillis: Long,
    afterTextChanged: (String) -> Unit
) {
    var job: Job? = null
    this.afterTextChanged { text ->
        job?.cancel()
        job = (lifecycleOwner?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)).launch {
            delay(delayMillis)
            afterTextChanged(text)
        }
    }
}

fun EditText.afterTextChangedDebounce(delayInMillis: Long, afterTextChanged: (String) -> Unit) =
    afterTextChangedDebounce(null, delayInMillis, afterTextChanged)

/**
 * Formats the input by the mask; valueListener gets the digits entered.
 */
fun EditText.addInputMask(mask: String, valueListener: MaskedTextChangedListener.ValueListener) {
    MaskedTextChangedListener.installOn(
        this,
        mask,
        listOf(mask),
        AffinityCalculationStrategy.PREFIX,
        valueListener
    )
}
