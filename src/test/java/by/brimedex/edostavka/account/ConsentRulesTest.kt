/*
 * Checks, without starting the app, the rules of two adapters. PoliticsCheckBoxAdapter enables
 * agreeing from its required targets and sends every target's choice. TargetsAdapter sends only
 * optional targets whose selection differs from the stored agreement. Each test builds
 * PoliticsModel values with target, hands them to an adapter and flips their isSelected flags
 * directly. It then reads the state the adapter derives from those same objects.
 */
package by.brimedex.edostavka.account

import by.brimedex.edostavka.model.network.PoliticsModel
import by.brimedex.edostavka.ui.bottom_sheet.personal_data.checkbox_adapter.PoliticsCheckBoxAdapter
import by.brimedex.edostavka.ui.bottom_sheet.personal_data.checkbox_adapter.PoliticsSelectedModel
import by.brimedex.edostavka.ui.profile.personal_data.agreements.TargetsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consent rules of the terms sheets (registration, sign-in, give agreement) and of the agreements list. */
@RunWith(RobolectricTestRunner::class)
class ConsentRulesTest {
    /**
     * Builds a target from an id, naming it after the id. Only the required and agreed flags vary:
     * the two remaining arguments are the same for every target.
     */
    private fun target(id: Int, required: Boolean = false, agreed: Boolean = false) =
        PoliticsModel(id, "target $id", required, agreed, true, emptyList())

    @Test
    fun agreeNeedsEveryRequiredTargetAndSendsEachChoice() {
        val orders = PoliticsSelectedModel(target(1, required = true))
        val mailing = PoliticsSelectedModel(target(2))
        val games = PoliticsSelectedModel(target(3, required = true))
        val adapter = PoliticsCheckBoxAdapter {}
        adapter.updateData(listOf(orders, mailing, games))
        assertFalse(adapter.getIsAgreeClickable())

        // Selecting all checks targets 1 and 3, both required, so agreeing becomes possible and
        // every target counts as chosen.
        adapter.changeCheckBoxesStatus(true)
        assertTrue(adapter.getIsAgreeClickable())
        assertTrue(adapter.getIsAllChoose())

        // Dropping the optional target 2 keeps agree clickable but clears "all chosen". Dropping
        // required target 3 afterwards disables agree.
        mailing.isSelected = false
        assertTrue(adapter.getIsAgreeClickable())
        assertFalse(adapter.getIsAllChoose())
        games.isSelected = false
        assertFalse(adapter.getIsAgreeClickable())
        // The request still carries all three targets in list order, each with its current choice,
        // even though required target 3 is unticked.
        assertEquals(listOf(1 to true, 2 to false, 3 to false), adapter.getPoliticRequest().targets.map { it.id to it.isAgreement })
    }

    @Test
    fun agreementsListSendsOnlyChangedOptionalTargets() {
        val orders = target(1, required = true, agreed = true)
        val mailing = target(2, agreed = true)
        val games = target(3)
        val adapter = TargetsAdapter {}
        // Selection starts equal to the stored agreement, so nothing differs and the request is
        // empty.
        adapter.updateData(listOf(orders, mailing, games).onEach { it.isSelected = it.isAgreement })
        assertTrue(adapter.politicRequest.targets.isEmpty())

        orders.isSelected = false
        mailing.isSelected = false
        games.isSelected = true
        // Target 1 differs too but is required, so it is left out. Optional targets 2 and 3 go
        // with their new choices.
        assertEquals(listOf(2 to false, 3 to true), adapter.politicRequest.targets.map { it.id to it.isAgreement })

        adapter.cancelAllSelectedPolitics()
        // After cancelAllSelectedPolitics nothing counts as changed any more, so the request is
        // empty again.
        assertTrue(adapter.politicRequest.targets.isEmpty())
    }
}
