package by.brimedex.edostavka.model.enums

/**
 * id is the field key string, e.g. NAME is "name2" and SURNAME "name1" (name1 is the surname).
 */
enum class InvalidFieldType(val id: String) {
    TARGET_ID("targetId"),
    NAME("name2"),
    SURNAME("name1"),
    PASSWORD("password"),
    PHONE("phone1")
}
