package com.qcloud.iot.ui.appscene.config016

import com.qc.support.ext.previewPicture
import com.qc.support.ext.valid

internal class PreviewPictureClick(
        private val adapter: ListAdapter2,
        private val outer: ListAdapterFactory,
        private val aty: AllowListAty
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // The cast throws if the row at this position is not a SceneDto.PersonInfo.
        val url = (adapter.mList[position] as SceneDto.PersonInfo).picUri.valid()
        aty.previewPicture(url)
    }
}
