package app.api3

import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o
import j.s.u

interface PersonSceneApi {

    /**
     * The response data is typed Any, so callers get no typed payload from this call.
     */
    @o("app/person/updatePersonScene")
    fun updatePersonScene(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>
}
