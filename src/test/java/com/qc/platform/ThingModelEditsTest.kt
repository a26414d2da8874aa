package com.qc.platform

import android.content.Intent
import android.view.View
import app.dialog.selector.BaseBindingDialog
import com.qc.iot.basic.widget.FormView2
import android.graphics.Bitmap
import android.graphics.Color
import app.file.picker.Navigator
import com.qc.platform.ui.act.DmCreAct
import com.qc.platform.ui.frag.DmListFrag
import java.io.File
import com.qc.platform.ui.act.PubCmdModAct
import com.qc.platform.ui.frag.PubCmdListFrag
import com.qc.platform.ui.act.ElemModAct
import com.qc.platform.ui.act.SensModAct
import com.qc.platform.ui.frag.ElemMngFrag
import com.qc.platform.ui.frag.SensMngFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.qc.platform.ui.act.ElemOptAct
import com.qc.support.ext.rx_aty_result2.HolderActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The thing-model hub's edit pages, opened from the rows of its tabs. */
@RunWith(RobolectricTestRunner::class)
class ThingModelEditsTest : PlatformScreenTest() {

    /** A public command opened from its row, renamed and saved, is what its page loads next. */
    @Test
    fun publicCommandIsEditedAndSaved() {
        val root = page(Navigator.buildThinModIntent(app), "公共命令", PubCmdListFrag::class.java)
        await { shows(root, "设置上报间隔").takeIf { it } }
        assertEquals("上报间隔", editAndReopen(root, R.id.pf_itm20_v9, PubCmdModAct::class.java, PubCmdModAct.createIntent(app, "pc2"),
            "设置上报间隔", "上报间隔") { it.newBinding.formItem1 to it.newBinding.saveButton })
    }

    /** A sensor opened from its row, renamed and saved, is what its page loads next. */
    @Test
    fun sensorIsEditedAndSaved() {
        val root = page(Navigator.buildThinModIntent(app), "传感器管理", SensMngFrag::class.java)
        await { shows(root, "土壤温湿度计").takeIf { it } }
        assertEquals("温湿度计二代", editAndReopen(root, R.id.pf_itm19_v11, SensModAct::class.java, SensModAct.newIntent(app, "s2"),
            "土壤温湿度计", "温湿度计二代") { it.newBinding.item2 to it.newBinding.saveButton })
    }

    /** An element opened from its row, renamed and saved, is what its page loads next. */
    @Test
    fun elementIsEditedAndSaved() {
        val root = page(Navigator.buildThinModIntent(app), "要素管理", ElemMngFrag::class.java)
        await { shows(root, "土壤温度").takeIf { it } }
        assertEquals("表层土壤温度", editAndReopen(root, R.id.pf_itm21_v14, ElemModAct::class.java, ElemModAct.newIntent(app, "e2"),
            "土壤温度", "表层土壤温度") { it.newBinding.formItem1 to it.newBinding.saveButton })
    }

    /** A sensor's element choice: an element found by name, ticked and confirmed, joins the elements on the sensor's page. */
    @Test
    fun elementIsPickedForASensor() {
        val sensor = open<SensModAct>(SensModAct.newIntent(app, "s2"))
        await { shows(sensor.window.decorView, "水位高度").takeIf { it } }
        sensor.findViewById<android.view.View>(R.id.bs_wgt18_v2)!!.performClick()
        val holder = Robolectric.buildActivity(HolderActivity::class.java, started(HolderActivity::class.java)).create()
        val request = started(ElemOptAct::class.java)
        val pick = open<ElemOptAct>(request)
        await { shows(pick.window.decorView, "SoilT").takeIf { it } }
        pick.binding.etSearch.setText("水位")
        pick.binding.tvSearch.performClick()
        await { (!shows(pick.window.decorView, "SoilT")).takeIf { it } }
        pick.binding.etSearch.setText("土壤")
        pick.binding.tvSearch.performClick()
        await { shows(pick.window.decorView, "SoilT").takeIf { it } }
        press(pick.window.decorView, R.id.pf_itm24_v0)
        assertTrue(shows(pick.window.decorView, "已选择要素：水位高度土壤温度"))
        pick.binding.saveButton.getRightButton().textView!!.performClick()
        shadowOf(holder.get()).receiveResult(request, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        holder.destroy()
        await { shows(sensor.window.decorView, "土壤温度（℃）").takeIf { it } }
        assertTrue(shows(sensor.window.decorView, "水位高度"))
    }

    /** The models' filter: the product class '农业' chosen and confirmed, only that class's models are listed. */
    @Test
    fun modelsAreFilteredByClass() {
        val root = page(Navigator.buildThinModIntent(app), "设备型号", DmListFrag::class.java)
        await { shows(root, "水位监测仪").takeIf { it } }
        root.findViewById<View>(R.id.iv_more)!!.performClick()
        val filter = dialog<BaseBindingDialog<*>>().window!!.decorView
        filter.findViewById<FormView2>(R.id.item1)!!.textView.performClick()
        pick("农业")
        tap(filter, "确定")
        await { (!shows(root, "水位监测仪")).takeIf { it } }
        assertTrue(shows(root, "土壤墒情站"))
    }

    /** A new model with its four status icons uploaded (through the page's own uploader, as its album pick does) is saved and listed with the models. */
    @Test
    fun modelIsCreatedWithItsIcons() {
        val act = open<DmCreAct>(Intent(app, DmCreAct::class.java))
        act.binding.item1.setValue("雨量计")
        act.binding.item2.performClick()
        choose("水文")
        act.binding.item3.setValue("QC000300010101")
        act.binding.item4.performClick()
        choose("固定位置")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        assertEquals("请上传正常图标", toast())
        val icon = File(app.cacheDir, "icon.png")
        icon.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        for (i in 2..5) {
            act.viewModel.uploadIcon(icon.path, i)
            await { act.viewModel.iconFileLiveData.value?.takeIf { it.extras?.getInt("index") == i } }
        }
        act.binding.saveButton.getRightButton().textView!!.performClick()
        await { act.isFinishing.takeIf { it } }
        val root = page(Navigator.buildThinModIntent(app), "设备型号", DmListFrag::class.java)
        await { shows(root, "雨量计").takeIf { it } }
    }

    /** The create page's camera writes its capture through the app's file provider (a content uri the camera may write). */
    @Test
    fun createPageCameraWritesThroughTheFileProvider() {
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        val create = open<DmCreAct>(android.content.Intent(app, DmCreAct::class.java))
        press(create.binding.thumbView1, R.id.bn_add)
        choose("拍照")
        val camera = shadowOf(open<HolderActivity>(started(HolderActivity::class.java))).nextStartedActivity
        assertEquals("com.qcloud.iot.fileprovider", camera.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!.authority)
    }
}
