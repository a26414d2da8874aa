/*
 * Edits one scene element condition: the element key to watch, a comparison operator, and a
 * numeric value with its unit. bindData fills the views from a SceneElementBean, and each picker
 * writes its choice straight back into that same bean, so the caller reads results from the bean
 * it bound. The element and operator lists come from the device that SceneFactory creates for the
 * bean's sn, so bindData must come before either dialog.
 */
package com.qcloud.iot.widgets.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.entity.Option
import com.qcloud.iot.beans.SceneElementBean
import com.qcloud.iot.enums.OptEnum
import com.qcloud.iot.R
import com.qcloud.qclib.base.BaseLinearLayout
import com.qcloud.qclib.widget.customview.NumberEditText
import com.qcloud.iot.ui.scene.factory.ISceneFactory
import com.qcloud.iot.ui.scene.factory.SceneFactory
import app.dialog.selector.OptionDialog
import app.toast.ToastManager
import app.util2.StringUtils

/**
 * 要素输入视图
 *
 */
class InputElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    private var nameView: AppCompatTextView? = null
    private var optView: AppCompatTextView? = null
    private var valueEdit: NumberEditText? = null
    private var unitView: AppCompatTextView? = null

    private var elementDialog: OptionDialog? = null
    private var optDialog: OptionDialog? = null

    private var element: SceneElementBean? = null          //要素实体
    /**
     * A single factory serves the view; create is called anew with the current sn at each lookup.
     */
    private var repository : ISceneFactory = SceneFactory()


    override fun getViewId(): Int = R.layout.cus_view_input_element

    override fun initView() {
        nameView = mView?.findViewById(R.id.tv_element_name)
        optView = mView?.findViewById(R.id.tv_element_opt)
        valueEdit = mView?.findViewById(R.id.num_et)
        unitView = mView?.findViewById(R.id.tv_element_unit)
        valueEdit?.onValueChangeListener = object : NumberEditText.OnValueChangeListener {
            override fun onValueChanged(value: Double) {
                // The value is stored as Double.toString, so typing 5 stores "5.0"; an emptied
                // field stores "".
                this@InputElementView.element?.value = if (valueEdit?.text.isNullOrEmpty()) "" else value.toString()
            }
        }

        nameView?.setOnClickListener { showKeyDialog() }
        optView?.setOnClickListener { showOptDialog() }
    }

    /**
     * The operator label comes from OptEnum.getOptByKey with the bean's opt, and a null value
     * shows as an empty field.
     */
    fun bindData(bean: SceneElementBean) {
        this@InputElementView.element = bean

        nameView?.text = bean.name ?: ""
        optView?.text = OptEnum.getOptByKey(bean.opt).optName
        valueEdit?.setText(bean.value ?: "")
        // The unit is looked up only when a key is set. With no key, the unit view is cleared.
        if (StringUtils.isNotEmpty(bean.key)) {
            // 根据要素key查找单位
            val deviceSn = bean.sn ?: ""
            // This local val shadows the element field; only its unit is used here.
            val element = repository.create(deviceSn).getElementByKey(bean.key ?: "")
            unitView?.text = element.unit
        } else {
            unitView?.text = ""
        }
    }

    /**
     * 显示选择要素
     */
    fun showKeyDialog() {
        val deviceSn = element?.sn ?: ""
        val device = repository.create(deviceSn)
        // Each device element becomes an Option.Element carrying key, name and unit, so the unit
        // can be read back on selection.
        val list = device.initElement().map { Option.Element().apply { elementKey = it.key; name = it.name; unit = it.unit } }
        if (list.isNotEmpty()) {
            // The dialog is built once, and its items are refreshed from the device lookup on every
            // open.
            if (elementDialog == null) {
                elementDialog = OptionDialog(mContext).apply { setOptions(list) }.apply { setTitle(mContext.getString(R.string.choose_element)) }
            }
            elementDialog?.setOptions(list)
            elementDialog?.setOnSelectListener {
                run {
                    val option = it
                    // Choosing an element sets key, name and unit but leaves value and opt
                    // untouched. A null key stores "", and if the picked option is not an
                    // Option.Element the unit becomes "".
                    element?.key = option.key?.toString() ?: ""
                    element?.name = option.value
                    val elementOption = option as? Option.Element
                    val unit = elementOption?.unit ?: ""
                    element?.unit = unit
                    nameView?.text = option.value
                    unitView?.text = unit
                }
            }
            elementDialog?.show()
        } else {
            ToastManager.show(mContext, "暂无要素可选")
        }
    }

    fun showOptDialog() {
        // The options are fetched on every call, using the sn of the element bound at that time.
        val deviceSn = element?.sn ?: ""
        // Unlike showKeyDialog there is no empty check, so the dialog opens even when the device
        // offers no operators.
        val list = repository.create(deviceSn).initOpt().map { Option.Label(it.key?.toString(), it.getLabel()) }
        if (optDialog == null) {
            optDialog = OptionDialog(mContext).apply { setOptions(list) }.apply { setTitle(mContext.getString(R.string.choose_cmd_value)) }
        }
        optDialog?.setOptions(list)
        optDialog?.setOnSelectListener {
            run {
                val option = it
                // A null key stores "0" rather than an empty string; the label shown is the
                // option's value.
                element?.opt = option.key?.toString() ?: "0"
                optView?.text = option.value
            }
        }
        optDialog?.show()
    }

}
