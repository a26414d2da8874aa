/*
 * Provides the base for analysis pages: onCreateView inflates a fixed binding whose content view
 * serves as the refresh layout, and subclasses add their own layout into it through getChildView.
 * initView runs initData and then routes pull-to-refresh events to onRefreshData, and
 * onUserVisible starts an automatic refresh, so loading goes through onRefreshData and the
 * subclass closes it with finishRefresh or finishLoadMore. The template id comes from the fragment
 * arguments, and mapTemplateToName turns known ids into page names, returning the id itself for
 * any other value.
 */
package app.scene.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.helper2.orDefault
import app.ui.frag.BaseFragment
import com.qc.iot.scene.analysis.databinding.SceneAnalysisFragmentN000Binding
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener

/**
 * 统计分析基类Fragment
 *
 *
 */
abstract class BaseAnalysisFragment : BaseFragment() {

    /**
     * Read lazily on the first access of templateId and fixed for the fragment's life after that;
     * a missing bundle or argument falls back to the result of orDefault.
     */
    private val templateIdHolder = lazy { arguments?.getString("TEMPLATE_ID").orDefault() }

    /**
     * Set only in onCreateView, so getRefreshLayout, getChildView, finishRefresh and
     * finishLoadMore throw UninitializedPropertyAccessException if they are called before it runs.
     */
    private lateinit var binding: SceneAnalysisFragmentN000Binding

    /**
     * Final and 0 because the view comes from the binding inflated in onCreateView, not from a
     * layout resource.
     */
    final override fun getLayoutId() = 0

    val templateId get() = templateIdHolder.value

    /**
     * The binding's content view, which is also the target of finishRefresh and finishLoadMore.
     */
    fun getRefreshLayout() = binding.content

    /**
     * 840525702fb74ae0abf81c49a7bf1244 -> haianfangkong
     * f6bf58ef1405432bae400f6be4e02359 -> shuijinheidian
     * 1d1fc95644a44e3a80a96cffc3bd2032 -> yalifenxi
     * 66207745a61641faa58bd4907f4aa8c7 -> mencifenxi
     * 42d3f561753244d0b2a397e9b6879cfe -> feiqifenxi
     * cc244278bc1548558cbf42ae95d89140 -> gongkuangfenxi
     * 87d675336e354bd5a28f9c897eb35471 -> fangyikakou
     * 6d5b9453f7b140b9889695924042e459 -> jinggaifenxi
     * 21d493cd6eb44cc2bc619bff92026f6d -> guanwangshuizhi
     * 79ef3023be1e436cba9c88df930a78db -> qixianghuanjing
     * 85468b5c122c4600b33ba6ad4ca31684 -> qunfangqunkong
     * b6e346e10b0f4d35a658f94d7dcaf4e0 -> guanwangfenxi
     * 0e767603fec040679a4b16e07ed45aa2 -> chechuanfenxi
     * a110eb639d154001ab6b60453490c5b6 -> liuliangfenxi
     * fb7e3ac626ea4131b4fcc2e655381e3a -> turangshangqing
     * d8cf72481cdd4d28b20aaea12d76fcde -> menjinfenxi
     * 7fe0d564223f42729d940387fff60dbe -> dimianqixiang
     * 7cad4a38657a41629304793353cb3d91 -> yuyeyangzhi
     * 5eabeb4be5904c498742a80e93c965e2 -> shuijinfenxi
     * b81569fb252b40debd806358e3df4f60 -> yuliangfenxi
     * 8a39573d4b1740d5ba12828ed109819f -> shuizhifenxi
     * 91b0497cae5245be9703a2178dc017d6 -> shuiweifenxi
     * 57a1ab3f52a94b0d9fb8302ea2cbdced -> qixiangfenxi
     * 25feffb487db483d8023e0719b47dfa4 -> yongdianfenxi
     * 7203f0b9105c467c884bbcf35941f478 -> shuzishaobing
     */
    fun mapTemplateToName() = when (templateId) {
        "1d1fc95644a44e3a80a96cffc3bd2032" -> "yalifenxi"
        "840525702fb74ae0abf81c49a7bf1244" -> "haianfangkong"
        "f6bf58ef1405432bae400f6be4e02359" -> "shuijinheidian"
        "66207745a61641faa58bd4907f4aa8c7" -> "mencifenxi"
        "42d3f561753244d0b2a397e9b6879cfe" -> "feiqifenxi"
        "cc244278bc1548558cbf42ae95d89140" -> "gongkuangfenxi"
        "87d675336e354bd5a28f9c897eb35471" -> "fangyikakou"
        "6d5b9453f7b140b9889695924042e459" -> "jinggaifenxi"
        "21d493cd6eb44cc2bc619bff92026f6d" -> "guanwangshuizhi"
        "79ef3023be1e436cba9c88df930a78db" -> "qixianghuanjing"
        "85468b5c122c4600b33ba6ad4ca31684" -> "qunfangqunkong"
        "b6e346e10b0f4d35a658f94d7dcaf4e0" -> "guanwangfenxi"
        "0e767603fec040679a4b16e07ed45aa2" -> "chechuanfenxi"
        "a110eb639d154001ab6b60453490c5b6" -> "liuliangfenxi"
        "fb7e3ac626ea4131b4fcc2e655381e3a" -> "turangshangqing"
        "d8cf72481cdd4d28b20aaea12d76fcde" -> "menjinfenxi"
        "7fe0d564223f42729d940387fff60dbe" -> "dimianqixiang"
        "7cad4a38657a41629304793353cb3d91" -> "yuyeyangzhi"
        "5eabeb4be5904c498742a80e93c965e2" -> "shuijinfenxi"
        "b81569fb252b40debd806358e3df4f60" -> "yuliangfenxi"
        "8a39573d4b1740d5ba12828ed109819f" -> "shuizhifenxi"
        "91b0497cae5245be9703a2178dc017d6" -> "shuiweifenxi"
        "57a1ab3f52a94b0d9fb8302ea2cbdced" -> "qixiangfenxi"
        "25feffb487db483d8023e0719b47dfa4" -> "yongdianfenxi"
        "7203f0b9105c467c884bbcf35941f478" -> "shuzishaobing"
        else -> templateId
    }

    /**
     * Needs the binding, so it works only after onCreateView has run.
     */
    fun getChildView(layoutResID: Int) = getRefreshLayout().inflateIntoContent(layoutResID)

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here (false), because the framework attaches the returned
        // root view itself.
        binding = SceneAnalysisFragmentN000Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Each time the page is shown it refreshes, which loads its charts (onRefreshData).
     */
    final override fun onUserVisible() {
        getRefreshLayout().autoRefresh()
    }

    final override fun initView() {
        // initData runs before the listener is registered, so a refresh cannot reach onRefreshData
        // before the initial setup has finished.
        initData()
        getRefreshLayout()
            .setOnRefreshListener(object : OnRefreshListener {
                // Only forwards the event; subclasses must end the refresh themselves with
                // finishRefresh.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    onRefreshData()
                }
            })
    }

    /**
     * 数据初始化
     */
    abstract fun initData()

    /**
     * 刷新数据
     */
    abstract fun onRefreshData()

    /**
     * binding.content is the same object that getRefreshLayout returns.
     */
    fun finishRefresh() {
        binding.content.finishRefresh()
    }

    fun finishLoadMore() {
        // Neither finish method is called by this class, so subclasses must call them once their
        // data has loaded, or the indicator keeps running.
        binding.content.finishLoadMore()
    }
}
