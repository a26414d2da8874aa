package app.config.section

import android.content.Context
import android.graphics.Color
import app.helper2.withDivider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewStubProxy
import com.qc.iot.basic.widget.ThmCheckBox
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.biz.n004.ConfigActivity
import com.qc.iot.scene.configuration.biz.n004.Param
import com.qc.iot.scene.configuration.databinding.SceneConfigLayoutN007Binding
import ui.ext.UiUtils
import java.lang.ref.WeakReference

/**
 * The context is held weakly, and onSuperClear drops it, so the background and divider are skipped
 * once it is gone.
 */
class FactoryResetSection(context: Context, viewStub: ViewStubProxy?): ConfigSection(viewStub) {
    var binding: SceneConfigLayoutN007Binding? = null
    var contextRef: WeakReference<Context>? = null
    val context: Context? get() = contextRef?.get()

    init {
        this.contextRef = WeakReference(context)
    }

    override fun onSuperClear() {
        contextRef?.clear()
        contextRef = null
        super.onSuperClear()
    }

    override fun onBind(vm: ConfigActivity.Vm?) {
        viewModel?.apply {

            setOnInflateListener { _, view ->
                viewRef = WeakReference(view)
                // This is null when the view has no data binding. Then no listeners are wired and
                // getCheckBoxes returns null.
                this@FactoryResetSection.binding = DataBindingUtil.a(view)
                this@FactoryResetSection.binding?.also {bd ->
                    context?.also { ctx ->
                        bd.rootLayout.background = UiUtils.createSolidBackground(ctx, Color.WHITE)
                        bd.rootLayout.withDivider(ctx.resources.getDimensionPixelOffset(R.dimen.x32))
                    }

                    // The master box computes the new state from its current state and pushes it
                    // to all ten item boxes.
                    bd.checkBox1.setOnClickListener {
                        val newState = !bd.checkBox1.isChecked
                        bd.checkBox1.setChecked(newState)
                        getCheckBoxes()?.forEach { box -> box.setChecked(newState) }
                    }
                    // Any item change recomputes the master box, so unchecking one item unchecks
                    // the master.
                    getCheckBoxes()?.forEach { box ->
                        box.onCheckedChangeListener = { syncMasterCheck(bd) }
                    }
                }
            }
            h()?.inflate()
        }
    }
    /**
     * This lists every item box except the master checkBox1. A new item box must be added here and
     * in onValidate. It returns null before inflation.
     */
    fun getCheckBoxes(): ArrayList<ThmCheckBox>?  =  binding?.run {  arrayListOf(checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox2, checkBox3) }

    // The master box is checked only while every item box is checked.
    private fun syncMasterCheck(bd: SceneConfigLayoutN007Binding) {
        // With no binding this is false. An empty list would count as all checked.
        val allChecked = getCheckBoxes()?.all { it.isChecked } ?: false
        bd.checkBox1.setChecked(allChecked)
    }

    /**
     * Each flag is 1 when its box is checked and 0 otherwise. Nothing is rejected, so this always
     * returns true.
     */
    override fun onValidate(param: Param?, vm: ConfigActivity.Vm?): Boolean {
        vm?.factoryDefault?.f()?.apply {
            operator = "SetFactoryDefault"
            binding?.also {
                info.apply {
                    defaltDoorSet = if (it.checkBox4.isChecked) 1 else 0
                    defaltSoundSet = if (it.checkBox5.isChecked) 1 else 0
                    defaltNetPar = if (it.checkBox6.isChecked) 1 else 0
                    defaltCenterPar = if (it.checkBox7.isChecked) 1 else 0
                    defaltCapture = if (it.checkBox8.isChecked) 1 else 0
                    defaltLog = if (it.checkBox9.isChecked) 1 else 0
                    defaltPerson = if (it.checkBox10.isChecked) 1 else 0
                    defaltRecord = if (it.checkBox11.isChecked) 1 else 0

                    defaltMaintainTime = if (it.checkBox2.isChecked) 1 else 0
                    defaltSystemSettings = if (it.checkBox3.isChecked) 1 else 0

                }
            }
        }

        return true
    }

}
