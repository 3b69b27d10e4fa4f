/*
 * Pins three formatting extensions to exact strings: the masked phone on the code screens, the
 * spaced international phone in personal data, and the resend countdown text. Any change to
 * spacing, brackets or masking fails here.
 */
package by.brimedex.edostavka.account

import by.brimedex.edostavka.extensions.convertTime
import by.brimedex.edostavka.extensions.formatPhoneNumber
import by.brimedex.edostavka.extensions.getPhoneFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the SMS-code screens and personal data show of a phone and of the resend countdown. */
@RunWith(RobolectricTestRunner::class)
class PhoneAndCodeFormatsTest {

    @Test
    fun codeScreensHideTheLastDigitsOfThePhone() {
        // Twelve digits with the country code become the bracketed form, and the last three digits
        // (567) are replaced by stars.
        assertEquals("+375 (29) 123-4*-**", "375291234567".formatPhoneNumber())
    }

    @Test
    fun personalDataShowsThePhoneInInternationalForm() {
        assertEquals("+375 44 765-43-21", "375447654321".getPhoneFormat())
        // A string that is not a phone comes back unchanged.
        assertEquals("not a phone", "not a phone".getPhoneFormat())
    }

    @Test
    fun resendCountdownShowsMinutesAndSeconds() {
        assertEquals("00:59", 59_000L.convertTime())
        // 65 000 ms is 1 minute 5 seconds, so both parts are padded to two digits: "01:05".
        assertEquals("01:05", 65_000L.convertTime())
    }
}
