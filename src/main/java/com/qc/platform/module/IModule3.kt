/*
 * Declares the Module3 calls for device models, sensors, elements and commands. Each of these
 * entity kinds has its own get, add, edit, delete and status-change call. Device models, sensors
 * and elements also have paged lists driven by FilterParam types and their own filter-option
 * lookups, while commands are listed by name and code. Each result is a ModuleCall around a paged
 * Resp.List.B or a BaseResponse.
 */
package com.qc.platform.module

import com.qc.platform.entity.Cell
import com.qc.platform.entity.Det
import com.qc.platform.entity.FilterParam
import com.qc.platform.entity.Opt
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module3::class)
interface IModule3 : ModuleMarker {
    /**
     * id defaults to null, so getDeviceModel() is a valid call.
     */
    fun getDeviceModel(id: String? = null): ModuleCall<BaseResponse<Det.DeviceModel>>
    fun getDeviceModelList(pageNo: Int, filter: FilterParam.Data5): ModuleCall<Resp.List.B<Cell.DeviceModel>>
    fun getDeviceModelFilterOpts(): ModuleCall<BaseResponse<Opt.DeviceModelFilterOpts>>
    fun getSensorList(pageNo: Int, filter: FilterParam.Data6): ModuleCall<Resp.List.B<Cell.Sensor>>
    fun getSensorFilterOpts(): ModuleCall<BaseResponse<Opt.SensorFilterOpts>>
    /**
     * Only pageNo is required; pageSize defaults to 20 and the filter to null.
     */
    fun getElementList(
        pageNo: Int,
        pageSize: Int = 20,
        filter: FilterParam.Data8? = null
    ): ModuleCall<Resp.List.B<Cell.Element>>

    fun getElementTypeOpts(): ModuleCall<BaseResponse<Opt.ElementTypeOpts>>
    fun getDeviceModelConfig(id: String): ModuleCall<BaseResponse<Det.DevModCon>>
    fun updateDeviceModelConfig(id: String, config: String): ModuleCall<BaseResponse<Any>>
    fun deleteDeviceModel(id: String): ModuleCall<BaseResponse<Any>>
    /**
     * Adding and editing take the same Det.DeviceModel.Data type.
     */
    fun addDeviceModel(data: Det.DeviceModel.Data): ModuleCall<BaseResponse<Any>>
    fun editDeviceModel(data: Det.DeviceModel.Data): ModuleCall<BaseResponse<Any>>
    /**
     * The status and the id are passed as plain strings.
     */
    fun changeDeviceModelStatus(id: String, status: String): ModuleCall<BaseResponse<Any>>
    /**
     * name and code are nullable but have no defaults, so every call must pass both, null
     * included.
     */
    fun getCmdList(pageNo: Int, name: String?, code: String?): ModuleCall<Resp.List.B<Cell.Cmd2>>
    fun getCmd(id: String): ModuleCall<BaseResponse<Det.Cmd>>
    /**
     * The whole Det.Cmd is passed, with no device id, unlike the addCmd in IModule4.
     */
    fun addCmd(cmd: Det.Cmd): ModuleCall<BaseResponse<Any>>
    fun editCmd(cmd: Det.Cmd): ModuleCall<BaseResponse<Any>>
    fun deleteCmd(id: String): ModuleCall<BaseResponse<Any>>
    fun changeCmdStatus(id: String, status: String): ModuleCall<BaseResponse<Any>>
    fun getSensor(id: String): ModuleCall<BaseResponse<Det.Sensor>>
    fun addSensor(sensor: Det.Sensor): ModuleCall<BaseResponse<Any>>
    fun editSensor(sensor: Det.Sensor): ModuleCall<BaseResponse<Any>>
    fun deleteSensor(id: String): ModuleCall<BaseResponse<Any>>
    fun changeSensorStatus(id: String, status: String): ModuleCall<BaseResponse<Any>>
    fun getElement(id: String): ModuleCall<BaseResponse<Det.Element2>>
    fun addElement(data: Det.Element2.Data): ModuleCall<BaseResponse<Any>>
    fun editElement(data: Det.Element2.Data): ModuleCall<BaseResponse<Any>>
    fun deleteElement(id: String): ModuleCall<BaseResponse<Any>>
    fun changeElementStatus(id: String, status: String): ModuleCall<BaseResponse<Any>>


}
