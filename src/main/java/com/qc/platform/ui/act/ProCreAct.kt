/*
 * Screen for adding or editing a product category. The title follows the "isEdit" extra and the
 * two text inputs are length-limited. Both buttons only close the screen.
 */
package com.qc.platform.ui.act

import android.graphics.Color
import android.text.InputFilter
import android.view.View
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.platform.databinding.PfAct009Binding
import ui.ext.createSolidBackground

class ProCreAct : ThmAct<PfAct009Binding, ProCreAct.Vm>() {

    companion object

    /**
     * Defaults to false when the extra or the intent is missing.
     */
    private val isEdit by lazy { intent?.getBooleanExtra("isEdit", false) ?: false }

    override fun initView() {
        binding.apply {
            toolbar.setTitle(if (isEdit) "编辑产品大类" else "新增产品大类")
            linearLayout.background = this@ProCreAct.createSolidBackground(Color.WHITE)
            // Limits item1 to 10 characters and item2 to 20.
            item1.editText.filters =
                arrayOf(InputFilter.LengthFilter(10))
            item2.editText.filters =
                arrayOf(InputFilter.LengthFilter(20))
            saveButton.setLeftClickListener(::onBackClick).setRightClickListener(::onSaveClick)
        }
    }

    private fun closeScreen() {
        finish()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onSaveClick(v: View) {
        closeScreen()
    }

    class Vm : ThmVm()
}
