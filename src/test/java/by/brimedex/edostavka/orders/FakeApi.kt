package by.brimedex.edostavka.orders

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import java.lang.reflect.Proxy

/**
 * The app's Retrofit interface answered in-process by [answer] (method name and arguments, the continuation
 * last), for tests of a repository's rules without the network; it records the calls made.
 */
class FakeApi(private val answer: (String, List<Any?>) -> Any?) {
    val calls = mutableListOf<Pair<String, List<Any?>>>()
    val api: AuthorizedRequestsApi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthorizedRequestsApi::class.java)) { _, method, args ->
        val given = args.orEmpty().toList().dropLast(1)
        calls += method.name to given
        answer(method.name, given)
    } as AuthorizedRequestsApi
}
