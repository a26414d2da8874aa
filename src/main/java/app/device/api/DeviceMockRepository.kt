/*
 * Serves canned element-detail, element-history and live-device responses as RxJava Observables,
 * so screens can run without a server. Each function parses a hard-coded JSON string with a fresh
 * Gson instance, wraps the result in the response type the caller expects, and delays emission by
 * one second to imitate network latency. Observable.just takes a value that is already built, so
 * parsing runs on the caller's thread when the function is called, not on subscription; only the
 * emission is deferred. The object holds no state, so the functions can be called in any order and
 * as often as needed.
 */
package app.device.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qc.platform.entity.Cell
import com.qc.platform.entity.Det
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Mock 数据仓库
 */
internal object DeviceMockRepository {

    /**
     * Mock 数据
     */
    fun fetchElementDetail(): Observable<BaseResponse<Det.Element1>> {
        // The payload has three top-level objects: deviceElement (the element as configured on a
        // device, with bit range beginBit 166 to endBit 170 and datatype 1 plus its text label),
        // device (the device record) and element (the element definition with unit and armKey).
        // The deviceId of deviceElement equals the id of device, and its element and armKey equal
        // the id and armKey of element, so the three parts refer to each other consistently.
        val data = "{\"deviceElement\":{\"id\":\"0e4c773fd12145a2bdd77778ad26da2e\",\"createDate\":\"2021-05-23 00:42:24\",\"updateDate\":null,\"createUser\":null,\"updateUser\":null,\"sensorid\":\"66d3e674255f425486f197a4c72446af\",\"deviceId\":\"c1199981dbb34e978fea060df6b8d418\",\"element\":\"27f3ee89bcaf43fcb6b37aceffe54c87\",\"beginBit\":166,\"endBit\":170,\"elementName\":\"水位高度\",\"elementIndex\":null,\"datatype\":1,\"fixFunction\":\"\",\"enable\":1,\"armKey\":\"WaterH\",\"sensorElementModelDataType\":null,\"datatypeStr\":\"整数\"},\"device\":{\"id\":\"c1199981dbb34e978fea060df6b8d418\",\"createDate\":\"2020-07-16 05:59:29\",\"updateDate\":null,\"createUser\":null,\"updateUser\":null,\"csq\":19,\"messageStatus\":\"2\",\"appid\":\"00000000\",\"voltage\":\"3.85\",\"softVer\":\"1.1.5\",\"hardVer\":\"1.0.0\",\"deviceSn\":\"QC00010002040100000022\",\"deviceTypeId\":\"6d59ceafde494f388e7559e9dbb9e431\",\"deviceClassifyId\":\"488a7dbc7fa840219de96a1ee14e0ee2\",\"electric\":61,\"isBand\":1,\"lastConnectionTime\":\"2025-08-28 15:30:35\",\"lastCollectTime\":\"2025-08-28 15:30:00\",\"latitude\":\"030.000000\",\"longitude\":\"120.000000\",\"onlineState\":null,\"onlineStateStr\":null,\"name\":null,\"recentCommunicationTime\":null,\"sim\":\"898604421919c1109633\",\"status\":0,\"version\":null,\"isConnect\":1,\"addr\":null,\"altitude\":null,\"companyId\":\"75007f44542b48df8c479fff26165ba3\",\"companyName\":null,\"companyOutId\":\"c6dda0d45e4842f187d03920adfd576f\",\"deviceClassifyName\":null,\"deviceTypeName\":null,\"eleNum\":null,\"firmwareVersion\":\"1.0.0\",\"latestConnectionDatetime\":\"2025-08-28 15:30:35\",\"overThreshold\":null,\"deviceTypeCode\":\"QC000100020401\",\"sensorProtocalType\":1,\"sensorProtocalTypeStr\":\"定长协议\",\"softwareVersion\":\"1.1.5\",\"statusStr\":null,\"coreBoardHwModel\":null,\"coreBoardHwNum\":null,\"coreBoardSwModel\":null,\"coreBoardSwNum\":null,\"controlBoardHwModel\":null,\"controlBoardHwNum\":null,\"controlBoardSwModel\":null,\"controlBoardSwNum\":null,\"thirdSn\":null,\"carmCheckMode\":null,\"license\":null,\"isVedio\":0,\"mainIconUrl\":null,\"person\":null},\"element\":{\"id\":\"27f3ee89bcaf43fcb6b37aceffe54c87\",\"createDate\":\"2020-07-22 21:12:51\",\"updateDate\":\"2025-02-24 15:22:05\",\"createUser\":null,\"updateUser\":null,\"name\":\"水位高度\",\"remarks\":\"水位高度传感器\",\"typeId\":\"88ee82d623754032851e665e70e15a9e\",\"unit\":\"mm\",\"status\":0,\"image\":\"83cdb3eac22946b48d80721f9d56f8c2\",\"imageUrl\":\"https://files.example/5add28b6410842a3b675549c1e59c2f1/水位高度.png\",\"elementIndex\":null,\"armKey\":\"WaterH\",\"dataType\":0,\"dataTypeStr\":\"波动类数据\",\"dataTypeLimit\":0,\"dataTypeLimitStr\":\"自营域\",\"dataCompany\":null,\"dataCompanyStr\":null,\"userElementIndex\":null,\"userArmKey\":null,\"typeName\":\"水文\"}}"
        // Gson fills Det.Element1 from matching keys and ignores keys with no field. A malformed
        // string would throw here, at call time, rather than reaching the stream as onError.
        val json = Gson().fromJson(data, Det.Element1::class.java)
        // Without a scheduler argument, delay emits on RxJava's computation scheduler, so
        // subscribers receive the value off the calling thread unless they add observeOn.
        return Observable.just(BaseResponse(data = json)).delay(1L, TimeUnit.SECONDS)
    }

    /**
     * Mock 数据
     */
    fun fetchElemColData(): Observable<Resp.List.B<Cell.ElemColData>> {
        // There are twelve readings, newest first, each with a time and a value held as a string.
        val data = "[{\"time\":\"2025-08-28 15:30:00\",\"value\":\"0\"},{\"time\":\"2025-08-28 14:31:00\",\"value\":\"0\"},{\"time\":\"2025-08-28 13:30:00\",\"value\":\"0\"},{\"time\":\"2025-08-28 11:31:00\",\"value\":\"0\"},{\"time\":\"2025-08-28 10:30:00\",\"value\":\"0\"},{\"time\":\"2025-08-28 09:31:00\",\"value\":\"0\"},{\"time\":\"2025-08-28 08:30:00\",\"value\":\"0\"},{\"time\":\"2025-08-28 07:31:00\",\"value\":\"0\"},{\"time\":\"2025-08-28 06:30:00\",\"value\":\"0\"},{\"time\":\"2025-08-28 05:31:00\",\"value\":\"0\"},{\"time\":\"2025-08-28 04:30:00\",\"value\":\"0\"},{\"time\":\"2025-08-28 03:31:00\",\"value\":\"0\"}]"
        val b = Resp.List.B<Cell.ElemColData>()
        // A TypeToken subclass is needed because a plain class literal cannot carry List's element
        // type. The results field is assigned on a freshly constructed B.
        b.results = Gson().fromJson(data, object: TypeToken<List<Cell.ElemColData>?>(){}.type)
        // This stream is also emitted after one second, like the other mocks.
        return Observable.just(b).delay(1L, TimeUnit.SECONDS)
    }


    /**
     * 在线设备列表
     * Mock 数据
     */
    fun fetchLiveDevices() : Observable<BaseResponse<Det.Live>> {
        // A raw string is used, so the JSON needs no escaping. The counts agree with the list: ten
        // entries, seven with isConnect 1 and three with isConnect 0, matching total 10, online 7
        // and offline 3. The three disconnected entries have an empty latestConnectionDatetime and
        // channelName, a null name and no deviceName key, which covers the missing-name case.
        val data = """{"offline":3,"total":10,"deviceList":[{"latestConnectionDatetime":"2025-08-26 16:40:08","serialNumber":"QC00070006010100000263","isConnect":1,"thirdSn":"44040500801317000011","companyName":"示例单位","name":"交换机及焊板间","remark":"","channelName":"QC-交换机及焊板间","id":"2266a43e372e49b58aa8c8ffc302de1c","deviceName":"交换机及焊板间"},{"latestConnectionDatetime":"2025-08-26 16:40:17","serialNumber":"QC00070006010100000264","isConnect":1,"thirdSn":"44040500801317000012","companyName":"示例单位","name":"办公室区域-2","remark":"","channelName":"QC-工作区域2","id":"65ae6d3e8b404ead905bccef56c5616d","deviceName":"办公室区域-2"},{"latestConnectionDatetime":"2025-08-26 16:40:07","serialNumber":"QC00070006010100000265","isConnect":1,"thirdSn":"44040500801317000015","companyName":"示例单位","name":"公司后门入口","remark":"","channelName":"QC-公司后门","id":"14793e1533e94ca5a1923b7a762d8674","deviceName":"公司后门入口"},{"latestConnectionDatetime":"2025-08-26 16:40:35","serialNumber":"QC00070006010100000266","isConnect":1,"thirdSn":"44040500801317000016","companyName":"示例单位","name":"办公室区域-1","remark":"","channelName":"QC-工作区域1","id":"f06b57436e5e42b5a58417bcb6864685","deviceName":"办公室区域-1"},{"latestConnectionDatetime":"2025-08-26 16:40:17","serialNumber":"QC00070006010100000267","isConnect":1,"thirdSn":"44040500801317000017","companyName":"示例单位","name":"公司前门入口","remark":"","channelName":"QC-公司前门","id":"84e505e24ed74eb3b145c5ce82e002d7","deviceName":"公司前门入口"},{"latestConnectionDatetime":"","serialNumber":"QC00070006010100000268","isConnect":0,"thirdSn":null,"companyName":"示例单位","name":null,"remark":null,"channelName":"","id":"09f578d3c89d43e1ab80403db0c93648"},{"latestConnectionDatetime":"","serialNumber":"QC00070006010100000269","isConnect":0,"thirdSn":null,"companyName":"示例单位","name":null,"remark":null,"channelName":"","id":"decbb3bc95554a5186a3a4d3fdc4d4e7"},{"latestConnectionDatetime":"2025-08-26 16:50:00","serialNumber":"QC00070006010100000270","isConnect":1,"thirdSn":"65290000401317000010","companyName":"示例单位","name":"农事活动采集站(球机)","remark":"","channelName":"农事活动采集演示(球机)","id":"be297d9afc3147aca87b7afc40b5eaf1","deviceName":"农事活动采集站(球机)"},{"latestConnectionDatetime":"2025-08-26 16:50:00","serialNumber":"QC00070006010100000271","isConnect":1,"thirdSn":"65290000401317000011","companyName":"示例单位","name":"水肥测试场景(枪机)","remark":"","channelName":"农事活动采集演示(枪机)","id":"6b3934a4f23144e78d2e89c9736ee2a3","deviceName":"水肥测试场景(枪机)"},{"latestConnectionDatetime":"","serialNumber":"QC00070006010100000272","isConnect":0,"thirdSn":null,"companyName":"示例单位","name":null,"remark":null,"channelName":"","id":"7dc92008b9674d38a4985a97dd7c6224"}],"online":7,"group":{"id":"a43756104e2a47bda34cb21cc902f1c9","createDate":"2025-04-04 10:54:18","updateDate":null,"createUser":null,"updateUser":null,"deviceTypeId":"69e411e3ff994565b9a8a1dd2ba6066f","name":"示例办公相机","dataType":0,"dataCompany":null,"deviceTypeName":null,"deviceCount":null,"isVedio":1,"online":null,"offline":null}}"""
        // The Det.Live value is parsed inside the just call, so here too parsing happens eagerly
        // and only the emission waits one second.
        return Observable.just(
            BaseResponse(
                data = Gson().fromJson(data, Det.Live::class.java)
            )
        ).delay(1L, TimeUnit.SECONDS)
    }
}
