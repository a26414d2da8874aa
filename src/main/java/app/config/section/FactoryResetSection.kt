/*
 * Builds a factory-reset form with ten item checkboxes and a master checkbox. On validation it
 * turns each item's state into a 1 or 0 flag in the view model's extra message. bindData sets an
 * inflate listener that stores the binding, styles the root layout while the context is still
 * reachable, and wires the master and item boxes before inflating the stub. getCheckBoxes supplies
 * the shared item list to the master toggle and to the sync check.
 */
package app.config.section

import android.content.Context
import android.graphics.Color
import app.helper2.setDivider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewStubProxy
import com.qc.iot.basic.widget.ThmCheckBox
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.biz.n004.ConfigActivity
import com.qc.iot.scene.configuration.biz.n004.Param
import com.qc.iot.scene.configuration.databinding.SceneConfigLayoutN007Binding
import ui.ext.UiUtils
import java.lang.ref.WeakReference

class FactoryResetSection(context: Context, viewStub: ViewStubProxy?): ConfigSection(viewStub) {
    var binding: SceneConfigLayoutN007Binding? = null
    var contextRef: WeakReference<Context>? = null
    val context: Context? get() = contextRef?.get()

    init {
        this.contextRef = WeakReference(context)
    }

    override fun clearView() {
        contextRef?.clear()
        contextRef = null
        super.clearView()
    }

    override fun bindData(vm: ConfigActivity.Vm?) {
        viewModel?.apply {

            setOnInflateListener { _, view ->
                viewRef = WeakReference(view)
                this@FactoryResetSection.binding = DataBindingUtil.bind(view)
                this@FactoryResetSection.binding?.also {bd ->
                    context?.also { ctx ->
                        bd.rootLayout.background = UiUtils.createSolidBackground(ctx, Color.WHITE)
                        bd.rootLayout.setDivider(ctx.resources.getDimensionPixelOffset(R.dimen.x32))
                    }

                    // Clicking the master flips its own state and pushes that state to every item
                    // box; for example, an unchecked master checks all ten.
                    bd.checkBox1.setOnClickListener {
                        val newState = !bd.checkBox1.checked
                        bd.checkBox1.setChecked(newState)
                        getCheckBoxes()?.forEach { box -> box.setChecked(newState) }
                    }
                    // Every item change recomputes the master, so unchecking a single item
                    // unchecks the master.
                    getCheckBoxes()?.forEach { box ->
                        box.setOnCheckedChangeListener { syncMasterCheck(bd) }
                    }
                }
            }
            viewStub?.inflate()
        }
    }
    /**
     * Returns null before the binding exists. checkBox1 is left out because it is the master, and
     * the order mirrors the flag order in validate.
     */
    fun getCheckBoxes(): ArrayList<ThmCheckBox>?  =  binding?.run {  arrayListOf(checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox2, checkBox3) }

    // The master box is checked only while every item box is checked.
    private fun syncMasterCheck(bd: SceneConfigLayoutN007Binding) {
        val allChecked = getCheckBoxes()?.all { it.checked } ?: false
        bd.checkBox1.setChecked(allChecked)
    }

    /**
     * Each flag is 1 when its box is checked, else 0. Without a binding only the operator is set,
     * and the method always returns true.
     */
    override fun validate(param: Param?, vm: ConfigActivity.Vm?): Boolean {
        vm?.extraFlow?.get()?.apply {
            operator = "SetFactoryDefault"
            binding?.also {
                info.apply {
                    DefaltDoorSet = if (it.checkBox4.checked) 1 else 0
                    DefaltSoundSet = if (it.checkBox5.checked) 1 else 0
                    DefaltNetPar = if (it.checkBox6.checked) 1 else 0
                    DefaltCenterPar = if (it.checkBox7.checked) 1 else 0
                    DefaltCapture = if (it.checkBox8.checked) 1 else 0
                    DefaltLog = if (it.checkBox9.checked) 1 else 0
                    DefaltPerson = if (it.checkBox10.checked) 1 else 0
                    DefaltRecord = if (it.checkBox11.checked) 1 else 0

                    DefaltMaintainTime = if (it.checkBox2.checked) 1 else 0
                    DefaltSystemSettings = if (it.checkBox3.checked) 1 else 0

                }
            }
        }

        return true
    }

}
