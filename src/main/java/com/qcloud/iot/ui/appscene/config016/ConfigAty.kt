/*
 * Edits one device's scene configuration and returns it to the caller as JSON. The device serial
 * and the earlier config come in through the intent. The serial decides which of two settings
 * sections is shown and saved. initViewAndData wires observers and views, then fills the form from
 * the earlier config, then requests place options. save() reads the controls back into a fresh
 * SceneDto, using the same value-to-control mappings that the init methods used. State shared
 * between init, the pickers and save lives in the region fields, the mOn flags, the option lists
 * and mDevOptList.
 */
package com.qcloud.iot.ui.appscene.config016

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.adapters.AutoCompleteAdapter
import com.qcloud.iot.base.BaseActivity
import com.qcloud.iot.beans.StringOption
import com.qcloud.iot.ext.hideKeyboard
import com.qcloud.iot.ext.shouldHideKeyboard
import com.qc.support.widget.OptEditText
import com.qcloud.iot.widgets.pop.SelectMultipleDevicePop
import app.util2.FileUtils
import app.util2.GsonHolder
import app.util2.StringUtils
import java.math.BigDecimal
import timber.log.Timber

/**
 * Form screen backed by ViewModel. The result is the serialized SceneDto under "SCENE_CONFIG" when
 * the user saves. Backing out leaves no result.
 */
class ConfigAty : BaseActivity<ViewModel>() {
    /**
     * Province, city and place codes. The init methods fill them from the earlier config. Both
     * save branches copy them into BaseConfig and refuse to save while mRegionKey3 is null or
     * empty.
     */
    var mRegionKey1: String? = null
    var mRegionKey2: String? = null
    var mRegionKey3: String? = null

    /**
     * Display names that match the region codes. The region label shows them joined with no
     * separator.
     */
    var mRegionValue1: String? = null
    var mRegionValue2: String? = null
    var mRegionValue3: String? = null

    /**
     * Read once from the intent. It feeds isScDev, the allow-list screen and the device-option
     * request.
     */
    private val mDevSn by lazy { intent?.getStringExtra("DEVICE_SN").valid() }
    /**
     * Plain text entries where the list position itself is the saved key.
     */
    private val mOptList1 by lazy { TimeRangeOptions() }
    /**
     * Entries carry a string key that parses to the saved Int and a display value.
     */
    private val mOptList2 by lazy { HealthCheckOptions() }

    /**
     * Maps displayed text back to its position. Text not found (for example edited or empty) falls
     * back to key 3, the same fallback getOpt1ValueByKey uses.
     */
    private fun getOpt1KeyByValue(value: String): Int = mOptList1
            .indexOfFirst { value == it }
            .takeIf { it >= 0 } ?: 3

    /**
     * Looks up the entry whose display text matches and parses its string key. Unmatched text
     * falls back to the third entry's key. A non-numeric key would throw NumberFormatException.
     */
    private fun getOpt2KeyByValue(value: String): Int {
        val default = (mOptList2[2].key as String).toInt()
        return mOptList2.firstOrNull { value == it.value.valid() }?.let { (it.key as String).toInt() } ?: default
    }

    /**
     * Same lookup over mOptList3. Unmatched text yields the second entry's key, which is 1 with
     * the list shown below.
     */
    private fun getOpt3KeyByValue(value: String): Int {
        val default = (mOptList3[1].key as String).toInt()
        return mOptList3.firstOrNull { value == it.value.valid() }?.let { (it.key as String).toInt() } ?: default
    }

    /**
     * Same lookup over mOptList5. Unmatched text yields the first entry's key, 0.
     */
    private fun getOpt5KeyByValue(value: String): Int {
        val default = (mOptList5[0].key as String).toInt()
        return mOptList5.firstOrNull { value == it.value.valid() }?.let { (it.key as String).toInt() } ?: default
    }

    /**
     * Inverse of getOpt1KeyByValue. A key outside 0..size-1, such as -1 or size, shows the fourth
     * entry, so the list needs at least four entries.
     */
    private fun getOpt1ValueByKey(key: Int): String = mOptList1.let {
        val size = it.size
        if (key in 0..(size - 1)) it[key] else it[3]
    }

    /**
     * Compares the key as a string against each entry's key. Entries whose key is not a String
     * never match. Key 7 with no such entry shows the third entry's text.
     */
    private fun getOpt2ValueByKey(key: Int): String = mOptList2.let { list ->
        val default = list[2].value.valid()
        list.firstOrNull { key.toString() == it.key as? String }?.let { it.value.valid() } ?: default
    }

    /**
     * Same as above over mOptList3, defaulting to the second entry's text.
     */
    private fun getOpt3ValueByKey(key: Int): String = mOptList3.let { list ->
        val default = list[1].value.valid()
        list.firstOrNull { key.toString() == it.key as? String }?.let { it.value.valid() } ?: default
    }

    /**
     * Same as above over mOptList5, defaulting to the first entry's text.
     */
    private fun getOpt5ValueByKey(key: Int): String = mOptList5.let { list ->
        val default = list[0].value.valid()
        list.firstOrNull { key.toString() == it.key as? String }?.let { it.value.valid() } ?: default
    }

    /**
     * Every part helper shows its own toast and returns false on invalid input. The screen then
     * stays open with nothing returned. Only one of part 2 and part 3 runs, matching the section
     * initView made visible.
     */
    private fun save() {
        val dto = SceneDto()
        if (!savePart1(dto)) return
        if (isScDev) {
            if (!savePart3(dto)) return
        } else {
            if (!savePart2(dto)) return
        }
        // Sets the result only after all parts pass, so the caller never receives a half-filled
        // config.
        val json = GsonHolder.gsonRef.toJson(dto)
        setResult(Activity.RESULT_OK, Intent().putExtra("SCENE_CONFIG", json))
        finish()
    }

    /**
     * Fills the fields common to both variants and rejects an empty region or an empty place ID.
     */
    private fun savePart1(sceneDto: SceneDto): Boolean {
        val region = findViewById<OptEditText>(R.id.lcp16p1v2)?.text.toString()
        if (region.isEmpty()) {
            showToast("请输入归属区域")
            return false
        }
        sceneDto.placeName = region

        val placeId = findViewById<AppCompatEditText>(R.id.lcp16p1v4)?.text.toString()
        if (placeId.isEmpty()) {
            showToast("请输入场所ID")
            return false
        }
        sceneDto.placeId = placeId

        // Returns whatever list mDevOptList currently references, which is the one loaded from the
        // earlier config unless it was replaced since.
        sceneDto.deviceList = mDevOptList

        // v9 is tested before v8, and any other state, including v7, saves as "0". This matches
        // the direction mapping in initPart1Original.
        sceneDto.direction = when {
            findViewById<AppCompatRadioButton>(R.id.lcp16p1v9)?.isChecked == true -> "2"
            findViewById<AppCompatRadioButton>(R.id.lcp16p1v8)?.isChecked == true -> "1"
            else -> "0"
        }

        return true
    }

    /**
     * Loaded from factoryResetAll in initPart2Original and saved back in savePart2 as 1 or 0.
     */
    var mOn1 = false //闸机门状态 1：打开 0：关闭

    /**
     * Loaded from factoryResetCustom and saved back as 1 or 0.
     */
    var mOn2 = false //人脸超时认定为陌生人 1:是 0:否

    /**
     * Builds a new BaseConfig for the non-SC variant, so fields this method does not set keep
     * BaseConfig's defaults. Unparsable numbers fall back to fixed defaults. verifyResetTime below
     * 1 and an empty city block the save.
     */
    private fun savePart2(sceneDto: SceneDto): Boolean {
        val config = SceneDto.BaseConfig().also { sceneDto.baseConfig = it }

        // v2 saves 0, v3 saves 2, and everything else saves 1. initPart2Original maps 1, and any
        // unknown mode, to v1.
        config.workMode = when {
            findViewById<AppCompatRadioButton>(R.id.lcp16p2v2)?.isChecked == true -> 0
            findViewById<AppCompatRadioButton>(R.id.lcp16p2v3)?.isChecked == true -> 2
            else -> 1
        }

        // Saves 1 only when v5 is checked, matching init, which checks v5 only for 1.
        config.hideVaccNum = if (findViewById<AppCompatRadioButton>(R.id.lcp16p2v5)?.isChecked == true) 1 else 0

        // This is inverted: the value is 1 unless v7 is checked. It mirrors initPart2Original,
        // which checks v6 for any addSound other than 0.
        config.addSound = if (findViewById<AppCompatRadioButton>(R.id.lcp16p2v7)?.isChecked != true) 1 else 0

        // v10 saves 0, v9 saves 2, and anything else, including v8, saves 1.
        config.hintMode = when {
            findViewById<AppCompatRadioButton>(R.id.lcp16p2v10)?.isChecked == true -> 0
            findViewById<AppCompatRadioButton>(R.id.lcp16p2v9)?.isChecked == true -> 2
            else -> 1
        }

        // Inverted the same way as addSound: 1 unless v15 is checked, because init checks v14 for
        // every non-zero value.
        config.recordingFace = if (findViewById<AppCompatRadioButton>(R.id.lcp16p2v15)?.isChecked != true) 1 else 0

        // Same inverted pattern: v22 stands for 0, and the next line does the same with v24 for
        // temperature.
        config.maskEnable = if (findViewById<AppCompatRadioButton>(R.id.lcp16p2v22)?.isChecked != true) 1 else 0

        config.tempratureEnable = if (findViewById<AppCompatRadioButton>(R.id.lcp16p2v24)?.isChecked != true) 1 else 0

        // Direct pattern, unlike the two above: 1 only when v25 is checked.
        config.maskPass = if (findViewById<AppCompatRadioButton>(R.id.lcp16p2v25)?.isChecked == true) 1 else 0

        // The label holds the text chosen in mOptSelector1. It converts back to a list position,
        // with unknown text becoming 3.
        val opt1 = findViewById<AppCompatTextView>(R.id.lcp16p2v11)?.text.toString()
        config.nucleicLimit = getOpt1KeyByValue(opt1)

        // Text picked in mOptSelector2 becomes the entry's numeric key.
        val opt2 = findViewById<AppCompatTextView>(R.id.lcp16p2v45)?.text.toString()
        config.verifyMode = getOpt2KeyByValue(opt2)

        // Empty or non-numeric input saves 0. The watcher set up in initPart2Ui usually keeps
        // typed values at 50 or below.
        config.ykCodeLimit = try {
            findViewById<AppCompatEditText>(R.id.lcp16p2v13)?.text.toString().toInt()
        } catch (e: Exception) {
            0
        }

        // A parse failure saves 85. The value is not range-checked.
        config.dbFaceLimit = try {
            findViewById<AppCompatEditText>(R.id.lcp16p2v28)?.text.toString().toInt()
        } catch (e: Exception) {
            85
        }

        // A parse failure saves 45.
        config.idCardLimit = try {
            findViewById<AppCompatEditText>(R.id.lcp16p2v31)?.text.toString().toInt()
        } catch (e: Exception) {
            45
        }

        // A parse failure saves 120.
        config.tempFaceW = try {
            findViewById<AppCompatEditText>(R.id.lcp16p2v34)?.text.toString().toInt()
        } catch (e: Exception) {
            120
        }

        // Empty text falls back to 2, which passes the check. Typed "0" or a negative number
        // parses and then aborts the save with a toast.
        config.verifyResetTime = try {
            findViewById<AppCompatEditText>(R.id.lcp16p2v47)?.text.toString().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            2
        }.let {
            if (it < 1) {
                showToast("核验结果页面停留时间不能小于1秒")
                return false
            } else {
                it
            }
        }

        // A parse failure saves 90.
        config.volume = try {
            findViewById<AppCompatEditText>(R.id.lcp16p2v37)?.text.toString().toInt()
        } catch (e: Exception) {
            90
        }

        // Checked after the numeric fields, so only the earlier toasts can win over this one.
        if (mRegionKey3.isNullOrEmpty()) {
            showToast("请选择所在城市")
            return false
        }

        // Copies codes and names as a set, so the saved block matches what the label showed.
        with(config) {
            provinceCode = mRegionKey1
            cityCode = mRegionKey2
            placeCode = mRegionKey3
            provinceName = mRegionValue1
            cityName = mRegionValue2
            placeName = mRegionValue3
        }

        // A parse failure saves 2.
        config.whiteInterval = try {
            findViewById<AppCompatEditText>(R.id.lcp16p2v43)?.text.toString().toInt()
        } catch (e: Exception) {
            2
        }

        // The three switch flags save as 1 for on and 0 for off.
        config.factoryResetAll = if (mOn1) 1 else 0

        config.factoryResetCustom = if (mOn2) 1 else 0

        config.pushAllPersons = if (mOn4) 1 else 0

        // Stored untrimmed, unlike recordingFaceTip below.
        config.organizationId = findViewById<AppCompatEditText>(R.id.lcp16p2v50)?.text.toString()

        // Saves 1 only when v53 is checked. Init checks v52 for every value other than 1.
        config.cancelHintSound = if (findViewById<AppCompatRadioButton>(R.id.lcp16p2v53)?.isChecked == true) 1 else 0

        config.recordingFaceTip = findViewById<AppCompatEditText>(R.id.lcp16p2v55)?.text.toString().trim()

        // Label text from mOptSelector5 becomes the entry key, with 0 for unknown text.
        val mode5 = findViewById<AppCompatTextView>(R.id.lcp16p2v56)?.text.toString()
        config.pushSnapPhoto = getOpt5KeyByValue(mode5)

        return true
    }

    /**
     * Save path for the SC variant. It writes only the sc* fields, organizationId and the region
     * block into a new BaseConfig.
     */
    private fun savePart3(sceneDto: SceneDto): Boolean {
        val config = SceneDto.BaseConfig().also { sceneDto.baseConfig = it }

        // v2 saves 2, and anything else saves 1, mirroring init, which checks v1 for every value
        // other than 2.
        config.scWorkMode = if (findViewById<AppCompatRadioButton>(R.id.lcp16p4v2)?.isChecked == true) 2 else 1

        // Saves 1 only when v4 is checked.
        config.scAllowListCollect = if (findViewById<AppCompatRadioButton>(R.id.lcp16p4v4)?.isChecked == true) 1 else 0

        // Unknown text saves 1 through getOpt3KeyByValue's default.
        val pass = findViewById<AppCompatTextView>(R.id.lcp16p4v45)?.text.toString()
        config.scPassMode = getOpt3KeyByValue(pass)

        // Shares mOptList1, and so its fallback of 3, with nucleicLimit in the other variant.
        val hest = findViewById<AppCompatTextView>(R.id.lcp16p4v11)?.text.toString()
        config.scHsLimit = getOpt1KeyByValue(hest)

        // A parse failure saves 10.
        config.scYmkTimeout = try {
            findViewById<AppCompatEditText>(R.id.lcp16p4v13)?.text.toString().toInt()
        } catch (e: Exception) {
            10
        }

        config.scYmkTimeout = try {
            findViewById<AppCompatEditText>(R.id.lcp16p4v13)?.text.toString().toInt()
        } catch (e: Exception) {
            10
        }

        // A parse failure saves 2.
        config.scAllowListSyncInterval = try {
            findViewById<AppCompatEditText>(R.id.lcp16p4v43)?.text.toString().toInt()
        } catch (e: Exception) {
            2
        }

        // Same city requirement and same region copy as the other variant.
        if (mRegionKey3.isNullOrEmpty()) {
            showToast("请选择所在城市")
            return false
        }

        with(config) {
            provinceCode = mRegionKey1
            cityCode = mRegionKey2
            placeCode = mRegionKey3
            provinceName = mRegionValue1
            cityName = mRegionValue2
            placeName = mRegionValue3
        }

        // Filled from scFactoryReset in initPart3Original.
        config.scFactoryReset = if (mOn3) 1 else 0

        config.organizationId = findViewById<AppCompatEditText>(R.id.lcp16p4v50)?.text.toString()

        return true
    }

    override fun initViewModel(): Class<ViewModel> = ViewModel::class.java

    /**
     * The answer arrives on mOptResp and fills the region suggestions. The OptEditText also calls
     * this when its option list is empty.
     */
    private fun getPlaceOpt() {
        mViewModel?.getData()
    }

    /**
     * The observers belong to this activity's lifecycle. ConfigAtyInitObserver receives
     * device-option responses together with this activity.
     */
    private fun initObserver() {
        mViewModel?.mDevOptResp?.observe(this, ConfigAtyInitObserver(this, this))

        // Handles messages from the ViewModel. It also closes the loading dialog opened before
        // getDevOpt. A non-blank mCurPicPath is deleted and reset before the toast.
        mViewModel?.toastValue?.observe(this, Observer {
            stopLoadingDialog()
            mCurPicPath.takeIf { StringUtils.isNotBlank(it) }?.let {
                FileUtils.deleteFile(it)
                mCurPicPath = ""
            }
            showToast(it)
        })

        // A failed response or a null payload changes nothing. A null list sets an empty item
        // list.
        mViewModel?.mOptResp?.observe(this, Observer {
            val dto = it.resp
            if (it.success && dto != null) {
                findViewById<OptEditText>(R.id.lcp16p1v2)
                        ?.setItems(dto.list ?: emptyList())
            }
        })

        // Feeds the city picker. On failure it shows the error text, or a fixed message when the
        // error is null.
        mViewModel?.mRegionOptResp?.observe(this, Observer {
            if (it.success) {
                mOptSelector4.refreshOptions(it.resp ?: emptyList())
            } else {
                mOptSelector4.displayError(it.error ?: "请求失败")
            }
        })
    }

    /**
     * Observers are attached before any request. Views and listeners exist before initOriginal, so
     * the text watchers already react to the values filled in.
     */
    override fun initViewAndData() {
        initObserver()
        initView()
        initOriginal()
        getPlaceOpt()
    }

    /**
     * Filled from scFactoryReset and written back by savePart3.
     */
    var mOn3 = false //恢复出厂

    /**
     * Toggled locally by the v57 row and saved as pushAllPersons.
     */
    private var mOn4 = false //新增用户模式 0关闭 1开启

    /**
     * Shows exactly one of the two sections, matching the save branch. Both region rows open the
     * same picker, although only the visible one can be tapped.
     */
    private fun initView() {
        initPart1Ui()
        if (isScDev) {
            findViewById<View>(R.id.cg16v1)?.visibility = View.GONE
            findViewById<View>(R.id.cg16v2)?.visibility = View.VISIBLE
            initPart3Ui()
        } else {
            findViewById<View>(R.id.cg16v1)?.visibility = View.VISIBLE
            findViewById<View>(R.id.cg16v2)?.visibility = View.GONE
            initPart2Ui()
        }
        findViewById<View>(R.id.v1)?.setOnClickListener { save() }

        findViewById<View>(R.id.lcp16p2v40)?.setOnClickListener { onRegionSelect() }
        findViewById<View>(R.id.lcp16p4v61)?.setOnClickListener { onRegionSelect() }
    }

    /**
     * Makes the root region request ("0") only on the first open. Later opens just show the picker
     * with whatever it already holds.
     */
    private var mFlag = true
    private fun onRegionSelect() {
        if (mFlag) {
            mFlag = false
            mViewModel?.getRegionOpt("0")
        }
        mOptSelector4.show()
    }

    /**
     * Wires the common part. Editing the region text clears the device summary and the cached
     * device popup. The next tap on the device row therefore requests devices for the new region.
     */
    private fun initPart1Ui() {
        // Typed as Any so the when below can branch. Here it is always the activity itself, so the
        // Activity branch supplies the content root.
        val aty: Any = this
        val textView1 = findViewById<AppCompatTextView>(R.id.lcp16p1v5)
        val editText1 = findViewById<OptEditText>(R.id.lcp16p1v2)
        findViewById<View>(R.id.lcp16p1v6)?.apply {
            background = GradientDrawable().apply {
                cornerRadius = 100f
                setColor(Color.parseColor("#4ECFC0"))
            }
            // Passes the current region text and the serial to the allow-list screen.
            setOnClickListener {
                startActivity(Intent(this@ConfigAty, AllowListAty::class.java).putExtra("device_sn", mDevSn).putExtra("region", editText1?.text.toString()))
            }
        }
        editText1?.apply {
            setOnOptListEmptyListener(object : OptEditText.OnEmptyListener {
                override fun invoke() = getPlaceOpt()
            })
        }
        editText1?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textView1?.text = ""
                mDevOptSelector = null
            }
        })
        // A cached popup is shown at the bottom of the content root's first child. Without one,
        // the region must be non-empty, and a loading dialog covers the getDevOpt request.
        textView1?.setOnClickListener {
            if (mDevOptSelector != null) {
                aty.let {
                    when (it) {
                        is Activity -> it.findViewById<View>(android.R.id.content) as? ViewGroup
                        is Fragment -> it.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                        else -> null
                    }
                }?.getChildAt(0)?.let { mDevOptSelector?.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
            } else {
                val region = editText1?.text.toString()
                if (region.isEmpty()) {
                    showToast("请输入归属区域")
                    return@setOnClickListener
                }
                startLoadingDialog()
                mViewModel?.getDevOpt(region, mDevSn)
            }
        }
    }

    /**
     * Wires the non-SC section's pickers, the code-limit watcher and the three switches.
     */
    private fun initPart2Ui() {
        findViewById<View>(R.id.lcp16p2v11)?.setOnClickListener { mOptSelector1.show() }

        findViewById<View>(R.id.lcp16p2v45)?.setOnClickListener { mOptSelector2.show() }

        // Caps the typed value at 50 by dropping the last character and moving the cursor to the
        // end. For example, "51" becomes "5". Setting the text fires the watcher again, which then
        // stops because 5 ≤ 50. A loaded ykCodeLimit of 60 likewise shows as "6".
        findViewById<AppCompatEditText>(R.id.lcp16p2v13)?.apply {
            val thiz = this
            addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    val text = text.toString().trim()
                    val limit = try {
                        text.toInt()
                    } catch (e: Exception) {
                        0
                    }

                    if (limit > 50) {
                        thiz.text = SpannableStringBuilder(text.substring(0, text.length - 1))
                        setSelection(thiz.text.toString().length)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        // Turning a factory reset on asks for confirmation first (ResetAll/ResetServiceClickListener).
        findViewById<View>(R.id.lcp16p2v17)?.setOnClickListener(ResetAllClickListener(this, findViewById(R.id.lcp16p2v18)!!, this))

        // Customer-reset counterpart of the line above, using image v20.
        findViewById<View>(R.id.lcp16p2v19)?.setOnClickListener(ResetServiceClickListener(this, findViewById(R.id.lcp16p2v20)!!, this))

        // Image level 1 shows on and 0 shows off, the same levels initPart2Original applies from
        // mOn4.
        val switch3 = findViewById<AppCompatImageView>(R.id.lcp16p2v58)
        findViewById<View>(R.id.lcp16p2v57)?.setOnClickListener {
            if (mOn4) {
                switch3?.setImageLevel(0)
            } else {
                switch3?.setImageLevel(1)
            }
            mOn4 = !mOn4
        }

        // The chosen text becomes pushSnapPhoto at save.
        findViewById<View>(R.id.lcp16p2v56)?.setOnClickListener { mOptSelector5.show() }
    }

    /**
     * The SC section. mOptSelector1 anchors to p4v11 here because it picks its anchor by isScDev.
     */
    private fun initPart3Ui() {
        findViewById<View>(R.id.lcp16p4v45)?.setOnClickListener { mOptSelector3.show() }

        findViewById<View>(R.id.lcp16p4v11)?.setOnClickListener { mOptSelector1.show() }

        findViewById<View>(R.id.lcp16p4v17)?.setOnClickListener(ResetAllPart3ClickListener(this, findViewById(R.id.lcp16p4v18)!!, this))
    }

    /**
     * A parse exception or a null result from the "CONFIG" extra falls back to an empty SceneDto,
     * so the controls show defaults.
     */
    private fun initOriginal() {
        val config = let {
            val json = intent?.getStringExtra("CONFIG").valid()
            Timber.d("json $json")
            try {
                GsonHolder.gsonRef.fromJson(json, SceneDto::class.java)
            } catch (e: Exception) {
                null
            }
        } ?: run { SceneDto() }
        initPart1Original(config)
        if (isScDev) initPart3Original(config)
        else initPart2Original(config)
    }

    /**
     * Setting the region text fires the watcher from initPart1Ui, which empties the device
     * summary. That is why the summary is filled after it. Null device names are skipped, and the
     * rest are joined with ", ".
     */
    private fun initPart1Original(data: SceneDto) {
        findViewById<OptEditText>(R.id.lcp16p1v2)?.setText(data.placeName.valid())
        findViewById<AppCompatEditText>(R.id.lcp16p1v4)?.setText(data.placeId.valid("0"))
        // Keeps the loaded list so save returns it even if the device picker is never opened.
        val deviceList = data.deviceList.also { mDevOptList = it }
        findViewById<AppCompatTextView>(R.id.lcp16p1v5)?.text = StringUtils.join(deviceList
                ?.mapNotNull { it.deviceName } ?: emptyList(), ", ")

        // Unknown directions select v7, which saves as "0".
        when (data.direction) {
            "0" -> findViewById<AppCompatRadioButton>(R.id.lcp16p1v7)?.isChecked = true
            "1" -> findViewById<AppCompatRadioButton>(R.id.lcp16p1v8)?.isChecked = true
            "2" -> findViewById<AppCompatRadioButton>(R.id.lcp16p1v9)?.isChecked = true
            else -> findViewById<AppCompatRadioButton>(R.id.lcp16p1v7)?.isChecked = true
        }
    }

    /**
     * Every radio group maps the loaded Int to one button so the save mappings reproduce the same
     * Int. Out-of-range values land on the button that saves the default.
     */
    private fun initPart2Original(data: SceneDto) {
        // Without a nested config, a default BaseConfig drives every control, so the defaults of BaseConfig become
        // the initial form.
        val config = data.baseConfig ?: SceneDto.BaseConfig()
        // Unknown modes select v1, which saves as 1.
        when (config.workMode) {
            0 -> findViewById<RadioButton>(R.id.lcp16p2v2)?.isChecked = true
            2 -> findViewById<RadioButton>(R.id.lcp16p2v3)?.isChecked = true
            else -> findViewById<RadioButton>(R.id.lcp16p2v1)?.isChecked = true
        }

        if (config.hideVaccNum != 1) {
            findViewById<RadioButton>(R.id.lcp16p2v4)?.isChecked = true
        } else findViewById<RadioButton>(R.id.lcp16p2v5)?.isChecked = true

        if (config.addSound != 0) findViewById<RadioButton>(R.id.lcp16p2v6)?.isChecked = true
        else findViewById<RadioButton>(R.id.lcp16p2v7)?.isChecked = true
        when (config.hintMode) {
            0 -> findViewById<RadioButton>(R.id.lcp16p2v10)?.isChecked = true
            2 -> findViewById<RadioButton>(R.id.lcp16p2v9)?.isChecked = true
            else -> findViewById<RadioButton>(R.id.lcp16p2v8)?.isChecked = true
        }

        if (config.recordingFace != 0) findViewById<RadioButton>(R.id.lcp16p2v14)?.isChecked = true
        else findViewById<RadioButton>(R.id.lcp16p2v15)?.isChecked = true

        if (config.maskEnable != 0) findViewById<RadioButton>(R.id.lcp16p2v21)?.isChecked = true
        else findViewById<RadioButton>(R.id.lcp16p2v22)?.isChecked = true

        if (config.tempratureEnable != 0) findViewById<RadioButton>(R.id.lcp16p2v23)?.isChecked = true
        else findViewById<RadioButton>(R.id.lcp16p2v24)?.isChecked = true

        if (config.maskPass != 1) findViewById<RadioButton>(R.id.lcp16p2v26)?.isChecked = true
        else findViewById<RadioButton>(R.id.lcp16p2v25)?.isChecked = true

        // Key to text. nucleicLimit outside the list shows the fourth entry.
        findViewById<AppCompatTextView>(R.id.lcp16p2v11)?.text = getOpt1ValueByKey(config.nucleicLimit)

        findViewById<AppCompatTextView>(R.id.lcp16p2v45)?.text = getOpt2ValueByKey(config.verifyMode)

        findViewById<AppCompatEditText>(R.id.lcp16p2v13)?.setText(config.ykCodeLimit.toString())

        findViewById<AppCompatEditText>(R.id.lcp16p2v28)?.setText(config.dbFaceLimit.toString())

        findViewById<AppCompatEditText>(R.id.lcp16p2v31)?.setText(config.idCardLimit.toString())

        findViewById<AppCompatEditText>(R.id.lcp16p2v34)?.setText(config.tempFaceW.toString())

        // Goes through BigDecimal, so a fractional value such as 3.7 displays as 3. Values below 1
        // and parse failures show 2, so the form starts with a value that passes the save check.
        try {
            BigDecimal(config.verifyResetTime.toString()).toInt().let {
                if (it < 1) 2 else it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            2
        }.let { findViewById<AppCompatEditText>(R.id.lcp16p2v47)?.setText(it.toString()) }

        findViewById<AppCompatEditText>(R.id.lcp16p2v37)?.setText(config.volume.toString())

        // Seeds the region fields so the config can be saved again without reopening the city
        // picker.
        with(config) {
            mRegionKey1 = provinceCode
            mRegionKey2 = cityCode
            mRegionKey3 = placeCode
            mRegionValue1 = provinceName
            mRegionValue2 = cityName
            mRegionValue3 = placeName
        }
        // For example, names "A", "B" and "C" display as "ABC", and null names contribute nothing
        // after valid().
        findViewById<AppCompatTextView>(R.id.lcp16p2v40)?.text = with(config) {
            provinceName.valid() + cityName.valid() + placeName.valid()
        }

        findViewById<AppCompatEditText>(R.id.lcp16p2v43)?.setText(config.whiteInterval.toString())

        // Only exactly 1 counts as on, and the flags are saved back as 1 or 0.
        mOn1 = 1 == config.factoryResetAll

        mOn2 = 1 == config.factoryResetCustom

        mOn4 = 1 == config.pushAllPersons

        // Levels 1 and 0 match the on/off images the toggle listeners use.
        findViewById<AppCompatImageView>(R.id.lcp16p2v18)?.setImageLevel(if (mOn1) 1 else 0)
        findViewById<AppCompatImageView>(R.id.lcp16p2v20)?.setImageLevel(if (mOn2) 1 else 0)
        findViewById<AppCompatImageView>(R.id.lcp16p2v58)?.setImageLevel(if (mOn4) 1 else 0)

        findViewById<AppCompatEditText>(R.id.lcp16p2v50)?.setText(config.organizationId.valid())

        if (config.cancelHintSound != 1) {
            findViewById<AppCompatRadioButton>(R.id.lcp16p2v52)?.isChecked = true
        } else findViewById<AppCompatRadioButton>(R.id.lcp16p2v53)?.isChecked = true

        findViewById<AppCompatEditText>(R.id.lcp16p2v55)?.setText(config.recordingFaceTip.valid())

        findViewById<AppCompatTextView>(R.id.lcp16p2v56)?.text = getOpt5ValueByKey(config.pushSnapPhoto)
    }

    /**
     * Fills the SC section. It loads region codes and names just like the non-SC section.
     */
    private fun initPart3Original(data: SceneDto) {
        val config = data.baseConfig ?: SceneDto.BaseConfig()
        // Anything other than 2 selects v1, which saves as 1.
        if (config.scWorkMode != 2) {
            findViewById<RadioButton>(R.id.lcp16p4v1)?.isChecked = true
        } else findViewById<RadioButton>(R.id.lcp16p4v2)?.isChecked = true

        // Only 1 selects v4.
        if (config.scAllowListCollect != 1) {
            findViewById<RadioButton>(R.id.lcp16p4v5)?.isChecked = true
        } else findViewById<RadioButton>(R.id.lcp16p4v4)?.isChecked = true

        // Unknown scPassMode shows the second entry, whose key is 1.
        findViewById<AppCompatTextView>(R.id.lcp16p4v45)?.text = getOpt3ValueByKey(config.scPassMode)

        findViewById<AppCompatTextView>(R.id.lcp16p4v11)?.text = getOpt1ValueByKey(config.scHsLimit)

        try {
            findViewById<AppCompatEditText>(R.id.lcp16p4v13)?.setText(config.scYmkTimeout.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            findViewById<AppCompatEditText>(R.id.lcp16p4v40)?.setText(config.scCityCode.valid())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            findViewById<AppCompatEditText>(R.id.lcp16p4v43)?.setText(config.scAllowListSyncInterval.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        findViewById<AppCompatEditText>(R.id.lcp16p4v50)?.setText(config.organizationId.valid())

        // Only 1 counts as on.
        mOn3 = 1 == config.scFactoryReset
        findViewById<AppCompatImageView>(R.id.lcp16p4v18)?.setImageLevel(if (mOn3) 1 else 0)

        with(config) {
            mRegionKey1 = provinceCode
            mRegionKey2 = cityCode
            mRegionKey3 = placeCode
            mRegionValue1 = provinceName
            mRegionValue2 = cityName
            mRegionValue3 = placeName
        }
        findViewById<AppCompatTextView>(R.id.lcp16p4v61)?.text = with(config) {
            provinceName.valid() + cityName.valid() + placeName.valid()
        }
    }

    /**
     * Layout that holds both sections.
     */
    override fun getLayoutId(): Int = R.layout.aty_config016

    /**
     * Evaluated once from the serial's fixed prefix. It picks the section, the save branch and
     * mOptSelector1's anchor for the whole lifetime.
     */
    val isScDev by lazy { mDevSn.startsWith("QC000600070601") }

    /**
     * A touch-down outside the focused view, as judged by shouldHideKeyboard, hides the keyboard
     * and clears focus. The event is always passed on afterward.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.apply {
            if (action == MotionEvent.ACTION_DOWN) {
                currentFocus?.takeIf { it.shouldHideKeyboard(this) }?.apply {
                    hideKeyboard()
                    clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Created on first show, when the anchor has been laid out, so its width can be copied. That
     * width is captured only once. Picking an item writes its text to the anchor, and save later
     * converts that text to a position.
     */
    private val mOptSelector1 by lazy {
        val list = mOptList1
        val anchor = if (isScDev) findViewById<AppCompatTextView>(R.id.lcp16p4v11)!!
        else findViewById<AppCompatTextView>(R.id.lcp16p2v11)!!
        val width = anchor.width
        ListPopupWindow(this).apply {
            this.width = width
            anchorView = anchor
            setAdapter(
                    AutoCompleteAdapter(this@ConfigAty,
                            R.layout.item_of_auto_drow_down, list.toMutableList())
            )
            setOnItemClickListener { _, _, position, _ ->
                anchor.text = list[position]
                this.dismiss()
            }
        }
    }

    /**
     * Same pattern for the verify-mode label. Save converts the chosen text to a key with
     * getOpt2KeyByValue.
     */
    private val mOptSelector2 by lazy {
        val list = mOptList2.map { it.value.valid() }
        val anchor = findViewById<AppCompatTextView>(R.id.lcp16p2v45)!!
        val width = anchor.width
        ListPopupWindow(this).apply {
            this.width = width
            anchorView = anchor
            setAdapter(
                    AutoCompleteAdapter(this@ConfigAty,
                            R.layout.item_of_auto_drow_down, list.toMutableList())
            )
            setOnItemClickListener { _, _, position, _ ->
                anchor.text = list[position]
                this.dismiss()
            }
        }
    }

    /**
     * Keys 0 to 2 are saved as scPassMode. The second entry is the fallback in both directions.
     */
    private val mOptList3 by lazy {
        arrayOf(
                StringOption("0", "取脸+二维码+刷卡"),
                StringOption("1", "取脸/二维码/刷卡"),
                StringOption("2", "取脸+二维码")
        )
    }

    /**
     * Same pattern for the SC pass-mode label.
     */
    private val mOptSelector3 by lazy {
        val list = mOptList3.map { it.value.valid() }
        val anchor = findViewById<AppCompatTextView>(R.id.lcp16p4v45)!!
        val width = anchor.width
        ListPopupWindow(this).apply {
            this.width = width
            anchorView = anchor
            setAdapter(
                    AutoCompleteAdapter(this@ConfigAty,
                            R.layout.item_of_auto_drow_down, list.toMutableList())
            )
            setOnItemClickListener { _, _, position, _ ->
                anchor.text = list[position]
                this.dismiss()
            }
        }
    }

    /**
     * Built by invoking the factory object. It is filled by mRegionOptResp and shown by
     * onRegionSelect.
     */
    private val mOptSelector4 by lazy { CityPickerFactory(this)() }

    /**
     * Keys 0 to 2 are saved as pushSnapPhoto. The first entry is the fallback in both directions.
     */
    private val mOptList5 by lazy {
        arrayOf(
                StringOption("0", "15℃-27℃"),
                StringOption("1", "25℃-27℃"),
                StringOption("2", "自定义")
        )
    }

    /**
     * Same pattern for the pushSnapPhoto label.
     */
    private val mOptSelector5 by lazy {
        val list = mOptList5.map { it.value.valid() }
        val anchor = findViewById<AppCompatTextView>(R.id.lcp16p2v56)!!
        val width = anchor.width
        ListPopupWindow(this).apply {
            this.width = width
            anchorView = anchor
            setAdapter(
                    AutoCompleteAdapter(this@ConfigAty,
                            R.layout.item_of_auto_drow_down, list.toMutableList())
            )
            setOnItemClickListener { _, _, position, _ ->
                anchor.text = list[position]
                this.dismiss()
            }
        }
    }

    /**
     * When non-null, a device popup is ready and a tap shows it without a new request. A region
     * edit resets it to null.
     */
    var mDevOptSelector: SelectMultipleDevicePop? = null

    /**
     * The device list written to SceneDto.deviceList. It is first filled from the loaded config.
     */
    var mDevOptList: MutableList<SceneDto.DeviceItem>? = null

    /**
     * When non-blank, the file at this path is deleted and the path cleared as the next ViewModel
     * toast arrives.
     */
    private var mCurPicPath: String = ""
}
