/*
 * Edits one device configuration held as JSON. parseConfig decodes the JSON into a Param and fills
 * a switch, three text fields, a list of angle and level rows, and a fourth field. getConfigJson
 * reads them back into a new Param and encodes it, or returns null when a row is incomplete.
 * switchChecked is the single copy of the switch state: the click handler, parseConfig and
 * getConfigJson all use it. Clicking a row opens the shared selector through showSelector, and the
 * chosen level is written into that row.
 */
package com.qc.iot.scene.configuration.biz.n025

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.model.pair.IntStringPair
import app.helper2.setDivider
import app.config.adapter.FormItemAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN025Binding
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {

    private val binding: SceneConfigActivityN025Binding by lazy {
        bindView(R.layout.scene_config_activity_n025) as SceneConfigActivityN025Binding
    }

    /**
     * getConfigJson saves this field, not the switch view, so every change to the switch must also
     * update this field.
     */
    private var switchChecked = false

    /**
     * Each row click passes the row index to showSelector.
     */
    private val adapter: FormItemAdapter by lazy {
        FormItemAdapter("倾        角", "预警等级", "度").apply {
            setOnItemClickListener { view, i -> showSelector(this, view, i) }
        }
    }

    /**
     * Keys 1 to 5 are the stored level values, and each is paired with its label. parseConfig
     * finds a stored level's label by key, so a level outside 1 to 5 gets a null label.
     */
    private val options: ArrayList<IntStringPair> by lazy {
        arrayListOf(
            IntStringPair(1, "蓝色预警"),
            IntStringPair(2, "黄色预警"),
            IntStringPair(3, "橙色预警"),
            IntStringPair(4, "红色预警"),
            IntStringPair(5, "白色预警")
        )
    }

    /**
     * Built on the first showSelector call and reused for every row.
     */
    private val selector: ListPopupWindow by lazy {
        val ctx = this
        val items = options.map { it.value }
        // This width applies only until showSelector resets it to the width of the clicked view.
        val width = resources.getDimensionPixelSize(com.qc.iot.basic.R.dimen.x48)
        // No callback here; showSelector installs its own listener before showing
        val onItemSelected: ((String?) -> Unit)? = null
        ListPopupWindow(ctx).apply {
            setContentWidth(width)
            setAdapter(OptionAdapter(ctx, com.qc.iot.basic.R.layout.bs_item007, items.toMutableList()))
            setOnItemClickListener { _, _, i, _ ->
                if (i in items.indices)
                    onItemSelected?.invoke(items[i])
                this.dismiss()
            }
        }
    }

    /**
     * The anonymous subclass keeps Param's type information for Gson.
     */
    class ParamTypeToken : TypeToken<Param>()

    /**
     * Empty JSON or JSON that fails to parse falls back to a default Param. That leaves the switch
     * off, the fields empty, and the adapter's existing rows in place.
     */
    override fun parseConfig(json: String) {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(IntegerAdapterFactory())
            .create()

        val param: Param = try {
            if (json.isEmpty()) {
                Param::class.java.newInstance()
            } else {
                gson.fromJson(json, ParamTypeToken().type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }

        switchChecked = param.config1
        binding.switchButton.setChecked(switchChecked)

        val config3 = param.config3
        binding.editText1.setValue(config3?.value1)
        binding.editText2.setValue(config3?.value2)
        binding.editText3.setValue(config3?.value3)

        /**
         * Rows are replaced only when config2 is non-null and non-empty. For example, [{angle,
         * intLevel 3}] gives one row labelled with option key 3.
         */
        param.config2?.map {
            FormItemAdapter.ItemData(
                it.angle,
                it.intLevel,
                options.firstOrNull { f -> f.key == it.intLevel }?.value
            )
        }?.let {
            if (it.isNotEmpty()) adapter.replaceItems(it)
        }

        binding.editText4.setValue(param.config7)
    }

    override fun getConfigJson(): String? {
        val param = Param()
        param.config1 = switchChecked

        val items = adapter.items
        for ((i, data) in items.withIndex()) {
            // The check stops at the first incomplete row and reports it counting from 1, so the
            // third row shows item 3.
            if (data.value1.isNullOrEmpty() || data.key2 == null) {
                showMessage("设备倾角预警第${i + 1}项未填写完整")
                return null
            }
        }

        param.config2 = items.map { DipAngleConfig(it.key2, it.value1) }

        // config3 is always written, even when all three fields are empty, so a saved config
        // reloads with a non-null config3.
        val config3 = Config3()
        config3.value1 = binding.editText1.value
        config3.value2 = binding.editText2.value
        config3.value3 = binding.editText3.value
        param.config3 = config3

        param.config7 = binding.editText4.value

        // Encoding uses plain Gson without IntegerAdapterFactory, which parseConfig registers only
        // for decoding.
        return Gson().toJson(param)
    }

    override fun bindEvents() {
        val dp16 = resources.getDimensionPixelOffset(R.dimen.x16)

        binding.rootLayout.setDivider(dp16, 7)

        // The field is flipped first and then pushed to the view, so the two stay in step.
        binding.switchButton.setOnClickListener {
            switchChecked = !switchChecked
            binding.switchButton.setChecked(switchChecked)
        }

        binding.recyclerView.withText("添加配置").configure(adapter)
    }

    /**
     * Each call installs a new listener that captures i, so the row clicked most recently receives
     * the selection.
     */
    private fun showSelector(adapter: FormItemAdapter, view: View, i: Int) {
        selector.anchorView = view
        selector.setContentWidth(view.width)
        selector.setOnItemClickListener { _, _, index, _ ->
            if (index in options.indices)
                adapter.updateItem(options[index], i)
            // Clearing the anchor and the listener stops a later pick from writing to this row
            // again.
            selector.anchorView = null
            selector.setOnItemClickListener(null)
            selector.dismiss()
        }
        selector.show()
    }

}
