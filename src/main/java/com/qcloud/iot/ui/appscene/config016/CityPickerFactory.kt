/*
 * Each call returns a new CityPicker with two listeners. A selection writes the province, city and
 * district codes and names into the ConfigAty fields, then shows the names in a text view. A load
 * request passes the code to the activity's view model so it can fetch the options under that
 * code.
 */
package com.qcloud.iot.ui.appscene.config016

import androidx.appcompat.widget.AppCompatTextView
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.widgets.region_picker.CityPicker
import com.qcloud.iot.widgets.region_picker.OnCityItemClickListener
import com.qc.iot.basic.entity.Option.Region

// Builds the region picker: a selection stores the codes and names and shows the joined names
internal class CityPickerFactory(
    private val aty: ConfigAty
) : () -> CityPicker {
    /**
     * Nothing is cached, so every call makes a fresh picker with its own listeners bound to aty.
     */
    override fun invoke(): CityPicker {
        val picker = CityPicker(aty)
        picker.onCityItemListener = object : OnCityItemClickListener {
            override fun onSelect(
                province: Region?, city: Region?, district: Region?,
                town: Region?
            ) {
                // The town argument is never read. A null level stores null for its key and name,
                // which replaces any earlier choice.
                aty.mRegionKey1 = province?.code
                aty.mRegionKey2 = city?.code
                aty.mRegionKey3 = district?.code
                aty.mRegionValue1 = province?.areaName
                aty.mRegionValue2 = city?.areaName
                aty.mRegionValue3 = district?.areaName
                // isScDev decides which of the two text views gets the names. If findViewById
                // finds no view, the text is not set.
                aty.findViewById<AppCompatTextView>(
                    if (aty.isScDev) {
                        R.id.lcp16p4v61
                    } else {
                        R.id.lcp16p2v40
                    }
                )?.let {
                    // The three names are joined directly, with no separator between them.
                    it.text = province?.areaName.valid() + city?.areaName.valid() + district?.areaName.valid()
                }
                
            }
            
            // Cancelling leaves the stored keys, names and shown text as they were.
            override fun onCancel() {

            }
        }
        picker.onLoadDataListener = object : CityPicker.OnLoadDataListener {
            override fun onLoad(code: String) {
                // When mViewModel is null, the safe call skips the request.
                aty.mViewModel?.getRegionOpt(code)
            }
        }
        
        return picker
    }
}
