/*
 * Builds a configuration screen that collects four text values and a logo name, refuses to save
 * while any of them is empty, and turns them into `Param` JSON. `parseConfig` does the reverse and
 * fills the fields from saved JSON. The nested `Vm` fetches option lists through `IModule.data`
 * and posts each response into one shared `ObservableValue`. `bindEvents` observes that value and
 * loads the lists into the four edit fields' `items`. The logo popup lists the entries from
 * `UiUtils.getIconMap`. Picking one writes its name into `textView11` and its image into
 * `imageView10`.
 */
package com.qc.iot.scene.configuration.biz.n017

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.viewmodel.ControllerViewModel
import app.viewmodel.ObservableValue
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN017Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.support.jetpack.LiveData
import com.qcloud.qclib.beans.BaseResponse
import ui.ext.UiUtils

class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {

    /**
     * The binding is inflated on first access, so every view reference below goes through this
     * single instance.
     */
    private val mViewBinding: SceneConfigActivityN017Binding by lazy {
        bindView(R.layout.scene_config_activity_n017) as SceneConfigActivityN017Binding
    }

    /**
     * Built once and shared by the popup and `parseConfig`, so popup positions and stored names
     * refer to the same entries.
     */
    private val logoList: List<LogoDto> by lazy(LogoListSupplier)

    /**
     * `textView11`'s width is read once, when the popup is first built on the first click. Later
     * size changes of the anchor do not resize the popup.
     */
    private val popup by lazy {
        val list = logoList
        val ancorView = mViewBinding.textView11
        val width = ancorView.width
        ListPopupWindow(this).apply {
            this.width = width
            this.height = 600
            this.anchorView = ancorView
            this.setAdapter(LogoAdapter(this@ConfigActivity, list))
            // `position` indexes the same `list` that was given to the adapter, and `getOrNull`
            // ignores positions outside it.
            this.setOnItemClickListener { parent, view, position, id ->
                list.getOrNull(position)?.let { dto ->
                    mViewBinding.imageView10.visibility = View.VISIBLE
                    mViewBinding.imageView10.setImageResource(dto.p2)
                    mViewBinding.textView11.text = dto.p1
                }
                dismiss()
            }
        }

    }

    /**
     * Returns null to cancel saving, after showing a message for the first empty field only. For
     * example, if `mP1` and `mP3` are both empty, only the `n0025` message appears.
     */
    override fun getConfigJson(): String? {
        val param = Param()
        param.mP1 = mViewBinding.editText2.text.toString()
        param.mP2 = mViewBinding.editText4.text.toString()
        param.mP3 = mViewBinding.editText6.text.toString()
        param.mP4 = mViewBinding.editText8.text.toString()
        // The logo is stored by its name, taken from the label text, not by its image resource.
        param.mP5 = mViewBinding.textView11.text.toString()
        when {
            param.mP1.isNullOrEmpty() -> {
                showMessage(getString(R.string.sce_con_str_n0025))
                return null
            }
            param.mP2.isNullOrEmpty() -> {
                showMessage(getString(R.string.sce_con_str_n0027))
                return null
            }
            param.mP3.isNullOrEmpty() -> {
                showMessage(getString(R.string.sce_con_str_n0029))
                return null
            }
            param.mP4.isNullOrEmpty() -> {
                showMessage(getString(R.string.sce_con_str_n0031))
                return null
            }
            param.mP5.isNullOrEmpty() -> {
                showMessage(getString(R.string.sce_con_str_n0033))
                return null
            }
        }
        // Every field is non-empty here, so each of the five keys from `Param`'s `SerializedName`
        // annotations is written.
        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val param: Param = try {
            // Empty JSON and a parse failure both fall back to a default `Param` whose fields are
            // all null.
            if (json.isEmpty()) Param::class.java.newInstance()
            else gson.fromJson(json, object : TypeToken<Param>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        mViewBinding.editText2.setText(param.mP1)
        mViewBinding.editText4.setText(param.mP2)
        mViewBinding.editText6.setText(param.mP3)
        mViewBinding.editText8.setText(param.mP4)
        mViewBinding.textView11.setText(param.mP5)
        // The image is shown only when the stored name matches an icon name. Otherwise
        // `imageView10` keeps its current visibility.
        val temp = logoList.firstOrNull { it.p1 == param.mP5 }
        if (temp != null) {
            mViewBinding.imageView10.visibility = View.VISIBLE
            mViewBinding.imageView10.setImageResource(temp.p2)
        }
    }

    override fun bindEvents() {
        // A null result is skipped. A result with null data, such as an error, clears all four
        // lists to empty.
        viewModel.getOptionResults().observe(this) { result ->
            result ?: return@observe
            mViewBinding.editText2.items = ArrayList(result.data?.mP1 ?: listOf())
            mViewBinding.editText4.items = ArrayList(result.data?.mP2 ?: listOf())
            mViewBinding.editText6.items = ArrayList(result.data?.mP3 ?: listOf())
            mViewBinding.editText8.items = ArrayList(result.data?.mP4 ?: listOf())
        }
        ViewUtils.setDivider(mViewBinding.rootLayout, resources.getDimensionPixelOffset(R.dimen.x16), 7)

        listOf<ViewGroup>(
                mViewBinding.linearLayout1,
                mViewBinding.linearLayout2,
                mViewBinding.linearLayout3,
                mViewBinding.linearLayout4,
                mViewBinding.constraintLayout
        ).forEach {
            it.background = UiUtils.createSolidBackground(this, Color.WHITE)
        }

        // One shared loader, reused by every field's empty-list listener.
        val reqSel = { viewModel.loadOptions() }

        val onLogoClick = View.OnClickListener {
            popup.show()
        }

        mViewBinding.editText2.setOnOptListEmptyListener { reqSel.invoke() }
        mViewBinding.editText4.setOnOptListEmptyListener { reqSel.invoke() }
        mViewBinding.editText6.setOnOptListEmptyListener { reqSel.invoke() }
        mViewBinding.editText8.setOnOptListEmptyListener { reqSel.invoke() }
        mViewBinding.imageView10.setOnClickListener(onLogoClick)
        mViewBinding.textView11.setOnClickListener(onLogoClick)
        // Starts the first load. Each response replaces the value in the shared source, so the
        // observer reflects the latest one.
        viewModel.loadOptions()
    }

    class Vm : ConfigAtyVm() {
        private val module3 by lazy { obtain(IModule::class.java) }
        /**
         * Created once per `Vm`. Despite its name, `createOptionSource` returns this same
         * instance, so the observer and every callback share it.
         */
        private val optionSource by lazy(ResultSourceFactory)

        object ResultSourceFactory : () -> ObservableValue<TypedResult<Option>> {
            override fun invoke(): ObservableValue<TypedResult<Option>> = ObservableValue()
        }

        private fun createOptionSource(): ObservableValue<TypedResult<Option>> {
            return optionSource
        }

        fun loadOptions() {
            // With a null controller and mapper, no loading state is hidden and the response data
            // is posted unchanged.
            module.data.enqueue(OptionCallback(null, createOptionSource(), null))
        }

        val module: IModule
            get() = module3

        fun getOptionResults(): LiveData<TypedResult<Option>?> {
            return createOptionSource()
        }

        class OptionCallback(
                private val controller: ControllerViewModel?,
                private val result: ObservableValue<TypedResult<Option>>,
                private val mapper: (() -> Option?)?
        ) : ModuleCallback<BaseResponse<Option>> {
            override fun onError(code: Int, message: String) {
                controller?.hideLoading()
                // When `handleTokenExpired` returns true, nothing is posted and observers are not
                // notified.
                if (TokenUtils.handleTokenExpired(code)) {
                    return
                }
                val r = TypedResult<Option>(false, null, null, ErrorInfo(code, message))
                result.setValue(r)
            }

            override fun onSuccess(t: BaseResponse<Option>) {
                controller?.hideLoading()
                // A mapper result, when present and non-null, replaces the response data.
                val m = mapper?.invoke() ?: t.data
                val r = TypedResult(true, m)
                result.setValue(r)
            }
        }
    }

    /**
     * The entries follow the iteration order of the map returned by `getIconMap`.
     */
    object LogoListSupplier : () -> List<LogoDto> {
        override fun invoke(): List<LogoDto> {
            return UiUtils.getIconMap()
                    .map { LogoDto(it.key, it.value) }
        }
    }

    /**
     * The names go to `OptionAdapter`, but `getView` binds rows directly from `logos`.
     */
    class LogoAdapter(context: Context, private val logos: List<LogoDto>) : OptionAdapter<String>(context, R.layout.scene_config_item_n004, ArrayList<String>(logos.map { it.p1 })) {
        // Reuses `convertView` when given, and inflates a new row only otherwise.
        override fun getView(position: Int, convertView: View?, parent: android.view.ViewGroup): View =
            (convertView ?: android.view.LayoutInflater.from(context).inflate(R.layout.scene_config_item_n004, parent, false)).also { bindItem(it, position) }

        fun bindItem(view: View?, position: Int) {
            // Positions outside `logos` leave the row unchanged.
            if (position >= 0 && position < logos.size) {
                val it = logos[position]
                view?.findViewById<AppCompatImageView>(R.id.im4v1)?.also { iv ->
                    iv.setImageResource(it.p2)
                }
                view?.findViewById<AppCompatTextView>(R.id.im4v2)?.also { tv ->
                    tv.text = it.p1
                }
            }
        }
    }
}
