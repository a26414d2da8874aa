/*
 * Header widget that shows a company title and the current weather readings. initViewAndData fills
 * in placeholder readings and wires up the company picker only when the session has companies.
 * Choosing a company stores its name and id in preferences, updates the title and notifies
 * onSelectCompanyCallback. onResume reads that stored name back into the title. refreshWeather
 * writes a WeatherBean into the views and keeps two of its values in public fields.
 */
package com.qcloud.iot.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.qcloud.iot.R
import com.qc.iot.basic.entity.Company
import com.qcloud.iot.beans.WeatherBean
import app.user.UserSession
import com.qcloud.iot.widgets.pop.SelectCompanyPop
import com.qcloud.qclib.base.BaseLinearLayout
import app.image.ImageLoader
import app.util2.PreferenceHelper
import timber.log.Timber

class WeatherView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr),LifecycleObserver {

    /**
     * Created on the first tap and reused after that, so the company list is loaded from the
     * session only once per view.
     */
    private var mSelectCompanyPop: SelectCompanyPop?  = null
    /**
     * These fields hold the latest values from refreshWeather, with literal defaults when the bean
     * field is null. The text views are set from the raw bean fields instead.
     */
    var temperature: String = ""
    var cond: String = ""

    var onSelectCompanyCallback : OnSelectCompanyCallback?= null

    override fun getViewId(): Int {
        return R.layout.layout_weather
    }

    override fun initViewAndData() {

        // With no companies, the arrow is hidden and no click listener is attached, so the title
        // cannot open the picker.
        if (!UserSession.getInstance().companies.isEmpty()){
            findViewById<AppCompatImageView>(R.id.iv_arrow_down)!!.visibility = VISIBLE
            findViewById<LinearLayout>(R.id.btn_company)!!.setOnClickListener {
                showCompanyPop()
            }
        }else{
            findViewById<AppCompatImageView>(R.id.iv_arrow_down)!!.visibility = GONE
        }

        initWeather()

    }

    /**
     * Runs on ON_RESUME only when this view is registered as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){
        Timber.e("onResume")
        // Shows the "user_name" preference written when a company is picked, or title_main when
        // that value is null.
        findViewById<AppCompatTextView>(R.id.tv_title)!!.text = PreferenceHelper.getString("user_name") ?: mContext.getString(R.string.title_main)
    }

    fun refreshWeather(bean: WeatherBean){
        cond = bean.weather?: "晴"
        temperature = bean.temperature?:"0℃"
        // The icon address is the fixed prefix, then the bean's icon code, then ".png". The local
        // icon_weather resource is passed to ImageLoader as well.
        val url = StringBuilder ("https://cdn.heweather.com/cond_icon/")
            .append(bean.icon)
            .append(".png")
        ImageLoader.loadImage(mContext,findViewById(R.id.iv_weather)!!,url.toString(),R.mipmap.icon_weather)
        findViewById<AppCompatTextView>(R.id.tv_weather)!!.text = bean.weather
        findViewById<AppCompatTextView>(R.id.tv_temperature)!!.text = bean.temperature
        // Each value gets a unit suffix. The wind line joins direction and level, so direction "N"
        // and level "3" give "N 3级".
        findViewById<AppCompatTextView>(R.id.tv_air)!!.text = bean.cloud + "%"
        findViewById<AppCompatTextView>(R.id.tv_wind)!!.text = bean.direction + " "+ bean.level + "级"
        findViewById<AppCompatTextView>(R.id.tv_water)!!.text = bean.rainfall + "mm"
    }

    private fun initWeather() {
        // Placeholder values shown until the first refreshWeather call.
        findViewById<AppCompatImageView>(R.id.iv_weather)!!.setImageResource(R.mipmap.icon_weather)
        findViewById<AppCompatTextView>(R.id.tv_weather)!!.text = "晴"
        findViewById<AppCompatTextView>(R.id.tv_temperature)!!.text = "0"
        findViewById<AppCompatTextView>(R.id.tv_air)!!.text = "0.0"
        findViewById<AppCompatTextView>(R.id.tv_wind)!!.text = ""
        findViewById<AppCompatTextView>(R.id.tv_water)!!.text = "0.0"

    }


    private fun showCompanyPop() {
        if (mSelectCompanyPop == null){
            mSelectCompanyPop = SelectCompanyPop(mContext, UserSession.getInstance().loadCompanyList())
            mSelectCompanyPop?.onItemClickListener = (object : SelectCompanyPop.OnItemClickListener {
                override fun onItemClick(bean: Company) {
                    // A null name or id is stored as an empty string, while the title falls back
                    // to title_main.
                    PreferenceHelper.putString("user_name",bean.companyName?:"")
                    PreferenceHelper.putString("company_id",bean.companyId?:"")
                    findViewById<AppCompatTextView>(R.id.tv_title)!!.text = bean.companyName?:mContext.getString(R.string.title_main)
                    // The callback runs only after the preferences and the title have been
                    // updated.
                    onSelectCompanyCallback?.selectCompany(bean)
                }
            })
        }
        // The popup is anchored to btn_company with BOTTOM gravity and zero offsets.
        mSelectCompanyPop?.showAtLocation(findViewById<android.view.View>(R.id.btn_company), Gravity.BOTTOM,0,0)
    }

    interface OnSelectCompanyCallback{
        fun selectCompany(bean : Company)
    }

    /**
     * Changes only the displayed title, not the preference. A later onResume replaces it with the
     * stored "user_name".
     */
    fun setCompany(name : String){
        Timber.e("name = $name")
        findViewById<AppCompatTextView>(R.id.tv_title)!!.text = name
    }
}
