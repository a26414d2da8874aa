package com.qcloud.iot.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.entity.Cmd
import com.qc.iot.entity.Scene
import com.qcloud.iot.R
import com.qcloud.qclib.base.BaseLinearLayout
import lib.core.app.adapter.AttributeAdapter
import lib.core.app.data.device.repository.CmdRepository
import lib.core.app.data.device.repository.CmdRepositoryImpl
import lib.core.app.ui.dialog.SelectDialog
import lib.core.common.recycler.adapter.ItemListAdapter
import lib.core.common.toast.ToastUtil

/**
 * 命令输入视图
 *
 */
class InputCmdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseLinearLayout(context, attrs, defStyleAttr) {

    private var nameView: AppCompatTextView? = null
    private var attrRecyclerView: RecyclerView? = null
    private var adapter: AttributeAdapter? = null

    private var operatorDialog: SelectDialog? = null
    private var attrDialog: SelectDialog? = null

    private var cmdData: Scene.Cmd.Data? = null

    /**
     * Stays -1 until bindCmd is called.
     */
    private var position: Int = -1               //指令所在位置
    private val repository: CmdRepository = CmdRepositoryImpl()

    override fun getViewId() = R.layout.cus_view_input_cmd

    override fun initView() {
        nameView = mView?.findViewById(R.id.tv_cmd_name)
        attrRecyclerView = mView?.findViewById(R.id.rv_input_cmd)
        adapter = AttributeAdapter(mContext)
        attrRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        attrRecyclerView?.adapter = adapter
        adapter?.setOnHolderClick(object : ItemListAdapter.OnHolderClick<Cmd.Attribute> {
            override fun onHolderClick(view: View, t: Cmd.Attribute, i: Int) {
                if (view.id == R.id.tv_attr_value) {
                    showAttrValueDialog(t, i)       //显示命令匹配的属性值选择
                }
            }
        })
        nameView?.setOnClickListener {
            showOperatorDialog()
        }
    }

    fun bindCmd(bean: Scene.Cmd.Data, position: Int) {
        this.cmdData = bean
        this@InputCmdView.position = position
        nameView?.text = bean.name ?: ""
        adapter?.setData(bean.attrs)
    }

    /**
     * 根据属性值增减属性项
     */
    fun updateAttribute(bean: Cmd.Attribute) {
        val deviceSn = cmdData?.sn ?: ""
        val device = repository.getDevice(deviceSn)
        // Only these two product keys add or remove attribute rows when a value changes. For any
        // other product the attribute list is left as it is.
        when (device.product?.productKey) {
            "qi_xiang",     //气象站
            "shui_kong_fa" //水控阀
            -> {
                when (bean.value) {
                    "1" ->                      //新增一个属性
                    {
                        // After adding a row, the adapter's items are written back to cmdData so
                        // the bound data matches what is shown.
                        adapter?.addItem(device.newAttribute())
                        this.cmdData?.attrs = adapter?.items
                    }
                    "0" ->                      //移除索引为1的属性
                    {
                        // The first row is never removed. Index 1 is dropped only when at least
                        // two rows exist. For example, 3 rows become 2, and the row that was at
                        // index 2 moves to index 1.
                        if ((adapter?.itemCount ?: 0) > 1) {
                            adapter?.removeAt(1)
                            this.cmdData?.attrs = adapter?.items
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示命令选择框
     */
    private fun showOperatorDialog() {
        val deviceSn = this.cmdData?.sn ?: ""
        val list = repository.getDevice(deviceSn).operators
        if (list.isNotEmpty()) {
            // The dialog is built once, from the operator list of the device looked up on the
            // first open. Later opens reuse those items.
            if (operatorDialog == null) {
                operatorDialog =
                    SelectDialog(mContext).setItems(list).setTitle(mContext.getString(R.string.choose_cmd))
            }
            operatorDialog?.setOnSelected {
                if (it.isNotEmpty()) {
                    val option = it[0]
                    // A null key is stored as an empty command.
                    this@InputCmdView.cmdData?.cmd = option.key?.toString() ?: ""
                    this@InputCmdView.cmdData?.name = option.value
                    val deviceSn = cmdData?.sn ?: ""
                    val device = repository.getDevice(deviceSn)
                    // Choosing a command replaces all attributes with the device's defaults, so
                    // values picked earlier are dropped.
                    val attrs = device.attributes

                    //设置到选项
                    this@InputCmdView.cmdData?.attrs = attrs
                    nameView?.text = option.value
                    this.adapter?.setData(attrs)
                }
            }
            operatorDialog?.show()
        } else {
            ToastUtil.show(mContext, "暂无命令可选")
        }
    }


    private fun showAttrValueDialog(attribute: Cmd.Attribute, position: Int) {
        // 每个属性的可选值不同，需按当前属性创建
        attrDialog =
            SelectDialog(mContext).setItems(attribute.listValue).setTitle(mContext.getString(R.string.choose_cmd_value))
        attrDialog?.setOnSelected {
            if (it.isNotEmpty()) {
                val selected = it[0]
                attribute.value = selected.key?.toString() ?: ""
                attribute.valueName = selected.value
                // The row is refreshed before updateAttribute, which may add or remove rows after
                // this position.
                this.adapter?.updateAt(attribute, position)

                //根据属性的改变，更新属性列表
                updateAttribute(attribute)
            }
        }
        attrDialog?.show()
    }

}
