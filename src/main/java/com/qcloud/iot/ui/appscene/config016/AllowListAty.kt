/*
 * Shows a paged, pull-to-refresh list of whitelist entries for the device named by the "device_sn"
 * intent extra, with search, two bottom selectors, a slide-in panel, a create dialog with picture
 * upload and a time-limited share link sent through WeChat. Each user action calls a method on the
 * nested ViewModel, which sends a request through ISceneModule or FileModuleImpl and posts the
 * outcome into its own LiveData field. initObserver subscribes to those fields and turns each
 * outcome into a toast, a list refresh or a single-row adapter update. isRefreshing is set when a
 * page request starts and cleared when listValue or errorValue arrives, and the search, create and
 * selector handlers do nothing while it is set. Paging state lives only in the ViewModel's
 * mPageNum.
 */
package com.qcloud.iot.ui.appscene.config016

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.base.BasePullActivity
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.beans.UploadPicBean
import com.qcloud.iot.beans.ValueResp
import com.qcloud.iot.ext.getAlphaAnim
import com.qcloud.iot.ext.isBefore
import com.qcloud.iot.ext.getDateTimePicker
import com.qcloud.iot.module.ISceneModule
import com.qcloud.iot.module.impl.FileModuleImpl
import com.qcloud.iot.widgets.pop.KeyValuePop
import com.qcloud.iot.widgets.toolbar.CustomToolbar
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.callback.UploadCallback
import app.util2.DateUtils
import app.util2.ScreenUtils
import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import timber.log.Timber

class AllowListAty : BasePullActivity<AllowListAty.ViewModel, SceneDto.PersonInfo>(){

    /**
     * Serial sent with every create, list and share-link request made from this screen.
     */
    val mDeviceSn by lazy {intent?.getStringExtra("device_sn").valid()}

    /**
     * Read only as the prefix of the shared link's title.
     */
    private val mRegion by lazy {intent?.getStringExtra("region").valid()}

    /**
     * One adapter instance backs the pull list and is also edited in place by the delete and
     * status-change observers.
     */
    private val mListAdapter by lazy {ListAdapterFactory(this)()}

    /**
     * Stays null until the first search; loadData passes the current value with each page request.
     */
    private var mSearchContent : String? = null
    /**
     * mHavePicture and mStatus are read by loadData on each request, so a change takes effect on
     * the next refresh.
     */
    var mHavePicture : Int? = null
    var mStatus : Int? = null

    /**
     * Blocks overlapping actions while a page request is in flight.
     */
    private var isRefreshing = false

    /**
     * Goes through the pull view's refresh rather than calling the ViewModel directly, so the
     * refresh indicator and page reset follow the base class path.
     */
    fun refreshList(){
        mPullRefresh?.autoRefresh()
    }

    /**
     * Both selectors are built on first use with this activity as host.
     */
    private val mSelector1 by lazy {Selector1Factory(this)()}
    val mOptList1 by lazy {OptList1Factory()}
    private val mSelector2 by lazy {Selector2Factory(this)()}
    val mOptList2 by lazy {OptList2Factory()}

    /**
     * True from animation start to end, so taps during a slide are ignored.
     */
    private var isAnim = false
    /**
     * Kept only while the create dialog is open so an upload result can reach it.
     */
    var mCreateDialog: WhiteListCreateDialog? = null

    /**
     * An empty box with no earlier search does nothing; an empty box after an earlier search such
     * as "abc" stores "" and refreshes, clearing the filter.
     */
    private fun onClick1(){
        if(isRefreshing){
            return
        }
        val et = findViewById<AppCompatEditText>(R.id.v2)
        val str = et?.text.toString()
        if(str.isEmpty()){
            if(mSearchContent == null || mSearchContent?.isEmpty() == true){
                return
            }
        }
        mSearchContent = str
        refreshList()
    }

    /**
     * Opening slides v9 in from the right edge while mask v10 fades; on a 1080-pixel-wide screen
     * translationX runs 1080 to 0 over 380 ms, and closing runs 0 to 1080.
     */
    private fun onClick2(isOpen : Boolean = true){
        if(isAnim){
            return
        }
        val frame = findViewById<View>(R.id.v9)!!
        val mask = findViewById<View>(R.id.v10)!!
        val w = ScreenUtils.getScreenWidth(this) * 1.0f
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(frame,"translationX",*if(isOpen)floatArrayOf(w,0.0f)else floatArrayOf(0.0f,w)).setDuration(380),
            mask.getAlphaAnim(380,isOpen)
            )
        set.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnim = false
                if(!isOpen){
                    // Hidden only after sliding out, so the panel stays visible for the whole
                    // closing animation.
                    frame.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                isAnim = true
                if(isOpen){
                    // Made visible at start so the slide-in is seen.
                    frame.visibility = View.VISIBLE
                }
            }

        })
        set.start()
    }

    private fun onClick3(){
        if(isRefreshing){
            return
        }
        val dialog = WhiteListCreateDialog(this)
        // Saving passes the filled entry to the ViewModel under this screen's device serial.
        dialog.mOnSaveClickListener = {
            mViewModel?.create(mDeviceSn,it)
        }
        // Camera or album, answered in onActivityResult under request code 122.
        dialog.mOnUploadClickListener = PicSrcDialogAction(this, this)
        dialog.setOnDismissListener {
            // Clearing the reference stops a late upload result from touching a closed dialog.
            mCreateDialog = null
        }
        dialog.show()
        mCreateDialog = dialog
    }

    /**
     * Anchors the first selector popup to the first child of the content view; if there is none,
     * nothing is shown.
     */
    private fun onClick4(){
        if(isRefreshing){
            return
        }
        val host: Any = this
        val parent = if(host is Activity){
            host.findViewById<View>(android.R.id.content) as? ViewGroup
        }else if (host is Fragment){
            host.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
        }else{
            null
        }
        if(parent != null){
            parent.getChildAt(0)?.let {root ->
            mSelector1.showAtLocation(root, Gravity.BOTTOM, 0, 0)
        }
        }
    }

    /**
     * Same anchoring as onClick4, for the second selector.
     */
    private fun onClick5(){
        if(isRefreshing){
            return
        }
        val host: Any = this
        val parent = if(host is Activity){
            host.findViewById<View>(android.R.id.content) as? ViewGroup
        }else if (host is Fragment){
            host.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
        }else{
            null
        }
        if(parent != null) {
            parent.getChildAt(0)?.let { root ->
            mSelector2.showAtLocation(root, Gravity.BOTTOM, 0, 0)
        }
        }
    }

    /**
     * Posted to the UI thread; a count of 35 shows the label with 35, while 0 hides it.
     */
    private fun setTotalSize(size: Int) {
        runOnUiThread {
        findViewById<AppCompatTextView>(R.id.v6)?.let {
            it.text = String.format("一共有%s条白名单信息", "$size")
            it.visibility = if (size > 0) View.VISIBLE else View.GONE
        }
        }
    }

    /**
     * Tells the base class which ViewModel type to create.
     */
    override fun initViewModel() = ViewModel::class.java

    private fun initObserver() {
        mViewModel?.mCreateResp?.observe(this){
            // Success triggers a refresh so the new entry appears; failure prefers the server
            // message over the fixed text.
            if(it.success){
                showToast("保存成功")
                refreshList()
            }else{
                showToast(it.error ?: "保存失败")
            }
        }
        mViewModel?.mEditResp?.observe(this){
            stopLoadingDialog()
            if(it.success){
                showToast("编辑成功")
                refreshList()
            }else{
                showToast("编辑失败")
            }
        }
        mViewModel?.mNotifyResp?.observe(this){
            stopLoadingDialog()
            if(it.success){
                showToast("发送成功")
            }else{
                showToast("发送失败")
            }
        }
        // The payload is the row position sent with delete; it is passed to the adapter's remove,
        // and any exception there is printed and ignored.
        mViewModel?.mDeleteResp?.observe(this){
            stopLoadingDialog()
            when{
                it.success -> {
                    showToast("删除成功")
                    try {
                        mListAdapter.remove(it.resp!!)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
                else -> {
                    showToast("删除失败")
                }
            }
            // Runs after success and failure alike; an empty adapter triggers a reload so the page
            // and total are fetched again.
            if(mListAdapter.mList.isEmpty()){
                refreshList()
            }
        }
        mViewModel?.mUploadResp?.observe(this){
            stopLoadingDialog()
            // Safe-call means an upload finishing after the dialog closed is dropped.
            mCreateDialog?.setUrl(it.url)
        }
        mViewModel?.mShareLinkResp?.observe(this){
            stopLoadingDialog()
            if(it.success){
                // Success means the ViewModel already stored mShareLink, which shareLink1 reads.
                shareLink1()
            }else{
                showToast(it.error ?: "请求失败")
            }
        }
        mViewModel?.mStatusChangeResp?.observe(this){
            stopLoadingDialog()
            if(it.success){
                // A missing position becomes -1, which fails the range check and leaves the list
                // alone.
                val position = it.resp ?: -1
                val adapter = mListAdapter
                val size = adapter.mList.size
                if(position in 0 until size){
                    val bean = adapter.mList[position]
                    // Toggles locally without reloading: "1" becomes null, and null or any other
                    // value becomes "1"; only that row is rebound.
                    bean.status = if("1" == bean.status)null else "1"
                    adapter.notifyItemChanged(position)
                }
            }else{
                showToast(it.error ?: "请求失败")
            }
        }
    }

    /**
     * Sends the stored link as a webpage card to a WeChat chat; if WeChat is not installed, only a
     * toast is shown.
     */
    private fun shareLink1(){
        val appId = "YOUR_WECHAT_APP_ID"
        val api = WXAPIFactory.createWXAPI(this, appId)
        if (!api.isWXAppInstalled) {
            showToast("未安装微信")
            return
        } else {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = mViewModel?.mShareLink.valid()
            val msg = WXMediaMessage(webpage)
            msg.title = mRegion + "白名单自助补录"
            val req = SendMessageToWX.Req()
            req.transaction = "webpage"
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            api.sendReq(req)
        }
    }

    /**
     * Same message as shareLink1 but targeted at the WeChat timeline scene.
     */
    private fun shareLink2(){
        val appId = "YOUR_WECHAT_APP_ID"
        val api = WXAPIFactory.createWXAPI(this, appId)
        if (!api.isWXAppInstalled) {
            showToast("未安装微信")
            return
        } else {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = mViewModel?.mShareLink.valid()
            val msg = WXMediaMessage(webpage)
            msg.title = mRegion + "白名单自助补录"
            val req = SendMessageToWX.Req()
            req.transaction = "webpage"
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneTimeline
            api.sendReq(req)
        }
    }

    /**
     * Picks an expiry time and requests a share link; the picker stays open on confirm so an
     * invalid pick can be redone, and it is dismissed only on a valid one.
     */
    private fun shareLink(){
        val picker = getDateTimePicker(title = "请选择有效时间")
        picker.mOnConfirmClickThenDismiss = false
        picker.setOnDateTimePickListener(object : DateTimePickerDialog.OnDateTimePickListener {
            override fun onDateTimePick(
                year: String,
                month: String,
                day: String,
                hour: String,
                minute: String
            ) {
                // pads single-digit values with a leading zero
                fun getTwoDigit(num: Int): String = if (num < 10) "0$num" else num.toString()

                // Stays empty if any field fails to parse, which the first branch below reports.
                var str = ""
                try {
                    // Month, day, hour and minute are padded, so month 3, hour 9 and minute 5
                    // become "03", "09" and "05"; the year is not padded.
                    str = String.format("%s-%s-%s %s:%s",year.toInt(),getTwoDigit(month.toInt()),getTwoDigit(day.toInt()),getTwoDigit(hour.toInt()),getTwoDigit(minute.toInt()))
                }catch (e: Exception){
                    e.printStackTrace()
                }
                Timber.d("date time $str")
                when{
                    str.isEmpty() -> showToast("选择失败")
                    (str + ":00").isBefore(DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss")-> showToast("选择的时间必须大于当前时间")
                    else -> {
                        picker.dismiss()
                        startLoadingDialog()
                        // The request carries the minute-precision string, without the appended
                        // seconds.
                        mViewModel?.getFaceSupShareLink(mDeviceSn,str)
                    }
                }
            }
        })
        val host: Any = this
        val parent = if(host is Activity){
            host.findViewById<View>(android.R.id.content) as? ViewGroup
        }else if (host is Fragment){
            host.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
        }else{
            null
        }
        if(parent != null){
            parent.getChildAt(0)?.let {root ->
            picker.showAtLocation(root, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    /**
     * Observers are registered before the first autoRefresh so no early result is missed; the
     * toolbar's right button becomes an icon-only share trigger.
     */
    override fun initViewAndData() {
        super.initViewAndData()
        initObserver()
        val ctx:Context = this
        findViewById<CustomToolbar>(R.id.toolbar)?.findViewById<AppCompatTextView>(R.id.btn_right)?.also {tv ->
            tv.visibility = View.VISIBLE
            tv.background = null
            tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ctx,R.mipmap.ic_041),null,null,null)
            tv.setOnClickListener {
                shareLink()
            }
        }
        findViewById<View>(R.id.v3)?.setOnClickListener {
            onClick1()
        }
        findViewById<View>(R.id.v4)?.setOnClickListener {
            onClick2()
        }
        findViewById<View>(R.id.v5)?.setOnClickListener {
            onClick3()
        }
        findViewById<View>(R.id.v7)?.setOnClickListener {
            onClick4()
        }
        findViewById<View>(R.id.v8)?.setOnClickListener {
            onClick5()
        }
        findViewById<View>(R.id.v11)?.setOnClickListener {
            onClick2(false)
        }
        // Sets up the list with the shared adapter; the autoRefresh below starts the first load.
        initPullView(true,LinearLayoutManager(this),mListAdapter)
        mPullRefresh?.autoRefresh()
    }

    /**
     * Sets the busy flag before the request so the guarded handlers block until a result or error
     * arrives.
     */
    override fun loadData(isPush: Boolean) {
        isRefreshing = true
        mViewModel?.loadData(isPush,mDeviceSn,mSearchContent,mHavePicture,mStatus)
    }

    override fun bindData() {
        super.bindData()
        // Every page result clears the busy flag and updates the total from the server count.
        mViewModel?.listValue?.observe(this){
            isRefreshing = false
            loadSuccess(it,getString(R.string.cw_0079))
            setTotalSize(it.totalRow)
        }

        // isHandle is true only for failed first-page loads, so a failed load-more leaves the
        // shown total unchanged.
        mViewModel?.errorValue?.observe(this){
            isRefreshing = false
            loadError(it.getMessage(this),it.isHandle)
            if(it.isHandle){
                setTotalSize(0)
            }
        }
    }

    /**
     * replaceList and addListAtEnd both write into the same adapter the observers edit.
     */
    override fun replaceList(list: List<SceneDto.PersonInfo>?) {
        mListAdapter.replaceList(list)
    }

    override fun addListAtEnd(list: List<SceneDto.PersonInfo>?) {
        mListAdapter.addListAtEnd(list)
    }

    override fun getLayoutId() = R.layout.aty001

    override fun getTitleRes() = R.string.cw_0120

    /**
     * Non-OK results are ignored; request code 122 takes the first path from the "select_result"
     * list and uploads it, and the fallback toast runs when there is no ViewModel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(Activity.RESULT_OK != resultCode) return
        when(requestCode){
            //从相册中返回数据
            122 -> {
                val list = data?.getStringArrayListExtra("select_result")
                if (list == null || list.isEmpty()) {
                    showToast("获取图片失败")
                    return
                }
                startLoadingDialog()
                mViewModel?.upload(list[0]) ?: showToast("获取图片失败")
            }
        }
    }
    
    /**
     * ValueResp is built as payload, success flag, error message and an optional Bundle, and the
     * activity reads those back as resp, success and error.
     */
    class ViewModel : BaseViewModel(){

        /**
         * The scene module handles every list and entry request; uploads go through the file
         * module.
         */
        private val mModule : ISceneModule by lazy {getModule(ISceneModule::class.java)}

        private val mFileModule by lazy { FileModuleImpl() }

        /**
         * One-based page index shared by refresh and load-more.
         */
        private var mPageNum = 1

        /**
         * Set with value in the callbacks, while the response fields below use postValue.
         */
        val listValue = MutableLiveData< PageBean<SceneDto.PersonInfo> >()

        val mCreateResp by lazy { MutableLiveData<ValueResp<Any>>() }

        val mEditResp by lazy { MutableLiveData<ValueResp<SceneDto.PersonInfo>>() }

        val mNotifyResp by lazy { MutableLiveData<ValueResp<String>>() }

        val mDeleteResp by lazy { MutableLiveData<ValueResp<Int>>() }

        val mUploadResp by lazy { MutableLiveData<UploadPicBean>() }

        val mShareLinkResp by lazy { MutableLiveData<ValueResp<String>>() }

        val mStatusChangeResp by lazy { MutableLiveData<ValueResp<Int>>() }

        fun create(deviceSn:String,data: SceneDto.PersonInfo){
            mModule.config016Api4(deviceSn,data).enqueue(object :
                ModuleCallback<BaseResponse<Any>>() {
                override fun onSuccess(t: BaseResponse<Any>) {
                    mCreateResp.postValue(ValueResp(null,true,null,null))
                }

                override fun onError(status: Int, message: String) {
                    mCreateResp.postValue(ValueResp(null,false,message,null))
                }

            })
        }

        /**
         * Sends through the same call as create; success carries the edited entry plus a Bundle
         * holding its position.
         */
        fun edit(deviceSn:String,data: SceneDto.PersonInfo,position:Int){
            mModule.config016Api4(deviceSn,data).enqueue(object :
                ModuleCallback<BaseResponse<Any>>() {
                override fun onSuccess(t: BaseResponse<Any>) {
                    mEditResp.postValue(ValueResp(data,true,null,Bundle().also {
                        it.putInt("position",position)
                    }))
                }

                override fun onError(status: Int, message: String) {
                    mEditResp.postValue(ValueResp(null,false,message,null))
                }

            })
        }

        /**
         * Success carries the phone number as payload.
         */
        fun notify(devSn:String,name:String,phone:String){
            mModule.config016Api8(devSn,name,phone).enqueue(object :
                ModuleCallback<BaseResponse<Any>>() {
                override fun onSuccess(t: BaseResponse<Any>) {
                    mNotifyResp.postValue(ValueResp(phone,true,null,null))
                }

                override fun onError(status: Int, message: String) {
                    mNotifyResp.postValue(ValueResp(null,false,message,null))
                }

            })
        }

        /**
         * The position is echoed back so the observer can remove that row without a reload.
         */
        fun delete(deviceSn:String,id:String,position: Int){
            mModule.config016Api5(deviceSn,id).enqueue(object :
                ModuleCallback<BaseResponse<Any>>() {
                override fun onSuccess(t: BaseResponse<Any>) {
                    mDeleteResp.postValue(ValueResp(position,true,null,null))
                }

                override fun onError(status: Int, message: String) {
                    mDeleteResp.postValue(ValueResp(null,false,message,null))
                }

            })
        }

        /**
         * Page size 20; a refresh requests page 1, and two load-mores move to 3. If that third
         * load fails, the page drops back to 2, so the next load-more asks for 3 again.
         */
        fun loadData(isRefresh: Boolean, deviceSn: String, searchContent: String? = null, havePicture: Int? = null, status: Int? = null){
            mPageNum = if(!isRefresh)mPageNum + 1 else 1
            mModule.config016Api3(deviceSn,searchContent,20,mPageNum, havePicture,status)
                .enqueue(object: ModuleCallback<ResultsResponse<SceneDto.PersonInfo>>() {
                    override fun onSuccess(t: ResultsResponse<SceneDto.PersonInfo>) {
                        // A response without results is treated like an error, including the page
                        // rollback.
                        if(t.results != null){
                            listValue.value = PageBean.builder<SceneDto.PersonInfo>()
                                .isFirstPage(isRefresh)
                                .noMore(t.noMoreData(20))
                                .list(t.results ?: emptyList())
                                .totalRow(t.totalRow)
                                .build()
                        }else{
                            if (!isRefresh) mPageNum -= 1
                            errorValue.value = LoadResBean.builder()
                                .isHandle(isRefresh)
                                .message("加载失败")
                                .build()
                        }
                    }

                    override fun onError(i: Int, message: String) {
                        if (!isRefresh) mPageNum -= 1
                        errorValue.value = LoadResBean.builder()
                            .isHandle(isRefresh)
                            .message(message)
                            .build()
                    }

                })
        }

        /**
         * Publishes only the first returned picture; an empty list or an error is sent to
         * toastValue instead.
         */
        fun upload(filePath: String){
            mFileModule.uploadPicture(filePath,object : UploadCallback<ReturnDataBean<UploadPicBean>>(){
                override fun onSuccess(t: ReturnDataBean<UploadPicBean>?) {
                    val list = t?.list ?: emptyList()
                    when {
                        list.isNotEmpty() -> mUploadResp.value = list[0]
                        else -> toastValue.value = "上传图片出错"
                    }
                }

                override fun onAccept(acceptStr: String) {

                }

                override fun onProgress(bean : ProgressBean) {

                }

                override fun onError(message: String) {
                    toastValue.value = message
                }

                override fun onComplete(completeMsg: String) {
                }

            })
        }

        /**
         * Stored before the success post so the observer's share step can read it.
         */
        var mShareLink : String? = null

        fun getFaceSupShareLink(devSn:String,dateTime:String){
            mModule.config016Api6(devSn,dateTime).enqueue(object :
                ModuleCallback<BaseResponse<SceneDto.ImageUrl>>() {
                override fun onSuccess(t: BaseResponse<SceneDto.ImageUrl>) {

                    mShareLink = t.data?.url
                    mShareLinkResp.postValue(ValueResp(mShareLink,true,null,null))
                }

                override fun onError(status: Int, message: String) {
                    mShareLinkResp.postValue(ValueResp(null,false,message,null))
                }

            })
        }

        /**
         * The position is echoed back so the observer can toggle that row's status locally.
         */
        fun changStatus(devSn:String,status: Int, data: SceneDto.PersonInfo, position:Int){
            mModule.config016Api7(devSn,data,status).enqueue(object : ModuleCallback<BaseResponse<Any>>(){
                override fun onSuccess(t: BaseResponse<Any>) {
                    mStatusChangeResp.postValue(ValueResp(position,true,null,null))
                }

                override fun onError(status: Int, message: String) {
                    mStatusChangeResp.postValue(ValueResp(null,false,message,null))
                }

            })
        }

    }

}
