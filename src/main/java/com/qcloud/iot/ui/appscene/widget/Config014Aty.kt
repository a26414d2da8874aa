/*
 * Edits a five-field configuration (plate, category, color, model and icon) and returns it to the
 * caller as JSON. initViewAndData attaches an observer to the ViewModel's LiveData, starts the
 * option fetch, fills the fields from the CONFIG extra, and wires up the icon popup and the save
 * button. The fetched option lists fill the four text fields' dropdowns. On save, check copies the
 * fields into mSceneDto, and setResult serializes that object and finishes.
 */
package com.qcloud.iot.ui.appscene.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.adapters.AutoCompleteAdapter
import com.qcloud.iot.base.BaseActivity
import com.qcloud.iot.beans.ValueResp
import com.qcloud.iot.ext.hideKeyboard
import com.qcloud.iot.ext.shouldHideKeyboard
import com.qcloud.iot.module.IOptionModule
import com.qc.support.widget.OptEditText
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import app.util2.GsonHolder

import timber.log.Timber

class Config014Aty : BaseActivity<Config014Aty.ViewModel>() {

    /**
     * Each view is looked up lazily on first access, so the content view must be set before any of
     * these is read; a missing id gives null, and every ?. call on it does nothing.
     */
    private val mV1: OptEditText? by lazy { findViewById<OptEditText?>(R.id.v3) }
    private val mV2: OptEditText? by lazy { findViewById<OptEditText?>(R.id.v5) }
    private val mV3: OptEditText? by lazy { findViewById<OptEditText?>(R.id.v7) }
    private val mV4: OptEditText? by lazy { findViewById<OptEditText?>(R.id.v9) }
    private val mV5: AppCompatImageView? by lazy { findViewById<AppCompatImageView?>(R.id.v10) }
    private val mV6: AppCompatTextView? by lazy { findViewById<AppCompatTextView?>(R.id.v11) }

    /**
     * Parsed only when GsonHolder.isJson accepts it; otherwise the default empty SceneDto is kept.
     */
    private val mConfig by lazy { intent?.getStringExtra("CONFIG").valid() }
    /**
     * option builds a new list on every read, so caching it here makes the popup adapter and the
     * initial icon lookup work on the same list.
     */
    private val mOptList by lazy { option }
    /**
     * Built on the first click, so v11 must already be laid out when that happens, or the popup
     * gets its width; height is fixed at 600 px.
     */
    private val mOptSelector: ListPopupWindow by lazy {
        ListPopupWindow(this).apply {
            val isItem = mOptList
            val view = findViewById<View>(R.id.v11)
            val width = view!!.width
            setWidth(width)
            setHeight(600)
            setAnchorView(view)
            setAdapter(Adapter(this@Config014Aty, isItem))
            // A click inside the list shows that entry's image and writes its name into mV6; the
            // popup is dismissed either way.
            setOnItemClickListener { _, _, position, _ ->
                if (position in isItem.indices) {
                    val dto = isItem[position]
                    mV5?.visibility = View.VISIBLE
                    mV5?.setImageResource(dto.iconRes)
                    mV6?.text = dto.name
                }
                dismiss()
            }
        }
    }

    /**
     * Replaced by the parsed config during setup; check later overwrites its fields just before
     * setResult serializes it.
     */
    private var mSceneDto = SceneDto()

    /**
     * Only reached after check returns true, so all five fields hold non-empty text.
     */
    private fun setResult() {
        val toJson = Gson().toJson(mSceneDto)
        Timber.d("final config $toJson")
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("SCENE_CONFIG", toJson)
        })
        finish()
    }

    /**
     * Fields are tested in order and the first empty one stops the check with its own toast;
     * mSceneDto is written only when all five pass.
     */
    private fun check(): Boolean {
        val v1 = mV1?.text.toString()
        if (v1.isEmpty()) {
            showToast(getString(R.string.cw_0113))
            return false
        }

        val v2 = mV2?.text.toString()
        if (v2.isEmpty()) {
            showToast(getString(R.string.cw_0108))
            return false
        }

        val v3 = mV3?.text.toString()
        if (v3.isEmpty()) {
            showToast(getString(R.string.cw_0109))
            return false
        }

        val v4 = mV4?.text.toString()
        if (v4.isEmpty()) {
            showToast(getString(R.string.cw_0110))
            return false
        }

        // The icon is stored as the displayed name, not as the drawable id.
        val v5 = mV6?.text.toString()
        if (v5.isEmpty()) {
            showToast(getString(R.string.cw_0111))
            return false
        }

        mSceneDto.plate = v1
        mSceneDto.category = v2
        mSceneDto.color = v3
        mSceneDto.model = v4
        mSceneDto.icon = v5
        return true
    }

    override fun initViewModel() = ViewModel::class.java

    override fun initViewAndData() {
        // If there is no ViewModel, no options are loaded and the empty-list listeners below do
        // nothing.
        val vm = mViewModel
        vm?.apply {

            // On success each field gets its own list, and a missing list becomes empty; on
            // failure the fields keep whatever items they already had.
            mOptResp.observe(this@Config014Aty, Observer {
                val isOpt = it.resp
                if (it.success) {
                    mV1?.setItems(isOpt?.plate ?: emptyList())
                    mV2?.setItems(isOpt?.category ?: emptyList())
                    mV3?.setItems(isOpt?.color ?: emptyList())
                    mV4?.setItems(isOpt?.model ?: emptyList())
                }
            })

            // Called after the observer is attached; postValue hands the result to the main
            // thread.
            getData()
        }

        if (GsonHolder.isJson(mConfig)) {
            mSceneDto = GsonHolder.gsonRef.fromJson(mConfig, SceneDto::class.java)
        }

        mV1?.setText(mSceneDto.plate.valid())
        // When a field finds its option list empty it calls getData again, and one response
        // refills all four fields.
        mV1?.setOnOptListEmptyListener { vm?.getData() }

        mV2?.setText(mSceneDto.category.valid())
        mV2?.setOnOptListEmptyListener { vm?.getData() }

        mV3?.setText(mSceneDto.color.valid())
        mV3?.setOnOptListEmptyListener { vm?.getData() }

        mV4?.setText(mSceneDto.model.valid())
        mV4?.setOnOptListEmptyListener { vm?.getData() }

        // The image and the label open the same popup.
        val l = View.OnClickListener { mOptSelector.show() }
        mV5?.setOnClickListener(l)
        mV6?.setOnClickListener(l)

        // The stored name is shown as text, and the image is set only when the name exactly
        // matches an entry; for example, a stored "船" shows ic_037.
        val valid = mSceneDto.icon.valid()
        mV6?.text = valid
        val logoDto = mOptList.firstOrNull { dto -> valid == dto.name }
        logoDto?.let {
            mV5?.visibility = View.VISIBLE
            mV5?.setImageResource(it.iconRes)
        }

        // The save button returns a result only when every field is filled.
        findViewById<View>(R.id.v12)!!.setOnClickListener {
            if (check()) {
                setResult()
            }
        }
    }

    // Hide the soft keyboard on touch down when the focused view allows it
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only touch-down events are checked, and every event still goes to super, so the tapped
        // view still gets the touch.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.apply {
                if (shouldHideKeyboard(ev)) {
                    hideKeyboard()
                    clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getLayoutId() = R.layout.aty_config014

    /**
     * Row names go to AutoCompleteAdapter, and the LogoDto list is kept so each row's image and
     * label can be bound by the same position.
     */
    internal class Adapter constructor(
        context: Context, val items: List<LogoDto>
    ) : AutoCompleteAdapter<String>(context, R.layout.item_config014_logo_option, items.map { it.name }) {
        override fun onViewBind(view: View?, position: Int) {
            val isItem = items
            if (position in isItem.indices) {
                val dto = isItem[position]
                view?.findViewById<AppCompatImageView?>(R.id.v1)?.setImageResource(dto.iconRes)
                view?.findViewById<AppCompatTextView?>(R.id.v2)?.text = dto.name
            }
        }
    }

    /**
     * These SerializedName keys define the JSON read from CONFIG and written to SCENE_CONFIG, and
     * they match the keys in Option.
     */
    private class SceneDto {
        @SerializedName("gpsBoatChepai")
        var plate: String? = null

        @SerializedName("gpsBoatFenlei")
        var category: String? = null

        @SerializedName("gpsBoatYanse")
        var color: String? = null

        @SerializedName("gpsBoatXinghao")
        var model: String? = null

        @SerializedName("gpsBoatIcon")
        var icon: String? = null
    }

    /**
     * name is what gets shown and saved, and iconRes is the drawable displayed next to it.
     */
    class LogoDto(var name: String, var iconRes: Int)

    companion object {
        /**
         * The getter builds a new list on every read; this is why the activity caches it in
         * mOptList.
         */
        val option: List<LogoDto>
            get() = listOf(
                LogoDto("船", R.mipmap.ic_037),
                LogoDto("拖拉机", R.mipmap.ic_030),
                LogoDto("大货车", R.mipmap.ic_031),
                LogoDto("公交车", R.mipmap.ic_032),
                LogoDto("货车", R.mipmap.ic_033),
                LogoDto("机车", R.mipmap.ic_034),
                LogoDto("警车", R.mipmap.ic_035),
                LogoDto("手持设备", R.mipmap.ic_029),
                LogoDto("压缩车", R.mipmap.ic_036),
                LogoDto("人员", R.mipmap.ic_028)
            )
    }

    class ViewModel : BaseViewModel() {
        private val iOptionModule: IOptionModule by lazy { getModule(IOptionModule::class.java) }
        /**
         * On success it carries the response data with the flag set to true; on error it carries
         * null data, false and the error message.
         */
        val mOptResp by lazy { MutableLiveData<ValueResp<Option>>() }

        fun getData() {
            iOptionModule.getConfig014Option()
                .enqueue(object : ModuleCallback<BaseResponse<Option>>() {
                    override fun onSuccess(t: BaseResponse<Option>) {
                        mOptResp.postValue(ValueResp(t.data, true))
                    }

                    override fun onError(status: Int, message: String) {
                        mOptResp.postValue(ValueResp(null, false, message))
                    }
                })
        }
    }


    /**
     * Each key holds the candidate values for the SceneDto field of the same name.
     */
    class Option {
        @SerializedName("gpsBoatChepai")
        val plate: List<String>? = null

        @SerializedName("gpsBoatFenlei")
        val category: List<String>? = null

        @SerializedName("gpsBoatYanse")
        val color: List<String>? = null

        @SerializedName("gpsBoatXinghao")
        val model: List<String>? = null

        @SerializedName("gpsBoatIcon")
        val icon: List<String>? = null

    }


}
