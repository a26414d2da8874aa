package com.qcloud.iot.widgets.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.entity.Option
import com.qc.iot.entity.Scene
import com.qcloud.iot.R
import com.qcloud.qclib.base.BaseLinearLayout
import com.qcloud.qclib.widget.customview.NumberEditText
import lib.base.model.option.OptionLabels
import lib.core.app.data.device.repository.CmdRepository
import lib.core.app.data.device.repository.CmdRepositoryImpl
import lib.core.app.ui.dialog.SelectDialog
import lib.core.common.toast.ToastUtil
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

    private var elementDialog: SelectDialog? = null
    private var optDialog: SelectDialog? = null

    private var element: Scene.Element? = null          //要素实体
    private var repository : CmdRepository = CmdRepositoryImpl()


    override fun getViewId(): Int = R.layout.cus_view_input_element

    override fun initView() {
        nameView = mView?.findViewById(R.id.tv_element_name)
        optView = mView?.findViewById(R.id.tv_element_opt)
        valueEdit = mView?.findViewById(R.id.num_et)
        unitView = mView?.findViewById(R.id.tv_element_unit)
        valueEdit?.setOnValueChangeListener(object : NumberEditText.OnValueChangeListener {
            override fun onValueChange(value: Double) {
                // The value is stored as Double.toString, so typing 5 stores "5.0".
                this@InputElementView.element?.value = value.toString()
            }
        })

        nameView?.setOnClickListener { showKeyDialog() }
        optView?.setOnClickListener { showOptDialog() }
    }

    fun bindElement(bean: Scene.Element) {
        this@InputElementView.element = bean

        nameView?.text = bean.name ?: ""
        optView?.text = OptionLabels.find(bean.opt).label
        valueEdit?.setText(bean.value ?: "")
        // The unit is looked up only when a key is set. With no key, the unit view keeps its
        // current text.
        if (StringUtils.isNotEmpty(bean.key)) {
            // 根据要素key查找单位
            val deviceSn = bean.sn ?: ""
            val element = repository.getDevice(deviceSn).findElement(bean.key ?: "",context)
            unitView?.text = element.unit
        }
    }

    /**
     * 显示选择要素
     */
    fun showKeyDialog() {
        val deviceSn = element?.sn ?: ""
        val device = repository.getDevice(deviceSn)
        val list = device.getElements(context)
        if (list.isNotEmpty()) {
            // The dialog is built once, so its items come from the device lookup made on the first
            // open.
            if (elementDialog == null) {
                elementDialog = SelectDialog(mContext).setItems(list).setTitle(mContext.getString(R.string.choose_element))
            }
            elementDialog?.setOnSelected {
                if (it.isNotEmpty()) {
                    val option = it[0]
                    element?.key = option.key?.toString() ?: ""
                    element?.name = option.value
                    // Only Option.Element entries carry a unit. Any other option type leaves the
                    // unit empty.
                    val elementOption = option as? Option.Element
                    val unit = elementOption?.unit ?: ""
                    element?.unit = unit
                    nameView?.text = option.value
                    unitView?.text = unit
                }
            }
            elementDialog?.show()
        } else {
            ToastUtil.show(mContext, "暂无要素可选")
        }
    }

    fun showOptDialog() {
        // The options are fetched only on the first call, using the sn of the element bound at
        // that time.
        if (optDialog == null) {
            val deviceSn = element?.sn ?: ""
            val list = repository.getDevice(deviceSn).options
            optDialog = SelectDialog(mContext).setItems(list).setTitle(mContext.getString(R.string.choose_cmd_value))
        }
        optDialog?.setOnSelected {
            if (it.isNotEmpty()) {
                val option = it[0]
                // A missing key falls back to "0", not to an empty string as the name does.
                element?.opt = option.key?.toString() ?: "0"
                optView?.text = option.value
            }
        }
        optDialog?.show()
    }

}
