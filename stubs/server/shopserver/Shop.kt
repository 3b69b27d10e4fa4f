// Stand-in for the shop server, which can't be had: the in-memory shop. Holds the seed data and every part of
// the shop; each part keeps its own state and registers the calls it answers. All calls run under one lock.
package shopserver

import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.atomic.AtomicLong

class Shop(dataDir: File) {
    val seeds = Seeds(dataDir)
    val zone: ZoneId = ZoneId.systemDefault()
    val started = now()
    private val ids = AtomicLong(100_000)
    fun nextId(): Long = ids.incrementAndGet()

    val images = Images()
    val catalog = Catalog(this)
    val views = ProductViews(this)
    val listings = Listings(this)
    val addresses = Addresses(this)
    val accounts = Accounts(this)
    val baskets = Baskets(this)
    val slots = Slots(this)
    val orders = Orders(this)
    val checkout = Checkout(this)
    val billing = Billing(this)
    val reviews = Reviews(this)
    val content = Content(this)
    val profile = Profile(this)
    val logs = Logs()

    init {
        accounts.seed()
    }

    fun routes(r: Router) {
        accounts.routes(r); profile.routes(r); catalog.routes(r); listings.routes(r); baskets.routes(r)
        checkout.routes(r); orders.routes(r); billing.routes(r); addresses.routes(r); reviews.routes(r)
        content.routes(r); images.routes(r); logs.routes(r)
    }

    /** Midnight of a day [days] from today, in epoch seconds. */
    fun dayStart(days: Long = 0): Long = LocalDate.now(zone).plusDays(days).atStartOfDay(zone).toEpochSecond()
}

/** Wall-clock seconds from java.time (Robolectric rewrites System.currentTimeMillis calls when this runs inside a test). */
fun now(): Long = Instant.now().epochSecond
const val DAY = 86_400L

fun money(v: Double): Double = Math.round(v * 100) / 100.0
fun qty(v: Float): Float = Math.round(v * 1000) / 1000f
