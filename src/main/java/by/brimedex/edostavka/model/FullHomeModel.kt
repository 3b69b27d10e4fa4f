/*
 * Holds a read-only HomeListItem list; as a plain class it compares by reference.
 */
package by.brimedex.edostavka.model

import by.brimedex.edostavka.ui.home.adapter.HomeListItem

class FullHomeModel(val items: List<HomeListItem>)
