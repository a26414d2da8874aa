/*
 * Describes how to play one cloud video source (platform code, play URL, optional domain config,
 * device sn and display name) and carries that bundle between Android components as a Parcelable.
 * getPlayParam builds each instance through the GB path, so it gets a name, an sn and a null URL.
 * After a platform is chosen, setThirdSn can derive the URL from a third-party sn, so setConfig
 * must run first for the vhost query to be added. writeToParcel and Creator must keep the same
 * field order, with an int flag showing whether a Config follows.
 */
package com.qc.iot.basic.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

class CloudVideoPlayParam() : Parcelable {
    companion object {
        /**
         * Platform codes are strings kept in mPlatform and matched by equality in the is*Platform
         * checks; QC is the only one for which setThirdSn builds a URL.
         */
        const val PLATFORM_QC = "1"

        /**
         * 萤石云接入
         */
        const val PLATFORM_YS = "2"

        /**
         * 国标视频直接用sn获取
         */
        const val PLATFORM_GB = "3"

        @JvmField
        val CREATOR: Parcelable.Creator<CloudVideoPlayParam> = Creator()

        /**
         * 从萤石云地址列表获取视频配置,url为RTMP协议
         */
        private fun initConfig1(urlFromYs: List<Any>?, param: CloudVideoPlayParam) {
            var url: String? = null
            try {
                if (urlFromYs != null) {
                    // Only the first element is read; an empty list throws an index exception,
                    // which the catch swallows, leaving url null.
                    val temp = urlFromYs[0]
                    val gson = Gson()
                    // Serialising and then parsing turns whatever object the list holds, for
                    // example a map from an earlier Gson parse, into YsUrlDto by matching field
                    // names.
                    val model = gson.fromJson(gson.toJson(temp), YsUrlDto::class.java)
                    url = model.urlRtmp
                }
            } catch (e: Exception) {
                // ingored
            }
            // A missing or empty RTMP address leaves param untouched, so its platform and URL keep
            // their previous values.
            if (url.isNullOrEmpty()) return
            param.setYsPlatform(url)
        }

        /**
         * 国标视频配置,只设置名称和sn
         */
        private fun initConfig2(name: String?, sn: String?, sceneConfig: String?, urlFromYs: List<Any>?, param: CloudVideoPlayParam) {

            // Only name and sn are applied; the sceneConfig and urlFromYs arguments are not read.
            param.mName = name
            param.mSn = sn
            try {
                // With no argument, setGbPlatform also sets mUrl to null.
                param.setGbPlatform()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns a new instance on the GB platform holding the given name and sn, with a null URL
         * and no Config.
         */
        fun getPlayParam(name: String?, sn: String?, sceneConfig: String?, urlFromYs: List<Any>?): CloudVideoPlayParam {
            val param = CloudVideoPlayParam()
            initConfig2(name, sn, sceneConfig, urlFromYs, param)
            return param
        }
    }

    private var mPlatform: String? = null
    private var mUrl: String? = null

    private var mConfig: Config? = null
    var mSn: String? = null
    var mName: String? = null

    /**
     * Holds the three stream addresses of one YS entry; they are parcelled in the order rtmp, flv,
     * hls, and createFromParcel reads them back in that order.
     */
    class YsUrlDto(var urlRtmp: String? = null, var urlFlv: String? = null, var urlHls: String? = null) : Parcelable {

        companion object CREATOR : Parcelable.Creator<YsUrlDto> {
            override fun newArray(size: Int): Array<YsUrlDto?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): YsUrlDto {
                return YsUrlDto(parcel.readString(), parcel.readString(), parcel.readString())
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(urlRtmp)
            parcel.writeString(urlFlv)
            parcel.writeString(urlHls)
        }
    }

    /**
     * In this class only videoDomain is read, by setThirdSn; the four strings are parcelled in
     * declaration order.
     */
    class Config(var videoType: String? = null, var videoDomain: String? = null, var snapType: String? = null, var snapDomain: String? = null) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Config> {
            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): Config {
                return Config(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(videoType)
            parcel.writeString(videoDomain)
            parcel.writeString(snapType)
            parcel.writeString(snapDomain)
        }
    }

    /**
     * Builds instances through the secondary constructor; a flag of 0 gives a null Config, and any
     * other value makes it read four Config strings.
     */
    class Creator : Parcelable.Creator<CloudVideoPlayParam> {
        override fun createFromParcel(parcel: Parcel): CloudVideoPlayParam {
            // 顺序与 writeToParcel 一致，Config 前有一个是否为空的标记
            return CloudVideoPlayParam(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Config.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CloudVideoPlayParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Delegates to the empty primary constructor and then assigns each field; every argument
     * defaults to null.
     */
    constructor(platform: String? = null, url: String? = null, config: Config? = null, sn: String? = null, name: String? = null):this(){
        mPlatform = platform
        mUrl = url
        mConfig = config
        mSn = sn
        mName = name
    }

    fun getUrl(): String? {
        return mUrl
    }

    fun setConfig(config: Config?) {
        mConfig = config
    }

    fun setGbPlatform(url: String? = null) {
        mPlatform = PLATFORM_GB
        mUrl = url
    }

    fun isGbPlatform(): Boolean {
        return PLATFORM_GB == mPlatform
    }

    fun setQcPlatform(url: String? = null) {
        mPlatform = PLATFORM_QC
        mUrl = url
    }

    fun isQcPlatform(): Boolean {
        return PLATFORM_QC == mPlatform
    }

    fun setYsPlatform(url: String? = null) {
        mPlatform = PLATFORM_YS
        mUrl = url
    }

    fun isYsPlatform(): Boolean {
        return PLATFORM_YS == mPlatform
    }

    /**
     * Always overwrites mUrl: a null or empty sn, or a YS, GB or unset platform, leaves it null.
     * Example: on QC with sn abc and videoDomain d1, the URL ends in live/abc.flv?vhost=d1, and
     * with no domain the query part is left off.
     */
    fun setThirdSn(thirdSn: String?) {
        var url: String? = null
        if (!thirdSn.isNullOrEmpty()) {
            when (mPlatform) {
                PLATFORM_QC -> {
                    var temp = "https://flv.video-host.example/live/$thirdSn.flv"
                    val domain = mConfig?.videoDomain
                    if (!domain.isNullOrEmpty()) {
                        temp += "?vhost=$domain"
                    }
                    url = temp
                }
                PLATFORM_YS -> {

                }
            }
        }
        mUrl = url
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mPlatform)
        parcel.writeString(mUrl)
        // The 0 or 1 marker lets Creator tell whether four Config strings come next.
        if (mConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mConfig?.writeToParcel(parcel, flags)
        }
        parcel.writeString(mSn)
        parcel.writeString(mName)
    }
}
