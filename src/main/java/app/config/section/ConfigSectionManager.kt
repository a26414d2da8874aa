/*
 * Drives a four-option picker over four config sections. bindView builds the sections in option
 * order and binds them, and choosing an option hides every section, then shows or binds the one at
 * the same index. validate and loadFrom copy the view model's four D2 flows to and from the Param
 * list. clear releases the section views and drops the view model.
 */
package app.config.section

import android.content.Context
import android.view.View
import app.model.pair.IntStringPair
import app.ui.contract.KeyValuePair
import com.qc.iot.scene.configuration.biz.n004.ConfigActivity
import com.qc.iot.scene.configuration.biz.n004.D2
import com.qc.iot.scene.configuration.biz.n004.Param
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN004Binding

class ConfigSectionManager(mVm: ConfigActivity.Vm?) : ConfigSectionPresenter {

    private var vm: ConfigActivity.Vm? = mVm
    private val options = ArrayList<KeyValuePair>()
    /**
     * Index i belongs to options[i], so bindView must add the sections in the same order as the
     * options.
     */
    private val sections = ArrayList<ConfigSection>()

    init {
        options.add(IntStringPair(1, "Mqtt设置"))
        options.add(IntStringPair(2, "开门条件"))
        options.add(IntStringPair(3, "提示声音及界面"))
        options.add(IntStringPair(4, "恢复出厂设置"))
    }

    override fun bindView(context: Context, binding: SceneConfigActivityN004Binding) {
        binding.formView.visibility = View.VISIBLE
        binding.formView.textView.run {
            optList = options
            setOnOptionSelected { opt ->
                selectOption(opt)
            }
        }
        sections.add(RebootConfigPresenter(context, binding.viewStub1))
        sections.add(DoorConfigSection(context, binding.viewStub2))
        sections.add(SoundConfigSection(context, binding.viewStub3))
        sections.add(FactoryResetSection(context, binding.viewStub5))

        sections.forEach { s -> s.bindData(vm) }

        // Runs last, once every section exists and has been bound.
        binding.formView.textView.checked = options[0]
    }

    override fun validate(param: Param?): Boolean {
        val current = vm
        // any stops at the first section that fails, so later sections go unchecked and param is
        // left unchanged.
        if (sections.any { !it.validate(param, current) }) {
            return false
        }
        val cfgList = arrayListOf<D2>()
        // The list order is operator, message, info, extra, and loadFrom reads positions 0 to 3
        // back in that order. Null entries are skipped, which moves later entries forward.
        current?.operatorFlow?.get()?.let { cfgList.add(it) }
        current?.messageFlow?.get()?.let { cfgList.add(it) }
        current?.infoFlow?.get()?.let { cfgList.add(it) }
        current?.extraFlow?.get()?.let { cfgList.add(it) }
        // param must not be null here. After clear, with no sections and no view model, this
        // stores an empty list.
        param!!.setDev1Config(cfgList)
        return true
    }

    override fun loadFrom(param: Param?) {
        vm?.let {
            val cfgs = param!!.getDev1Config()
            // A short list falls back to new D2 values: with two entries, operator and message
            // take cfgs[0] and cfgs[1], while info and extra get empty D2s.
            it.extraFlow.set(if (cfgs.size > 3) cfgs[3] else D2())
            it.infoFlow.set(if (cfgs.size > 2) cfgs[2] else D2())
            it.messageFlow.set(if (cfgs.size > 1) cfgs[1] else D2())
            it.operatorFlow.set(if (cfgs.isNotEmpty()) cfgs[0] else D2())
        }
    }

    override fun clear() {
        sections.forEach {
            it.clearView()
        }
        sections.clear()
        options.clear()
        vm = null
    }

    private fun selectOption(opt: KeyValuePair) {
        sections.forEach { it.hide() }
        var index = -1
        // Matches by key, not by reference. An unknown key leaves index at -1, so every section
        // stays hidden.
        for (i in options.indices) {
            if (opt.key == options[i].key) {
                index = i
                break
            }
        }
        if (index in 0 until sections.size) {
            val section = sections[index]
            if (section.isActive) {
                section.show()
            } else {
                // A section whose stub is not inflated yet is bound again instead of shown.
                vm?.let { section.bindData(it) }
            }
        }
    }
}
