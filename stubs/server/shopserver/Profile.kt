// Stand-in for the shop server, which can't be had: the signed-in account — profile, personal data (a new phone is
// confirmed by SMS code), password change, account deletion (password, then SMS code), agreements to the shop's
// services and their decline, saved cards, the E-plus discount card, and the push token.
package shopserver

class Profile(private val shop: Shop) {
    private val info get() = shop.seeds.info

    fun cardJson(card: Card, c: Call) = mapOf(
        "clientToken" to card.clientToken, "expireDate" to card.expireDate, "bankName" to card.bankName, "cardBrand" to card.cardBrand,
        "binPart" to card.binPart, "postPart" to card.postPart, "image" to "${c.base}/images/card/${card.cardBrand.lowercase()}.png",
    )

    fun discountCardJson(number: String) = mapOf("discountCardId" to discountCardId(number), "discountCardNumber" to number, "isCardInGame" to 1)

    private fun discountCardId(number: String) = 500L + info.discountCards.indexOf(number)

    private fun politics(ids: Collection<Int>) = info.politics.filter { it.int("targetId") in ids }

    private fun service(s: ServiceSeed, c: Call) = mapOf(
        "serviceDescription" to s.serviceDescription, "image" to "${c.base}/images/service/${s.serviceId}.png", "baseId" to s.baseId,
        "baseName" to s.baseName, "serviceId" to s.serviceId, "serviceName" to s.serviceName, "targets" to politics(s.targets),
    )

    private fun manInfo(u: User) = mapOf("userId" to u.id.toString(), "surname" to u.name1, "name" to u.name2, "patronymic" to u.name3, "email" to u.email, "phone" to u.phone)

    private fun missing(u: User, fields: List<String>) = fields.filter {
        when (it) { "name1" -> u.name1; "name2" -> u.name2; "name3" -> u.name3; "email" -> u.email; "phone1" -> u.phone; else -> "x" }.isBlank()
    }

    private fun setTargets(u: User, targets: List<com.google.gson.JsonObject>) = targets.forEach { t ->
        val id = t.int("targetId") ?: return@forEach
        if (t.bool("isAgreement") == false) {
            if (id in shop.accounts.requiredTargets()) fail(400, "Это согласие необходимо для работы магазина", field = "targetId")
            u.targets -= id
        } else u.targets += id
    }

    fun routes(r: Router) = with(r) {
        get("/api/v1/info", Access.USER) { c -> shop.accounts.profile(c.user) }
        get("/api/v1/info/", Access.USER) { c -> c.user.let { mapOf("name1" to it.name1, "name2" to it.name2, "name3" to it.name3, "phone1" to it.phone, "email" to it.email) } }
        get("/api/v1/user/personal-area-info", Access.USER) { c ->
            val u = c.user
            val (accepted, declined) = info.services.partition { s -> s.targets.all { it in u.targets } }
            mapOf(
                "requiredFields" to missing(u, listOf("name1", "name2", "phone1")), "userManInfo" to manInfo(u),
                "discountCardValidation" to u.discountCard?.let { discountCardJson(it) },
                "clientCardGet" to mapOf("previouslyUsedClientTokens" to u.cards.map { cardJson(it, c) }),
                "acceptedTargets" to accepted.map { service(it, c) }, "declinedTargets" to declined.map { service(it, c) },
            )
        }
        post("/api/v1/user/update-short", Access.USER) { c ->
            val u = c.user
            val b = c.body
            b.str("email")?.trim()?.let { if (it.isNotEmpty() && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it)) fail(400, "Введите корректный адрес почты", field = "email") }
            b.str("name1")?.takeIf { it.isNotBlank() }?.let { u.name1 = it.trim() }
            b.str("name2")?.takeIf { it.isNotBlank() }?.let { u.name2 = it.trim() }
            b.str("name3")?.let { u.name3 = it.trim() }
            b.str("email")?.let { u.email = it.trim() }
            val phone = b.str("phone1")?.let(::digits)?.takeIf { it.isNotEmpty() && it != u.phone } ?: return@post mapOf<String, Any>()
            shop.accounts.checkPhone(phone)
            if (shop.accounts.userByPhone(phone) != null) fail(400, "Этот номер уже привязан к другому аккаунту", field = "phone1")
            c.session.pending = Pending("phone", phone, shop.accounts.sendSms(phone)) { _ -> u.phone = phone; shop.accounts.profile(u) }
            fail(400, "Подтвердите новый номер кодом из SMS", "SmsCheckYankee", "phone1")
        }
        post("/api/v1/user/change-password", Access.USER) { c ->
            val u = c.user
            if (c.body.str("passwordOld") != u.password) fail(400, "Текущий пароль введён неверно", field = "passwordOld")
            val new = c.body.str("passwordNew").orEmpty()
            shop.accounts.checkPassword(new, "passwordNew")
            if (new == u.password) fail(400, "Новый пароль совпадает с текущим", field = "passwordNew")
            u.password = new
            noContent
        }
        delete("/api/v1/user", Access.USER) { c ->
            val u = c.user
            if (!c.body.str("name1").orEmpty().trim().equals(u.name1, ignoreCase = true)) fail(400, "Фамилия не совпадает с фамилией в профиле", field = "name1")
            if (c.body.str("password") != u.password) fail(400, "Неверный пароль", field = "password")
            c.body.str("phone1")?.let(::digits)?.takeIf { it.isNotEmpty() && it != u.phone }?.let { fail(400, "Номер телефона не совпадает с номером аккаунта", field = "phone1") }
            c.session.pending = Pending("delete", u.phone, shop.accounts.sendSms(u.phone)) { _ -> null }
            noContent
        }
        post("/api/v1/user/delete-confirm/{code}", Access.USER) { c ->
            val p = c.session.pending?.takeIf { it.purpose == "delete" } ?: fail(400, "Код устарел. Запросите новый код", field = "code")
            if (p.code != c.p("code").trim()) fail(400, "Неверный код из SMS", field = "code")
            val u = c.user
            shop.accounts.signOut(u)
            shop.accounts.users.remove(u)
            shop.checkout.drop(u)
            c.session.pending = null
            ShopServer.log("Account +${u.phone} deleted")
            noContent
        }
        get("/api/v1/agreements/{serviceId}", Access.USER) { c ->
            val s = info.services.firstOrNull { it.serviceId.toLong() == c.pLong("serviceId") } ?: fail(404, "Сервис не найден")
            mapOf("agreementText" to "Я даю согласие на обработку моих персональных данных для сервиса «${s.serviceName}»: ${s.serviceDescription.lowercase()}.",
                "service" to service(s, c), "manInfo" to manInfo(c.user), "requiredFields" to missing(c.user, s.requiredFields))
        }
        post("/api/v1/agreements/", Access.USER) { c ->
            val u = c.user
            c.body.el("userFields")?.takeIf { it.isJsonObject }?.asJsonObject?.let { f ->
                f.str("name1")?.takeIf { it.isNotBlank() }?.let { u.name1 = it }
                f.str("name2")?.takeIf { it.isNotBlank() }?.let { u.name2 = it }
                f.str("name3")?.takeIf { it.isNotBlank() }?.let { u.name3 = it }
                f.str("email")?.takeIf { it.isNotBlank() }?.let { u.email = it }
            }
            setTargets(u, c.body.objs("targets"))
            created(mapOf<String, Any>())
        }
        delete("/api/v1/agreements", Access.USER) { c ->
            val u = c.user
            val ids = c.body.longs("serviceId").map { it.toInt() }
            // Declining a service withdraws its agreements; without the shop's own the user must agree again to sign in.
            info.services.filter { it.serviceId in ids }.forEach { u.targets -= it.targets.toSet() }
            noContent
        }
        get("/api/v1/politics") { _ -> info.politics }
        patch("/api/v1/politics/", Access.USER) { c -> setTargets(c.user, c.body.objs("targets")); mapOf<String, Any>() }
        post("/api/v1/google-token/") { c -> c.session.push = c.body.str("googleToken"); mapOf<String, Any>() }
        get("/api/v1/discount/check/{discountCardNumber}", Access.USER) { c ->
            val n = digits(c.p("discountCardNumber"))
            if (n !in info.discountCards) fail(400, "Карта с таким номером не найдена", field = "discountCardNumber")
            if (shop.accounts.users.any { it !== c.user && it.discountCard == n }) fail(400, "Карта уже привязана к другому аккаунту", field = "discountCardNumber")
            discountCardJson(n)
        }
        put("/api/v1/discount/{discountCardId}/{discountCardNumber}", Access.USER) { c ->
            val n = digits(c.p("discountCardNumber"))
            if (n !in info.discountCards || discountCardId(n) != c.pLong("discountCardId")) fail(400, "Карта с таким номером не найдена", field = "discountCardNumber")
            if (shop.accounts.users.any { it !== c.user && it.discountCard == n }) fail(400, "Карта уже привязана к другому аккаунту", field = "discountCardNumber")
            c.user.discountCard = n
            discountCardJson(n)
        }
        delete("/api/v1/discount/{discountCardId}", Access.USER) { c ->
            val n = c.user.discountCard?.takeIf { discountCardId(it) == c.pLong("discountCardId") } ?: fail(404, "Карта не найдена")
            c.user.discountCard = null
            discountCardJson(n) + ("isCardInGame" to 0)
        }
        delete("/api/v1/credit-card/{id}", Access.USER) { c ->
            if (!c.user.cards.removeIf { it.clientToken == c.pLong("id") }) fail(404, "Карта не найдена")
            noContent
        }
    }
}
