package by.brimedex.edostavka.ui.brand.details

// Default fallback for the app bar configuration: always reports "not handled".
object AppBarDefaultFalse : () -> Boolean {
    override fun invoke(): Boolean = false
}
