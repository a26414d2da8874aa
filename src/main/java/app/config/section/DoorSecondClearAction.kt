/*
 * Stateless singleton handed to formView2 in DoorConfigSection as its value-clear listener.
 */
package app.config.section

object DoorSecondClearAction : (()-> Unit){
    override fun invoke() {
        onClear()
    }
    private fun onClear(){

    }
}
