/*
 * Wraps DeviceTypeApi for device-type administration: commands, command-send tasks, sensors,
 * upgrade packages, device groups and protocol parsing rules. Each method either hands its
 * arguments straight to the matching api call, or first builds a HashMap request body, logs it
 * with Timber and then submits it. The api's Observable comes back unsubscribed, so callers choose
 * threads and handle errors. Only the two sensor-list methods transform the response, repackaging
 * a nested list into a Resp.List.B. The lazily created api instance is the only state the methods
 * share.
 */
package com.qc.platform.module

import app.module.base.BaseModule
import app.network.ApiFactory
import app.device.api.DeviceTypeApi
import app.helper2.putIfNotEmpty
import com.qc.platform.entity.Cell
import com.qc.platform.entity.Det
import com.qc.platform.entity.FilterParam
import com.qc.platform.entity.Opt
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import timber.log.Timber
class Module4 : BaseModule() {
    /**
     * Built from the ApiFactory instance on first use and then reused by every method in this
     * module.
     */
    private val api by lazy { ApiFactory.getInstance().create(DeviceTypeApi::class.java) }

    /** 新增指令 */
    fun addCmd(keyDeviceModel: String, params: Det.Cmd): Observable<BaseResponse<Any>> {
        // Every body field goes through putIfNotEmpty. The Det.Cmd model fields are read
        // null-safely, so a null model passes null for name, code, status and remarks instead of
        // throwing. Timber.d logs the finished map inside apply, before the api call receives it.
        return api.addCmd(HashMap<String, Any>().apply {
            putIfNotEmpty("deviceTypeId", keyDeviceModel)
            putIfNotEmpty("name", params.model?.name)
            putIfNotEmpty("code", params.model?.code)
            putIfNotEmpty("status", params.model?.status)
            putIfNotEmpty("remarks", params.model?.remarks)
            putIfNotEmpty("attrsJson", params.attrsJson)
            Timber.d(this.toString())
        })
    }

    /** 添加传感器 */
    fun addSensor(id: String, json: String): Observable<BaseResponse<Any>> {
        return api.addSensor(HashMap<String, Any>().apply {
            putIfNotEmpty("id", id)
            putIfNotEmpty("sensorJson", json)
            Timber.d(this.toString())
        })
    }

    /** 添加升级包 */
    fun addUpgradePackage(
        keyDeviceModel: String,
        file: String,
        softwareVersion: String,
        hardwareVersion: String,
        remark: String
    ): Observable<BaseResponse<Any>> {
        // The upgrade file is sent as a file identifier under fixSoftwareFileId, not as file
        // contents, and remark travels under the key content.
        return api.addUpgradePackage(HashMap<String, Any>().apply {
            putIfNotEmpty("deviceTypeId", keyDeviceModel)
            putIfNotEmpty("fixSoftwareFileId", file)
            putIfNotEmpty("fixSoftwareFileVer", softwareVersion)
            putIfNotEmpty("deviceHardVer", hardwareVersion)
            putIfNotEmpty("content", remark)
            Timber.d(this.toString())
        })
    }

    /** 修改指令状态 */
    fun changeCmdStatus(id: String, status: String): Observable<BaseResponse<Any>> {
        return api.changeCmdStatus(id, status)
    }

    /** 一键重发标签 */
    fun cmdResend(id: String): Observable<BaseResponse<Any>> {
        return api.cmdResend(id)
    }

    /** 一键终止标签 */
    fun cmdTerminate(id: String): Observable<BaseResponse<Any>> {
        return api.cmdTerminate(id)
    }

    /** 一键终止设备 */
    fun cmdTerminateAll(dm: String): Observable<BaseResponse<Any>> {
        return api.cmdTerminateAll(dm)
    }

    /**
     * 覆盖设备分组
     */
    fun coverDeviceGroup(keyDeviceModel: String, group: String): Observable<BaseResponse<Any>> {
        return api.coverDeviceGroup(keyDeviceModel, group)
    }

    /** 创建指令，第四个接口参数取默认值 */
    fun createCmd(
        id: String? = null,
        sn: String? = null,
        tag: String? = null,
        attrsJson: String? = null
    ): Observable<BaseResponse<Any>> {
        return api.createCmd(id, sn, tag, attrsJson = attrsJson)
    }

    /** 删除指令 */
    fun deleteCmd(id: String): Observable<BaseResponse<Any>> {
        return api.deleteCmd(id)
    }

    /** 删除传感器 */
    fun deleteSensor(id: String): Observable<BaseResponse<Any>> {
        return api.deleteSensor(id)
    }

    /** 删除升级包 */
    fun deleteUpgradePackage(id: String): Observable<BaseResponse<Any>> {
        return api.deleteUpgradePackage(id)
    }

    /** 编辑指令 */
    fun editCmd(keyDeviceModel: String, params: Det.Cmd): Observable<BaseResponse<Any>> {
        // Builds the same body as addCmd plus the command id, and sends it to updateCmd. The id is
        // read from params.model rather than from a separate argument, so the model has to carry
        // the id of the command being edited.
        return api.updateCmd(HashMap<String, Any>().apply {
            putIfNotEmpty("deviceTypeId", keyDeviceModel)
            putIfNotEmpty("id", params.model?.id)
            putIfNotEmpty("name", params.model?.name)
            putIfNotEmpty("code", params.model?.code)
            putIfNotEmpty("status", params.model?.status)
            putIfNotEmpty("remarks", params.model?.remarks)
            putIfNotEmpty("attrsJson", params.attrsJson)
            Timber.d(this.toString())
        })
    }

    /** 获取指令信息 */
    fun getCmd(id: String): Observable<BaseResponse<Det.Cmd>> {
        return api.getCmd(id)
    }

    /** 查询指令attrs */
    fun getCmdAttrs(id: String): Observable<BaseResponse<Cell.CmdAttrs>> {
        return api.getCmdAttrs(id)
    }

    /** 获取指令选项数据 */
    fun getCmdOpts(id: String): Observable<BaseResponse<Opt.CmdOpts>> {
        return api.getCmdOpts(id)
    }

    /** 查询指令列表 */
    fun getCmdList(
        pageNo: Int,
        keyDeviceModel: String,
        data: FilterParam.Data7? = null
    ): Observable<Resp.List.B<Cell.DMCmd>> {
        // data.name feeds the name LIKE search and data.id feeds the code LIKE search. With data
        // null, both searches are null and only pageNo and deviceTypeId narrow the list.
        return api.getCmdList(
            pageNo = pageNo,
            deviceTypeId = keyDeviceModel,
            search_LIKE_name = data?.name,
            search_LIKE_code = data?.id
        )
    }

    /** 查询指令发送任务列表 */
    fun getCmdSentList(
        pageNo: Int,
        keyDeviceModel: String? = null,
        data: FilterParam.Data4? = null
    ): Observable<Resp.List.B<Cell.CmdSent>> {
        // An explicit keyDeviceModel takes precedence over the filter's keyModel. A null or empty
        // keyStatus sends send_status as null, and any other value is parsed as an integer: "2"
        // gives 2, while "x" gives null. A non-numeric status therefore drops the status filter
        // instead of failing.
        return api.getCmdSentList(
            pageNo = pageNo,
            deviceTypeId = keyDeviceModel ?: data?.keyModel,
            deviceSn = data?.sn,
            cmdCode = data?.tag,
            send_status = if (data?.keyStatus.isNullOrEmpty()) null else data?.keyStatus?.toIntOrNull()
        )
    }

    /** 查询设备组选项数据 */
    fun getDevGrpOpts(id: String): Observable<BaseResponse<Opt.DevGrpOpts>> {
        return api.getDevGrpOpts(id)
    }

    /** 查询设备组选项数据 */
    fun getDeviceGroupOpts(id: String): Observable<BaseResponse<Opt.DevGrpOpts>> {
        return api.getDeviceGroupOpts(id)
    }

    /** 查询协议解析规则 */
    fun getProtocolParsingRuleList(id: String): Observable<BaseResponse<Cell.ProtocolParsingRules>> {
        return api.getProtocolParsingRuleList(id)
    }

    /** 查询设备型号传感器 */
    fun getSensor(id: String): Observable<BaseResponse<Det.Sensor>> {
        return api.getSensor(id)
    }

    /** 查询设备型号传感器列表 */
    fun getSensorList(pageNo: Int, id: String): Observable<Resp.List.B<Cell.SensorList.Sensor>> {
        return api.getSensorList(
            pageNo = pageNo,
            id = id
        ).map {
            // A null data body gives an empty list rather than a failure. This assumes data is
            // a Cell.SensorList or null; any other type throws ClassCastException.
            val list = it.data?.list ?: emptyList()
            // totalRow is the size of the list in this single response, not a server-side total:
            // three sensors returned give totalRow 3.
            Resp.List.B<Cell.SensorList.Sensor>().apply {
                status = it.status
                message = it.message
                totalRow = list.size
                results = list
            }
        }
    }

    /** 查询升级包列表 */
    fun getUpgradePackageList(
        pageNo: Int, keyDeviceModel: String
    ): Observable<Resp.List.B<Cell.UpgradePackage>> {
        return api.getUpgradePackageList(
            pageNo = pageNo,
            deviceTypeId = keyDeviceModel
        )
    }

    /** 获取设备型号的传感器选项数据 */
    fun getSensorOpts(
        id: String, sensorId: String? = null
    ): Observable<Resp.List.B<Cell.Sensor>> {
        // Repackages the response the same way getSensorList does. A null data gives an empty
        // results list with totalRow 0, and status and message are copied from the original
        // response. A null sensorId is passed through to the api unchanged.
        return api.getSensorOpts(id, sensorId).map {
            val list = it.data?.list ?: emptyList()
            Resp.List.B<Cell.Sensor>().apply {
                status = it.status
                message = it.message
                totalRow = list.size
                results = list
            }
        }
    }

    /** 保存协议解析规则，只提交json */
    fun saveProtocolParsingRules(id: String, json: String): Observable<BaseResponse<Any>> {
        return api.saveFixElement(json)
    }
}
