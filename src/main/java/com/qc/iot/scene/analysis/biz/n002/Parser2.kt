/*
 * Converts any response value into percent rows by round-tripping it through Gson JSON into xAxis
 * labels and yAxis values.
 */
package com.qc.iot.scene.analysis.biz.n002

import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.PercentViewVo
import com.qc.iot.scene.analysis.source.DataParser

class Parser2:DataParser<List<PercentViewVo>> {
    override fun invoke(it: Any?): List<PercentViewVo> {
        val gson = Gson()
        val out:MutableList<PercentViewVo> = mutableListOf()
        try{
            val text = gson.toJson(it)
            val data = gson.fromJson(text, Data::class.java)
            val x = data.xAxis.orEmpty()
            val y = data.yAxis.orEmpty()
            var idx = 0
            for (t in x){
                // Labels past the end of yAxis get 0, and extra y values are dropped. For example,
                // x [a,b,c] with y [10] gives 10, 0, 0.
                val v = if(idx in y.indices) y[idx] else 0f
                out.add(PercentViewVo(t, percent = v))
                idx ++
            }

        }catch(e:Exception){
            e.printStackTrace()
        }
        return out
    }

    class Data{
        var xAxis:List<String>?=null
        var yAxis:List<Float>?=null
    }
}
