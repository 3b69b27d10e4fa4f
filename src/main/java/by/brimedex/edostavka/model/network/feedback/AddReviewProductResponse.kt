/*
 * Has no properties, so any JSON body parsed into it yields no data.
 */
package by.brimedex.edostavka.model.network.feedback

class AddReviewProductResponse
