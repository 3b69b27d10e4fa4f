package by.brimedex.edostavka

import by.brimedex.edostavka.AppDriver.screenshot
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the shop server of stubs/ and the app from its launcher under Robolectric, its host here.
 * Prints the texts of the main screen and writes target/main-screen.png. Run alone by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val main = AppDriver.launch()
        AppDriver.waitFor("the home screen", 30_000) { AppDriver.texts(main).size > 8 }
        println("Main screen (${main.javaClass.simpleName}):")
        AppDriver.texts(main).forEach { println("  $it") }
        println("Screenshot: " + main.screenshot(File("target/main-screen.png")).absolutePath)
    }
}
