package by.brimedex.edostavka.account

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 10: sign in by an SMS code — typed by hand, or read from the SMS through the SMS retriever's consent. */
@RunWith(RobolectricTestRunner::class)
class SignInBySmsTest {

    @Test
    fun wrongCodeIsRefusedThenTheCodeFromTheSmsSignsIn() {
        val login = AppDriver.launch().openLogin()
        login.type(login.findViewById(R.id.phoneInputEditText), "291234567")
        login.click("Получить код")
        login.waitForText("Код отправлен на номер +375 (29) 123-4*-**")
        val code = AppDriver.server.smsCode("375291234567")!!

        login.type(login.findViewById<EditText>(R.id.codeInputEditText), if (code == "1111") "2222" else "1111")
        login.click("Войти")
        login.waitForText("Неверный код из SMS")

        // The SMS arrives: Play services broadcast the consent intent, the user allows it, the code is read and sent.
        AppDriver.context.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("sms.consent")), SmsRetriever.SEND_PERMISSION)
        AppDriver.idle()
        val consent = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).receiveResult(consent.intent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Код для входа: $code"))

        val main = AppDriver.next()
        main.tab(R.id.navigation_profile)
        main.waitForText("Анна Иванова")
    }
}
