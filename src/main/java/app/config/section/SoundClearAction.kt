/*
 * Stateless singleton handed to isShowNameView in SoundConfigSection as its value-clear listener.
 */
package app.config.section

object SoundClearAction : (()-> Unit){
    override fun invoke() {
        onClear()
    }
    private fun onClear(){

    }
}
