/*
 * Signs in, opens the contact sheet and fills an appeal: its type, its subject, a comment and a
 * photo. The photo is supplied by answering the app's photo picker through Robolectric's shadow
 * activity. The first test sends the appeal and finds exactly one feedback record on the server.
 * The second test attaches a file that is not an image, with real image decoding turned on.
 * Sending it shows an error, the form stays open and nothing reaches the server.
 * pickPhotoFromGallery only works after the app has started the picker, which is why it waits for
 * the request.
 */
package by.brimedex.edostavka.content

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.AutoCompleteTextView
import android.widget.EditText
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.account.signIn
import by.brimedex.edostavka.content.ContentSteps.pick
import by.brimedex.edostavka.content.ContentSteps.sheet
import by.brimedex.edostavka.content.ContentSteps.sheetShown
import by.brimedex.edostavka.content.ContentSteps.tap
import by.brimedex.edostavka.ui.bottom_sheet.add_feedback.AddFeedbackResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.contact_us.ContactUsResultFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 23 (contact us): the profile's contact sheet, and an appeal with a photo from the gallery sent to the shop. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ContactUsTest {

    /** Answers the photo picker the app opened with one picture from the device (a damaged one: not an image). */
    private fun Activity.pickPhotoFromGallery(damaged: Boolean = false) {
        // Holds the picker request found by the polling lambda, so it can be used after the wait.
        var request: Intent? = null
        // peekNextStartedActivityForResult is null until the app launches the picker, so the wait
        // ends once it has.
        AppDriver.waitFor("the photo picker") { request = shadowOf(this).peekNextStartedActivityForResult()?.intent; request != null }
        assertEquals(MediaStore.ACTION_PICK_IMAGES, request!!.action)
        val photo = File(cacheDir, "receipt.jpg")
        // A damaged photo is plain text under a .jpg name; otherwise an 8 by 8 bitmap is saved as
        // a JPEG at quality 90.
        if (damaged) photo.writeText("not a picture")
        else photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Hands the file's URI back as a successful result of that exact request, as a real picker
        // would.
        shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Lets the app handle the result before the caller looks for the changed counter.
        AppDriver.idle()
    }

    @Test
    fun anAppealWithAPhotoIsSent() {
        val main = signIn()
        main.click("Связаться с нами")
        main.sheet(ContactUsResultFragment::class.java).tap("Написать обращение")
        val form = main.sheet(AddFeedbackResultFragment::class.java)
        main.waitForText("+375 (29) 123-45-67")
        val send = form.findViewById<android.view.View>(R.id.sendButton)
        // The harmless mistake: nothing chosen or written yet, so it can't be sent.
        assertFalse(send.isEnabled)
        // Entry 0 of the type list and entry 1 of the subject list show as "Вопрос о заказе" and
        // "Оплата".
        form.findViewById<AutoCompleteTextView>(R.id.typeOfAppealTextView).pick(0)
        main.waitForText("Вопрос о заказе")
        form.findViewById<AutoCompleteTextView>(R.id.subjectOfAppealTextView).pick(1)
        main.waitForText("Оплата")
        // With type and subject chosen but no text, sending stays disabled.
        assertFalse(send.isEnabled)
        main.type(form.findViewById<EditText>(R.id.commentaryEditText), "Оплатил картой, а списали дважды")
        // Writing the comment is what enables sending.
        assertTrue(send.isEnabled)

        form.tap("Добавить фото (ещё 5)")
        main.click("Выбрать из галереи")
        main.pickPhotoFromGallery()
        // Each added photo lowers the counter in the button's text, here from 5 to 4.
        main.waitForText("Добавить фото (ещё 4)")

        send.tap()
        // The form closing is the sign that the send finished.
        AppDriver.waitFor("the form to close") { !main.sheetShown(AddFeedbackResultFragment::class.java) }
        // single() also asserts that exactly one appeal was stored.
        val sent = AppDriver.server.shop.accounts.users.first { it.phone == "375291234567" }.feedback.single()
        assertEquals("Оплатил картой, а списали дважды", sent.text)
        assertEquals(112L, sent.targetId)
        // The picked photo reaches the server as one attached file.
        assertEquals(1, sent.files.size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // decodes pictures for real, so a damaged one gives no bitmap
    fun anAppealWithADamagedPhotoFailsAndStaysOpen() {
        val main = signIn()
        main.click("Связаться с нами")
        main.sheet(ContactUsResultFragment::class.java).tap("Написать обращение")
        val form = main.sheet(AddFeedbackResultFragment::class.java)
        form.findViewById<AutoCompleteTextView>(R.id.typeOfAppealTextView).pick(0)
        main.waitForText("Вопрос о заказе")
        form.findViewById<AutoCompleteTextView>(R.id.subjectOfAppealTextView).pick(1)
        main.type(form.findViewById<EditText>(R.id.commentaryEditText), "Чек не читается")
        form.tap("Добавить фото (ещё 5)")
        main.click("Выбрать из галереи")
        main.pickPhotoFromGallery(damaged = true)
        main.waitForText("Добавить фото (ещё 4)")

        form.findViewById<android.view.View>(R.id.sendButton).tap()
        // The failure shows a general error message rather than closing the form.
        main.waitForText("Временный технический сбой")
        assertTrue(main.sheetShown(AddFeedbackResultFragment::class.java))
        // The failed appeal left no feedback record on the server.
        assertTrue(AppDriver.server.shop.accounts.users.first { it.phone == "375291234567" }.feedback.isEmpty())
    }
}
