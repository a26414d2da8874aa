/*
 * Loads the plate list from the user module and turns each entry of a KaKouSceneBean's config1
 * into an auto-complete config row, which is posted to listValue. initData drives the flow,
 * createConfig supplies each row's fixed labels and defaults, and createLevel supplies the three
 * selectable risk levels. Any failure posts a handled LoadResBean to errorValue instead of
 * updating listValue.
 */
package com.qcloud.iot.ui.appscene.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.beans.CarNoBean
import com.qcloud.iot.beans.ConfigContentBean
import com.qcloud.iot.beans.KaKouSceneBean
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.enums.RiskLevel
import com.qcloud.iot.module.IUserModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean

class KaKouVMImpl : BaseViewModel() {

    private val mModule: IUserModule = getModule(IUserModule::class.java)

    val listValue = MutableLiveData<List<ConfigContentBean>>()

    /**
     * 初始化配置数据
     */
    fun initData(bean: KaKouSceneBean) {
        mModule.listCarNo().enqueue(object : ModuleCallback<BaseResponse<CarNoBean>>() {
            override fun onSuccess(t: BaseResponse<CarNoBean>) {
                // A missing plate list counts as a failure even when the response succeeds. When
                // plates are present, a null or empty config1 still posts an empty list.
                if (t.data?.plateList != null) {
                    val list = ArrayList<ConfigContentBean>()
                    (bean.config1 ?: ArrayList()).forEach { b ->
                        val bean1 = createConfig()
                        bean1.value = b.area ?: ""
                        // Every row gets the same full plate list as its choices. The area, the
                        // level and the level's label come from the config entry, replacing
                        // createConfig's Level_O default.
                        bean1.listValue = t.data?.plateList ?: ArrayList()
                        bean1.level = b.level ?: ""
                        bean1.levelValue = RiskLevel.getLevelByKey(b.level ?: "").value
                        list.add(bean1)
                    }
                    listValue.value = list
                } else {
                    errorValue.value = LoadResBean.builder().isHandle(true).message("数据初始化失败").build()
                }
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder().isHandle(true).message("数据初始化失败").build()
            }
        })
    }

    /**
     * 创建关注地区配置数据
     */
    fun createConfig(): ConfigContentBean {
        val bean = ConfigContentBean()
        bean.valueName = "关注地区："
        bean.unit = ""
        bean.levelName = "风险等级："
        bean.level = RiskLevel.Level_O.key
        bean.levelValue = ""
        bean.list = createLevel()
        bean.type = ConfigContentBean.ValueType.AUTO_COMPLETE
        return bean
    }

    /**
     * 创建等级列表
     */
    fun createLevel(): MutableList<KeyValueBean2> {
        // Only LEVEL_I to LEVEL_III are offered, so the Level_O default that createConfig sets is
        // not among the choices.
        val list = ArrayList<KeyValueBean2>()
        val bean1 = KeyValueBean2()
        bean1.value = RiskLevel.LEVEL_I.key
        bean1.label = RiskLevel.LEVEL_I.value
        list.add(bean1)
        val bean2 = KeyValueBean2()
        bean2.value = RiskLevel.LEVEL_II.key
        bean2.label = RiskLevel.LEVEL_II.value
        list.add(bean2)
        val bean3 = KeyValueBean2()
        bean3.value = RiskLevel.LEVEL_III.key
        bean3.label = RiskLevel.LEVEL_III.value
        list.add(bean3)
        return list
    }
}
