package com.qcloud.iot.ui.appscene.config016

import com.qc.support.ext.previewPicture
import com.qc.support.ext.valid

internal class PreviewPictureClick(
        private val adapter: ListAdapter2,
        private val outer: AdapterInitializer,
        private val aty: AllowListAty
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // The cast throws if the row at this position is not a SceneDto.I2.
        val url = (adapter.mList[position] as SceneDto.I2).mP4.valid()
        previewPicture(aty, url)
    }
}
