// Stand-in for the shop server, which can't be had: delivery slots, made from delivery.json's hours for the
// coming days (a slot closes an hour before it starts) plus express slots later today.
package shopserver

import java.time.Instant
import java.time.LocalTime

class Slot(val id: Long, val day: Long, val start: Long, val stop: Long, val cost: Double, val express: Boolean) {
    fun json() = mapOf(
        "deliverySlotId" to id, "deliveryCost" to cost.toFloat(), "deliveryDate" to day, "deliveryTimeStart" to start,
        "deliveryTimeStop" to stop, "timeTitle" to "", "deliveryType" to if (express) 1 else 0,
    )
}

class Slots(private val shop: Shop) {
    private val seed get() = shop.seeds.delivery

    private fun secondsOf(hhmm: String) = LocalTime.parse(hhmm).toSecondOfDay().toLong()

    private fun dayKey(day: Long) = Instant.ofEpochSecond(day).atZone(shop.zone).toLocalDate().let { it.year * 10000L + it.monthValue * 100 + it.dayOfMonth }

    /** Every slot that can still be chosen, regular ones first. [goodsSum] decides whether regular delivery is free. */
    fun open(goodsSum: Double = 0.0): List<Slot> {
        val t = now()
        val cost = if (goodsSum >= seed.freeDeliveryFrom) 0.0 else seed.slotCost
        val regular = (0 until seed.days).flatMap { d ->
            val day = shop.dayStart(d.toLong())
            seed.slots.mapIndexed { i, (from, to) -> Slot(dayKey(day) * 100 + i, day, day + secondsOf(from), day + secondsOf(to), cost, false) }
        }.filter { it.start - 3600 > t }
        val today = shop.dayStart()
        val first = ((t + 1799) / 1800) * 1800
        val express = (0 until 3).map { i -> first + i * 1800 }
            .filter { it >= today + secondsOf(seed.express.from) && it + seed.express.minutes * 60 <= today + secondsOf(seed.express.to) }
            .mapIndexed { i, start -> Slot(dayKey(today) * 100 + 90 + i, today, start, start + seed.express.minutes * 60, seed.express.cost, true) }
        return regular + express
    }

    fun byId(id: Long?, goodsSum: Double = 0.0): Slot? = id?.let { open(goodsSum).firstOrNull { s -> s.id == it } }

    fun earliest(): Slot? = open().filter { !it.express }.minByOrNull { it.start }
}
