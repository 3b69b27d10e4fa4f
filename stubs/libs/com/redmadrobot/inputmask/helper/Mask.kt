// Stand-in for input-mask-android (not served by any reachable registry): the mask itself.
// Format syntax, as the app's masks use it ("+375 ([00]) [000]-[00]-[00]", "[0] [0000] [0000]"):
//   [...]  slots: 0 = digit, 9 = optional digit, A = letter, a = optional letter,
//          _ = letter or digit, - = optional letter or digit; slot characters are extracted
//   {...}  fixed characters that are also extracted
//   \x     the character x as a literal
//   other  literal characters, shown but not extracted
package com.redmadrobot.inputmask.helper

class Mask(val format: String) {

    private sealed class Element {
        class Literal(val char: Char, val extracted: Boolean) : Element()
        class Slot(val kind: Char, val optional: Boolean) : Element() {
            fun accepts(c: Char): Boolean = when (kind) {
                '0' -> c.isDigit()
                'A' -> c.isLetter()
                else -> c.isLetterOrDigit()
            }
            val placeholder: Char
                get() = when (kind) {
                    '0' -> '0'
                    'A' -> 'a'
                    else -> '-'
                }
        }
    }

    /** What applying the mask to a text gives. */
    class Result(
        val formattedText: String,
        val extractedValue: String,
        /** Caret position in formattedText. */
        val caretPosition: Int,
        /** Every mandatory slot is filled. */
        val complete: Boolean,
        /** Placeholder of the part of the mask not yet filled. */
        val tailPlaceholder: String,
        /** Typed characters that found no place in the mask (skipped or left over). */
        internal val lost: Int
    )

    private val elements: List<Element> = parse(format)

    fun placeholder(): String = placeholderFrom(0)

    /**
     * Puts the typed characters of [text] into the mask. A typed character equal to the literal
     * at its place may either be that literal (text already formatted, or pasted with its prefix)
     * or a value for the next slot (typed on an empty field): both readings are tried and the one
     * that loses fewer characters wins, then the one that extracts more.
     */
    fun apply(text: String, caret: Int = text.length): Result {
        val asLiterals = apply(text, caret, consumeLiterals = true)
        val asValues = apply(text, caret, consumeLiterals = false)
        return when {
            asValues.lost < asLiterals.lost -> asValues
            asValues.lost == asLiterals.lost &&
                asValues.extractedValue.length > asLiterals.extractedValue.length -> asValues
            else -> asLiterals
        }
    }

    private fun apply(text: String, caret: Int, consumeLiterals: Boolean): Result {
        val out = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        var e = 0
        var skipped = 0
        var slotCharsBeforeCaret = 0
        // positions in out just after each slot character
        val slotEnds = ArrayList<Int>()
        loop@ while (e < elements.size) {
            when (val el = elements[e]) {
                is Element.Literal -> {
                    if (consumeLiterals && i < text.length && text[i] == el.char) {
                        i++
                    } else if (!hasValueAhead(text, i, e)) {
                        break@loop
                    }
                    out.append(el.char)
                    if (el.extracted) extracted.append(el.char)
                    e++
                }
                is Element.Slot -> {
                    if (el.optional) {
                        if (i < text.length && el.accepts(text[i])) {
                            if (i < caret) slotCharsBeforeCaret++
                            out.append(text[i]); extracted.append(text[i]); slotEnds.add(out.length); i++
                        }
                        e++
                        continue@loop
                    }
                    while (i < text.length && !el.accepts(text[i])) {
                        i++; skipped++
                    }
                    if (i >= text.length) break@loop
                    if (i < caret) slotCharsBeforeCaret++
                    out.append(text[i]); extracted.append(text[i]); slotEnds.add(out.length); i++
                    e++
                }
            }
        }
        val complete = elements.subList(e, elements.size).none { it is Element.Slot && !it.optional }
        val caretOut = when {
            caret >= text.length -> out.length
            slotCharsBeforeCaret == 0 -> 0
            else -> slotEnds[slotCharsBeforeCaret - 1]
        }
        return Result(
            out.toString(), extracted.toString(), caretOut, complete, placeholderFrom(e),
            lost = skipped + (text.length - i)
        )
    }

    /** True if some typed character from [i] on can fill a slot of the mask after element [e]. */
    private fun hasValueAhead(text: String, i: Int, e: Int): Boolean {
        val slots = elements.subList(e, elements.size).filterIsInstance<Element.Slot>()
        if (slots.isEmpty()) return false
        return (i until text.length).any { k -> slots.any { it.accepts(text[k]) } }
    }

    private fun placeholderFrom(e: Int): String = buildString {
        elements.subList(e, elements.size).forEach {
            when (it) {
                is Element.Literal -> append(it.char)
                is Element.Slot -> append(it.placeholder)
            }
        }
    }

    private companion object {
        fun parse(format: String): List<Element> {
            val result = ArrayList<Element>()
            var inSlots = false
            var inFixed = false
            var escaped = false
            for (c in format) {
                when {
                    escaped -> {
                        result.add(Element.Literal(c, inFixed)); escaped = false
                    }
                    c == '\\' -> escaped = true
                    !inFixed && c == '[' -> inSlots = true
                    inSlots && c == ']' -> inSlots = false
                    !inSlots && c == '{' -> inFixed = true
                    inFixed && c == '}' -> inFixed = false
                    inSlots -> when (c) {
                        '0' -> result.add(Element.Slot('0', false))
                        '9' -> result.add(Element.Slot('0', true))
                        'A' -> result.add(Element.Slot('A', false))
                        'a' -> result.add(Element.Slot('A', true))
                        '_' -> result.add(Element.Slot('_', false))
                        '-' -> result.add(Element.Slot('_', true))
                        else -> result.add(Element.Literal(c, false))
                    }
                    else -> result.add(Element.Literal(c, inFixed))
                }
            }
            return result
        }
    }
}
