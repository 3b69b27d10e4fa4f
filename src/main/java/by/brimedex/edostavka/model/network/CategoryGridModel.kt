/*
 * Wraps a list of home-screen category items into one grid model.
 */
package by.brimedex.edostavka.model.network

import by.brimedex.edostavka.model.network.home.CategoryHomeModel

data class CategoryGridModel(
    val items: List<CategoryHomeModel>
)
