// Stand-in for the shop server, which can't be had: pictures. Every photo URL the server hands out points here
// (/images/<kind>/<name>.png); each answer is a small PNG drawn on the fly: one solid shape whose colour follows
// the name, on a light ground.
package shopserver

import java.awt.Color
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

class Images {
    private val cache = HashMap<String, ByteArray>()

    fun png(key: String): ByteArray = cache.getOrPut(key) {
        val size = 240
        val img = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
        val hue = (key.hashCode() and 0x7fffffff) % 360 / 360f
        g.color = Color.getHSBColor(hue, 0.12f, 0.97f)
        g.fillRect(0, 0, size, size)
        g.color = Color.getHSBColor(hue, 0.65f, 0.80f)
        if (key.startsWith("banner") || key.startsWith("action") || key.startsWith("news")) g.fillRoundRect(20, 50, size - 40, size - 100, 40, 40)
        else g.fillOval(40, 40, size - 80, size - 80)
        g.dispose()
        ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    fun routes(r: Router) = with(r) {
        get("/images/{kind}/{name}", Access.OPEN) { c -> Reply(200, "image/png", png(c.p("kind") + "/" + c.p("name").removeSuffix(".png"))) }
    }
}
