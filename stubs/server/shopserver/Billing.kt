// Stand-in for the shop server, which can't be had: the card-payment billing service. Its page is a plain form;
// paying is declined (the order stays unpaid) and the page offers the way back to the success URL the app's
// CardActivity watches for (https://api.shop.example/checkout/thanks). Only a test's own call sets [approves]:
// then paying marks the order paid, keeps the card for next time, and sends the WebView on to that URL.
package shopserver

class Billing(private val shop: Shop) {
    /** Off: every payment is declined. Set only by test code. */
    var approves = false

    private fun order(c: Call): Order =
        shop.accounts.users.flatMap { shop.orders.of(it) }.firstOrNull { it.id == c.pLong("order_id") } ?: fail(404, "Заказ не найден")

    private fun page(title: String, body: String) = Reply(200, "text/html; charset=utf-8", """
        <!doctype html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1">
        <title>$title</title></head><body style="font-family:sans-serif;margin:24px">$body</body></html>""".trimIndent().toByteArray())

    private fun pay(c: Call): Reply {
        val o = order(c)
        if (!approves && shop.orders.awaitsPayment(o))
            return page("Оплата отклонена", "<h2>Оплата заказа №${o.id} отклонена</h2><a href=\"$THANKS?orderId=${o.id}\">Вернуться в магазин</a>")
        if (shop.orders.awaitsPayment(o)) {
            val number = (c.query + decodeForm(c.text))["card"]?.let(::digits)?.takeIf { it.length >= 12 } ?: "4111111111111111"
            o.paid = true
            o.transactions += Triple(now(), CARD_PAYMENT, o.toPay)
            if (o.user.cards.none { it.postPart == number.takeLast(4) })
                o.user.cards += Card(shop.nextId(), "Тестовый банк", if (number.startsWith("5")) "MASTERCARD" else "VISA", number.take(6), number.takeLast(4), "12/30")
            shop.content.note(o.user, 1, "Заказ №${o.id} оплачен", "Оплата ${"%.2f".format(o.toPay)} руб. получена.", "/order/${o.id}", o.id)
        }
        return Reply(302, "text/html; charset=utf-8", headers = mapOf("Location" to "$THANKS?orderId=${o.id}"))
    }

    fun routes(r: Router) = with(r) {
        get("/billing/{order_id}", Access.OPEN) { c ->
            val o = order(c)
            if (!shop.orders.awaitsPayment(o)) return@get page("Оплата", "<h2>Заказ №${o.id} уже не ждёт оплаты</h2><a href=\"$THANKS?orderId=${o.id}\">Вернуться в магазин</a>")
            page("Оплата заказа", """
                <h2>Оплата заказа №${o.id}</h2><p>К оплате: <b>${"%.2f".format(o.toPay)} руб.</b></p>
                <form method="post" action="/billing/${o.id}/pay">
                <p><label>Номер карты<br><input name="card" value="4111 1111 1111 1111"></label></p>
                <p><button id="pay" type="submit">Оплатить</button></p></form>""")
        }
        post("/billing/{order_id}/pay", Access.OPEN) { c -> pay(c) }
        get("/billing/{order_id}/pay", Access.OPEN) { c -> pay(c) }
    }

    companion object {
        const val THANKS = "https://api.shop.example/checkout/thanks"
        /** The payment history's name of an online card payment. */
        const val CARD_PAYMENT = "Оплата картой онлайн"
    }
}
