/*
 * Lets the user pick a charge man and then a region for a device, and submits the pair through
 * ChangeChargeManVMImpl. Neither list is loaded up front. A tap on a selector button requests data
 * only when nothing is cached, and the LiveData observers in initData cache the result and open
 * the matching OptionDialog. Regions are cached per charge-man id, and each charge-man choice
 * clears the chosen region, so a region picked before the latest charge-man change is never
 * submitted. The save result arrives on loadResLiveData, which closes the screen once the result
 * is handled.
 */
package com.qcloud.iot.ui.device.widget

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qc.iot.entity.Option
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.ChangeChargeManVMImpl
import app.util2.StringUtils
import app.dialog.selector.OptionDialog

class ChangeChargeManActivity : BaseActivity<ChangeChargeManVMImpl>() {

    /**
     * The device id travels under the DEVICE_ID extra, which initView reads back.
     */
    companion object {
        /** Changes the manager of device [id]. */
        fun openActivity(context: Context, id: String) =
            context.startActivity(Intent(context, ChangeChargeManActivity::class.java).putExtra("DEVICE_ID", id))
    }

    /**
     * Both dialogs are built on first use and then reused; chargeManPicker gets its options only
     * when it is built.
     */
    private var chargeManPicker: OptionDialog? = null
    private var areaPicker: OptionDialog? = null

    //负责人id
    private var chargeManId: String = ""

    //地区id
    private var areaId: String = ""

    //负责人列表
    private val chargeMen = mutableListOf<Option.ID>()

    //个负责人下的地区列表
    private val regionsByChargeMan = hashMapOf<String, List<Option.Region1>>()

    override fun getLayoutId(): Int = R.layout.activity_change_charge_man

    override fun getViewModelClass(): Class<ChangeChargeManVMImpl> = ChangeChargeManVMImpl::class.java

    override fun initData() {
        super.initData()
        viewModel?.apply {
            // Each response first dismisses the loading indicator shown by the tap that requested
            // it. An empty list only shows a toast and caches nothing, so the next tap requests it
            // again.
            chargeManList.observe(this@ChangeChargeManActivity, Observer { chargeManList->
                dismissLoading()
                if (chargeManList.isEmpty()) {
                    showToastMsg(getString(2131886700))
                    return@Observer
                }
                chargeMen.clear()
                chargeMen.addAll(chargeManList)
                showChargeManPicker()
            })

            regionList.observe(this@ChangeChargeManActivity, Observer { areaList->
                dismissLoading()
                if (areaList.isEmpty()) {
                    showToastMsg(getString(2131886701))
                    return@Observer
                }
                regionsByChargeMan[chargeManId]=areaList
                showRegions(areaList)
            })
        }

        // The toast is shown for every result, but only a handled result finishes the activity;
        // otherwise the user stays on the screen and can try again.
        viewModel?.loadResLiveData?.observe(this@ChangeChargeManActivity, Observer {
            dismissLoading()
            showToastMsg(it.getMessage(this))
            if (it.isHandle) {
                finish()
            }
        })
    }

    override fun initView() {
        // The DEVICE_ID extra is stored on the view model as oldChargeManId, or as an empty string
        // when the extra is missing.
        viewModel?.oldChargeManId = intent?.getStringExtra("DEVICE_ID")?:""
        bindClickListeners()
    }

    private fun validateInput(): Boolean {

        // The charge man is checked before the region, so with neither chosen only the charge-man
        // message appears.
        if (StringUtils.isEmpty(chargeManId)) {
            showToastRes(2131886282)
            return false
        }

        if (StringUtils.isEmpty(areaId)) {
            showToastRes(2131886284)
            return false
        }

        return true
    }

    private fun bindClickListeners() {
        findViewById<AppCompatTextView>(R.id.btn_charge_man)!!.setOnClickListener {
            if (chargeMen.isEmpty()) {
                showLoadingDefault()
                viewModel?.apply {
                    loadChargeMen()
                }

            } else {
                showChargeManPicker()
            }
        }

        findViewById<AppCompatTextView>(R.id.btn_device_area)!!.setOnClickListener {
            // Regions depend on the selected charge man, so without one the tap only shows a
            // toast.
            if (StringUtils.isEmpty(chargeManId)) {
                showToastMsg(getString(2131886705))
                return@setOnClickListener
            }

            val areaList=regionsByChargeMan[chargeManId]
            // A missing cache entry leads to a request; its result reaches the regionList
            // observer, which opens the picker.
            if (areaList.isNullOrEmpty()) {
                showLoadingDefault()
                viewModel?.apply {
                    loadRegions(chargeManId)
                }
            } else {
                showRegions(areaList)
            }
        }

        findViewById<AppCompatTextView>(R.id.btn_cancel)!!.setOnClickListener {
            finish()
        }

        // The loading indicator stays up until loadResLiveData reports back.
        findViewById<AppCompatTextView>(R.id.btn_confirm)!!.setOnClickListener {
            if (validateInput()) {
                showLoadingDefault()
                viewModel?.apply {
                    changeChargeMan(chargeManId, areaId)
                }
            }
        }
    }

    private fun showChargeManPicker() {
        if (chargeManPicker == null) {
            chargeManPicker = OptionDialog(this).apply {
                setTitle(getString(2131886282))
                setOptions(chargeMen) }
        }

        chargeManPicker?.apply {
            // The listener is set again on every show. Picking an entry writes its value to the
            // button and its key to chargeManId, with an empty string for a null key.
            setOnSelectListener {
                run {
                    val option=it
                    this@ChangeChargeManActivity.findViewById<AppCompatTextView>(R.id.btn_charge_man)!!.text=option.value
                    chargeManId=option.key?.toString()?:""

                    // The previous region belongs to the old charge man, so the region picker's
                    // selection, areaId and the area label are all cleared.
                    areaPicker?.select(null)
                    areaId=""
                    this@ChangeChargeManActivity.findViewById<AppCompatTextView>(R.id.btn_device_area)!!.text=""
                }

            }
            show()
        }
    }

    private fun showRegions(regions: List<Option.Region1>?) {
        if (areaPicker == null) {
            areaPicker = OptionDialog(this).apply { setTitle(getString(2131886284)) }
        }
        areaPicker?.apply {
            // Options are replaced on every call, so one dialog serves the regions of whichever
            // charge man was passed; null becomes an empty list.
            setOptions(regions ?: emptyList())
            setOnSelectListener {
                this@ChangeChargeManActivity.findViewById<AppCompatTextView>(R.id.btn_device_area)!!.text = it.value
                areaId = it.key.toString()
            }
            show()
        }
    }
}
