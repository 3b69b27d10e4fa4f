/*
 * Feeds made-up failures to the mappers generateValidateError and
 * getContentErrorWithYankProcessing, and checks which ErrorModelListItem subtype and text each
 * returns. http wraps a status code and a JSON body in a Retrofit HttpException. error writes that
 * body as a one-element array holding message, invalidField and whatToDo. The 500 with an empty
 * body and the ConnectException carry no message at all, so the texts checked for them come from
 * the mapper side through ResourceProvider.
 */
package by.brimedex.edostavka.account

import androidx.test.core.app.ApplicationProvider
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.utils.ResourceProvider
import java.net.ConnectException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** How the account screens turn server and network failures into what they show (ThrowableExtension). */
@RunWith(RobolectricTestRunner::class)
class ErrorMappingTest {
    private val resources = ResourceProvider(ApplicationProvider.getApplicationContext())

    private fun http(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    /**
     * A null field or whatToDo becomes the JSON literal null, because null?.let yields null and
     * the template prints "null". For example, error("x", null, null) gives
     * [{"message":"x","invalidField":null,"whatToDo":null}].
     */
    private fun error(message: String, field: String?, whatToDo: String?) =
        """[{"message":"$message","invalidField":${field?.let { "\"$it\"" }},"whatToDo":${whatToDo?.let { "\"$it\"" }}}]"""

    @Test
    fun fieldErrorsKeepEveryMessageAndShowTheFirst() {
        // A 400 naming a field and giving no whatToDo maps to ValidateMessagesItem. Its message is
        // the entry's message, and the entry itself keeps the field.
        val item = http(400, error("Неверный код из SMS", "code", null)).generateValidateError(resources)
        item as ErrorModelListItem.ValidateMessagesItem
        assertEquals("Неверный код из SMS", item.message)
        assertEquals("code", item.validateMessagesModels.single().invalidField)
        // No whatToDo: the SMS screens show it under the code field.
        assertNull(item.validateMessagesModels.single().whatToDo)
    }

    @Test
    fun newPhoneNeedsItsSmsCheck() {
        // whatToDo "SmsCheckYankee" selects the SmsCheckYankee item instead of a field error, and
        // the server message becomes its title.
        val item = http(400, error("Подтвердите новый номер кодом из SMS", "phone1", "SmsCheckYankee")).generateValidateError(resources)
        assertTrue(item is ErrorModelListItem.SmsCheckYankee)
        assertEquals("Подтвердите новый номер кодом из SMS", item.errorModel.title)
    }

    @Test
    fun serverFailureAndLostNetworkGiveAPlainMessage() {
        // A 500 with an empty body and a ConnectException that has no response both give a
        // MessageItem with a fixed text.
        val maintenance = http(500, "").generateValidateError(resources) as ErrorModelListItem.MessageItem
        assertEquals("Ведутся технические работы. Попробуйте позже", maintenance.message)
        val network = ConnectException().generateValidateError(resources) as ErrorModelListItem.MessageItem
        assertEquals("Проблема с сетью", network.message)
    }

    @Test
    fun screensAskForSignInWhenTheServerNeedsAUser() {
        // In the content mapper, whatToDo "NeedAuthYankee" on a 403 gives OpenLoginItem, titled
        // with the server's message.
        val item = http(403, error("Войдите в аккаунт", null, "NeedAuthYankee")).getContentErrorWithYankProcessing(resources)
        assertTrue(item is ErrorModelListItem.OpenLoginItem)
        assertEquals("Войдите в аккаунт", item.errorModel.title)

        // For a 503 the body's message "busy" is dropped. The title is a fixed text, and the
        // status code is kept in codeServer.
        val failure = http(503, error("busy", null, null)).getContentErrorWithYankProcessing(resources) as ErrorModelListItem.ContentErrorItem
        assertEquals("Временный технический сбой", failure.errorModel.title)
        assertEquals(503, failure.errorModel.codeServer)
    }
}
