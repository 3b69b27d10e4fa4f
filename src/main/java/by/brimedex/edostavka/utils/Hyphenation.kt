/*
 * Applies each rule in turn to the whole text, inserting a soft hyphen between the two captured
 * groups of every match. Later rules work on the text that the earlier rules have already
 * hyphenated.
 */
package by.brimedex.edostavka.utils

/**
 * Puts soft hyphens into Russian words at the syllable breaks, so a TextView can wrap inside them.
 */
class Hyphenation {

    /**
     * The soft hyphen is in none of the letter classes, so no later rule can match across one that
     * is already inserted.
     */
    fun hyphenateWord(text: String): String =
        rules.fold(text) { result, rule -> rule.replace(result, "\$1$SOFT_HYPHEN\$2") }

    companion object {
        private const val SOFT_HYPHEN = "\u00AD"
        private const val ALL = "[абвгдеёжзийклмнопрстуфхцчшщъыьэюя]"
        private const val VOWEL = "[аеёиоуыэюя]"
        private const val CONSONANT = "[бвгджзклмнпрстфхцчшщ]"
        private const val SIGN = "[йъь]"

        /**
         * Matching ignores case, so capital letters break too. Example: in "кошка" the third rule
         * matches "ош" followed by "ка", giving "кош" + soft hyphen + "ка".
         */
        private val rules = listOf(
            "($SIGN)($ALL$ALL)",
            "($VOWEL)($VOWEL$ALL)",
            "($VOWEL$CONSONANT)($CONSONANT$VOWEL)",
            "($CONSONANT$VOWEL)($CONSONANT$VOWEL)",
            "($VOWEL$CONSONANT)($CONSONANT$CONSONANT$VOWEL)",
            "($VOWEL$CONSONANT$CONSONANT)($CONSONANT$CONSONANT$VOWEL)"
        ).map { Regex(it, RegexOption.IGNORE_CASE) }
    }
}
