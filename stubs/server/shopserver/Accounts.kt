// Stand-in for the shop server, which can't be had: devices and accounts. A device gets an apiToken (checked on
// every authorised call, refreshed by the refresh API); a device session is anonymous until it signs in by phone
// and password or by an SMS code. No SMS is sent: each code is printed to stdout ("SMS code for 375...: 1234").
// Also registration and password recovery.
package shopserver

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.random.Random

class Session(val id: Long, val uuid: String) {
    var token = ""
    var expires = 0L
    var user: User? = null
    val anonBasket = Basket()
    var adult = false
    var address1Id: Long? = null
    var recipientId: Long? = null
    var pending: Pending? = null
    var recovery: Recovery? = null
    var push: String? = null
    val basket: Basket get() = user?.basket ?: anonBasket
}

/** A code sent to [phone] that, once entered, runs [confirm]. */
class Pending(val purpose: String, val phone: String, var code: String, val confirm: (Call) -> Any?)
class Recovery(val user: User, var code: String) { var verified = false }

class User(val id: Long, var phone: String, var password: String, var name1: String, var name2: String, var name3: String, var email: String, val registered: Long) {
    val favourites = linkedSetOf<Long>()
    val basket = Basket()
    val targets = linkedSetOf<Int>()
    val recipients = mutableListOf<Recipient>()
    val cards = mutableListOf<Card>()
    var discountCard: String? = null
    val readNotifications = mutableSetOf<Long>()
    val notes = mutableListOf<Note>()
    val feedback = mutableListOf<Feedback>()
    val promoUsed = mutableMapOf<String, Long>()
}

class Card(val clientToken: Long, val bankName: String, val cardBrand: String, val binPart: String, val postPart: String, val expireDate: String)

class Accounts(private val shop: Shop) {
    val sessions = mutableListOf<Session>()
    private val byToken = HashMap<String, Session>()
    val users = mutableListOf<User>()
    val lastSms = HashMap<String, String>()

    fun seed() {
        shop.seeds.users.users.forEach { s ->
            val u = User(shop.nextId(), digits(s.phone), s.password, s.name1, s.name2, s.name3, s.email, shop.started - s.registeredDaysAgo * DAY)
            u.targets += s.targets
            s.cards.forEach { u.cards += Card(shop.nextId(), it.bankName, it.cardBrand, it.binPart, it.postPart, it.expireDate) }
            s.recipients.forEach { shop.addresses.seedRecipient(u, it) }
            users += u
            s.orders.forEach { shop.orders.seedOrder(u, it) }
        }
    }

    fun authorize(call: Call, access: Access) {
        val s = call.token?.takeIf { it.isNotBlank() }?.let { byToken[it] }
        if (access == Access.OPEN) { call.sessionOrNull = s; return }
        if (s == null) fail(401, "Требуется авторизация устройства")
        if (s.expires < now()) fail(401, "Срок действия токена истёк")
        call.sessionOrNull = s
        if (access == Access.USER && s.user == null) fail(403, "Войдите в аккаунт", "NeedAuthYankee")
    }

    private fun issue(s: Session): Map<String, Any?> {
        byToken.remove(s.token)
        s.token = UUID.randomUUID().toString().replace("-", "")
        s.expires = now() + DAY
        byToken[s.token] = s
        return mapOf("apiToken" to s.token, "version" to "1", "expiresAt" to DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochSecond(s.expires)), "deviceUuid" to s.uuid)
    }

    fun userByPhone(phone: String): User? = users.firstOrNull { it.phone == digits(phone) }

    fun sendSms(phone: String): String {
        val code = (1000 + Random.nextInt(9000)).toString()
        lastSms[digits(phone)] = code
        ShopServer.log("SMS code for +${digits(phone)}: $code")
        return code
    }

    fun signIn(call: Call, u: User): Any {
        val s = call.session
        val anon = s.anonBasket
        if (s.user == null) anon.lines.forEach { (id, q) -> u.basket.lines.putIfAbsent(id, q) }
        val merged = s.user == null && anon.lines.isNotEmpty()
        anon.lines.clear()
        s.user = u
        s.pending = null
        if (merged) shop.baskets.touched(call)
        return profile(u)
    }

    fun signOut(u: User) = sessions.filter { it.user === u }.forEach { it.user = null; it.recipientId = null }

    fun profile(u: User) = mapOf(
        "isAgreed" to requiredTargets().all { it in u.targets }, "name1" to u.name1, "name2" to u.name2, "name3" to u.name3,
        "email" to u.email, "phone1" to u.phone,
        "dateRegistration" to DateTimeFormatter.ISO_LOCAL_DATE.format(Instant.ofEpochSecond(u.registered).atZone(shop.zone)),
    )

    fun requiredTargets(): List<Int> = shop.seeds.info.politics.filter { it.bool("isRequired") == true }.mapNotNull { it.int("targetId") }

    fun checkPassword(password: String, field: String = "password") {
        if (password.length < 6 || password.none { it.isDigit() } || password.none { it.isLetter() })
            fail(400, "Пароль должен содержать не менее 6 символов, буквы и цифры", field = field)
    }

    fun checkPhone(phone: String, field: String = "phone1") {
        if (!Regex("375\\d{9}").matches(phone)) fail(400, "Введите номер телефона в формате +375 XX XXX-XX-XX", field = field)
    }

    fun routes(r: Router) = with(r) {
        post("/api/v1/device", Access.OPEN) { c ->
            val s = Session(shop.nextId(), UUID.randomUUID().toString())
            s.push = c.body.str("googleToken")
            sessions += s
            issue(s)
        }
        post("/api/v1/device/refresh", Access.OPEN) { c ->
            val s = c.sessionOrNull ?: fail(401, "Сессия не найдена")
            c.body.str("googleToken")?.let { s.push = it }
            issue(s)
        }
        post("/api/v1/registration") { c ->
            val b = c.body
            val phone = digits(b.str("phone1").orEmpty())
            if (b.str("name1").isNullOrBlank()) fail(400, "Введите фамилию", field = "name1")
            if (b.str("name2").isNullOrBlank()) fail(400, "Введите имя", field = "name2")
            checkPhone(phone)
            checkPassword(b.str("password").orEmpty())
            val targets = b.longs("targetId").map { it.toInt() }
            if (!targets.containsAll(requiredTargets())) fail(400, "Необходимо согласие на обработку персональных данных", field = "targetId")
            if (userByPhone(phone) != null) fail(400, "Пользователь с таким номером уже зарегистрирован", field = "phone1")
            c.session.pending = Pending("registration", phone, sendSms(phone)) { call ->
                if (userByPhone(phone) != null) fail(400, "Пользователь с таким номером уже зарегистрирован", field = "phone1")
                val u = User(shop.nextId(), phone, b.need("password"), b.need("name1"), b.need("name2"), "", "", now())
                u.targets += targets
                users += u
                signIn(call, u)
            }
            created(mapOf<String, Any>())
        }
        post("/api/v1/sms-send/") { c ->
            val phone = digits(c.body.str("loginName").orEmpty())
            checkPhone(phone, "loginName")
            val u = userByPhone(phone) ?: fail(400, "Пользователь с таким номером не найден. Зарегистрируйтесь", field = "loginName")
            c.session.pending = Pending("login", phone, sendSms(phone)) { call -> signIn(call, u) }
            noContent
        }
        post("/api/v1/sms-resend/") { c ->
            val p = c.session.pending ?: return@post Reply(404)
            p.code = sendSms(p.phone)
            noContent
        }
        post("/api/v1/sms-verification/{session_code}") { c ->
            val p = c.session.pending ?: fail(400, "Код устарел. Запросите новый код", field = "code")
            if (p.code != c.p("session_code").trim()) fail(400, "Неверный код из SMS", field = "code")
            c.session.pending = null
            p.confirm(c)
        }
        post("/api/v1/auth/") { c ->
            val u = userByPhone(c.body.str("loginName").orEmpty())
            if (u == null || u.password != c.body.str("password")) fail(400, "Неверный номер телефона или пароль", field = "password")
            signIn(c, u)
        }
        post("/api/v1/logout/") { c ->
            c.session.user = null
            c.session.recipientId = null
            noContent
        }

        // Password recovery: its own device token (the recovery client), a code by SMS, then the new password.
        post("/api/v1/password-recovery/sms-send/") { c ->
            val phone = digits(c.body.str("phoneNumber").orEmpty())
            checkPhone(phone, "phoneNumber")
            val u = userByPhone(phone) ?: fail(400, "Пользователь с таким номером не найден", field = "phoneNumber")
            val name = c.body.str("name").orEmpty().trim()
            if (name.isNotEmpty() && !name.equals(u.name2, true) && !name.equals(u.name1, true))
                fail(400, "Имя не совпадает с указанным при регистрации", field = "name")
            c.session.recovery = Recovery(u, sendSms(phone))
            noContent
        }
        post("/api/v1/password-recovery/sms-resend/") { c ->
            val rec = c.session.recovery ?: return@post Reply(404)
            rec.code = sendSms(rec.user.phone)
            noContent
        }
        post("/api/v1/password-recovery/sms-verification/{code}") { c ->
            val rec = c.session.recovery ?: fail(400, "Код устарел. Запросите новый код", field = "code")
            if (rec.code != c.p("code").trim()) fail(400, "Неверный код из SMS", field = "code")
            rec.verified = true
            noContent
        }
        post("/api/v1/password-recovery/new-password") { c ->
            val rec = c.session.recovery?.takeIf { it.verified } ?: fail(400, "Сначала подтвердите номер кодом из SMS")
            c.body.str("sessionCode")?.takeIf { it.isNotBlank() && it != rec.code }?.let { fail(400, "Неверный код из SMS", field = "code") }
            val password = c.body.str("password").orEmpty()
            checkPassword(password)
            rec.user.password = password
            c.session.recovery = null
            noContent
        }
    }
}

fun digits(s: String): String = s.filter { it.isDigit() }
