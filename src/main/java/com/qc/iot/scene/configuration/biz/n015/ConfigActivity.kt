/*
 * Shows and edits the n015 scene configuration. parseConfig turns the JSON into a Param and fills
 * the region view, the angle/level list and four form fields. If the JSON is empty or fails to
 * parse, it uses a fresh Param instead. getConfigJson reads the same views back into a new Param,
 * checks the list rows and serializes the result. The alarm level of each row is chosen through
 * one shared popup, which showPopupAt re-anchors and rewires for every click.
 */
package com.qc.iot.scene.configuration.biz.n015

import android.text.InputType
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN015Binding
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import app.config.adapter.FormItemAdapter
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.model.pair.IntStringPair
import app.helper2.StringUtils
import app.helper2.ViewUtils
import java.math.BigDecimal

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {
    /**
     * Level codes 1 to 5 with their labels; the key is what gets stored in DipAngleConfig, and the
     * label is only for display.
     */
    private val alarmLevels: ArrayList<IntStringPair> by lazy {
        arrayListOf(
            IntStringPair(1, "蓝色预警"),
            IntStringPair(2, "黄色预警"),
            IntStringPair(3, "橙色预警"),
            IntStringPair(4, "红色预警"),
            IntStringPair(5, "白色预警"),
        )
    }

    private val binding15: SceneConfigActivityN015Binding by lazy {
        bindView(R.layout.scene_config_activity_n015) as SceneConfigActivityN015Binding
    }

    /**
     * Rows pair an angle with a level; clicking a row opens the level popup for that row's
     * position.
     */
    private val adapter: FormItemAdapter by lazy {
        FormItemAdapter("倾        角", "预警等级", "度").apply {
            setOnItemClickListener { view, position -> showPopupAt(this, view, position) }
        }
    }

    /**
     * Built once on first use. The listener set here only dismisses, since onItemSelected is null;
     * showPopupAt replaces it before every show.
     */
    private val selector: ListPopupWindow by lazy {
        val self = this
        val list = alarmLevels.map { it.value }
        val pixelSize = resources.getDimensionPixelSize(com.qc.iot.basic.R.dimen.x48)
        ListPopupWindow(this).apply {
            setWidth(pixelSize)
            setAdapter(OptionAdapter(self, com.qc.iot.basic.R.layout.bs_item007, list.toList()))
            val onItemSelected: ((String) -> Unit)? = null
            setOnItemClickListener { _, _, i, _ ->
                if (i in list.indices) {
                    onItemSelected?.invoke(list[i])
                }
                dismiss()
            }
        }
    }

    /**
     * Clicking a level writes that pair into row i; for example, which = 2 writes IntStringPair(3,
     * "橙色预警"). The popup is sized to the clicked row's width.
     */
    private fun showPopupAt(adapter: FormItemAdapter, v: View, i: Int) {
        selector.setAnchorView(v)
        selector.setWidth(v.width)
        selector.setOnItemClickListener { _, _, which, _ ->
            if (which in alarmLevels.indices) {
                val selected = alarmLevels[which]
                adapter.updateItem(selected, i)
            }
            // Clearing the anchor and listener drops the references to this row's view and
            // position until the next click sets them again.
            selector.setAnchorView(null)
            selector.setOnItemClickListener(null)
            selector.dismiss()
        }
        selector.show()
    }

    override fun bindEvents() {
        binding15.run {
            ViewUtils.setDivider(layoutContainer, resources.getDimensionPixelOffset(R.dimen.x16), 7)

            // The region view loads its options through IModule, tied to this activity's
            // lifecycle, and its loading state drives the activity's loading indicator.
            regionView.setSn(deviceSn)
                .setViewModelClass(IModule::class.java)
                .setLifecycleOwner(this@ConfigActivity)
                .setLoadingListener(object : RegionView.LoadingListener {
                    override fun onLoadingChanged(isLoading: Boolean) {
                        if (isLoading) {
                            this@ConfigActivity.showLoading()
                        } else {
                            this@ConfigActivity.hideLoading()
                        }
                    }
                })

            recyclerView.withText("添加配置").configure(adapter)

            // The three numeric fields allow digits and a decimal point; without the signed flag,
            // the keyboard offers no minus sign.
            mutableListOf(formView1, formView2, formView3).forEach {
                it.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
        }
    }

    override fun parseConfig(json: String) {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(IntegerAdapterFactory())
            .create()

        // An empty string or any parse exception falls back to a default Param, so the page can
        // still be filled.
        val config = try {
            if (json.isEmpty()) {
                Param::class.java.newInstance()
            } else {
                gson.fromJson<Param>(json, object : TypeToken<Param>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()

            // create an empty instance to fill the page UI.
            Param::class.java.newInstance()
        }

        binding15.run {
            // region view
            regionView.rewriteConfig(StringUtils.orDefault(config.gsqy), config.devSnList)

            // config1
            mutableListOf<FormItemAdapter.ItemData>().also { c1 ->
                config.baseConfig.config1?.map { cfg ->
                    val angle = cfg.angle
                    val intLevel = cfg.intLevel

                    // A level outside 1 to 5, or a null one, finds no pair; for example, intLevel
                    // 6 gives a row with a null label.
                    val pair = alarmLevels.find { intLevel == it.key }
                    val value = pair?.value
                    c1.add(FormItemAdapter.ItemData(angle, intLevel, value))
                }
            }.apply {
                // When config1 is null or empty, the adapter keeps its current rows. A default
                // Param carries one default DipAngleConfig, so it gives a single row.
                if (isNotEmpty()) {
                    adapter.replaceItems(this)
                }
            }

            // A null number shows as an empty field.
            formView1.setValue(config.baseConfig.mirarenDyxx?.toString() ?: "")

            formView2.setValue(config.baseConfig.mirarenGysx?.toString() ?: "")

            formView3.setValue(config.baseConfig.mirarenBdyj?.toString() ?: "")

            // config7
            formView4.setValue(config.customConfig.config7 ?: "")
        }
    }

    /**
     * Returns null after showing a message when validation fails. Fields not set here keep the
     * defaults of the new Param.
     */
    override fun getConfigJson(): String? {
        val config = Param()
        binding15.run {
            // region view
            config.gsqy = regionView.region
            config.devSns = regionView.devSns

            // config1
            adapter.items.apply {
                if (isEmpty()) {
                    showMessage("请添加设备倾角预警设置")
                    return null
                }

                // Rows are checked in order, and the first bad row stops the save. The message
                // uses a 1-based index, so an empty angle in the second row reports "第2项".
                forEachIndexed { index, it ->
                    if (it.value1.isNullOrEmpty()) {
                        showMessage("请输入【第${index + 1}项】倾角")
                        return null
                    }

                    if (null == it.key2) {
                        showMessage("请选择【第${index + 1}项】预警等级")
                        return null
                    }
                }

                map {
                    DipAngleConfig(it.key2, it.value1)
                }.apply {
                    config.baseConfig.config1 = if (isEmpty()) {
                        mutableListOf(DipAngleConfig())
                    } else {
                        this
                    }
                }
            }

            // mirarenDyxx
            config.baseConfig.mirarenDyxx = try {
                // BigDecimal rejects empty or non-numeric text, which stores null; for example,
                // "1.50" becomes 1.5.
                BigDecimal(formView1.value).toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // mirarenGysx
            config.baseConfig.mirarenGysx = try {
                BigDecimal(formView2.value).toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // mirarenBdyj
            config.baseConfig.mirarenBdyj = try {
                BigDecimal(formView3.value).toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // config7
            config.customConfig.config7 = formView4.value
        }

        // Plain Gson skips null fields by default, so cleared numeric fields are left out of the
        // JSON.
        return Gson().toJson(config)
    }
}
