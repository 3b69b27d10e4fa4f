/*
 * Delivery time options, each with a fixed integer id: DELIVERY 0, EXPRESS 1.
 */
package by.brimedex.edostavka.model.enums

enum class DeliveryTimeType(val id: Int) {
    DELIVERY(0), EXPRESS(1)
}
