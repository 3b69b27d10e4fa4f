/*
 * Opens the profile while the test server is running, then stops the server and opens recipes. It
 * checks that the connection error and its retry button appear, the progress view goes away, and
 * no recipe content such as "Завтраки" is shown.
 */
package by.brimedex.edostavka.content

import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.shownViews
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Error paths of the content screens: the shop out of reach shows the connection error view with its retry button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ContentErrorsTest {

    @Test
    fun recipesOutOfReachShowTheConnectionError() {
        val main = AppDriver.launch()
        main.tab(R.id.navigation_profile)
        main.waitForText("Рецепты")
        // The server is stopped only after the profile has loaded, so only the recipes request
        // fails.
        AppDriver.server.stop()
        main.click("Рецепты")
        main.waitForText("Нет соединения")
        main.waitForText("Повторить")
        // A progress view still being shown after the error would leave the spinner over it, so
        // the test waits until no shown view has that id.
        AppDriver.waitFor("the spinner to go") { main.shownViews().none { it.id == R.id.viewProgressInclude } }
        assertFalse("Завтраки" in AppDriver.texts(main))
    }
}
