/*
 * Builds a playback description from scene configuration JSON and a list of raw stream entries,
 * holding a platform code, an optional URL, a Config and a serial number. getPlayParam is the
 * entry point: it sends scene text naming one of two analysis types to initConfig2 and everything
 * else to initConfig1. For platform "1" the URL stays null until setThirdSn runs, and setConfig
 * must come first for the vhost parameter to be added.
 */
package com.qc.iot.scene.configuration.entity

import com.google.gson.Gson
import org.json.JSONObject

class CloudVideoPlayParam {
    private var mUrl: String? = null
    private var mConfig: Config? = null
    private var mPlatform: String? = null
    var mSn: String? = null

    /**
     * The URL is built only when mPlatform is "1" and thirdSn is non-empty; in every other case
     * mUrl is overwritten with null, including a URL set earlier by setYsPlatform.
     */
    fun setThirdSn(thirdSn: String?) {
        var lUrl: String? = null
        if (!thirdSn.isNullOrEmpty()) {
            when (mPlatform) {
                PLATFORM_QC -> {
                    var tDomain = "https://flv.stream-host.example/live/${thirdSn}.flv"
                    val videoDomain = mConfig?.videoDomain
                    if (!videoDomain.isNullOrEmpty()) {
                        // With thirdSn abc and videoDomain v, the result ends in
                        // /live/abc.flv?vhost=v.
                        tDomain = "$tDomain?vhost=$videoDomain"
                    }
                    lUrl = tDomain
                }
                PLATFORM_YS -> {
                }
                else -> {
                }
            }
        }
        this.mUrl = lUrl
    }

    val url: String?
        get() = mUrl

    /**
     * Calling this with no argument still replaces any previous URL with null.
     */
    fun setYsPlatform(url: String? = null) {
        mPlatform = PLATFORM_YS
        mUrl = url
    }

    fun setConfig(config: Config?) {
        mConfig = config
    }

    fun setQcPlatform(url: String? = null) {
        mPlatform = PLATFORM_QC
        mUrl = url
    }

    /**
     * Both platform checks stay false until setQcPlatform or setYsPlatform has run.
     */
    val isQcPlatform: Boolean
        get() = PLATFORM_QC == mPlatform

    val isYsPlatform: Boolean
        get() = PLATFORM_YS == mPlatform

    /**
     * Filled by a Gson round trip in initConfig1, which reads only urlRtmp.
     */
    class YsUrlDto {
        /**
         * rtmp
         */
        var urlRtmp: String? = null

        /**
         * hls
         */
        var urlHls: String? = null

        /**
         * flv
         */
        var urlFlv: String? = null
    }

    class Config {

        /**
         * 截图域名
         */
        var snapDomain: String? = null

        /**
         * 摄像头类型，见 PLATFORM_QC、PLATFORM_YS
         */
        var videoType: String? = null

        /**
         * 推流域名
         */
        var videoDomain: String? = null

        /**
         * 截图类型
         */
        var snapType: String? = null
    }

    companion object {

        const val PLATFORM_QC = "1"
        const val PLATFORM_YS = "2"

        /**
         * An empty list makes it[0] throw; the exception is swallowed, rtmp stays null, and param
         * keeps whatever state it had.
         */
        private fun initConfig1(urlFromYs: List<Any?>?, param: CloudVideoPlayParam) {
            //只取第一条的 rtmp 地址
            var rtmp: String? = null
            urlFromYs?.let {
                try {
                    val data = it[0]
                    val gson = Gson()
                    // Serializing the untyped element and parsing it back turns a map-like entry
                    // into a typed YsUrlDto.
                    val ysUrlDto = gson.fromJson(gson.toJson(data), YsUrlDto::class.java)
                    rtmp = ysUrlDto.urlRtmp
                } catch (e: Exception) {
                }
            }
            val url1 = rtmp
            // A null or empty rtmp leaves the platform unset, so isYsPlatform stays false.
            if (url1.isNullOrEmpty()) {
                return
            }
            param.setYsPlatform(url1)
        }

        private fun initConfig2(
            sn: String?, sceneConfig: String?, urlFromYs: List<Any?>?, param: CloudVideoPlayParam
        ) {
            param.mSn = sn
            try {
                val jsonObject = JSONObject(sceneConfig.orEmpty())
                // The key is picked by a substring search of the raw text, and the first match in
                // list order wins.
                val sn1 = listOf("hequshijuefenxiBaseConfig", "kakoufenxiBaseConfig").find {
                    sceneConfig?.contains(it) == true
                }
                val pobObject = jsonObject.optJSONObject(sn1)
                val gson = Gson()
                val json = pobObject?.toString().orEmpty()
                val config = gson.fromJson(json, Config::class.java)
                // A videoType other than "1" or "2" leaves param with only mSn set.
                when (config.videoType) {
                    PLATFORM_QC -> {
                        param.setQcPlatform()
                        param.setConfig(config)
                    }
                    PLATFORM_YS -> {
                        //萤石
                        initConfig1(urlFromYs, param)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * The routing test is a plain substring check on the raw text, so a null sceneConfig
         * always goes to initConfig1.
         */
        fun getPlayParam(sn: String?, sceneConfig: String?, urlFromYs: List<Any?>?): CloudVideoPlayParam {
            val param = CloudVideoPlayParam()
            val sn1 = listOf("hequshijuefenxi", "kakoufenxi").find {
                sceneConfig?.contains(it) == true
            }
            if (sn1 != null) {
                initConfig2(sn, sceneConfig, urlFromYs, param)
            } else {
                initConfig1(urlFromYs, param)
            }
            return param
        }


    }
}
