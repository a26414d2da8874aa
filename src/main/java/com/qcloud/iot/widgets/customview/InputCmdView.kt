/*
 * Shows one scene command as an editable row. The bound SceneCmdBean supplies a device sn, a name
 * and a list of CmdAttrBean attributes, which RuleCmdAttrAdapter shows. Tapping the name opens a
 * command dialog; its choice rewrites cmd and name, and resets attrs from the device that
 * SceneFactory creates for that sn. Tapping an attribute's value button opens a dialog for that
 * attribute only, writes the chosen value into it, then passes it to updateAttribute, which may
 * grow or shrink the list. bindData must run before either dialog so that the sn and the bean are
 * set.
 */
package com.qcloud.iot.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.entity.Option
import com.qcloud.iot.beans.CmdAttrBean
import com.qcloud.iot.beans.SceneCmdBean
import com.qcloud.iot.R
import com.qcloud.qclib.base.BaseLinearLayout
import com.qcloud.iot.adapters.RuleCmdAttrAdapter
import com.qcloud.iot.ui.scene.factory.ISceneFactory
import com.qcloud.iot.ui.scene.factory.SceneFactory
import app.dialog.selector.OptionDialog
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.toast.ToastManager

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
    private var adapter: RuleCmdAttrAdapter? = null

    private var operatorDialog: OptionDialog? = null
    private var attrDialog: OptionDialog? = null

    /**
     * The bean being edited; every selection writes straight into it, and attrs is kept in step
     * with the adapter's list.
     */
    private var cmdData: SceneCmdBean? = null

    private var position: Int = -1               //指令所在位置
    private val repository: ISceneFactory = SceneFactory()

    override fun getViewId() = R.layout.cus_view_input_cmd

    override fun initView() {
        nameView = mView?.findViewById(R.id.tv_cmd_name)
        attrRecyclerView = mView?.findViewById(R.id.rv_input_cmd)
        adapter = RuleCmdAttrAdapter(mContext)
        attrRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        attrRecyclerView?.adapter = adapter
        // Only clicks on the btn_value child react; i is the row index, passed on so that the
        // edited row can be replaced.
        adapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<CmdAttrBean> {
            override fun onHolderClick(view: View, t: CmdAttrBean, i: Int) {
                if (view.id == R.id.btn_value) {
                    showAttrValueDialog(t, i)       //显示命令匹配的属性值选择
                }
            }
        })
        nameView?.setOnClickListener {
            showOperatorDialog()
        }
    }

    fun bindData(bean: SceneCmdBean, position: Int) {
        this.cmdData = bean
        this@InputCmdView.position = position
        nameView?.text = bean.name ?: ""
        adapter?.replaceList(bean.attrs)
    }

    /**
     * 根据属性值增减属性项
     */
    fun updateAttribute(bean: CmdAttrBean) {
        // With no bound bean the sn is empty, and the factory is still asked for a device.
        val deviceSn = cmdData?.sn ?: ""
        val device = repository.create(deviceSn)
        // Only the two device codes below change the list size; for any other device, or a value
        // other than "1" or "0", the list is left as is.
        when (device.currDevice().code) {
            "qi_xiang",     //气象站
            "shui_kong_fa" //水控阀
            -> {
                when (bean.value) {
                    "1" ->                      //新增一个属性
                    {
                        adapter?.addBeanAtEnd(device.createInputCmdAttr())
                        // The adapter's list is copied back so that the bean's attrs matches what
                        // is shown, e.g. two rows become three in both.
                        this.cmdData?.attrs = adapter?.list?.toMutableList()
                    }
                    "0" ->                      //移除索引为1的属性
                    {
                        // Index 0 is never removed: with three rows the second is dropped, leaving
                        // the first and third; with one row nothing happens.
                        if ((adapter?.itemCount ?: 0) > 1) {
                            adapter?.remove(1)
                            this.cmdData?.attrs = adapter?.list?.toMutableList()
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
        val list = repository.create(deviceSn).initCmd().map { Option.Label(it.code, it.name) }
        if (list.isNotEmpty()) {
            // The dialog is built once and its operator list is reloaded from the current device
            // on every open.
            if (operatorDialog == null) {
                operatorDialog =
                    OptionDialog(mContext).apply { setOptions(list) }.apply { setTitle(mContext.getString(R.string.choose_cmd)) }
            }
            operatorDialog?.setOptions(list)
            operatorDialog?.setOnSelectListener {
                run {
                    val option = it
                    // Picking a command drops earlier attribute choices: attrs is rebuilt from
                    // initCmdAttr for the same sn, and both the bean and the adapter get that
                    // list. A null key stores "".
                    this@InputCmdView.cmdData?.cmd = option.key?.toString() ?: ""
                    this@InputCmdView.cmdData?.name = option.value
                    val deviceSn = cmdData?.sn ?: ""
                    val device = repository.create(deviceSn)
                    val attrs = device.initCmdAttr().toMutableList()

                    //设置到选项
                    this@InputCmdView.cmdData?.attrs = attrs
                    nameView?.text = option.value
                    this.adapter?.replaceList(attrs)
                }
            }
            operatorDialog?.show()
        } else {
            ToastManager.show(mContext, "暂无命令可选")
        }
    }


    private fun showAttrValueDialog(attribute: CmdAttrBean, position: Int) {
        // 每个属性的可选值不同，需按当前属性创建
        attrDialog =
            OptionDialog(mContext).apply { setOptions(attribute.listValue.map { Option.Label(it.key?.toString(), it.getLabel()) }) }.apply { setTitle(mContext.getString(R.string.choose_cmd_value)) }
        attrDialog?.setOnSelectListener {
            run {
                val selected = it
                // A null key stores an empty string; replaceBean then redraws the row at position
                // with the updated attribute.
                attribute.value = selected.key?.toString() ?: ""
                attribute.valueName = selected.value
                this.adapter?.replaceBean(position, attribute)

                //根据属性的改变，更新属性列表
                updateAttribute(attribute)
            }
        }
        attrDialog?.show()
    }

}
