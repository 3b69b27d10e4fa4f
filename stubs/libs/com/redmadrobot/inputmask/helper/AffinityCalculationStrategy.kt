// Stand-in for input-mask-android (not served by any reachable registry): the strategy that picks,
// among a field's masks, the one whose formatted text agrees best with what was typed.
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy {
    /** Affinity = length of the common prefix of the typed text and the text formatted by the mask. */
    PREFIX;

    fun calculateAffinity(input: String, formatted: String): Int = when (this) {
        PREFIX -> input.commonPrefixWith(formatted).length
    }
}
