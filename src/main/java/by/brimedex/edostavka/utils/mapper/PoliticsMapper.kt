/*
 * Builds the content for the personal_data bottom sheet: a fixed list of text items taken from
 * string resources, plus one checkbox model per politics entry received from the network. The text
 * list is the same on every call and depends only on the ResourceProvider. The checkbox list
 * depends on the input entries and on the targetIds given at construction. Both are packed into
 * one FullPoliticsModel, so the sheet gets its static text and its selectable entries from a
 * single transform call.
 */
package by.brimedex.edostavka.utils.mapper

import by.brimedex.edostavka.R
import by.brimedex.edostavka.model.network.PoliticsModel
import by.brimedex.edostavka.ui.bottom_sheet.personal_data.FullPoliticsModel
import by.brimedex.edostavka.ui.bottom_sheet.personal_data.adapter.PoliticsListItem
import by.brimedex.edostavka.ui.bottom_sheet.personal_data.checkbox_adapter.PoliticsSelectedModel
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.base.Mapper

/**
 * targetIds is a constructor val, so a new mapper instance is needed whenever the set of
 * preselected target ids changes.
 */
class PoliticsMapper(
    private val resourceProvider: ResourceProvider,
    private val targetIds: List<Int>
) : Mapper<List<PoliticsModel>, FullPoliticsModel> {
    /**
     * Returns 26 text items and one PoliticsSelectedModel per input element, in input order. An
     * empty input still yields the full text list, with no checkboxes.
     */
    override fun transform(obj: List<PoliticsModel>): FullPoliticsModel {
        // Items are added in display order: one HeaderItem for the main title, then body_1, then
        // twelve HeaderPositionItem/BodyItem pairs (title_1 with body_2, up to title_12 with
        // body_13). Ids count down from Long.MAX_VALUE by one per item, so the last is
        // Long.MAX_VALUE - 25 and every id in the list is distinct. Any item inserted here needs
        // its own unused id.
        val header = mutableListOf<PoliticsListItem>().apply {
            add(
                PoliticsListItem.HeaderItem(
                    Long.MAX_VALUE,
                    resourceProvider.getString(R.string.politics_title)
                )
            )
            add(
                PoliticsListItem.BodyItem(
                    Long.MAX_VALUE - 1,
                    resourceProvider.getString(R.string.politics_body_1)
                )
            )
            // From here on each section heading is a HeaderPositionItem rather than a HeaderItem,
            // so only the first title uses the HeaderItem type. Each heading is followed by the
            // body whose resource number is one higher than the title's.
            add(
                PoliticsListItem.HeaderPositionItem(
                    Long.MAX_VALUE - 2,
                    resourceProvider.getString(R.string.politics_title_1)
                )
            )
            add(
                PoliticsListItem.BodyItem(
                    Long.MAX_VALUE - 3,
                    resourceProvider.getString(R.string.politics_body_2)
                )
            )
            add(
                PoliticsListItem.HeaderPositionItem(
                    Long.MAX_VALUE - 4,
                    resourceProvider.getString(R.string.politics_title_2)
                )
            )
            add(
                PoliticsListItem.BodyItem(
                    Long.MAX_VALUE - 5,
                    resourceProvider.getString(R.string.politics_body_3)
                )
            )
            add(
                PoliticsListItem.HeaderPositionItem(
                    Long.MAX_VALUE - 6,
                    resourceProvider.getString(R.string.politics_title_3)
                )
            )
            add(
                PoliticsListItem.BodyItem(
                    Long.MAX_VALUE - 7,
                    resourceProvider.getString(R.string.politics_body_4)
                )
            )
            add(
                PoliticsListItem.HeaderPositionItem(
                    Long.MAX_VALUE - 8,
                    resourceProvider.getString(R.string.politics_title_4)
                )
            )
            add(
                PoliticsListItem.BodyItem(
                    Long.MAX_VALUE - 9,
                    resourceProvider.getString(R.string.politics_body_5)
                )
            )
            add(
                PoliticsListItem.HeaderPositionItem(
                    Long.MAX_VALUE - 10,
                    resourceProvider.getString(R.string.politics_title_5)
                )
            )
            add(
                PoliticsListItem.BodyItem(
                    Long.MAX_VALUE - 11,
                    resourceProvider.getString(R.string.politics_body_6)
                )
            )
            add(
                PoliticsListItem.HeaderPositionItem(
                    Long.MAX_VALUE - 12,
                    resourceProvider.getString(R.string.politics_title_6)
                )
            )
            add(
                PoliticsListItem.BodyItem(
                    Long.MAX_VALUE - 13,
                    resourceProvider.getString(R.string.politics_body_7)
                )
            )
            add(
                PoliticsListItem.HeaderPositionItem(
                    Long.MAX_VALUE - 14,
                    resourceProvider.getString(R.string.politics_title_7)
                )
            )
            add(
                PoliticsListItem.BodyItem(
                    Long.MAX_VALUE - 15,
                    resourceProvider.getString(R.string.politics_body_8)
                )
            )
            add(
                PoliticsListItem.HeaderPositionItem(
                    Long.MAX_VALUE - 16,
                    resourceProvider.getString(R.string.politics_title_8)
                )
            )
            add(
                PoliticsListItem.BodyItem(
                    Long.MAX_VALUE - 17,
                    resourceProvider.getString(R.string.politics_body_9)
                )
            )
            add(
                PoliticsListItem.HeaderPositionItem(
                    Long.MAX_VALUE - 18,
                    resourceProvider.getString(R.string.politics_title_9)
                )
            )
            add(
                PoliticsListItem.BodyItem(
                    Long.MAX_VALUE - 19,
                    resourceProvider.getString(R.string.politics_body_10)
                )
            )
            add(
                PoliticsListItem.HeaderPositionItem(
                    Long.MAX_VALUE - 20,
                    resourceProvider.getString(R.string.politics_title_10)
                )
            )
            add(
                PoliticsListItem.BodyItem(
                    Long.MAX_VALUE - 21,
                    resourceProvider.getString(R.string.politics_body_11)
                )
            )
            add(
                PoliticsListItem.HeaderPositionItem(
                    Long.MAX_VALUE - 22,
                    resourceProvider.getString(R.string.politics_title_11)
                )
            )
            add(
                PoliticsListItem.BodyItem(
                    Long.MAX_VALUE - 23,
                    resourceProvider.getString(R.string.politics_body_12)
                )
            )
            add(
                PoliticsListItem.HeaderPositionItem(
                    Long.MAX_VALUE - 24,
                    resourceProvider.getString(R.string.politics_title_12)
                )
            )
            // Last text item; its id, Long.MAX_VALUE - 25, is the lowest in the list.
            add(
                PoliticsListItem.BodyItem(
                    Long.MAX_VALUE - 25,
                    resourceProvider.getString(R.string.politics_body_13)
                )
            )
        }
        // isSelected is true when the entry's targetId appears anywhere in targetIds. Duplicates
        // in targetIds change nothing, and an empty targetIds leaves every box unselected. For
        // example, targetIds [2, 5] with entries whose targetIds are 1, 2 and 5 gives false, true,
        // true. The contains check scans targetIds once per entry.
        val data = obj.map {
            PoliticsSelectedModel(
                politicsModel = it,
                isSelected = targetIds.contains(it.targetId)
            )
        }
        // titles carries the static text and checkBoxes the per-entry selection state.
        return FullPoliticsModel(
            titles = header,
            checkBoxes = data
        )
    }
}
