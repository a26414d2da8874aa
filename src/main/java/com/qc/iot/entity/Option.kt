/*
 * Models the option types that the app turns into key/value pairs. Most of these classes implement
 * KeyValuePair by mapping two nullable fields onto the interface's key and value, each passed
 * through orDefault. Gson annotations bind some JSON names to fields with different names, for
 * example "value" to mValue, "key" to elementKey and "deviceTypeSubs" to list. Region2 and
 * Region2List are plain data holders and are not pairs.
 */
package com.qc.iot.entity

import app.ui.contract.KeyValuePair
import app.helper2.orDefault
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Option {
    /**
     * 值-标签
     */
    class O3(
        @SerializedName("value")
        var mValue: String? = null,
        var label: String? = null
    ) : KeyValuePair,
        Serializable {
        /**
         * key reads mValue, which Gson fills from the JSON "value" field, while the interface's
         * value returns label, so the JSON "value" ends up as the key.
         */
        override val key: Any
            get() = mValue.orDefault()

        /**
         * Writes the key side, mValue, and not the label that the value property returns.
         */
        fun setValue(value: String?) {
            mValue = value
        }

        override val value: String
            get() = label.orDefault()

    }

    /**
     * 是否被选择对象
     */
    class O2 : Serializable, KeyValuePair {
        var keyStr: String? = null
        var label: String? = null
        /**
         * isSelect is not part of the pair; it only carries this option's selection state.
         */
        var isSelect: Boolean = false
        companion object {
            /**
             * Pins the Java serialization version, so O2 instances serialized earlier stay
             * readable while this number is unchanged.
             */
            private const val serialVersionUID = 6156L
        }

        override val key: Any
            get() = keyStr.orDefault()

        override val value: String
            get() = label.orDefault()
    }

    /**
     * Both fields are private and never reassigned here, so key and value are fixed at
     * construction; key is typed String here rather than Any.
     */
    class Label(private var mKey: String? = null, private var mValue: String? = null) :
        KeyValuePair {

        override val value: String
            get() = mValue.orDefault()

        override val key: String
            get() = mKey.orDefault()

    }

    /**
     * 设备要素
     */
    class Element : KeyValuePair {

        /**
         * The JSON "key" is bound to elementKey because the name key is already used by the
         * interface property.
         */
        @SerializedName("key")
        var elementKey: String? = null
        var name: String? = null
        /**
         * unit is carried alongside the pair and is not exposed through key or value.
         */
        var unit: String? = null
        override val value: String
            get() = name.orDefault()

        /**
         * 要素属性key
         */
        override val key: Any
            get() = elementKey.orDefault()

    }

    /**
     * 设备二级分类
     */
    class DevSubTypeOpt : KeyValuePair {
        var id: String? = null //设备二级分类id
        var name: String? = null //设备二级分类名称
        override val value: String
            get() = name.orDefault()

        override val key: String
            get() = id.orDefault()

        /**
         * Wraps a response whose "deviceTypeSubs" array is deserialized into list.
         */
        class Resp {
            @SerializedName("deviceTypeSubs")
            var list: List<DevSubTypeOpt>? = null
        }
    }

    class WorkScene : KeyValuePair {
        var code //场景编码
                : String? = null
        var name //场景名称
                : String? = null

        override val key: Any
            get() = code.orDefault()

        override val value: String
            get() = name.orDefault()
    }

    /**
     * 区域信息
     */
    class Region1 : KeyValuePair {
        var id: String? = null
        var name: String? = null
            get() {
                // A null name reads back as an empty string, so callers of name never get null
                // even though the setter accepts it.
                return field ?: ""
            }

        /**
         * The province, city and district codes and names travel with the region, but key and
         * value use only id and name.
         */
        var provinceCode: String? = null // 省份
        var cityCode: String? = null // 市
        var districtCode: String? = null // 区县
        var provinceName: String? = null
        var cityName: String? = null
        var districtName: String? = null

        override val value: String
            get() = name.orDefault()

        override val key: String
            get() = id.orDefault()
    }

    /**
     * 区域信息
     */
    class Region2List {
        /**
         * Holds the Region2 records; Gson binds this field by its own name "communitys".
         */
        var communitys: List<Region2>? = null
    }
    /**
     * Flat record of a community with contact, address and audit fields; it does not implement
     * KeyValuePair.
     */
    class Region2 {
        var id: String? = null
        var code: String? = null
        var name: String? = null
        var telephone: String? = null
        var companyId: String? = null
        var zipCode: String? = null
        var address: String? = null
        var provinceCode: String? = null
        var provinceName: String? = null
        var cityCode: String? = null
        var cityName: String? = null
        var districtCode: String? = null
        var districtName: String? = null
        var createDate: String? = null
        var createUser: String? = null
        var updateDate: String? = null
        var updateUser: String? = null
        var remark: String? = null
        var isRemove: Int? = null
        var companyName: String? = null
        var contacts: String? = null
        var contactsPhone: String? = null
        var status: String? = null
        var statusStr: String? = null
        var createUserName: String? = null
    }


    /**
     * id and name are private and reachable only as key and value, while sn is public, mutable and
     * outside the pair.
     */
    class ID(
        private var id: String? = null, private var name: String? = null,
        var sn:String?=null//空间id对应的sn
    ) : KeyValuePair {

        override val value: String
            get() = name.orDefault()

        override val key: String
            get() = id.orDefault()

    }

}
