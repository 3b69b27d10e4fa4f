// Stand-in for the shop server, which can't be had: addresses and recipients — locality and street search,
// house/flat addresses made on request (address1Id), the session's current address (a recipient, or a temporary
// address for a guest), and the account's recipients (added, edited, deleted).
package shopserver

class AddressRec(val id: Long, val street: StreetSeed, val locality: LocalitySeed, val houseId: Long, val frameId: Long,
                 val house: String, val frame: String, val flat: String, val porch: String, val floor: String)

class Recipient(val id: Long, var address1Id: Long, var name1: String, var name2: String, var name3: String, var phone: String, var email: String, var comment: String)

class Addresses(private val shop: Shop) {
    private val localities = shop.seeds.addresses.localities
    private val records = LinkedHashMap<Long, AddressRec>()
    private val houseIds = HashMap<String, Long>()

    private fun street(id: Long): Pair<StreetSeed, LocalitySeed>? =
        localities.firstNotNullOfOrNull { l -> l.streets.firstOrNull { it.address4Id == id }?.let { it to l } }

    /** The address1Id of this flat, made the first time it is asked for. */
    fun addressId(streetId: Long, house: String, frame: String, flat: String, porch: String, floor: String): Long {
        val (st, loc) = street(streetId) ?: fail(400, "Улица не найдена", field = "address4Id")
        if (house.isBlank()) fail(400, "Укажите номер дома", field = "address3Name")
        records.values.firstOrNull { it.street === st && it.house == house && it.frame == frame && it.flat == flat && it.porch == porch && it.floor == floor }?.let { return it.id }
        val houseId = houseIds.getOrPut("$streetId/$house") { shop.nextId() }
        val frameId = houseIds.getOrPut("$streetId/$house/$frame") { shop.nextId() }
        return AddressRec(shop.nextId(), st, loc, houseId, frameId, house, frame, flat, porch, floor).also { records[it.id] = it }.id
    }

    fun record(id: Long?): AddressRec? = id?.let { records[it] }

    fun seedRecipient(u: User, s: RecipientSeed) {
        val id = addressId(s.street, s.house, s.frame, s.flat, s.porch, s.floor)
        u.recipients += Recipient(shop.nextId(), id, s.name1, s.name2, "", digits(s.phone), s.email, s.comment)
    }

    /** The session's recipient: the chosen one, else (when no temporary address is set) the account's first. */
    fun currentRecipient(s: Session): Recipient? {
        val u = s.user ?: return null
        return u.recipients.firstOrNull { it.id == s.recipientId } ?: if (s.address1Id == null) u.recipients.firstOrNull() else null
    }

    fun current(s: Session): Map<String, Any?>? = (currentRecipient(s)?.address1Id ?: s.address1Id)?.let { record(it) }?.let { addressNames(it) }

    fun addressNames(a: AddressRec) = mapOf(
        "address6Name" to a.locality.address6Name, "address5Name" to a.locality.name, "address4Name" to a.street.name,
        "address3Name" to a.house, "address2Name" to a.frame, "porch" to a.porch, "floorx" to a.floor, "address1Name" to a.flat,
    )

    fun recipientJson(r: Recipient): Map<String, Any?> = mapOf("recipientId" to r.id, "recipientType" to 1, "address1Id" to r.address1Id, "pickupWarehouseId" to null) +
        (record(r.address1Id)?.let { addressNames(it) } ?: emptyMap()) +
        mapOf("name1" to r.name1, "name2" to r.name2, "name3" to r.name3, "phone" to r.phone, "email" to r.email, "comment" to r.comment)

    private fun streetJson(st: StreetSeed, l: LocalitySeed) = mapOf(
        "address4Id" to st.address4Id, "address5Id" to l.address5Id, "address4NameClean" to st.name.substringAfter(". "),
        "address4Name" to st.name, "status" to "active", "latitude" to st.lat, "longitude" to st.lon,
    )

    private fun fullName(l: LocalitySeed) = listOf(l.name, l.address6Name, l.address7Name).distinct().joinToString(", ")

    /** FullAddressModel. */
    fun fullJson(a: AddressRec) = mapOf(
        "locality" to mapOf(
            "address8Id" to a.locality.address8Id, "address8Name" to a.locality.address8Name, "address7Id" to a.locality.address7Id,
            "address7Name" to a.locality.address7Name, "address6Id" to a.locality.address6Id, "address6Name" to a.locality.address6Name,
            "address5Id" to a.locality.address5Id, "address5Name" to a.locality.name, "addressNameFull" to fullName(a.locality),
        ),
        "street" to streetJson(a.street, a.locality), "address3Id" to a.houseId, "address2Id" to a.frameId, "address1Id" to a.id,
        "address3Name" to a.house, "address2Name" to a.frame, "address1Name" to a.flat, "address5IdStatus" to 1L, "porch" to a.porch, "floorx" to a.floor,
    )

    private fun shortJson(a: AddressRec?) = mapOf("city" to a?.locality?.name.orEmpty(), "street" to a?.street?.name.orEmpty(), "house" to a?.house.orEmpty(), "frame" to a?.frame.orEmpty())

    private fun recipientFrom(c: Call, r: Recipient) {
        val b = c.body
        r.address1Id = b.long("address1Id")?.takeIf { record(it) != null } ?: fail(400, "Адрес не найден", field = "address1Id")
        r.name1 = b.need("lastName")
        r.name2 = b.need("firstName")
        r.phone = digits(b.need("phone"))
        r.email = b.str("email").orEmpty()
        r.comment = b.str("comment").orEmpty()
    }

    fun routes(r: Router) = with(r) {
        get("/api/v1/locality/") { c ->
            val q = shop.listings.norm(c.q("query").orEmpty().trim())
            val found = localities.filter { shop.listings.norm(it.name).contains(q) }.sortedBy { if (shop.listings.norm(it.name).startsWith(q)) 0 else 1 }
            mapOf("localities" to found.take(c.qInt("limit") ?: 10).mapIndexed { i, l ->
                mapOf("address8Id" to l.address8Id, "address8Name" to l.address8Name, "address7Id" to l.address7Id, "address7Name" to l.address7Name,
                    "address6Id" to l.address6Id, "address5Id" to l.address5Id, "address5Name" to l.name, "addressNameFull" to fullName(l), "rank" to i + 1)
            })
        }
        get("/api/v1/city/{address5Id}/streets/") { c ->
            val l = localities.firstOrNull { it.address5Id == c.pLong("address5Id") } ?: fail(404, "Населённый пункт не найден")
            mapOf("streets" to l.streets.map { streetJson(it, l) })
        }
        get("/api/v1/address/id/") { c ->
            val id = addressId(c.q("address4Id")?.toLongOrNull() ?: fail(400, "Выберите улицу", field = "address4Id"), c.q("address3Name").orEmpty().trim(),
                c.q("address2Name").orEmpty().trim(), c.q("address1Name").orEmpty().trim(), c.q("porch").orEmpty().trim(), c.q("floorx").orEmpty().trim())
            mapOf("address" to mapOf("address1Id" to id))
        }
        get("/api/v1/address/{address_id}/") { c -> fullJson(record(c.pLong("address_id")) ?: fail(404, "Адрес не найден")) }
        get("/api/v1/recipients", Access.USER) { c -> mapOf("isAllowAdd" to (c.user.recipients.size < 10), "recipientInfo" to c.user.recipients.map { recipientJson(it) }) }
        get("/api/v1/session/address") { c ->
            val s = c.session
            val rec = currentRecipient(s)
            val a = record(rec?.address1Id ?: s.address1Id) ?: return@get Reply(404, bytes = gson.toJson(listOf(mapOf("message" to "Адрес не выбран"))).toByteArray())
            mapOf("recipient" to rec?.let { recipientJson(it) }, "address" to fullJson(a))
        }
        post("/api/v1/session/address/") { c ->
            val s = c.session
            val rid = c.body.long("recipientId")
            if (rid != null) {
                val rec = s.user?.recipients?.firstOrNull { it.id == rid } ?: fail(400, "Получатель не найден", "NeedRecipientYankee")
                s.recipientId = rec.id
                s.address1Id = null
                s.user?.let { shop.checkout.preorderOf(it) }?.recipient = rec
            } else {
                s.address1Id = c.body.long("address1Id")?.takeIf { record(it) != null } ?: fail(400, "Адрес не найден", "NeedAddressYankee")
                s.recipientId = null
            }
            noContent
        }
        delete("/api/v1/recipients/{recipient_id}", Access.USER) { c ->
            val id = c.p("recipient_id").toLongOrNull()
            if (!c.user.recipients.removeIf { it.id == id }) fail(404, "Получатель не найден")
            if (c.session.recipientId == id) c.session.recipientId = null
            noContent
        }
        post("/api/v1/recipients/", Access.USER) { c ->
            if (c.user.recipients.size >= 10) fail(400, "Можно сохранить не больше 10 получателей")
            val rec = Recipient(shop.nextId(), 0, "", "", "", "", "", "")
            recipientFrom(c, rec)
            c.user.recipients += rec
            c.session.recipientId = rec.id
            c.session.address1Id = null
            shop.checkout.preorderOf(c.user)?.recipient = rec
            shortJson(record(rec.address1Id))
        }
        put("/api/v1/recipients/", Access.USER) { c ->
            val rec = c.user.recipients.firstOrNull { it.id == c.body.long("recipientId") } ?: fail(404, "Получатель не найден")
            recipientFrom(c, rec)
            shortJson(record(rec.address1Id))
        }
    }
}
