/*
 * Wraps a lazily built DeviceModelApi for four kinds of records: device models with their config,
 * elements, model commands and sensors. Each method forwards its arguments to one api call and
 * returns that call's result unchanged. List methods turn an optional filter object into query
 * arguments. Add and edit methods copy entity fields into a fresh HashMap body, log it with
 * Timber.d, then send it. The api instance is the only state shared between calls, so the methods
 * need no particular call order.
 */
package com.qc.platform.module

import app.device.api.DeviceModelApi
import app.module.base.BaseModule
import app.network.ApiFactory
import app.helper2.orDefault
import app.helper2.putIfNotEmpty
import com.qc.platform.entity.Det
import com.qc.platform.entity.FilterParam
import java.util.HashMap
import timber.log.Timber
import org.json.JSONArray
import org.json.JSONObject

class Module3 : BaseModule() {
    /**
     * Created on first use from the ApiFactory instance and reused by every method. Kotlin's
     * default lazy is synchronized, so concurrent first calls still end up sharing a single
     * instance.
     */
    private val api: DeviceModelApi by lazy {
        ApiFactory.getInstance().create(DeviceModelApi::class.java)
    }

    //region api/DevModCon

    fun getDeviceModelConfig(id: String) = api.getDeviceModelConfig(id)

    /**
     * type and config are forwarded exactly as given; nothing here checks or parses the config
     * string.
     */
    fun updateDeviceModelConfig(type: String, config: String) =
        api.updateDeviceModelConfig(type, config)

    //endregion

    //region api/DevModMgt

    fun getDeviceModelFilterOpts() = api.getDeviceModelFilterOpts()
    /**
     * A null filter leaves every filter argument null. keyStatus is parsed with toIntOrNull, so an
     * empty or non-numeric value sends status as unset.
     */
    fun getDeviceModelList(
        page: Int, data: FilterParam.Data5? = null
    ) = api.getDeviceModelList(
        pageNo = page,
        name = data?.name,
        code = data?.model,
        classId = data?.keyProduct,
        vendor = data?.keySupplier,
        status = data?.keyStatus?.toIntOrNull(),
        videoSigOpt = data?.keyVideo,
    )

    /**
     * id defaults to null and is passed straight through, so a caller may omit it.
     */
    fun getDeviceModel(id: String? = null) = api.getDeviceModel(id)

    /**
     * Body keys do not always match the entity's property names: deviceTypeCode is filled from
     * classifyCode and configFileId from attrsJson. After the optional fields, status and
     * deviceSeriSeq are always written as 0, so a new model starts with both at zero whatever the
     * entity holds.
     */
    fun addDeviceModel(
        params: Det.DeviceModel.Data
    ) = api.addDeviceModel(HashMap<String, Any>().apply {
        putIfNotEmpty("typeName", params.typeName)
        putIfNotEmpty("classifyId", params.classifyId)
        putIfNotEmpty("deviceTypeCode", params.classifyCode)
        putIfNotEmpty("mapShowType", params.mapShowType)
        putIfNotEmpty("isVedio", params.isVedio)
        putIfNotEmpty("offlineTime", params.offlineTime)
        putIfNotEmpty("isWarn", params.isWarn)
        putIfNotEmpty("configFileId", params.attrsJson)
        putIfNotEmpty("mainIcon", params.mainIcon)
        putIfNotEmpty("normalIcon", params.normalIcon)
        putIfNotEmpty("warningIcon", params.warningIcon)
        putIfNotEmpty("fixingIcon", params.fixingIcon)
        putIfNotEmpty("offLineIcon", params.offLineIcon)
        putIfNotEmpty("remark", params.remark)
        put("status", 0)
        put("deviceSeriSeq", 0)
    }.also { Timber.d(it.toString()) })

    /**
     * Unlike addDeviceModel, this body takes status and deviceSeriSeq from the entity, includes
     * id, smsOpen and vmsOpen, and writes no configFileId or deviceTypeCode key. also returns the
     * map it logs, so the logged map is exactly what updateDeviceType receives.
     */
    fun editDeviceModel(
        params: Det.DeviceModel.Data
    ) = api.updateDeviceType(HashMap<String, Any>().apply {
        putIfNotEmpty("id", params.id)
        putIfNotEmpty("status", params.status)
        putIfNotEmpty("typeName", params.typeName)
        putIfNotEmpty("deviceSeriSeq", params.deviceSeriSeq)
        putIfNotEmpty("mapShowType", params.mapShowType)
        putIfNotEmpty("isVedio", params.isVedio)
        putIfNotEmpty("offlineTime", params.offlineTime)
        putIfNotEmpty("isWarn", params.isWarn)
        putIfNotEmpty("smsOpen", params.smsOpen)
        putIfNotEmpty("vmsOpen", params.vmsOpen)
        putIfNotEmpty("mainIcon", params.mainIcon)
        putIfNotEmpty("normalIcon", params.normalIcon)
        putIfNotEmpty("warningIcon", params.warningIcon)
        putIfNotEmpty("fixingIcon", params.fixingIcon)
        putIfNotEmpty("offLineIcon", params.offLineIcon)
        putIfNotEmpty("remark", params.remark)
        putIfNotEmpty("classifyId", params.classifyId)
    }.also { Timber.d(it.toString()) })

    fun deleteDeviceModel(id: String) = api.deleteDeviceModel(id)
    /**
     * status.toInt() throws NumberFormatException for a value such as "" or "on" before any
     * request is made; "1" sends 1.
     */
    fun changeDeviceModelStatus(id: String, status: String) = api.setDeviceModelStatus(id, status.toInt())
    //endregion

    //region api/ElemMgt

    fun getElementList(
        page: Int, pageSize: Int = 20, data: FilterParam.Data8? = null,
    ) = api.getElementList(
        page, pageSize, data?.name.orDefault(), data?.key.orDefault(),
        data?.keyType.orDefault(), data?.keyDataType.orDefault()
    )

    fun getElement(id: String) = api.getElement(id)
    fun getElementTypeOpts() = api.getElementTypeOpts()

    /**
     * editElement writes these same eight keys plus id, but the two maps are built separately, so
     * a key added to one is not added to the other.
     */
    fun addElement(
        params: Det.Element2.Data
    ) = api.addElement(HashMap<String, Any>().apply {
        putIfNotEmpty("name", params.name)
        putIfNotEmpty("unit", params.unit)
        putIfNotEmpty("typeId", params.typeId)
        putIfNotEmpty("dataType", params.dataType)
        putIfNotEmpty("armKey", params.armKey)
        putIfNotEmpty("status", params.status)
        putIfNotEmpty("image", params.image)
        putIfNotEmpty("remarks", params.remarks)
    }.also { Timber.d(it.toString()) })

    fun editElement(
        params: Det.Element2.Data
    ) = api.updateElement(HashMap<String, Any>().apply {
        putIfNotEmpty("id", params.id)
        putIfNotEmpty("name", params.name)
        putIfNotEmpty("unit", params.unit)
        putIfNotEmpty("typeId", params.typeId)
        putIfNotEmpty("dataType", params.dataType)
        putIfNotEmpty("armKey", params.armKey)
        putIfNotEmpty("status", params.status)
        putIfNotEmpty("image", params.image)
        putIfNotEmpty("remarks", params.remarks)
    }.also { Timber.d(it.toString()) })

    fun deleteElement(id: String) = api.deleteElement(id)
    /**
     * Same conversion as changeDeviceModelStatus: a non-numeric status throws before the api is
     * called.
     */
    fun changeElementStatus(id: String, status: String) =
        api.setElementStatus(id, status.toInt())

    //endregion

    //region api/MdelCmd

    fun getCmdList(
        page: Int, name: String? = null, code: String? = null
    ) = api.getCmdList(
        pageNo = page, name = name, tabOpt = code
    )

    fun getCmd(id: String) = api.getCmd(id)

    /**
     * name, code, status and remarks are read from params.model, so a null model hands null for
     * all four to putIfNotEmpty. attrsJson is read from the Cmd itself.
     */
    fun addCmd(
        params: Det.Cmd
    ) = api.addCmd(HashMap<String, Any>().apply {
        putIfNotEmpty("name", params.model?.name)
        putIfNotEmpty("code", params.model?.code)
        putIfNotEmpty("status", params.model?.status)
        putIfNotEmpty("remarks", params.model?.remarks)
        putIfNotEmpty("attrsJson", params.attrsJson)
    }.also { Timber.d(it.toString()) })

    fun editCmd(
        params: Det.Cmd
    ) = api.updateCmd(HashMap<String, Any>().apply {
        putIfNotEmpty("id", params.model?.id)
        putIfNotEmpty("name", params.model?.name)
        putIfNotEmpty("code", params.model?.code)
        putIfNotEmpty("status", params.model?.status)
        putIfNotEmpty("remarks", params.model?.remarks)
        putIfNotEmpty("attrsJson", params.attrsJson)
    }.also { Timber.d(it.toString()) })

    fun deleteCmd(id: String) = api.deleteCmd(id)
    /**
     * The string status is converted with toInt here too, so only numeric text reaches
     * setCmdStatus.
     */
    fun changeCmdStatus(id: String, status: String) = api.setCmdStatus(id, status.toInt())
    //endregion

    //region api/ModelSs

    fun getSensorFilterOpts() = api.getSensorFilterOpts()
    /**
     * A null filter sends name, element and category as null. keyElement is forwarded as element
     * and keyType as category.
     */
    fun getSensorList(
        page: Int, data: FilterParam.Data6? = null,
    ) = api.getSensorList(
        pageNo = page,
        name = data?.name,
        element = data?.keyElement,
        category = data?.keyType
    )

    fun getSensor(id: String) = api.getSensor(id)

    /**
     * The elements list is flattened into one JSON array string, with one object per entry holding
     * eleId from key, datatype from dataType and armKey. For example, two entries give a string of
     * the form [{...},{...}]. When elements is null the loop does not run and the string is "[]",
     * which is still passed to putIfNotEmpty.
     */
    fun addSensor(
        params: Det.Sensor
    ) = api.addSensor(HashMap<String, Any>().apply {
        putIfNotEmpty("name", params.sensor?.name)
        putIfNotEmpty("category", params.sensor?.category)
        putIfNotEmpty("remark", params.sensor?.remark)
        putIfNotEmpty("elements", JSONArray().let { array ->
            params.elements?.forEach {
                array.put(JSONObject().apply {
                    put("eleId", it.key)
                    put("datatype", it.dataType)
                    put("armKey", it.armKey)
                })
            }
            // The map stores the array's string form, not a JSONArray, so the elements value in
            // the body is a String.
            array.toString()
        })
    }.also { Timber.d(it.toString()) })

    /**
     * Builds the same body as addSensor plus the sensor id. The elements array is rebuilt from
     * params.elements on every call, so the whole list is sent each time.
     */
    fun editSensor(
        params: Det.Sensor
    ) = api.updateSensor(HashMap<String, Any>().apply {
        putIfNotEmpty("id", params.sensor?.id)
        putIfNotEmpty("name", params.sensor?.name)
        putIfNotEmpty("category", params.sensor?.category)
        putIfNotEmpty("remark", params.sensor?.remark)
        putIfNotEmpty("elements", JSONArray().let { array ->
            params.elements?.forEach {
                array.put(JSONObject().apply {
                    put("eleId", it.key)
                    put("datatype", it.dataType)
                    put("armKey", it.armKey)
                })
            }
            array.toString()
        })
    }.also { Timber.d(it.toString()) })

    fun deleteSensor(id: String) = api.deleteSensor(id)
    /**
     * As with the other status changes, a non-numeric status throws NumberFormatException before
     * setSensorStatus is called.
     */
    fun changeSensorStatus(id: String, status: String) =
        api.setSensorStatus(id, status.toInt())
    //endregion
}
