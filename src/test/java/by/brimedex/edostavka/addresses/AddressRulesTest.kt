/*
 * Runs the recipient-adding repository over a fake API with no UI, collecting every LoadingState
 * it emits. One fake returns a house id and records the calls, so the test can check their order
 * and arguments. The other fake fails every call, so the test can check that the add is never
 * attempted.
 */
package by.brimedex.edostavka.addresses

import androidx.test.core.app.ApplicationProvider
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.address.AddRecipientRequest
import by.brimedex.edostavka.model.network.address.SearchAddressResponse
import by.brimedex.edostavka.model.network.TemporaryAddressModel
import by.brimedex.edostavka.orders.FakeApi
import by.brimedex.edostavka.repository.network.RecipientAddressRepository
import by.brimedex.edostavka.repository.network.SearchAddressRepository
import by.brimedex.edostavka.utils.ResourceProvider
import com.google.gson.Gson
import java.net.ConnectException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of adding a recipient: the house is looked up first, and only its id goes with the recipient. */
@RunWith(RobolectricTestRunner::class)
class AddressRulesTest {
    /**
     * The resources come from the Robolectric application context.
     */
    private val resources = ResourceProvider(ApplicationProvider.getApplicationContext())

    /**
     * The search repository is wrapped by the recipient repository, both over the same fake.
     * runBlocking collects the whole flow into a list before it returns.
     */
    private fun add(fake: FakeApi) = runBlocking {
        // Of the address arguments, 1102, "7", "12" and "3" reach the look-up as address4Id,
        // address3Name, address1Name and floorx; " " and "" do not reach it.
        RecipientAddressRepository(SearchAddressRepository(fake.api, resources), fake.api, resources).addRecipientFull(
            AddRecipientRequest(1102, "", "Олег", "375445556677", "", null), 1102, "7", " ", "12", "", "3"
        ).toList()
    }

    @Test
    fun theHouseIsLookedUpAndItsIdSentWithTheRecipient() {
        // The look-up answers with house 555, and any other call gets an empty
        // TemporaryAddressModel.
        val fake = FakeApi { name, _ ->
            if (name == "getAddress") Gson().fromJson("""{"address":{"address1Id":555}}""", SearchAddressResponse::class.java)
            else Gson().fromJson("{}", TemporaryAddressModel::class.java)
        }
        val states = add(fake)
        // The look-up must come before the add.
        assertEquals(listOf("getAddress", "addRecipient"), fake.calls.map { it.first })
        // Blank parts (the frame, the entrance) are left out of the look-up.
        assertEquals(mapOf("address4Id" to 1102L, "address3Name" to "7", "address1Name" to "12", "floorx" to "3"), fake.calls[0].second[0])
        // The add request carries the id the look-up found, 555.
        assertEquals(555L, (fake.calls[1].second[0] as AddRecipientRequest).address1Id)
        assertTrue(states.last() is LoadingState.Success)
    }

    @Test
    fun aFailedLookUpAddsNoRecipient() {
        // Every call on this fake throws a ConnectException.
        val fake = FakeApi { _, _ -> throw ConnectException() }
        assertTrue(add(fake).last() is LoadingState.Error)
        // The failed look-up ends the flow in Error before addRecipient is called.
        assertEquals(listOf("getAddress"), fake.calls.map { it.first })
    }
}
