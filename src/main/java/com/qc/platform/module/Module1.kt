/*
 * Module1 forwards device-group and command operations to DeviceGroupCmdApi and looks up RTMP
 * addresses through RtmpService, returning each call's result as it comes. Both API instances are
 * created lazily through ApiFactory on first use and then reused by every later call on the same
 * module. Callers pass device lists, filter objects or optional strings, and the module turns them
 * into comma-joined id strings, request maps or nullable query parameters. Live device data comes
 * from DeviceMockRepository rather than the network.
 */
package com.qc.platform.module

import timber.log.Timber
import app.camera.api.RtmpService
import app.device.api.DeviceGroupCmdApi
import app.device.api.DeviceMockRepository
import app.helper2.orDefault
import app.helper2.putIfNotEmpty
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.live.ext.rtmpMapString
import com.qc.platform.entity.FilterParam
import com.qc.platform.entity.Opt
import java.util.HashMap

class Module1 : BaseModule()
{
    private val api by lazy { ApiFactory.getInstance().create(DeviceGroupCmdApi::class.java) }

    private val mLiveApi by lazy { ApiFactory.getInstance().create(RtmpService::class.java) }

    /**
     * Device ids are joined with commas, so devices "a" and "b" are sent as "a,b", and an empty
     * list sends an empty string.
     */
    fun addDevGrp(name: String, model: String, devices: List<Opt.Dev>) = api.addDevGrp(name, model, devices.joinToString(",") { it.id.orDefault() })

    fun cmdResend(id: String) = api.cmdResend(id)

    /**
     * Builds a request map for a command aimed at a device type or group, logs it, and posts it
     * through sendDevTypeCmd. A call with three positional strings matches both cmdSend overloads,
     * and Kotlin picks the one that needs no default values, the deviceId overload below, so use
     * named arguments to reach this one.
     */
    fun cmdSend(cmdId: String? = null, deviceTypeId: String? = null, deviceGroupId: String? = null, attrsJson: String? = null) = HashMap<String, Any>()
        .apply {
            putIfNotEmpty("cmdId", cmdId)
            putIfNotEmpty("deviceTypeId", deviceTypeId)
            putIfNotEmpty("deviceGroupId", deviceGroupId)
            putIfNotEmpty("attrsJson", attrsJson)
            Timber.d(toString())
        }
        .let {
            api.sendDevTypeCmd(it)
        }

    /**
     * Same map-building for a single device, posted through sendDevCmd instead.
     */
    fun cmdSend(deviceId: String? = null, cmdId: String? = null, attrsJson: String? = null) = HashMap<String, Any>().apply {
        putIfNotEmpty("cmdId", cmdId)
        putIfNotEmpty("deviceId", deviceId)
        putIfNotEmpty("attrsJson", attrsJson)
        Timber.d(toString())
    }
        .let { api.sendDevCmd(it) }

    /**
     * 终止组指令
     */
    fun cmdTerminate(id: String) = api.cmdTerminate(id)

    /**
     * 终止组指令
     */
    fun cmdTerminateAll(id: String? = null) = api.cmdTerminateAll(id)

    fun deleteDevGrp(id: String) = api.deleteDevGrp(id)

    fun devCmdTerminateAll(id: String) = api.devCmdTerminateAll(id)

    /**
     * Ids are mapped and comma-joined the same way as in addDevGrp.
     */
    fun editDevGrp(id: String, name: String, devices: List<Opt.Dev>) = api.updateDevGrp(id, name, devices.map { it.id.orDefault() }.joinToString(","))

    fun editDevGrpCon(id: String, json: String) = api.editDevGrpCon(id, json)

    fun getCmdAttrs(id: String) = api.getCmdAttrs(id)

    fun getCmdList(page: Int, data: FilterParam.Data4? = null) = api.getCmdList(
        pageNo = page,
        deviceSn = data?.sn,
        cmdCode = data?.tag,
        deviceTypeId = data?.keyModel,
        sendStatus = data?.keyStatus.let {
            // keyStatus arrives as text: "2" becomes 2, "abc" fails toInt and becomes null, and
            // null or "" also give null.
            if (it.isNullOrEmpty()) null
            else try {
                it.toInt()
            } catch (e: Exception) {
                null
            }
        }
    )

    fun getCmdOpts(id: String) = api.getCmdOpts(id)

    fun getCmdSendStatusOpts() = api.getCmdSendStatusOpts()

    fun getCompOpts() = api.getCompOpts()

    fun getDevCmdOpts(id: String) = api.getDevCmdOpts(id)

    fun getDevGrp(id: String) = api.getDevGrp(id)

    fun getDevGrpCon(id: String) = api.getDevGrpCon(id)

    fun getDevGrpList(page: Int, data: FilterParam.Data1?) = api.getDevGrpList(
        pageNo = page,
        name = data?.name, deviceTypeId = data?.keyModel
    )

    fun getDevGrpOpts(id: String) = api.getDevGrpOpts(id)

    fun getDevOptsByType(type: String, search: String? = null, key: String? = null) = api.getDevOptsByType(deviceTypeId = type, serialNumber = search, companyRemark = key)

    fun getDevTypeOpts() = api.getDevTypeOpts()

    /**
     * The result is whatever DeviceMockRepository.fetchLiveDevices returns, with no network
     * request.
     */
    fun getLiveData(id: String) = DeviceMockRepository.fetchLiveDevices()

    /**
     * The RTMP response is passed through rtmpMapString before it is returned.
     */
    fun getRtmp(sn: String) = mLiveApi.getRtmp(sn = sn).rtmpMapString()

    /**
     * The device's sent commands: devId, cmdId and status (IModule1's form) win over the filter's
     * command and status; the filter still gives the SN and model.
     */
    fun getCmdList(
        i: Int,
        devId: String? = null,
        cmdId: String? = null,
        status: String? = null,
        data: FilterParam.Data4? = null
    ) = api.getCmdList(
        pageNo = i,
        deviceSn = data?.sn,
        cmdCode = cmdId ?: data?.tag,
        deviceTypeId = data?.keyModel,
        sendStatus = (status ?: data?.keyStatus).let {
            // status wins whenever it is non-null, so status "1" with a filter status of "3" sends
            // 1. An empty status string also wins and then sends null, hiding the filter's value.
            if (it.isNullOrEmpty()) null
            else try {
                it.toInt()
            } catch (e: Exception) {
                null
            }
        },
        deviceId = devId
    )
}
