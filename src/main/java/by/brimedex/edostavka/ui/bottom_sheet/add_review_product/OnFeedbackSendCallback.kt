package by.brimedex.edostavka.ui.bottom_sheet.add_review_product

/**
 * Declares one callback, feedbackIsSend, that receives a rating as a Float.
 */
interface OnFeedbackSendCallback {
    fun feedbackIsSend(rating: Float)
}
