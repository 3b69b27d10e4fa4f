/*
 * Gives each authorization mode two string resource ids, one for its main button label and one for
 * its confirm button.
 */
package by.brimedex.edostavka.model.enums

import by.brimedex.edostavka.R

enum class AuthorizationType {
    PHONE {
        override val buttonNameRes: Int
            get() = R.string.login_with_password
        override val buttonConfirmNameRes: Int
            get() = R.string.to_get_the_code
    },
    PASSWORD {
        override val buttonNameRes: Int
            get() = R.string.login_with_phone_number
        override val buttonConfirmNameRes: Int
            get() = R.string.come_in
    };

    /**
     * Each constant overrides both; PHONE's button label names the password route and PASSWORD's
     * names the phone route.
     */
    abstract val buttonNameRes: Int
    abstract val buttonConfirmNameRes: Int

}
