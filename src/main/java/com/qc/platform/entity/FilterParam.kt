/*
 * Holds the filter settings for several screens, one nested class per screen. Each class keeps a
 * dropdown choice as two nullable strings, a key and a value, and exposes it as a KeyValuePair
 * property that builds the pair from those strings and splits it back apart. The content property
 * lists the filter's fields as labelled Content items and hands them to joinFilterText to build
 * the text shown to the user. Most classes are Parcelable and write their strings in a fixed
 * order; their CREATOR reads them back in that same order through the secondary constructor, so
 * field order, write order and constructor parameter order must all agree.
 */
package com.qc.platform.entity

import android.os.Parcel
import android.os.Parcelable
import app.error.layout.joinFilterText
import app.error.layout.toFilterValue
import app.ui.contract.KeyValuePair
import com.qc.platform.interfaces.IFilterParams

/**
 * Serves only as a namespace for the nested filter classes and holds no state of its own.
 */
class FilterParam {
    /**
     * A label and value pair for one filter line. The value is Any? because a filter can be plain
     * text or a KeyValuePair.
     */
    class Content(var title: String, var value: Any?)

    /**
     * Filter with two dropdown choices (stored as the keyFrom/valueFrom and
     * keyDeviceModel/valueDeviceModel pairs) and a start and end date kept as plain strings.
     */
    class Data9() : IFilterParams, Parcelable {
        /**
         * createFromParcel calls this constructor, so its parameters must stay in the same order
         * as the writes in writeToParcel.
         */
        constructor(
            keyFrom: String?,
            valueFrom: String?,
            keyDeviceModel: String?,
            valueDeviceModel: String?,
            startDate: String?,
            endDate: String?
        ) : this() {
            this.keyFrom = keyFrom
            this.valueFrom = valueFrom
            this.keyDeviceModel = keyDeviceModel
            this.valueDeviceModel = valueDeviceModel
            this.startDate = startDate
            this.endDate = endDate
        }

        /**
         * The key and its value are set together, and both are cleared together, through fromOpt.
         */
        var keyFrom: String? = null
        var valueFrom: String? = null

        var keyDeviceModel: String? = null
        var valueDeviceModel: String? = null

        var startDate: String? = null
        var endDate: String? = null

        /**
         * Each selection is stored as a plain key/value string pair so it can go into a Parcel.
         * This property builds a KeyValuePair from that pair and takes one apart again.
         */
        var fromOpt: KeyValuePair?
            get() = keyFrom.toFilterValue(valueFrom)
            set(opt) {
                // The safe cast gives null when opt is null or its key is not a String, and both
                // fields are then cleared. For example, a pair with key "" stores null, null,
                // while a pair with key "3" stores "3" and the pair's value. No key is ever stored
                // with a value left over from an earlier choice.
                val key = opt?.key as? String
                keyFrom = if (key.isNullOrEmpty()) null else key
                valueFrom = if (key.isNullOrEmpty()) null else opt?.value
            }
        var deviceModelOpt: KeyValuePair?
            get() = keyDeviceModel.toFilterValue(valueDeviceModel)
            set(opt) {
                val key = opt?.key as? String
                keyDeviceModel = if (key.isNullOrEmpty()) null else key
                valueDeviceModel = if (key.isNullOrEmpty()) null else opt?.value
            }

        /**
         * The list is created on first access. It is not written to the Parcel, so an instance
         * rebuilt by CREATOR starts with an empty list, and it does not appear in content.
         */
        val mDeviceModelOpts by lazy { arrayListOf<KeyValuePair>() }

        /**
         * Built again on each read from the current fields. Dropdown fields go in as KeyValuePair
         * objects and dates as plain strings, so joinFilterText receives both kinds in one list.
         */
        override val content: String
            get() = listOf(
                Content("型号来源", this.fromOpt),
                Content("设备型号", this.deviceModelOpt),
                Content("创建开始日期", this.startDate),
                Content("创建结束日期", this.endDate),
            ).joinFilterText()

        /**
         * Returns 0 because only strings are written, with no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the six strings, nulls included, in the order the constructor takes them. Adding
         * a field means adding it here, in the constructor and in createFromParcel at the same
         * position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(keyFrom)
            parcel.writeString(valueFrom)
            parcel.writeString(keyDeviceModel)
            parcel.writeString(valueDeviceModel)
            parcel.writeString(startDate)
            parcel.writeString(endDate)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that the Android
         * Parcelable framework looks up by reflection.
         */
        companion object CREATOR : Parcelable.Creator<Data9> {
            override fun createFromParcel(parcel: Parcel): Data9 {
                // Each readString call consumes the next value written, so these six reads map one
                // by one onto the six writes above.
                return Data9(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Required by Parcelable.Creator for typed arrays; every slot starts as null.
             */
            override fun newArray(size: Int): Array<Data9?> = arrayOfNulls(size)
        }
    }

    /**
     * Filter with a free-text name and one dropdown choice stored as keyModel and valueModel.
     */
    class Data1() : IFilterParams, Parcelable {
        constructor(
            name: String?,
            keyModel: String?,
            valueModel: String?
        ) : this() {
            this.name = name
            this.keyModel = keyModel
            this.valueModel = valueModel
        }

        var name: String? = null
        var keyModel: String? = null
        var valueModel: String? = null

        /**
         * Uses the same clearing rule as the other option setters: a missing, non-String or empty
         * key clears both keyModel and valueModel.
         */
        var modelOpt: KeyValuePair?
            get() = keyModel.toFilterValue(valueModel)
            set(opt) {
                val key = opt?.key as? String
                keyModel = if (key.isNullOrEmpty()) null else key
                valueModel = if (key.isNullOrEmpty()) null else opt?.value
            }

        /**
         * Only two lines are passed in: the name as text and the model as a KeyValuePair.
         */
        override val content: String
            get() = listOf(
                Content("组名称", this.name),
                Content("型号", this.modelOpt),
            ).joinFilterText()

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes name, then the model key, then its value, which is the order createFromParcel
         * passes back to the constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(keyModel)
            parcel.writeString(valueModel)
        }

        companion object CREATOR : Parcelable.Creator<Data1> {
            override fun createFromParcel(parcel: Parcel): Data1 {
                // Three reads, matching the three writes in writeToParcel.
                return Data1(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Data1?> = arrayOfNulls(size)
        }
    }

    /**
     * A plain holder for a search text and a status. It does not implement IFilterParams or
     * Parcelable, so it has no content and cannot be put in a Parcel.
     */
    class Data2() {
        constructor(searchContent: String?, status: String?) : this() {
            this.searchContent = searchContent
            this.status = status
        }

        var searchContent: String? = null
        var status: String? = null
    }

    /**
     * Not an IFilterParams; it builds its own summary text and has an isEmpty check instead.
     */
    class Data3() {
        constructor(deviceName: String?, deviceNumber: String?) : this() {
            this.deviceName = deviceName
            this.deviceNumber = deviceNumber
        }

        var deviceName: String? = null
        var deviceNumber: String? = null

        val content: String
            get() {
                // Starts empty, so when both fields are null or empty the result is an empty
                // string.
                var result = ""
                if (!deviceName.isNullOrEmpty()) {
                    result = "分类名称：" + deviceName
                }
                if (!deviceNumber.isNullOrEmpty()) {
                    // The newline is added only between two lines. With deviceName "A" and
                    // deviceNumber "7" the result is the name label with A, a newline, then the
                    // number label with 7. With only deviceNumber set there is no leading newline.
                    if (result.isNotEmpty()) {
                        // 已有内容换行
                        result += "\n"
                    }
                    result += "分类编号：" + deviceNumber
                }
                return result
            }

        /**
         * Uses the same null-or-empty test as content, so isEmpty is true exactly when content
         * returns an empty string.
         */
        fun isEmpty(): Boolean {
            return deviceName.isNullOrEmpty() && deviceNumber.isNullOrEmpty()
        }
    }

    /**
     * Filter with a model choice, free-text SN and tag, and a status choice, each choice kept as a
     * key/value string pair.
     */
    class Data4() : IFilterParams, Parcelable {
        constructor(
            keyModel: String?,
            valueModel: String?,
            sn: String?,
            tag: String?,
            keyStatus: String?,
            valueStatus: String?
        ) : this() {
            this.keyModel = keyModel
            this.valueModel = valueModel
            this.sn = sn
            this.tag = tag
            this.keyStatus = keyStatus
            this.valueStatus = valueStatus
        }

        var keyModel: String? = null
        var valueModel: String? = null

        var sn: String? = null
        var tag: String? = null

        var keyStatus: String? = null
        var valueStatus: String? = null

        /**
         * The two option properties work independently; setting one never touches the other pair.
         */
        var modelOpt: KeyValuePair?
            get() = keyModel.toFilterValue(valueModel)
            set(opt) {
                val key = opt?.key as? String
                keyModel = if (key.isNullOrEmpty()) null else key
                valueModel = if (key.isNullOrEmpty()) null else opt?.value
            }
        var statusOpt: KeyValuePair?
            get() = keyStatus.toFilterValue(valueStatus)
            set(opt) {
                val key = opt?.key as? String
                keyStatus = if (key.isNullOrEmpty()) null else key
                valueStatus = if (key.isNullOrEmpty()) null else opt?.value
            }

        /**
         * The order of this list is the order of the lines in the built text, and it differs from
         * the Parcel order only in where the plain strings sit.
         */
        override val content: String
            get() = listOf(
                Content("型号", this.modelOpt),
                Content("设备SN", this.sn),
                Content("命令标识", this.tag),
                Content("发送状态", this.statusOpt),
            ).joinFilterText()

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcel order is model key, model value, sn, tag, status key, status value, matching the
         * constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(keyModel)
            parcel.writeString(valueModel)
            parcel.writeString(sn)
            parcel.writeString(tag)
            parcel.writeString(keyStatus)
            parcel.writeString(valueStatus)
        }

        companion object CREATOR : Parcelable.Creator<Data4> {
            override fun createFromParcel(parcel: Parcel): Data4 {
                return Data4(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Data4?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The largest filter, with ten strings: four dropdown pairs (product, supplier, status and
     * video) and two free-text fields, name and model.
     */
    class Data5() : IFilterParams, Parcelable {
        constructor(
            keyProduct: String?,
            valueProduct: String?,
            name: String?,
            model: String?,
            keySupplier: String?,
            valueSupplier: String?,
            keyStatus: String?,
            valueStatus: String?,
            keyVideo: String?,
            valueVideo: String?
        ) : this() {
            this.keyProduct = keyProduct
            this.valueProduct = valueProduct
            this.name = name
            this.model = model
            this.keySupplier = keySupplier
            this.valueSupplier = valueSupplier
            this.keyStatus = keyStatus
            this.valueStatus = valueStatus
            this.keyVideo = keyVideo
            this.valueVideo = valueVideo
        }

        /**
         * Key/value pairs are declared next to each other. The constructor, writeToParcel and
         * createFromParcel all follow this declaration order, while content lists supplier before
         * status.
         */
        var keyProduct: String? = null
        var valueProduct: String? = null

        var name: String? = null
        var model: String? = null

        var keySupplier: String? = null
        var valueSupplier: String? = null

        var keyStatus: String? = null
        var valueStatus: String? = null

        var keyVideo: String? = null
        var valueVideo: String? = null


        /**
         * Each of the four option properties clears its own pair when given a null, non-String or
         * empty key, and leaves the other pairs unchanged.
         */
        var productOpt: KeyValuePair?
            get() = keyProduct.toFilterValue(valueProduct)
            set(opt) {
                val key = opt?.key as? String
                keyProduct = if (key.isNullOrEmpty()) null else key
                valueProduct = if (key.isNullOrEmpty()) null else opt?.value
            }
        var statusOpt: KeyValuePair?
            get() = keyStatus.toFilterValue(valueStatus)
            set(opt) {
                val key = opt?.key as? String
                keyStatus = if (key.isNullOrEmpty()) null else key
                valueStatus = if (key.isNullOrEmpty()) null else opt?.value
            }
        var supplierOpt: KeyValuePair?
            get() = keySupplier.toFilterValue(valueSupplier)
            set(opt) {
                val key = opt?.key as? String
                keySupplier = if (key.isNullOrEmpty()) null else key
                valueSupplier = if (key.isNullOrEmpty()) null else opt?.value
            }
        var videoOpt: KeyValuePair?
            get() = keyVideo.toFilterValue(valueVideo)
            set(opt) {
                val key = opt?.key as? String
                keyVideo = if (key.isNullOrEmpty()) null else key
                valueVideo = if (key.isNullOrEmpty()) null else opt?.value
            }

        /**
         * Six lines, in display order: product, name, model, supplier, status, video.
         */
        override val content: String
            get() = listOf(
                Content("产品大类", this.productOpt),
                Content("名称", this.name),
                Content("型号", this.model),
                Content("供应商", this.supplierOpt),
                Content("状态", this.statusOpt),
                Content("支持实况", this.videoOpt),
            ).joinFilterText()

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Ten writes. Supplier comes before status here, as in the constructor, even though the
         * option properties are declared in a different order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(keyProduct)
            parcel.writeString(valueProduct)
            parcel.writeString(name)
            parcel.writeString(model)
            parcel.writeString(keySupplier)
            parcel.writeString(valueSupplier)
            parcel.writeString(keyStatus)
            parcel.writeString(valueStatus)
            parcel.writeString(keyVideo)
            parcel.writeString(valueVideo)
        }

        companion object CREATOR : Parcelable.Creator<Data5> {
            override fun createFromParcel(parcel: Parcel): Data5 {
                // Ten reads in write order. A missing or swapped read would shift every later
                // field into the wrong property.
                return Data5(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Data5?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Filter with a free-text name and two choices, element and type, each stored as a key/value
     * pair.
     */
    class Data6() : IFilterParams, Parcelable {
        constructor(
            name: String?,
            keyElement: String?,
            valueElement: String?,
            keyType: String?,
            valueType: String?
        ) : this() {
            this.name = name
            this.keyElement = keyElement
            this.valueElement = valueElement
            this.keyType = keyType
            this.valueType = valueType
        }

        var name: String? = null

        var keyElement: String? = null
        var valueElement: String? = null

        var keyType: String? = null
        var valueType: String? = null

        /**
         * Uses the same pattern as elsewhere: the getter builds the pair with toFilterValue, and
         * the setter keeps the key and value only when the key is a non-empty String.
         */
        var elementOpt: KeyValuePair?
            get() = keyElement.toFilterValue(valueElement)
            set(opt) {
                val key = opt?.key as? String
                keyElement = if (key.isNullOrEmpty()) null else key
                valueElement = if (key.isNullOrEmpty()) null else opt?.value
            }
        var typeOpt: KeyValuePair?
            get() = keyType.toFilterValue(valueType)
            set(opt) {
                val key = opt?.key as? String
                keyType = if (key.isNullOrEmpty()) null else key
                valueType = if (key.isNullOrEmpty()) null else opt?.value
            }

        override val content: String
            get() = listOf(
                Content("传感器名称", this.name),
                Content("包含要素", this.elementOpt),
                Content("分类", this.typeOpt),
            ).joinFilterText()

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Five writes: name, element key and value, then type key and value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(keyElement)
            parcel.writeString(valueElement)
            parcel.writeString(keyType)
            parcel.writeString(valueType)
        }

        companion object CREATOR : Parcelable.Creator<Data6> {
            override fun createFromParcel(parcel: Parcel): Data6 {
                // Five reads in the same order as the writes; the trailing comma is allowed by
                // Kotlin and has no effect.
                return Data6(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Data6?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Filter with two free-text fields and no dropdown choices, so it has no KeyValuePair
     * properties.
     */
    class Data7() : IFilterParams, Parcelable {
        constructor(
            name: String?,
            id: String?
        ) : this() {
            this.name = name
            this.id = id
        }

        var name: String? = null

        var id: String? = null

        /**
         * Both entries are plain strings passed straight to joinFilterText.
         */
        override val content: String
            get() = listOf(
                Content("命令名", this.name),
                Content("命令标识", this.id),
            ).joinFilterText()

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes name then id, which is the constructor's parameter order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(id)
        }

        companion object CREATOR : Parcelable.Creator<Data7> {
            override fun createFromParcel(parcel: Parcel): Data7 {
                return Data7(
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Data7?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Filter with free-text name and key plus two choices, type and data type.
     */
    class Data8() : IFilterParams, Parcelable {
        constructor(
            name: String?,
            key: String?,
            keyType: String?,
            valueType: String?,
            keyDataType: String?,
            valueDataType: String?,
        ) : this() {
            this.name = name
            this.key = key

            this.keyType = keyType
            this.valueType = valueType

            this.keyDataType = keyDataType
            this.valueDataType = valueDataType
        }

        var name: String? = null
        /**
         * A free-text field; it is not a key/value pair, unlike keyType and keyDataType.
         */
        var key: String? = null

        var keyType: String? = null
        var valueType: String? = null

        var keyDataType: String? = null
        var valueDataType: String? = null

        var typeOpt: KeyValuePair?
            get() = keyType.toFilterValue(valueType)
            set(opt) {
                // The local is named optKey so it does not shadow the class's key property. If the
                // local were named key, the assignments below would still run, but any later
                // reference to the property inside this setter would have to be written as
                // this.key.
                val optKey = opt?.key as? String
                keyType = if (optKey.isNullOrEmpty()) null else optKey
                valueType = if (optKey.isNullOrEmpty()) null else opt?.value
            }
        var dataTypeOpt: KeyValuePair?
            get() = keyDataType.toFilterValue(valueDataType)
            set(opt) {
                val optKey = opt?.key as? String
                keyDataType = if (optKey.isNullOrEmpty()) null else optKey
                valueDataType = if (optKey.isNullOrEmpty()) null else opt?.value
            }

        /**
         * Four lines: name, key, type and data type.
         */
        override val content: String
            get() = listOf(
                Content("名称", this.name),
                Content("要素编码", this.key),
                Content("分类", this.typeOpt),
                Content("数据类型", this.dataTypeOpt),
            ).joinFilterText()

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Six writes, in the same order as the constructor parameters.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(key)
            parcel.writeString(keyType)
            parcel.writeString(valueType)
            parcel.writeString(keyDataType)
            parcel.writeString(valueDataType)
        }

        companion object CREATOR : Parcelable.Creator<Data8> {
            override fun createFromParcel(parcel: Parcel): Data8 {
                return Data8(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Data8?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Filter with three free-text identifiers (sn, sim, license) and one status choice.
     */
    class Data10() : IFilterParams, Parcelable {
        constructor(sn: String?, sim: String?, license: String?, keyStatus: String?, valueStatus: String?) : this() {
            this.sn = sn
            this.sim = sim
            this.license = license
            this.keyStatus = keyStatus
            this.valueStatus = valueStatus
        }

        var sn: String? = null
        var sim: String? = null
        var license: String? = null

        var keyStatus: String? = null
        var valueStatus: String? = null

        /**
         * Clearing rule as in the other classes: the status key and value are both null unless the
         * key is a non-empty String.
         */
        var statusOpt: KeyValuePair?
            get() = keyStatus.toFilterValue(valueStatus)
            set(opt) {
                val key = opt?.key as? String
                keyStatus = if (key.isNullOrEmpty()) null else key
                valueStatus = if (key.isNullOrEmpty()) null else opt?.value
            }

        /**
         * The status is passed as a KeyValuePair and the other three as plain strings.
         */
        override val content: String
            get() = listOf(
                Content("SN", this.sn),
                Content("SIM", this.sim),
                Content("LICENSE", this.license),
                Content("设备状态", this.statusOpt),
            ).joinFilterText()

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Five writes; the status pair comes last, matching the constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sn)
            parcel.writeString(sim)
            parcel.writeString(license)
            parcel.writeString(keyStatus)
            parcel.writeString(valueStatus)
        }

        companion object CREATOR : Parcelable.Creator<Data10> {
            override fun createFromParcel(parcel: Parcel): Data10 {
                // Five reads mapped onto sn, sim, license, status key and status value.
                return Data10(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Data10?> {
                return arrayOfNulls(size)
            }
        }
    }
}
