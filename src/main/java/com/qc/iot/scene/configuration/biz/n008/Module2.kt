/*
 * Wraps the person-list, share-link and SMS calls of Veldalor2Api for one device. Each method
 * fills a fresh HashMap of request parameters and returns the API's Observable directly. The only
 * shared state is mApi, which is built on first use through ApiLoader. changeStatus and modify
 * both go to the add-or-update call and differ only in the fields they send.
 */
package com.qc.iot.scene.configuration.biz.n008

import app.elrovio.ui.Veldalor2Api
import com.qc.iot.scene.configuration.biz.n004.ShareLink
import app.helper2.StringUtils
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

/**
 * 业务(模块)调用接口
 */
class Module2 : BaseModule() {
    /**
     * Created on the first access by calling ApiLoader, then reused for every later call. Kotlin's
     * default lazy mode synchronizes that first creation.
     */
    private val mApi: Veldalor2Api by lazy(ApiLoader)

    /**
     * 分页查询人员列表
     */
    fun getList(
        pageSize: Int,
        pageNo: Int,
        deviceSn: String,
        nameOrIdCard: String? = null,
        hasImage: Int? = null,
        searchStatus: Int? = null,
        searchRyType: Int? = null
    ): Observable<Resp.List.A<Vo>> {
        // The three required keys are always sent, and each filter is added only when it is
        // non-null. For example, getList(20, 1, "SN") sends just pageSize, pageNo and deviceSn,
        // while also passing hasImage = 0 adds hasImage.
        return mApi.whiteListSynPullSystem(params = hashMapOf<String, Any>().apply {
            put("pageSize", pageSize)
            put("pageNo", pageNo)
            put("deviceSn", deviceSn)
            if (nameOrIdCard != null) put("nameOrIdCard", nameOrIdCard)
            if (hasImage != null) put("hasImage", hasImage)
            if (searchStatus != null) put("searchStatus", searchStatus)
            if (searchRyType != null) put("searchRyType", searchRyType)
        })
    }

    /**
     * 修改人员状态
     */
    fun changeStatus(deviceSn: String, vo: Vo, i: Int): Observable<BaseResponse<Any>> {
        // Rebuilds the record from vo, passing every text field through StringUtils.orDefault so
        // no null reaches the map, then adds status i. Unlike modify, it sends no ryType.
        return mApi.whiteListSynAddOrUpdateSystem(params = hashMapOf<String, Any>().apply {
            put("deviceSn", deviceSn)
            put("name", StringUtils.orDefault(vo.mP2))
            put("idCard", StringUtils.orDefault(vo.mP3))
            put("picURI", StringUtils.orDefault(vo.mP4))
            put("belong", StringUtils.orDefault(vo.mP5))
            put("phone", StringUtils.orDefault(vo.mP7))
            put("status", i)
        })
    }

    /**
     * 获取分享链接
     */
    fun getFaceSupShareLink(deviceSn: String, dateTime: String): Observable<BaseResponse<ShareLink>> {
        return mApi.getShareCodeUrl(params = hashMapOf<String, Any>().apply {
            put("deviceSn", deviceSn)
            put("limitTime", dateTime)
        })
    }

    /**
     * The id argument is sent under the idCard key, so callers must pass the id card value.
     */
    fun delete(deviceSn: String, id: String): Observable<BaseResponse<Any>> {
        return mApi.whiteListSynDelSystem(params = hashMapOf<String, Any>().apply {
            put("deviceSn", deviceSn)
            put("idCard", id)
        })
    }

    fun modify(
        sn: String,
        name: String?,
        idCard: String?,
        belong: String?,
        phone: String?,
        ryType: String?,
        picUri: String?
    ): Observable<BaseResponse<Any>> {
        return mApi.whiteListSynAddOrUpdateSystem(params = hashMapOf<String, Any>().apply {
            put("deviceSn", sn)
            put("name", StringUtils.orDefault(name))
            put("idCard", StringUtils.orDefault(idCard))
            put("picURI", StringUtils.orDefault(picUri))
            put("belong", StringUtils.orDefault(belong))
            put("phone", StringUtils.orDefault(phone))
            // 只有 "2" 对应类型 2, 其余均为 1
            put("ryType", if (StringUtils.orDefault(ryType) == "2") 2 else 1)
        })
    }

    // 通知
    fun notify(deviceSn: String, name: String, phone: String): Observable<BaseResponse<Any>> {
        // name and phone are non-null and go into the map unchanged, without orDefault.
        return mApi.sendBuluSms(params = hashMapOf<String, Any>().apply {
            put("deviceSn", deviceSn)
            put("name", name)
            put("phone", phone)
        })
    }

    /**
     * A function object handed to lazy. Its invoke asks ApiFactory for a Veldalor2Api
     * implementation and, because of the lazy delegate, runs once per Module2.
     */
    private object ApiLoader : () -> Veldalor2Api {
        override fun invoke(): Veldalor2Api {
            return ApiFactory.get().create(Veldalor2Api::class.java)
        }
    }
}
