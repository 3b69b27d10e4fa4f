// Stand-in for input-mask-android (not served by any reachable registry): a TextWatcher that keeps
// an EditText formatted by a mask and reports the filled state, the extracted value and the
// formatted text on every change. Written from the app's calls; masks: see helper/Mask.kt.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.helper.Mask

open class MaskedTextChangedListener(
    private val field: EditText,
    primaryFormat: String,
    affineFormats: List<String> = emptyList(),
    private val affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.PREFIX,
    var valueListener: ValueListener? = null
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(
            maskFilled: Boolean,
            extractedValue: String,
            formattedValue: String,
            tailPlaceholder: String
        )
    }

    private val primaryMask = Mask(primaryFormat)
    private val masks: List<Mask> =
        listOf(primaryMask) + affineFormats.filter { it != primaryFormat }.map { Mask(it) }
    private var formatting = false

    /** The primary mask with its slots shown as placeholders, e.g. "+375 (00) 000-00-00". */
    fun placeholder(): String = primaryMask.placeholder()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val text = s.toString()
        val caret = field.selectionEnd.takeIf { it in 0..text.length } ?: text.length
        // The mask with the best affinity wins; the first (primary) one on a tie.
        val result = masks.map { it.apply(text, caret) }
            .maxWith(compareBy { affinityCalculationStrategy.calculateAffinity(text, it.formattedText) })
        formatting = true
        try {
            if (result.formattedText != text) s.replace(0, s.length, result.formattedText)
            field.setSelection(result.caretPosition.coerceIn(0, field.length()))
        } finally {
            formatting = false
        }
        valueListener?.onTextChanged(
            result.complete, result.extractedValue, result.formattedText, result.tailPlaceholder
        )
    }

    companion object {
        /** Attaches a listener for these masks to [editText] and returns it. */
        @JvmStatic
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            affineFormats: List<String> = emptyList(),
            affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.PREFIX,
            valueListener: ValueListener? = null
        ): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(
                editText, primaryFormat, affineFormats, affinityCalculationStrategy, valueListener
            )
            editText.addTextChangedListener(listener)
            return listener
        }
    }
}
