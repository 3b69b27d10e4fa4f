package by.brimedex.edostavka.ui.basket

//empty block listener
private object EmptyBasketResultAction : () -> Unit {

    /**
     * Shared do-nothing action for callers that require a () -> Unit.
     */
    override fun invoke() {
        //noop
    }
}
