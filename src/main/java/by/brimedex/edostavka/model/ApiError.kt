/*
 * Enumerates named outcomes, each holding an integer code; all but NO_INTERNET_ERROR use defined
 * HTTP status numbers.
 */
package by.brimedex.edostavka.model

enum class ApiError(val code: Int) {
    NO_INTERNET_ERROR(199),
    OK(200),
    CREATED(201),
    NO_CONTENT(204),
    BAD_REQUEST(400),
    UNAURHORIZED_ERROR(401),
    AUTHORIZATION_ERROR(403),
    NOT_FOUND(404),
    VALIDATION_ERROR(422),
    INTERNAL_SERVER_ERROR(500);
}
