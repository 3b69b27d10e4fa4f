package by.brimedex.edostavka.content

import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.content.ContentSteps.nextOutsideIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 21, 23 (help) and 24: the profile's News, Help and About company rows open the shop's site pages in a browser
 * (the code's in-app news, help and about-company screens are started by nothing). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SiteLinksTest {

    @Test
    fun newsHelpAndAboutCompanyOpenTheSitePages() {
        val main = AppDriver.launch()
        main.tab(R.id.navigation_profile)
        main.waitForText("Войти")
        main.click("Новости")
        assertEquals("https://grocery.example/news", nextOutsideIntent().dataString)
        main.click("Помощь")
        assertEquals("https://grocery.example/information/help", nextOutsideIntent().dataString)
        main.click("О компании")
        assertEquals("https://grocery.example/information/company", nextOutsideIntent().dataString)
    }
}
