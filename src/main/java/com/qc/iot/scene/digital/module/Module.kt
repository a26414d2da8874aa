/*
 * Builds request arguments for scene and task operations, passes them to a lazily created SceneApi
 * and returns the resulting RxJava Observables for callers to subscribe to. Most methods make a
 * single call. getEleOpts picks an endpoint from a device serial, and the task and cache methods
 * fan out into several calls joined with Observable.zip. In those fan-outs, failed calls are
 * replaced with placeholder responses so each zip still fires once. The cache methods write
 * fetched command options, command attributes and element options into the shared SceneOptCache
 * singleton and report success as a Boolean in one emitted response.
 */
package com.qc.iot.scene.digital.module

import android.annotation.SuppressLint
import app.module.base.BaseModule
import app.iot.main.device.type.DeviceTypes
import app.scene.digital.cache.SceneOptCache
import com.qc.platform.entity.Cell
import com.qc.iot.scene.digital.entity.ElementOpt
import com.qc.iot.scene.digital.entity.Opt
import com.qc.iot.scene.digital.entity.Task
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Holds no state beyond the API handle; every method builds a fresh argument map per call.
 */
class Module : BaseModule() {

    /**
     * Created on first use by invoking ApiHolder, so SceneApi is built only once per Module
     * instance.
     */
    private val api by lazy(ApiHolder)

    fun list(
        status: Int,
        pageNo: Int,
        pageSize: Int,
    ) = HashMap<String, Any>().let { args ->
        if (status != -1) {
            // A status of -1 means no status filter; e.g. list(-1, 1, 20) sends only
            // sort_createDate=desc, pageNo=1 and pageSize=20, newest first.
            args["search_EQ_status"] = status
        }
        args["sort_createDate"] = "desc"
        args["pageNo"] = pageNo
        args["pageSize"] = pageSize
        return@let api.listScenes(args)
    }

    fun save(
        update: Boolean,
        id: String,
        name: String,
        deviceTypeId: String,
        communityId: String,
        iconUrl: String,
        status: Int,
    ) = HashMap<String, Any>().let { args ->
        args["name"] = name
        args["iconUrl"] = iconUrl
        args["status"] = status
        // Updates send id along with name, iconUrl and status, while new scenes send deviceTypeId
        // and communityId instead. So id is ignored when update is false, and the device type and
        // community values are ignored when it is true.
        if (update) {
            args["id"] = id
            api.updateScene(args)
        } else {
            args["deviceTypeId"] = deviceTypeId
            args["communityId"] = communityId
            api.addScene(args)
        }
    }

    fun changeStatus(
        id: String,
        status: Int,
    ) = HashMap<String, Any>().let { args ->
        args["id"] = id
        args["status"] = status
        return@let api.toggleScene(args)
    }

    fun delete(id: String) = HashMap<String, Any>().let { args ->
        args["id"] = id
        return@let api.deleteScene(args)
    }

    fun detail(id: String) = HashMap<String, Any>().let { args ->
        args["id"] = id
        return@let api.getSceneDetail(args)
    }

    /**
     * These pass their arguments straight to the matching SceneApi endpoint without building an
     * argument map.
     */
    fun getSceneArea() = this.api.getSceneArea()

    fun getCmdAttrs(id: String) = this.api.getCmdAttrs(id)

    fun getDevCmdOpts(id: String) = this.api.getDevCmdOpts(id)

    fun getDeviceCategoryOpts(id: String) = this.api.getDeviceCategoryOpts(id)

    fun getDeviceMode() = this.api.getDeviceMode()

    fun getDeviceOpts(
        id: String,
        category: String,
    ) = this.api.getDeviceOpts(
        id,
        category,
    )

    /**
     * Picks the element-list endpoint for a device serial. Branches are tried top to bottom and
     * the first match wins, so the fixed prefixes take precedence over the DeviceTypes checks. A
     * serial matching none of them falls back to building the list from the device detail.
     */
    fun getEleOpts(sn: String): Observable<BaseResponse<ReturnDataBean<ElementOpt>>> = when {
        sn.startsWith("QC000500020602") -> api.getTurangElementList(sn)
        sn.startsWith("QC000200020602") -> api.getJiangyuElementList(sn)
        sn.startsWith("QC000900010601") -> api.getSoldeNiaElementList(sn)
        sn.startsWith("QC000200040602") -> api.getQixiangElementList(sn)
        sn.startsWith("QC000600120601") -> api.getXphShuiFeiElementList(sn)
        DeviceTypes.isTianyufamen(sn) -> api.getTianyufamenElementList(sn)
        // The server call still runs, but its list is discarded and replaced with fifteen fixed
        // key/label pairs in display order, with D09 sitting between D05 and D06.
        DeviceTypes.isShuiFei(sn) -> this.api.getShuiFeiElementList(sn).map {
            // The element list of these devices is always replaced by a fixed one
            val list = ArrayList<ElementOpt>()
            list.addAll(
                listOf(
                    ElementOpt(
                        "outPumpFlow",
                        "注肥泵流量 L/min",
                    ),
                    ElementOpt(
                        "bucket1WaterLevel",
                        "水肥桶1水位 mm",
                    ),
                    ElementOpt(
                        "bucket2WaterLevel",
                        "水肥桶2水位 mm",
                    ),
                    ElementOpt(
                        "bucket3WaterLevel",
                        "水肥桶3水位 mm",
                    ),
                    ElementOpt(
                        "mainPressure",
                        "主管道压力 Mpa",
                    ),
                    ElementOpt(
                        "D01",
                        "进水阀1",
                    ),
                    ElementOpt(
                        "D02",
                        "进水阀2",
                    ),
                    ElementOpt(
                        "D03",
                        "进水阀3",
                    ),
                    ElementOpt(
                        "D04",
                        "施肥阀1",
                    ),
                    ElementOpt(
                        "D05",
                        "施肥阀2",
                    ),
                    ElementOpt(
                        "D09",
                        "施肥阀3",
                    ),
                    ElementOpt(
                        "D06",
                        "搅拌桶1",
                    ),
                    ElementOpt(
                        "D07",
                        "搅拌桶2",
                    ),
                    ElementOpt(
                        "D08",
                        "搅拌桶3",
                    ),
                    ElementOpt(
                        "D10",
                        "施肥泵",
                    ),
                )
            )
            // If data is null nothing is assigned and the response is returned as received.
            it.data?.list = list

            return@map it
        }

        DeviceTypes.isShouBu(sn) -> api.getShouBuElementList(sn)

        else -> api.getDeviceDetailBySn(sn).map {
            // Builds the element list from the device's sensor element models and caches it
            val response = BaseResponse<ReturnDataBean<ElementOpt>>(it.status, it.message, it.url)
            // The detail response has a different data type, so it is re-wrapped: status, message
            // and url are carried over and a new ReturnDataBean holds the converted list.
            val bean = ReturnDataBean<ElementOpt>()
            // Each sensor element model becomes an ElementOpt of its armKey and name; the list is
            // null when the detail has no data or no models.
            val list = it.data
                ?.sensorElementModels
                ?.map { element ->
                    ElementOpt(
                        element.armKey,
                        element.name,
                    )
                }
                ?.toMutableList()
            // Only this fallback branch writes to SceneOptCache, and it does so even when list is
            // null.
            SceneOptCache.instance.putElementOpts(list)
            bean.list = list
            response.data = bean

            return@map response
        }
    }

    /**
     * Fetches the task detail and the scene's devices in parallel and pairs them into one
     * Package1; the outer response's status and message are not copied from either call, so
     * callers get only data1 and data2.
     */
    fun getTask1(
        keyDigital: String,
        keyTask: String,
    ): Observable<BaseResponse<Task.Package1>> {
        // onErrorReturn turns a failed call into an empty response so zip still emits; without it
        // one failure would error the whole pair.
        val taskCall = api.getTaskDetail(keyTask).onErrorReturn { BaseResponse() }
        val devicesCall = api.getDevicesByScene(keyDigital).onErrorReturn { BaseResponse() }
        val call = Observable.zip(taskCall, devicesCall) { t1, t2 ->
            BaseResponse<Task.Package1>()
                .apply {
                    val pack = Task.Package1()
                    pack.data1 = t1.data
                    pack.data2 = t2.data
                    data = pack
                }
        }
        return call
    }

    /**
     * Like getTask1, but also collects into data3 the element options of every device named in the
     * task's conditions. The outer Observable emits once, from inside nested zip subscriptions,
     * either after those lookups finish or as soon as there is nothing to look up.
     */
    @SuppressLint("CheckResult")
    fun getTask2(
        keyDigital: String,
        keyTask: String,
    ) = Observable.create<BaseResponse<Task.Package2>> { emitter ->
        val result = Task.Package2()
        // resp wraps result, so the fields set on result later are what resp carries when it
        // reaches emitter.onNext.
        val resp = BaseResponse<Task.Package2>()
        resp.data = result

        val taskCall = api.getTaskDetail(keyTask).onErrorReturn { BaseResponse() }
        val devicesCall = api.getDevicesByScene(keyDigital).onErrorReturn { BaseResponse() }

        Observable.zip(taskCall, devicesCall) { t1, t2 ->
            result.data1 = t1.data
            result.data2 = t2.data

            // No config means no conditions to resolve, so the response is emitted with only data1
            // and data2 filled.
            val config = t1.data?.config
            if (config == null) {
                emitter.onNext(resp)
                emitter.onComplete()
                return@zip
            }

            // Distinct, non-blank device numbers of the task's conditions
            val sns = config.conditions
                ?.mapNotNull { obj -> obj.sn?.trim().takeIf { sn -> !sn.isNullOrBlank() } }
                ?.distinct()

            // Example: condition serials " A ", "A", null and "" trim and filter to "A", "A", and
            // distinct leaves one getEleOpts call for "A"; a failed lookup becomes an empty
            // response.
            val calls = sns
                ?.map { key -> getEleOpts(key).onErrorReturn { BaseResponse() } }
                ?: emptyList()
            // Every path ends with emitter.onNext followed by emitter.onComplete, including this one.
            if (calls.isEmpty()) {
                // Observable.zip over an empty list emits nothing, so this check is what lets the
                // empty case still emit.
                emitter.onNext(resp)
                emitter.onComplete()
                return@zip
            }

            // Results arrive in the same order as sns; their lists are flattened into one, and a
            // response with no data or list contributes nothing.
            Observable.zip(calls) { t ->
                t
                    .mapNotNull { obj ->
                        try {
                            // A result that fails the cast is dropped rather than failing the
                            // whole merge.
                            obj as BaseResponse<ReturnDataBean<ElementOpt>>
                        } catch (e: Exception) {
                            null
                        }
                    }
                    .map { response -> response.data?.list ?: emptyList() }
                    .flatten()
                    .let { list -> result.data3 = list }

                emitter.onNext(resp)
                emitter.onComplete()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    fun getTaskList(
        key: String,
        pageNo: Int,
        pageSize: Int,
        type: String,
        sort: String = "desc",
        search: String? = null,
    ) = this.api.getTaskList(
        key,
        pageNo,
        pageSize,
        type,
        sort,
        search,
    )

    /**
     * Saves a manual task (runType 1). Status is always sent as 0, and id, ifSns and doSns are
     * included only when non-null.
     */
    fun modifyTask1(
        keyDigital: String,
        id: String? = null,
        name: String,
        config: String,
        ifSns: String?,
        doSns: String?,
    ) = HashMap<String, Any>()
        .apply {
            put("digitalSceneId", keyDigital)
            put("name", name)
            put("actionConfig", config)
            id?.let { put("id", it) }
            put("status", 0)
            put("runType", 1)
            put("qcUploadClient", "android")
            ifSns?.let { put("ifSns", it) }
            doSns?.let { put("doSns", it) }
        }
        .let { args ->
            Timber.d("""$args""")
            Timber.d(config)

            // A null or empty id creates a task and any other id updates one; an empty-string id
            // is still put in args but goes to addTask.
            return@let if (id.isNullOrEmpty())
                api.addTask(args)
            else
                api.updateTask(args)
        }

    /**
     * Same as modifyTask1 but for automatic tasks: runType 2, plus autoTaskType and, when given,
     * autoConditypeSns.
     */
    fun modifyTask2(
        keyDigital: String,
        id: String? = null,
        name: String,
        config: String,
        taskType: String,
        conditypeSns: String?,
        ifSns: String?,
        doSns: String?,
    ) = HashMap<String, Any>()
        .apply {
            put("digitalSceneId", keyDigital)
            put("name", name)
            put("actionConfig", config)
            id?.let { put("id", it) }
            put("status", 0)
            put("runType", 2)
            put("qcUploadClient", "android")
            put("autoTaskType", taskType)
            conditypeSns?.let { put("autoConditypeSns", it) }
            ifSns?.let { put("ifSns", it) }
            doSns?.let { put("doSns", it) }
        }
        .let { args ->
            Timber.d("""$args""")
            Timber.d(config)

            return@let if (id.isNullOrEmpty())
                api.addTask(args)
            else
                api.updateTask(args)
        }

    /**
     * The API takes a string flag: enabled=true sends "0" and enabled=false sends "1".
     */
    fun toggleTask(
        id: String,
        enabled: Boolean,
    ) = api.toggleTask(
        id,
        if (enabled) "0" else "1",
    )

    fun deleteTask(id: String) = api.deleteTask(id)

    fun executeTask(id: String) = api.executeTask(id)

    /**
     * Reorders the arguments for the API, which takes id and sort before the paging values.
     */
    fun getTaskLogsList(
        pageNo: Int,
        pageSize: Int,
        id: String,
        sort: String = "desc",
    ) = api.getTaskLogs(
        id,
        sort,
        pageNo,
        pageSize,
    )

    /**
     * Refreshes the command caches in two sequential steps and emits one response. Its data is
     * true when every fetch succeeded or there was nothing to fetch, and false when any fetch
     * failed or returned a non-200 status. Step one loads command options for each distinct device
     * id in list1, and step two loads attributes for the commands used in list2.
     */
    fun refreshCmdAttrsCache1(
        list1: MutableList<String>?,
        list2: MutableList<Task.Config.Command>?,
    ) = Observable.create<BaseResponse<Boolean>> { emitter ->
        val resp = BaseResponse<Boolean>()
        val onResp: (Boolean) -> Unit = { b ->
            resp.data = b

            emitter.onNext(resp)
            emitter.onComplete()
        }

        // When list1 is null or empty the method reports true at once and step two never runs,
        // even if list2 holds commands.
        if (list1.isNullOrEmpty()) {
            onResp(true)
            return@create
        }

        // Second step: caches the attributes of every command used by the tasks
        val next: () -> Unit = {
            if (list2.isNullOrEmpty()) {
                onResp(true)
            } else {
                // Commands without cmdContent or cmds are skipped; the cmd codes of all remaining
                // commands are gathered into one list.
                list2!!
                    .mapNotNull { obj -> obj.cmdContent }
                    .mapNotNull { obj -> obj.cmds }
                    .toList()
                    .flatten()
                    .map { obj -> obj.cmd }
                    .let { list ->
                        val models = SceneOptCache.instance.getCommModels()
                        val codes = list.distinct()

                        // Codes are resolved to ids through the cached command models, and a code
                        // with no matching model is dropped. Example: codes "a" and "b" with a
                        // model only for "b" yield one getCmdAttrs call.
                        val ids = codes
                            .mapNotNull { key ->
                                models
                                    .find { o -> key == o.code }
                                    ?.id
                            }

                        // Observable.zip over no sources would never emit, so an empty id list
                        // reports true directly.
                        if (ids.isEmpty()) {
                            onResp(true)
                        } else {
                            // A failed call becomes a response with status 404, so it counts as a
                            // failure below instead of erroring the zip.
                            ids
                                .map { id ->
                                    api.getCmdAttrs(id)
                                        .onErrorReturn { BaseResponse(404) }
                                }
                                .let { calls ->
                                    Observable.zip(calls) { t ->
                                        val responses = t.map { obj ->
                                            try {
                                                obj as BaseResponse<Cell.CmdAttrs>
                                            } catch (e: Exception) {
                                                null
                                            }
                                        }
                                        // Nothing from this batch is cached unless every response
                                        // casts and has status 200; one bad response yields false.
                                        if (responses.any { pr -> pr == null || pr.status != 200 }) {
                                            onResp(false)
                                        } else {
                                            responses.forEach { r ->
                                                SceneOptCache.instance
                                                    .putAttrs(r?.data)
                                            }

                                            onResp(true)
                                        }
                                    }
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe()
                                }
                        }
                    }
            }
        }

        // Duplicate device ids are fetched once; e.g. "d1", "d1", "d2" makes two getDevCmdOpts
        // calls.
        list1!!
            .distinct()
            .map { id ->
                api.getDevCmdOpts(id)
                    .onErrorReturn { BaseResponse(404) }
            }
            .let { calls ->
                Observable.zip(calls) { t ->
                    val responses = t.map { obj ->
                        try {
                            obj as BaseResponse<Opt.CmdOpts>
                        } catch (e: Exception) {
                            null
                        }
                    }
                    // Command options are cached only if every call succeeded; a single failure
                    // stops here with false, and step two never runs.
                    if (responses.any { pr -> pr == null || pr.status != 200 }) {
                        onResp(false)
                    } else {
                        responses.forEach { obj ->
                            SceneOptCache.instance
                                .putCmdOpts(obj?.data)
                        }

                        // Step two starts only after step one's results are in the cache.
                        next()
                    }
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            }
    }

    /**
     * Runs the command refresh and a sensor refresh side by side and emits true only when both
     * report true.
     */
    fun refreshCmdAttrsCache2(
        list1: MutableList<String>?,
        list2: MutableList<Task.Config.Command>?,
        sensors: MutableList<String>?,
    ) = Observable.create<BaseResponse<Boolean>> { emitter ->
        val cmdCall = refreshCmdAttrsCache1(list1, list2)
        // Emits true at once when there are no sensors. Otherwise it fetches each distinct
        // sensor's detail, and if any fetch fails it emits false and caches nothing.
        val sensorCall = Observable.create<BaseResponse<Boolean>> { emitter2 ->
            if (sensors.isNullOrEmpty()) {
                BaseResponse<Boolean>()
                    .apply { data = true }
                    .let { response -> emitter2.onNext(response) }
                emitter2.onComplete()
            } else {
                sensors!!
                    .distinct()
                    .map { sn ->
                        api.getDeviceDetailBySn(sn)
                            .onErrorReturn { BaseResponse(404) }
                    }
                    .let { iterable ->
                        Observable.zip(iterable) { t ->
                            val responses = t.map { obj ->
                                try {
                                    obj as BaseResponse<Opt.Elements>
                                } catch (e: Exception) {
                                    null
                                }
                            }
                            responses
                                .any { pr ->
                                    pr == null || pr.status != 200
                                }
                                .let { occur ->
                                    if (!occur) {
                                        // Each sensor's element models become ElementOpts and are
                                        // cached one sensor at a time.
                                        responses.map { response ->
                                            response
                                                ?.data
                                                ?.sensorElementModels
                                                ?.map {
                                                    ElementOpt(
                                                        it.armKey,
                                                        it.name,
                                                    )
                                                }
                                                ?.toMutableList()
                                        }
                                            .forEach { list ->
                                                SceneOptCache.instance
                                                    .putElementOpts(
                                                        list,
                                                    )
                                            }

                                        BaseResponse<Boolean>()
                                            .apply { data = true }
                                            .let { response -> emitter2.onNext(response) }
                                        emitter2.onComplete()
                                    } else {
                                        BaseResponse<Boolean>()
                                            .apply { data = false }
                                            .let { response -> emitter2.onNext(response) }
                                        emitter2.onComplete()
                                    }
                                }
                        }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe()
                    }
            }
        }

        // Comparing with true == makes a null data from either side count as false.
        Observable.zip(cmdCall, sensorCall) { t1, t2 ->
            BaseResponse<Boolean>()
                .apply { data = true == t1.data && true == t2.data }
                .let { response -> emitter.onNext(response) }
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
