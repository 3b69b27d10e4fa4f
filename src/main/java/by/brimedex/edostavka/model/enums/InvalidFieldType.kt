package by.brimedex.edostavka.model.enums

/**
 * id is the field key string, e.g. NAME is "name1" and SURNAME "name2".
 */
enum class InvalidFieldType(val id: String) {
    TARGET_ID("targetId"),
    NAME("name1"),
    SURNAME("name2"),
    PASSWORD("password"),
    PHONE("phone1")
}
