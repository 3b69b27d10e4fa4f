/*
 * Declares an empty class with no members, constructor arguments or state.
 */
package by.brimedex.edostavka.model

class `AddBasketListingModel$$ExternalSyntheticBackport0`
