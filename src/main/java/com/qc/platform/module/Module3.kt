package com.qc.platform.module

import app.device.api.DeviceModelApi
import app.module.base.BaseModule
import app.network.ApiFactory
import app.util.ext.putParam
import com.qc.platform.entity.Det
import com.qc.platform.entity.FilterParam
import java.util.HashMap
import k.a.a
import org.json.JSONArray
import org.json.JSONObject

class Module3 : BaseModule() {
    /**
     * Created on first access, so building this module makes no network client until an api call
     * runs.
     */
    private val api: DeviceModelApi by lazy {
        ApiFactory.getInstance().create(DeviceModelApi::class.java)
    }

    //region api/DevModCon

    fun getDeviceModelConfig(id: String) = api.getDeviceModelConfig(id)

    fun updateDeviceModelConfig(type: String, config: String) =
        api.updateDeviceModelConfig(type, config)

    //endregion

    //region api/DevModMgt

    fun getDeviceModelFilterOpts() = api.getDeviceModelFilterOpts()
    /**
     * A null filter leaves every filter argument null. keyStatus is parsed with toInt, so a
     * non-numeric value throws NumberFormatException before the request is sent.
     */
    fun getDeviceModelList(
        page: Int, data: FilterParam.Data5? = null
    ) = api.getDeviceModelList(
        page = page,
        name = data?.name,
        model = data?.model,
        keyProduct = data?.keyProduct,
        keySupplier = data?.keySupplier,
        status = data?.keyStatus?.toInt(),
        keyVideo = data?.keyVideo,
    )

    fun getDeviceModel(id: String? = null) = api.getDeviceModel(id)

    /**
     * On add, status and deviceSeriSeq are always 0 whatever params holds, because they are
     * written with put; editDeviceModel takes both from params instead.
     */
    fun addDeviceModel(
        params: Det.DeviceModel.Data
    ) = api.addDeviceModel(HashMap<String, Any>().apply {
        putParam("typeName", params.typeName)
        putParam("classifyId", params.classifyId)
        // The key sent is deviceTypeCode, but its value comes from classifyCode.
        putParam("deviceTypeCode", params.classifyCode)
        putParam("mapShowType", params.mapShowType)
        putParam("isVedio", params.isVedio)
        putParam("offlineTime", params.offlineTime)
        putParam("isWarn", params.isWarn)
        // configFileId carries attrsJson, not a file id field.
        putParam("configFileId", params.attrsJson)
        putParam("mainIcon", params.mainIcon)
        putParam("normalIcon", params.normalIcon)
        putParam("warningIcon", params.warningIcon)
        putParam("fixingIcon", params.fixingIcon)
        putParam("offLineIcon", params.offLineIcon)
        putParam("remark", params.remark)
        put("status", 0)
        put("deviceSeriSeq", 0)
    }.also { a.a(it.toString()) })

    fun editDeviceModel(
        params: Det.DeviceModel.Data
    ) = api.editDeviceModel(HashMap<String, Any>().apply {
        putParam("id", params.id)
        putParam("status", params.status)
        putParam("typeName", params.typeName)
        putParam("deviceSeriSeq", params.deviceSeriSeq)
        putParam("mapShowType", params.mapShowType)
        putParam("isVedio", params.isVedio)
        putParam("offlineTime", params.offlineTime)
        putParam("isWarn", params.isWarn)
        putParam("smsOpen", params.smsOpen)
        putParam("vmsOpen", params.vmsOpen)
        putParam("mainIcon", params.mainIcon)
        putParam("normalIcon", params.normalIcon)
        putParam("warningIcon", params.warningIcon)
        putParam("fixingIcon", params.fixingIcon)
        putParam("offLineIcon", params.offLineIcon)
        putParam("remark", params.remark)
        putParam("classifyId", params.classifyId)
    }.also { a.a(it.toString()) })

    fun deleteDeviceModel(id: String) = api.deleteDeviceModel(id)
    /**
     * status must parse as an Int: "1" becomes 1, while "" or "on" throws NumberFormatException.
     * The other change*Status methods follow the same rule.
     */
    fun changeDeviceModelStatus(id: String, status: String) = api.changeDeviceModelStatus(id, status.toInt())
    //endregion

    //region api/ElemMgt

    fun getElementList(
        page: Int, pageSize: Int = 20, data: FilterParam.Data8? = null,
    ) = api.getElementList(
        page, pageSize, data?.name, data?.key,
        data?.keyType, data?.keyDataType
    )

    fun getElement(id: String) = api.getElement(id)
    fun getElementTypeOpts() = api.getElementTypeOpts()

    fun addElement(
        params: Det.Element2.Data
    ) = api.addElement(HashMap<String, Any>().apply {
        putParam("name", params.name)
        putParam("unit", params.unit)
        putParam("typeId", params.typeId)
        putParam("dataType", params.dataType)
        putParam("armKey", params.armKey)
        putParam("status", params.status)
        putParam("image", params.image)
        putParam("remarks", params.remarks)
    }.also { a.a(it.toString()) })

    fun editElement(
        params: Det.Element2.Data
    ) = api.editElement(HashMap<String, Any>().apply {
        putParam("id", params.id)
        putParam("name", params.name)
        putParam("unit", params.unit)
        putParam("typeId", params.typeId)
        putParam("dataType", params.dataType)
        putParam("armKey", params.armKey)
        putParam("status", params.status)
        putParam("image", params.image)
        putParam("remarks", params.remarks)
    }.also { a.a(it.toString()) })

    fun deleteElement(id: String) = api.deleteElement(id)
    /**
     * Same parsing rule as changeDeviceModelStatus.
     */
    fun changeElementStatus(id: String, status: String) =
        api.changeElementStatus(id, status.toInt())

    //endregion

    //region api/MdelCmd

    fun getCmdList(
        page: Int, name: String? = null, code: String? = null
    ) = api.getCmdList(
        page = page, name = name, code = code
    )

    fun getCmd(id: String) = api.getCmd(id)

    /**
     * Every field except attrsJson is read through params.model; if model is null, each of them
     * reaches putParam as null.
     */
    fun addCmd(
        params: Det.Cmd
    ) = api.addCmd(HashMap<String, Any>().apply {
        putParam("name", params.model?.name)
        putParam("code", params.model?.code)
        putParam("status", params.model?.status)
        putParam("remarks", params.model?.remarks)
        putParam("attrsJson", params.attrsJson)
    }.also { a.a(it.toString()) })

    fun editCmd(
        params: Det.Cmd
    ) = api.editCmd(HashMap<String, Any>().apply {
        putParam("id", params.model?.id)
        putParam("name", params.model?.name)
        putParam("code", params.model?.code)
        putParam("status", params.model?.status)
        putParam("remarks", params.model?.remarks)
        putParam("attrsJson", params.attrsJson)
    }.also { a.a(it.toString()) })

    fun deleteCmd(id: String) = api.deleteCmd(id)
    fun changeCmdStatus(id: String, status: String) = api.changeCmdStatus(id, status.toInt())
    //endregion

    //region api/ModelSs

    fun getSensorFilterOpts() = api.getSensorFilterOpts()
    fun getSensorList(
        page: Int, data: FilterParam.Data6? = null,
    ) = api.getSensorList(
        page = page,
        name = data?.name,
        keyElement = data?.keyElement,
        keyType = data?.keyType
    )

    fun getSensor(id: String) = api.getSensor(id)

    fun addSensor(
        params: Det.Sensor
    ) = api.addSensor(HashMap<String, Any>().apply {
        putParam("name", params.sensor?.name)
        putParam("category", params.sensor?.category)
        putParam("remark", params.sensor?.remark)
        // Elements go out as one JSON string, not a nested object; a null elements list still
        // sends "[]". Each entry's key is sent as eleId, and the field is spelled datatype, unlike
        // addElement's dataType.
        putParam("elements", JSONArray().let { array ->
            params.elements?.forEach {
                array.put(JSONObject().apply {
                    put("eleId", it.key)
                    put("datatype", it.dataType)
                    put("armKey", it.armKey)
                })
            }
            array.toString()
        })
    }.also { a.a(it.toString()) })

    fun editSensor(
        params: Det.Sensor
    ) = api.editSensor(HashMap<String, Any>().apply {
        putParam("id", params.sensor?.id)
        putParam("name", params.sensor?.name)
        putParam("category", params.sensor?.category)
        putParam("remark", params.sensor?.remark)
        // Same encoding as addSensor; the two must stay in step or add and edit will send
        // different shapes.
        putParam("elements", JSONArray().let { array ->
            params.elements?.forEach {
                array.put(JSONObject().apply {
                    put("eleId", it.key)
                    put("datatype", it.dataType)
                    put("armKey", it.armKey)
                })
            }
            array.toString()
        })
    }.also { a.a(it.toString()) })

    fun deleteSensor(id: String) = api.deleteSensor(id)
    fun changeSensorStatus(id: String, status: String) =
        api.changeSensorStatus(id, status.toInt())
    //endregion
}
