/*
 * Models digital-scene rules. Package classes pair a rule wrapper with its linked items, Data1 and
 * Log carry rule and trigger-log fields, and CellData holds a rule plus list-display state. A
 * rule's actionConfig is a JSON string that Data1Shell.config turns into a Config tree through
 * Gson. The nodes of that tree (AutoConfig and its sub-configs, Condition, Ifs, Command,
 * CommandContent, Cmd, Attr) can also be passed between Android components as Parcelables. Each
 * Parcelable writes its fields in a fixed order that its CREATOR reads back in the same order, and
 * changing a writer without its reader shifts every later read in the parcel.
 */
package com.qc.iot.scene.digital.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Task has no members of its own; it only scopes the nested classes, so they are referenced as
 * Task.Config, Task.CellData and so on.
 */
class Task {


    /**
     * 规则包
     */
    class Package1 {
        //规则
        var data1: Data1Shell? = null
        //关联的设备
        var data2: DeviceOptList2? = null
    }

    /**
     * 规则包
     */
    class Package2 {
        //规则
        var data1: Data1Shell? = null
        //关联的设备
        var data2: DeviceOptList2? = null
        //关联的元素
        var data3: List<ElementOpt>? = null
    }

    /**
     * 规则包装类
     */
    class Data1Shell {
        //规则
        var digitalSceneRule: Data1? = null

        /**
         * 规则配置，解析失败时为null
         */
        val config: Config?
            get() {
                // Parses again on every read with a new Gson, so each access returns a separate
                // Config, and changes made to one returned object are neither stored back into
                // actionConfig nor seen by the next read.
                try {
                    // A null digitalSceneRule or actionConfig passes a null string, for which Gson
                    // returns null; malformed JSON throws, and the empty catch swallows it.
                    return Gson().fromJson(
                        digitalSceneRule?.actionConfig,
                        Config::class.java
                    )
                } catch (e: Exception) {
                }

                // Reached only when parsing threw, so a broken config and a missing one look the
                // same to callers.
                return null
            }
    }

    /**
     * 规则明细
     */
    class Data1 {

        /**
         * id
         */
        var id: String? = null

        /**
         * 名字
         */
        var name: String? = null

        /**
         * 数字场景id
         */
        var digitalSceneId: String? = null

        /**
         * 运行类型
         */
        var runType: String? = null

        /**
         * 状态
         */
        var status: String? = null

        /**
         * 创建时间
         */
        var createDate: String? = null

        /**
         * 更新时间
         */
        var updateDate: String? = null

        /**
         * 创建人
         */
        var createUser: String? = null

        /**
         * 更新人
         */
        var updateUser: String? = null

        /**
         * 所在房间id
         */
        var roomId: String? = null

        /**
         * 家庭id
         */
        var homeId: String? = null

        /**
         * 图标
         */
        var icon: String? = null

        /**
         * 上次执行时间
         */
        var lastExecTime: String? = null

        /**
         * 规则详细配置
         */
        var actionConfig: String? = null

        /**
         * 定时器状态
         */
        var isTimerDone: String? = null

        /**
         * 所在场景名
         */
        var digitalSceneName: String? = null

        /**
         * 执行条件标识列
         */
        var autoConditypeSns: String? = null

        /**
         * 手机端规则类型
         */
        var autoTaskType: String? = null
    }

    /**
     * 规则触发日志
     */
    class Log (

        /**
         * 创建时间
         */
        var createDate: String? = null,

        /**
         * 创建人
         */
        var createUser: String? = null,

        /**
         * 场景规则id
         */
        var digitalSceneRuleId: String? = null,

        /**
         * 执行时间描述
         */
        var doLog: String? = null,

        /**
         * id
         */
        var id: String? = null,

        /**
         * 规则名
         */
        var ruleName: String? = null,

        /**
         * 更新时间
         */
        var updateDate: String? = null,

        /**
         * 更新人
         */
        var updateUser: String? = null
    ){

    }

    /**
     * Holds the same rule fields as Data1 plus title, isTitleVisible and isChecked. Every
     * constructor parameter has a default, so CellData() builds an empty cell, which
     * createFromParcel relies on.
     */
    class CellData(
        /**
         * 规则详细配置
         */
        var actionConfig: String? = null,

        /**
         * 创建时间
         */
        var createDate: String? = null,

        /**
         * 创建人
         */
        var createUser: String? = null,

        /**
         * 数字场景id
         */
        var digitalSceneId: String? = null,

        /**
         * 所在场景名
         */
        var digitalSceneName: String? = null,

        /**
         * 家庭id
         */
        var homeId: String? = null,

        /**
         * id
         */
        var id: String? = null,

        /**
         * 定时器状态
         */
        var isTimerDone: String? = null,

        /**
         * 上次执行时间
         */
        var lastExecTime: String? = null,

        /**
         * 名字
         */
        var name: String? = null,

        /**
         * 所在房间id
         */
        var roomId: String? = null,

        /**
         * 运行类型
         */
        var runType: String? = null,

        /**
         * 状态，"0"为开启
         */
        var status: String? = null,

        /**
         * 更新时间
         */
        var updateDate: String? = null,

        var updateUser: String? = null,

        /**
         * 手机端规则类型
         */
        var autoTaskType: String? = null,

        /**
         * 图标
         */
        var icon: String? = null,

        /**
         * 标题
         */
        var title: String? = null,

        /**
         * 标题是否显示,true:显示，false:不显示
         */
        var isTitleVisible: Boolean = false,

        /**
         * 是否已经选择,true:已选择，false:未选择
         */
        var isChecked: Boolean = false

    ): Parcelable {

        /**
         * Derived from status rather than stored: "0" reads as on, and any other value, including
         * null, reads as off. For example, status "1" or null gives false; setting isOn = true
         * stores "0", and setting it false stores "1", never null.
         */
        var isOn: Boolean
            get() = "0" == status
            set(isOn) {
                status = if (isOn) "0" else "1"
            }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the 18 string fields in a fixed order and then the two flags. createFromParcel
         * reads in exactly this order, so adding, removing or moving a field means changing both
         * sides together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(actionConfig)
            dest.writeString(createDate)
            dest.writeString(createUser)
            dest.writeString(digitalSceneId)
            dest.writeString(digitalSceneName)
            dest.writeString(homeId)
            dest.writeString(id)
            dest.writeString(isTimerDone)
            dest.writeString(lastExecTime)
            dest.writeString(name)
            dest.writeString(roomId)
            dest.writeString(runType)
            dest.writeString(status)
            dest.writeString(updateDate)
            dest.writeString(updateUser)
            dest.writeString(autoTaskType)
            dest.writeString(icon)
            dest.writeString(title)
            // Each boolean goes out as the int 1 or 0.
            dest.writeInt(if (isTitleVisible) 1 else 0)
            dest.writeInt(if (isChecked) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<CellData> = object : Parcelable.Creator<CellData>{
                override fun createFromParcel(source: Parcel): CellData {
                    // Starts from the no-argument constructor and fills each field through apply,
                    // reading in the same order writeToParcel wrote.
                    return CellData().apply {
                        actionConfig = source.readString()
                        createDate = source.readString()
                        createUser = source.readString()
                        digitalSceneId = source.readString()
                        digitalSceneName = source.readString()
                        homeId = source.readString()
                        id = source.readString()
                        isTimerDone = source.readString()
                        lastExecTime = source.readString()
                        name = source.readString()
                        roomId = source.readString()
                        runType = source.readString()
                        status = source.readString()
                        updateDate = source.readString()
                        updateUser = source.readString()
                        autoTaskType = source.readString()
                        icon = source.readString()
                        title = source.readString()
                        // Any nonzero int reads as true, matching the 1 written for true.
                        isTitleVisible = (source.readInt() != 0)
                        isChecked = (source.readInt() != 0)
                    }
                }

                // Returns an array of nulls for the framework to fill.
                override fun newArray(size: Int): Array<CellData?> = arrayOfNulls(size)

            }
        }
    }




    /**
     * 规则配置
     */
    class Config {

        /**
         * 触发动作类型
         */
        var runType = 1

        /**
         * 规则执行 - 执行条件
         */
        var autoConfig: AutoConfig? = null

        /**
         * 规则集合
         */
        var commands: List<Command>? = null
        /**
         * Like commands, this stays null when the JSON has no such key, since its default is null.
         */
        var conditions: List<Condition>? = null


        /**
         * All parameters have defaults, so Kotlin also generates a no-argument constructor, and
         * Gson keeps these defaults for keys missing from the JSON. In the parcel, type and the
         * two final times come first, then each of the four optional parts behind its own presence
         * int. For example, two effectiveTime entries and nothing else give: type, finalTimeStart,
         * finalTimeEnd, 1, 2, stime, etime, stime, etime, 0, 0, 0.
         */
        class AutoConfig(
                var type: Int = 0,  // 类型

                var finalTimeStart:String? = null,  //最终执行开始时间

                var finalTimeEnd : String? = null,  // 最终执行结束时间

                var effectiveTime: List<EffectiveTime>? = null, //有效执行时间

                var timeTaskConfig : TimeTaskConfig? = null,  //  定时执行配置

                var cycleTaskConfig : CycleTaskConfig? = null, // 周期执行配置

                var conditionTaskConfig: ConditionTaskConfig? = null //	条件驱动执行-延时执行时间配置
        ): Parcelable {

            /**
             * Returns 0 since neither this object nor its nested parts hold file descriptors.
             */
            override fun describeContents(): Int {
                return 0;
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(type)
                dest.writeString(finalTimeStart)
                dest.writeString(finalTimeEnd)

                // A null list writes only 0, while an empty list writes 1 and a size of 0, so the
                // reader rebuilds null and empty as they were.
                if (effectiveTime == null){
                    dest.writeInt(0);
                }else {
                    dest.writeInt(1)
                    dest.writeInt(effectiveTime!!.size)
                    // Each element writes its own fields inline, with no class name, so the reader
                    // must call EffectiveTime.CREATOR directly, once per counted element.
                    effectiveTime!!.forEach {
                        it.writeToParcel(dest, flags)
                    }
                }


                // Same presence-flag layout as effectiveTime, without a size.
                if (timeTaskConfig ==null){
                    dest.writeInt(0);
                }else {
                    dest.writeInt(1)
                    timeTaskConfig!!.writeToParcel(dest, flags)
                }

                // The cycle config follows the time config; its position, not a tag, tells the
                // reader which type it is.
                if (cycleTaskConfig ==null){
                    dest.writeInt(0);
                }else {
                    dest.writeInt(1)
                    cycleTaskConfig!!.writeToParcel(dest, flags)
                }

                // Written last, so it is also the last part read in createFromParcel.
                if (conditionTaskConfig ==null){
                    dest.writeInt(0);
                }else {
                    dest.writeInt(1)
                    conditionTaskConfig!!.writeToParcel(dest, flags)
                }
            }

            /**
             * CREATOR mirrors writeToParcel step by step; reading a part out of turn would misread
             * every later value.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AutoConfig> = object : Parcelable.Creator<AutoConfig> {
                    // The parameter named dest is the parcel being read.
                    override fun createFromParcel(dest: Parcel): AutoConfig {

                        // The three fixed fields come first, in the written order.
                        val type = dest.readInt()
                        val strat = dest.readString()
                        val eend = dest.readString()


                        // A flag of 0 means the list was null; any other flag is followed by a
                        // size and that many EffectiveTime records.
                        val effectiveTime: ArrayList<EffectiveTime>? = if (dest.readInt() == 0){
                            null
                        }else{
                            val  size = dest.readInt()
                            // Capacity is preset to the read size; with a size of 0 the loop does
                            // not run and an empty list is returned.
                            ArrayList<EffectiveTime>(size).also { arrayList ->
                                for (i in 0 until size){
                                     arrayList.add(EffectiveTime.CREATOR.createFromParcel(dest))
                                }
                            }
                        }

                        // Each optional config is read only when its flag is nonzero, in the
                        // writer's order: time, then cycle, then condition.
                        val timeTaskConfig =  if (dest.readInt() == 0){
                            null
                        }else{
                            TimeTaskConfig.CREATOR.createFromParcel(dest)
                        }

                        val cycleTaskConfig =  if (dest.readInt() == 0){
                            null
                        }else{
                            CycleTaskConfig.CREATOR.createFromParcel(dest)
                        }

                        val conditionTaskConfig =  if (dest.readInt() == 0){
                            null
                        }else{
                            ConditionTaskConfig.CREATOR.createFromParcel(dest)
                        }


                        // Builds the object through the constructor, so any part read as null
                        // stays null rather than taking its default.
                        return AutoConfig(type, strat, eend, effectiveTime ,timeTaskConfig,cycleTaskConfig,conditionTaskConfig)
                    }

                    override fun newArray(size: Int): Array<AutoConfig?> {
                        return arrayOfNulls<AutoConfig>(size);
                    }

                }
            }
        }

        /**
         * A start and end time pair, both nullable; writeString and readString carry null through
         * the parcel unchanged.
         */
        class EffectiveTime(
                var stime:String ? =null, //起始时间

                var etime : String?=null // 结束时间

        ):Parcelable{

            override fun describeContents(): Int {
                return 0;
            }
            /**
             * stime is written before etime, and createFromParcel reads them in that same order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
               dest.writeString(stime)
               dest.writeString(etime)
            }
            companion object{
                @JvmField
                val CREATOR: Parcelable.Creator<EffectiveTime> = object : Parcelable.Creator<EffectiveTime> {
                    // Kotlin evaluates arguments left to right, so the first readString fills
                    // stime and the second fills etime.
                    override fun createFromParcel(dest: Parcel): EffectiveTime {
                        return EffectiveTime(
                                dest.readString(),
                                dest.readString()
                        )
                    }
                    override fun newArray(size: Int): Array<EffectiveTime?> {
                        return arrayOfNulls<EffectiveTime>(size);
                    }
                }
            }
        }

        /**
         * 定时执行配置
         */
        class TimeTaskConfig (
                var times:List<String>? = arrayListOf(""),  // 执行时间

                var  repeat: String? =null  // 重复周期
        ):Parcelable{

            override fun describeContents(): Int {
                return 0
            }

            /**
             * writeStringList stores a null list as a length of -1, so a null times list comes
             * back as null from createStringArrayList. The default for times is a one-element list
             * holding an empty string, not an empty list.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeStringList(times)
                dest.writeString(repeat)
            }
            companion object{
                @JvmField
                val CREATOR: Parcelable.Creator<TimeTaskConfig> = object : Parcelable.Creator<TimeTaskConfig> {
                    override fun createFromParcel(dest: Parcel): TimeTaskConfig {
                        // The string list is read before repeat, the same order as the writer.
                        return TimeTaskConfig(dest.createStringArrayList(),dest.readString())
                    }
                    override fun newArray(size: Int): Array<TimeTaskConfig?> {
                        return arrayOfNulls<TimeTaskConfig>(size)
                    }
                }
            }

        }

        /**
         * 周期执行配置
         */
        class CycleTaskConfig(

                var minInterval:String ="",  //最小时间间隔

                var startTime : String? =null, // 启动时间

                var startType: Int=1//启动类型

        ):Parcelable{
            override fun describeContents(): Int {
              return  0
            }
            /**
             * minInterval is non-nullable, so it is always written as a real string; that is what
             * the !! on the reading side relies on.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(minInterval)
                dest.writeString(startTime)
                dest.writeInt(startType)
            }
            companion object{
                @JvmField
                val CREATOR: Parcelable.Creator<CycleTaskConfig> = object : Parcelable.Creator<CycleTaskConfig> {
                    // Reads minInterval, startTime and startType in write order; startType is a
                    // plain int with no null case.
                    override fun createFromParcel(dest: Parcel): CycleTaskConfig {
                        return CycleTaskConfig(
                                dest.readString()!!,
                                dest.readString(),
                                dest.readInt()
                        )
                    }
                    override fun newArray(size: Int): Array<CycleTaskConfig?> {
                        return arrayOfNulls<CycleTaskConfig>(size)
                    }
                }
            }
        }

        /**
         * 条件驱动执行-延时执行时间配置
         */
        class ConditionTaskConfig(
                var minInterval:String = ""

        ): Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The parcel holds only this one string.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(minInterval)
            }
            companion object{
                @JvmField
                val CREATOR: Parcelable.Creator<ConditionTaskConfig> = object : Parcelable.Creator<ConditionTaskConfig> {
                    // The !! holds for parcels written by this class, because minInterval cannot
                    // be null when written.
                    override fun createFromParcel(dest: Parcel): ConditionTaskConfig {
                        return ConditionTaskConfig(
                                dest.readString()!!
                        )
                    }
                    override fun newArray(size: Int): Array<ConditionTaskConfig?> {
                        return arrayOfNulls<ConditionTaskConfig>(size)
                    }
                }
            }
        }


        /**
         * Parcel layout is sn followed by two separate lists of Ifs, andIfs and then orIfs, each
         * behind its own presence flag and size.
         */
        class Condition(
                var sn: String? = null, //设备sn码

                var andIfs: List<Ifs>? = null,

                var orIfs: List<Ifs>? = null
        ):Parcelable{
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(sn)
                // A null list writes only 0; an empty list writes 1 and then 0, so the reader can
                // tell the two apart.
                if (andIfs == null){
                    dest.writeInt(0);
                }else {
                    dest.writeInt(1)
                    dest.writeInt(andIfs!!.size)
                    andIfs!!.forEach {
                        it.writeToParcel(dest, flags)
                    }
                }


                // orIfs is written after every andIfs record, so the reader must consume the full
                // andIfs list first.
                if (orIfs == null){
                    dest.writeInt(0);
                }else {
                    dest.writeInt(1)
                    dest.writeInt(orIfs!!.size)
                    orIfs!!.forEach {
                        it.writeToParcel(dest, flags)
                    }
                }
            }
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Condition> = object : Parcelable.Creator<Condition> {
                    // Reading mirrors the writer: sn, then andIfs, then orIfs.
                    override fun createFromParcel(source: Parcel): Condition {
                        val sn = source.readString()
                        val andIfs: ArrayList<Ifs>? = if (source.readInt() == 0){
                            null
                        }else{
                            val size = source.readInt()
                            // The list is sized from the count just read; a count of 0 gives an
                            // empty list.
                            ArrayList<Ifs>(size).also { andIfs ->
                                for (idx in 0 until size) {
                                    andIfs.add(Ifs.CREATOR.createFromParcel(source))
                                }
                            }
                        }

                        val orIfs: ArrayList<Ifs>? = if (source.readInt() == 0){
                            null
                        }else{
                            val size = source.readInt()
                            ArrayList<Ifs>(size).also { orIfs ->
                                for (idx in 0 until size) {
                                    orIfs.add(Ifs.CREATOR.createFromParcel(source))
                                }
                            }
                        }

                        // Lists read as null stay null in the rebuilt Condition.
                        return Condition(sn, andIfs, orIfs)
                    }

                    override fun newArray(size: Int): Array<Condition?> {
                        return arrayOfNulls<Condition>(size)
                    }
                }
            }
        }

        /**
         * 子条件实体
         */
        class Ifs(

                var key: String = "",  //key

                var opt: String = "",  // 该条件操作

                @SerializedName("val")
                var mVal: String = ""  // 该条件的值
        ):Parcelable{
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes key, opt and mVal in order; Gson maps mVal to the JSON name val, but in the
             * parcel only the position matters.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(key)
                dest.writeString(opt)
                dest.writeString(mVal)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Ifs> = object : Parcelable.Creator<Ifs> {
                    // Reads the three strings left to right; the !! calls hold for parcels written
                    // by this class, since none of these fields can be null.
                    override fun createFromParcel(source: Parcel) = Ifs(
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!
                    )
                    override fun newArray(size: Int): Array<Ifs?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Parcel layout is delays first, then the optional command content behind a presence flag.
         */
        class Command(
                var delays:Int =0,

                var cmdContent: CommandContent? = null
        ):Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(delays)
                if (cmdContent == null){
                    dest.writeInt(0);
                }else {
                    dest.writeInt(1)
                    cmdContent!!.writeToParcel(dest, flags)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Command> = object : Parcelable.Creator<Command> {
                    // Kotlin evaluates arguments left to right, so delays is read before the
                    // presence flag, matching the write order.
                    override fun createFromParcel(source: Parcel) = Command(
                            source.readInt(),
                            if (source.readInt() == 0){
                                null
                            }else{
                                CommandContent.CREATOR.createFromParcel(source)
                            }
                    )
                    override fun newArray(size: Int): Array<Command?> = arrayOfNulls(size)
                }
            }

        }
        /**
         * 规则内容
         */

        class CommandContent(

                var cmdType: Int = 1,  // 类型
                var sn: String? = null,
                var cmds:  List<Cmd>? = null,
                var shMsg: String? = null,  // 短信内容
                var content: String? = null,
                var shComCode: String? = null,  //短信模板ID
                var shToUser: String? = null  //	短信接收者
        ):Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Layout is cmdType, sn, then cmds behind a flag and a size, then four trailing
             * strings. For example, cmdType 1 with one Cmd and no attrs writes: 1, sn, 1, 1, cmd,
             * 0, shMsg, content, shComCode, shToUser.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(cmdType)
                dest.writeString(sn)
                if (cmds == null){
                    dest.writeInt(0);
                }else {
                    dest.writeInt(1)
                    dest.writeInt(cmds!!.size)
                    cmds!!.forEach {
                        it.writeToParcel(dest, flags)
                    }
                }

                // These strings come after the whole cmds list, so a reader must consume every Cmd
                // and its attributes before reading shMsg.
                dest.writeString(shMsg)
                dest.writeString(content)
                dest.writeString(shComCode)
                dest.writeString(shToUser)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CommandContent> = object : Parcelable.Creator<CommandContent> {
                    // Reads each field into a local in write order, then passes them all to the
                    // constructor.
                    override fun createFromParcel(source: Parcel): CommandContent {
                        val cmdType = source.readInt()
                        val sn =  source.readString()
                        val cmds:  List<Cmd>? = if (source.readInt() == 0){
                            null
                        }else{
                            val size = source.readInt()
                            ArrayList<Cmd>(size).also { cmds ->
                                for (idx in 0 until size) {
                                    cmds.add(Cmd.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                        val shMsg = source.readString()
                        val content = source.readString()
                        val shComCode = source.readString()
                        val shToUser = source.readString()


                        return CommandContent(cmdType, sn, cmds, shMsg, content, shComCode, shToUser)
                    }
                    override fun newArray(size: Int): Array<CommandContent?> {
                        return arrayOfNulls(size)
                    }
                }
            }

        }

        /**
         * As a data class, its equals, hashCode, toString and copy come from cmd and attrs, and
         * copy shares the same attrs list. In the parcel, cmd comes first, then attrs behind a
         * flag and a size.
         */
        data class Cmd(
                var cmd: String = "",
                var attrs: List<Attr>? = null
        ):Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(cmd)
                if (attrs == null){
                    dest.writeInt(0);
                }else {
                    dest.writeInt(1)
                    dest.writeInt(attrs!!.size)
                    attrs!!.forEach {
                        it.writeToParcel(dest, flags)
                    }
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Cmd> = object : Parcelable.Creator<Cmd> {
                    override fun createFromParcel(source: Parcel): Cmd {
                        // The !! holds for parcels written by this class, since cmd is
                        // non-nullable and always written.
                        val cmd = source.readString()!!
                        val attrs:  List<Attr>? = if (source.readInt() == 0){
                            null
                        }else{
                            val size = source.readInt()
                            ArrayList<Attr>(size).also { attrs ->
                                for (idx in 0 until size) {
                                    attrs.add(Attr.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                        return Cmd(cmd, attrs)
                    }
                    override fun newArray(size: Int): Array<Cmd?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Data class compared by attr and mVal; Gson maps mVal to the JSON name val, and the
         * parcel stores attr before mVal.
         */
        data class Attr(
                var attr: String = "",
                @SerializedName("val")
                var mVal: String = ""
        ):Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(attr)
                dest.writeString(mVal)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Attr> = object : Parcelable.Creator<Attr> {
                    // Reads attr and then mVal, left to right, matching writeToParcel.
                    override fun createFromParcel(source: Parcel) = Attr(
                            source.readString()!!,
                            source.readString()!!
                    )
                    override fun newArray(size: Int): Array<Attr?> = arrayOfNulls(size)
                }
            }


        }
    }
}
