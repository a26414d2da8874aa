/*
 * Stateless singleton handed to formView3 in DoorConfigSection as its value-clear listener.
 */
package app.config.section

object DoorFirstClearAction : (()-> Unit){
    override fun invoke() {
        onClear()
    }
    private fun onClear(){

    }
}
