/*
 * Fragment showing soil readings for one device, built on the shared analysis screen of its base
 * class. After the base setup it sets three title strings and hides one value slot. Each time a
 * device snapshot arrives, refreshDevice lets the base class handle it first, then fills five text
 * slots with pH, COD, temperature, humidity and salinity. A slot is shown only when its reading is
 * present and not "0".
 */
package com.qcloud.iot.ui.data.widget

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.iot.R
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.ui.data.viewmodel.TuRangAnalysisVMImpl

class TuRangAnalysisFragment : SimpleAnalysisFragment<TuRangAnalysisVMImpl>() {

    override fun initViewModel(): Class<TuRangAnalysisVMImpl> {
        return TuRangAnalysisVMImpl::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()
        initTitleName(R.string.tag_turang_monitor_data, R.string.tag_curr_turang_data, R.string.tag_turang_analysis)
        // This id is spelled tv_device_value_iii, in lower case, so it is a different resource
        // from tv_device_value_III, which refreshDevice fills with temperature.
        view?.findViewById<View>(R.id.tv_device_value_iii)?.visibility = View.GONE
    }

    /**
     * The base class handles the snapshot first, then each slot is set here. Every reading follows
     * the same rule. A reading of "6.5" makes the slot visible with the formatted text. A reading
     * of "0", an empty string or null hides the slot. The check is a plain string compare, so
     * "0.0" still counts as a value and is shown.
     */
    override fun refreshDevice(dto: CurrDeviceBean) {
        super.refreshDevice(dto)
        view?.findViewById<AppCompatTextView>(R.id.tv_device_value_I)?.let { view ->
            dto.SoilPH?.let {
                if (it.isNotEmpty() && "0" != it) {
                    view.visibility = View.VISIBLE
                    view.text = getString(R.string.text_turang_ph, it)
                } else {
                    view.visibility = View.GONE
                }
            } ?: let {
                view.visibility = View.GONE
            }
        }

        view?.findViewById<AppCompatTextView>(R.id.tv_device_value_II)?.let { view ->
            dto.SoilCOD?.let {
                if (it.isNotEmpty() && "0" != it) {
                    view.visibility = View.VISIBLE
                    view.text = getString(R.string.text_turang_cod, it)
                } else {
                    view.visibility = View.GONE
                }
            } ?: let {
                view.visibility = View.GONE
            }
        }

        view?.findViewById<AppCompatTextView>(R.id.tv_device_value_III)?.let { view ->
            dto.SoilTM?.let {
                if (it.isNotEmpty() && "0" != it) {
                    view.visibility = View.VISIBLE
                    view.text = getString(R.string.text_turang_temp, it)
                } else {
                    view.visibility = View.GONE
                }
            } ?: let {
                view.visibility = View.GONE
            }
        }

        view?.findViewById<AppCompatTextView>(R.id.tv_device_value_IV)?.let { view ->
            dto.SoilRH?.let {
                if (it.isNotEmpty() && "0" != it) {
                    view.visibility = View.VISIBLE
                    view.text = getString(R.string.text_turang_rh, it)
                } else {
                    view.visibility = View.GONE
                }
            } ?: let {
                view.visibility = View.GONE
            }
        }

        view?.findViewById<AppCompatTextView>(R.id.tv_device_value_v)?.let { view ->
            dto.Salinity?.let {
                if (it.isNotEmpty() && "0" != it) {
                    view.visibility = View.VISIBLE
                    view.text = getString(R.string.cw_0119, it)
                } else {
                    view.visibility = View.GONE
                }
            } ?: let {
                view.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * The template id goes into the fragment arguments under the key TEMPLATE_ID, because
         * Android keeps arguments when it recreates a fragment.
         */
        fun newInstance(templateId: String): TuRangAnalysisFragment {
            val fragment = TuRangAnalysisFragment()
            val bundle = Bundle()
            bundle.putString("TEMPLATE_ID", templateId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
