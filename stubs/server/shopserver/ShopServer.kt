// Stand-in for the shop server, which can't be had: starts the JDK HttpServer that answers every call of the
// app's Retrofit interfaces (api/) from the in-memory shop. Two ways to start it:
//   main:   java ... shopserver.ShopServer 8080        (port from args; 0 or none = a free port)
//   tests:  val server = ShopServer.start(0); server.url  -> "http://localhost:<port>"; server.stop()
// The app is pointed at it with -Dedostavka.api.url=<url> -Dedostavka.logs.url=<url>.
// Data files: -Dshopserver.data=<dir>, else stubs/server/data under the working directory (or a parent of it).
package shopserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ShopServer private constructor(private val http: HttpServer, val shop: Shop) {
    val port: Int get() = http.address.port
    val url: String get() = "http://localhost:$port"

    /** The last SMS code the server made for this phone (digits only, e.g. "375291234567"); also printed to stdout. */
    fun smsCode(phone: String): String? = shop.accounts.lastSms[phone.filter { it.isDigit() }]

    fun stop() {
        http.stop(0)
        (http.executor as ExecutorService).shutdownNow()
    }

    override fun toString() = url

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, dataDir: File = defaultDataDir()): ShopServer {
            val shop = Shop(dataDir)
            val router = Router().also { shop.routes(it) }
            val http = HttpServer.create(InetSocketAddress(port), 0)
            http.createContext("/") { ex -> handle(shop, router, ex) }
            http.executor = Executors.newFixedThreadPool(8) { r -> Thread(r, "shopserver").apply { isDaemon = true } }
            http.start()
            return ShopServer(http, shop).also { log("Shop server listening on ${it.url} (data ${dataDir.absolutePath})") }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toIntOrNull() ?: 8080)
            println("Start the app with -Dedostavka.api.url=${server.url} -Dedostavka.logs.url=${server.url}")
            Thread.currentThread().join()
        }

        fun defaultDataDir(): File {
            System.getProperty("shopserver.data")?.let { return File(it) }
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                File(dir, "stubs/server/data").takeIf { it.isDirectory }?.let { return it }
                dir = dir.parentFile
            }
            return File("stubs/server/data")
        }

        private val quiet = System.getProperty("shopserver.quiet") == "true"

        fun log(line: String) = println("[shop] $line")

        private fun handle(shop: Shop, router: Router, ex: HttpExchange) {
            val reply: Reply = try {
                val path = ex.requestURI.rawPath
                val (route, params) = router.match(ex.requestMethod, path) ?: fail(404, "Не найдено")
                val call = Call(ex, params)
                val result = synchronized(shop) {
                    shop.accounts.authorize(call, route.access)
                    route.handler(call)
                }
                when (result) {
                    is Reply -> result
                    null, Unit -> noContent
                    else -> Reply(200, bytes = gson.toJson(result).toByteArray())
                }
            } catch (f: Fail) {
                Reply(f.status, bytes = gson.toJson(f.errors).toByteArray())
            } catch (e: Exception) {
                e.printStackTrace()
                Reply(500, bytes = gson.toJson(listOf(mapOf("message" to e.toString()))).toByteArray())
            }
            if (!quiet) log("${ex.requestMethod} ${ex.requestURI} -> ${reply.status}")
            ex.responseHeaders.add("Content-Type", reply.type)
            // Each answer closes its connection, so no client keeps sockets to a server a test has stopped.
            ex.responseHeaders.add("Connection", "close")
            reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            val noBody = reply.status == 204 || reply.bytes.isEmpty()
            ex.sendResponseHeaders(reply.status, if (noBody) -1 else reply.bytes.size.toLong())
            if (!noBody) ex.responseBody.use { it.write(reply.bytes) }
            ex.close()
        }
    }
}
