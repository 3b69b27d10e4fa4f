// Stand-in for the shop server, which can't be had: the app's log API. It only records what it is sent (kept in
// memory, a line on stdout).
package shopserver

class Logs {
    val events = mutableListOf<String>()

    fun routes(r: Router) = with(r) {
        post("/api/v1/logs", Access.OPEN) { c ->
            events += c.text
            ShopServer.log("app log: ${c.body.str("type")}: ${c.body.str("message")} (${c.body.str("address")})")
            noContent
        }
    }
}
