/*
 * Contract for a settings section: bind its views to the activity binding, check and load a Param,
 * and release its state on clear.
 */
package app.config.section

import android.content.Context
import com.qc.iot.scene.configuration.biz.n004.Param
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN004Binding

interface ConfigSectionPresenter {
    fun bindView(context: Context, binding: SceneConfigActivityN004Binding)

    fun validate(param: Param?): Boolean

    fun loadFrom(param: Param?)

    fun clear()
}
