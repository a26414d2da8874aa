/*
 * Gson-mapped record for one monitoring point. Most readings are String values paired with an Int
 * level field. Keys image1, image2 and shuizhiRateType are read into renamed properties.
 */
package com.qc.iot.scene.analysis.biz.n030

import com.google.gson.annotations.SerializedName

class D1 {

	var name : String? = null

	@SerializedName("image1") var thumbnail1 : String? = null
	@SerializedName("image2") var thumbnail2 : String? = null

	var latitude : String? = null
	var longitude : String? = null

	var yhhydw : String? = null
	var yhhydwLevel : Int? = null

	var tmd : String? = null
	var tmdLevel : Int? = null

	var rjy : String? = null
	var rjyLevel : Int? = null

	var hxxyl : String? = null
	var hxxylLevel : Int? = null

	var realLevel : Int? = null

	var expectLevel : Int? = null

	//PH
	var ph : String? = null
	var phLevel : Int? = null

	//水质等级
	@SerializedName("shuizhiRateType") var rateType : Int? = null

	var ad : String? = null
	var adLevel : Int? = null

	var installImage : String? = null

}
