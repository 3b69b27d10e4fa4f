/*
 * Wraps the adapter models in a plain class, so equality compares references.
 */
package by.brimedex.edostavka.model.network

class SubCategoryResponse(val items: List<SubCategoryAdapterModel>)
