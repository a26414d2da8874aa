/*
 * Edits a Param of six Data ranges through the text fields of one layout. getConfigJson reads the
 * fields in a fixed order, stops with a message at the first empty or non-increasing range, and
 * otherwise serializes the whole Param with Gson. parseConfig goes the other way and fills the
 * same fields from JSON. Both reach the views through binding20, and parseValue does the numeric
 * comparisons.
 */
package com.qc.iot.scene.configuration.biz.n021

import app.adapter3.IntegerAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN021Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import java.math.BigDecimal

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {

    val binding20: SceneConfigActivityN021Binding by lazy {
        bindView<SceneConfigActivityN021Binding>(R.layout.scene_config_activity_n021)
    }

    /**
     * Reading binding20 triggers its lazy delegate, so the layout is inflated and bound here.
     */
    override fun bindEvents() {
        binding20
    }

    /**
     * Returns null after the first failed check, so the JSON is produced only when all six ranges
     * pass.
     */
    override fun getConfigJson(): String? {
        val config = Param()
        binding20.apply {
            val temperatureMin = editText1.text.toString()
            // editText3, not editText2, holds this upper bound; editText2 feeds config6 at the
            // end.
            val temperatureMax = editText3.text.toString()
            if (temperatureMin.isEmpty() || temperatureMax.isEmpty()) {
                showMessage("请输入水温安全范围值")
                return null
            }
            // The minimum must be strictly below the maximum. parseValue maps non-numeric text to
            // 0.0, so "abc" and "5" pass as 0.0 < 5.0, while "5" and "5.0" fail as equal.
            if (temperatureMin.parseValue() >= temperatureMax.parseValue()) {
                showMessage("请输入有效的水温安全范围")
                return null
            }
            config.config1 = Data(temperatureMin, temperatureMax)

            val solubleOxygen = editText4.text.toString()
            if (solubleOxygen.isEmpty()) {
                showMessage("请输入溶解氧安全范围大于值")
                return null
            }
            // config2 has only a lower bound, so its max stays null and plain Gson leaves it out
            // of the JSON.
            config.config2 = Data(solubleOxygen)

            val ph1 = editText5.text.toString()
            val ph2 = editText6.text.toString()
            if (ph1.isEmpty() || ph2.isEmpty()) {
                showMessage("请输入PH安全范围值")
                return null
            }
            if (ph1.parseValue() >= ph2.parseValue()) {
                showMessage("请输入有效的PH安全范围值")
                return null
            }
            config.config3 = Data(ph1, ph2)

            val toumingdu1 = editText7.text.toString()
            val toumingdu2 = editText8.text.toString()
            if (toumingdu1.isEmpty() || toumingdu2.isEmpty()) {
                showMessage("请输入透明度安全范围值")
                return null
            }
            if (toumingdu1.parseValue() >= toumingdu2.parseValue()) {
                showMessage("请输入有效的透明度安全范围值")
                return null
            }
            config.config4 = Data(toumingdu1, toumingdu2)

            val xiaomiaoxantu = editText9.text.toString()
            if (xiaomiaoxantu.isEmpty()) {
                showMessage("请输入氨氮安全范围小于值")
                return null
            }
            // config5 and config6 have only an upper bound, and single-bound values get no numeric
            // check.
            config.config5 = Data(max = xiaomiaoxantu)

            val yiliuyansuan = editText2.text.toString()
            if (yiliuyansuan.isEmpty()) {
                showMessage("请输入亚硝酸盐安全范围小于值")
                return null
            }
            config.config6 = Data(max = yiliuyansuan)
        }
        // Written with a default Gson; values stay strings exactly as typed.
        return Gson().toJson(config)
    }

    override fun parseConfig(json: String) {
        // Reading uses a Gson with IntegerAdapterFactory registered, unlike the plain Gson used
        // for writing.
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val param: Param
        param = try {
            // Both an empty string and a parse failure give a Param whose configs are all null, so
            // every field is set to empty text.
            if (json.isEmpty()) {
                Param::class.java.newInstance()
            } else {
                gson.fromJson(json, ParamTypeToken().type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        // Same field-to-config mapping as getConfigJson, including editText3 for config1 max and
        // editText2 for config6.
        binding20.apply {
            editText1.setText(param.config1?.min)
            editText3.setText(param.config1?.max)
            editText4.setText(param.config2?.min)
            editText5.setText(param.config3?.min)
            editText6.setText(param.config3?.max)
            editText7.setText(param.config4?.min)
            editText8.setText(param.config4?.max)
            editText9.setText(param.config5?.max)
            editText2.setText(param.config6?.max)
        }
    }

    /**
     * Parses through BigDecimal, so "1e2" gives 100.0. Blank text, padded text such as " 5", or
     * other non-numeric text throws, and that yields 0.0.
     */
    fun String.parseValue(): Double {
        var d = 0.0
        try {
            d = BigDecimal(this).toDouble()
        } catch (e: Exception) {
            // Text that is not a number counts as zero
        }
        return d
    }

}
