/*
 * Edits one scene rule: its name, a run-once flag or minimum interval, effective time ranges,
 * trigger conditions, commands and an on/off status. initView reads the rule id and scene id from
 * the intent; a non-empty rule id selects edit mode, which loads the rule through the view model,
 * and ruleDetailLiveData then fills the form through fillDetail. Conditions and commands are added
 * or edited in SelectIfRuleActivity and SelectDoRuleActivity, and their beans come back through
 * onActivityResult. Saving runs validateInput, which builds the ifContent and doContent strings
 * with SceneFactory, then calls viewModel.saveRule. loadResultLiveData reports the result and
 * closes the screen once it is handled.
 */
package com.qcloud.iot.ui.scene.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qc.iot.entity.Scene
import com.qcloud.iot.R
import com.qcloud.iot.beans.SceneRuleDoBean
import com.qcloud.iot.beans.SceneRuleIfBean
import com.qcloud.iot.beans.SceneRuleTimeBean
import com.qcloud.iot.ui.scene.viewmodel.AddSceneRuleVMImpl
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.iot.adapters.SceneDoRuleContentAdapter
import com.qcloud.iot.adapters.AddSceneRuleTimeAdapter
import com.qcloud.iot.adapters.SceneIfRuleContentAdapter
import com.qcloud.iot.ui.scene.factory.SceneFactory
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.dialog.selector.CommonDialog
import app.util2.KeyboardUtils
import app.util2.StringUtils
import timber.log.Timber
import kotlinx.android.synthetic.main.activity_add_scene_rule.*

//添加规则
class AddSceneRuleActivity : BaseActivity<AddSceneRuleVMImpl>() {
    /**
     * 是否只执行一次
     */
    private var onceFlag = 0

    /**
     * 开关状态
     */
    private var startStatus = 0
    /**
     * 是否编辑模式
     */
    private var isEditMode = false

    override fun getViewModelClass(): Class<AddSceneRuleVMImpl> =
            AddSceneRuleVMImpl::class.java

    override fun getLayoutId(): Int = R.layout.activity_add_scene_rule

    // Each adapter is created in setupViews, so it stays null until initView has run.
    private var effectTimeAdapter: AddSceneRuleTimeAdapter? = null
    private var ifAdapter: SceneIfRuleContentAdapter? = null
    private var doAdapter: SceneDoRuleContentAdapter? = null
    // These four are overwritten by every validateInput call, so saveRule always gets the values
    // that were just checked.
    private var ruleName = ""
    private var minInterval = ""
    private var ifContent = ""
    private var doContent = ""

    /**
     * 校验输入
     */
    private fun validateInput(): Boolean {
        // A missing text gives an empty string, which then fails the emptiness check below instead
        // of throwing.
        ruleName = et_name.text?.toString()?.trim() ?: ""
        minInterval = et_time?.text?.toString()?.trim() ?: ""
        if (StringUtils.isEmpty(ruleName)) {
            showToastRes(R.string.tip_scene_name_is_empty)
            return false
        }
        // The interval is required only when onceFlag is 0; checking cb_once sets onceFlag to 1
        // and clears the field.
        if (onceFlag == 0 && StringUtils.isEmpty(minInterval)) {
            showToastMsg("请输入距离上次执行的最小时间间隔")
            return false
        }
        // A null adapter counts as zero items, so the rule is rejected.
        if ((ifAdapter?.itemCount ?: 0) == 0) {
            showToastMsg("请至少添加一个触发条件")
            return false
        }
        if ((doAdapter?.itemCount?:0) == 0) {
            showToastMsg("请至少添加一个执行命令")
            return false
        }
        //开始构建条件参数
       val contentBuilder = SceneFactory()

        // The time list goes in as it is, including the blank row that setupViews adds by default.
        ifContent = contentBuilder.createIfContent(onceFlag, minInterval, effectTimeAdapter?.list,
                ifAdapter?.list)

        doContent = contentBuilder.createDoContent(doAdapter?.list)
        Timber.d("ifContent = $ifContent")
        Timber.d("doContent = $doContent")
        return true
    }


    /**
     * 初始化视图
     */
    private fun setupViews() {
        if (isEditMode) {
            toolbar.setTitleRes(R.string.title_edit_rule)
        } else {
            toolbar.setTitleRes(R.string.title_add_rule)
        }



        //-------------------------------------生效时间相关----------------------------
        effectTimeAdapter = AddSceneRuleTimeAdapter(this)
        list_effect_time.layoutManager = LinearLayoutManager(this)
        list_effect_time.adapter = effectTimeAdapter
        // Only the tv_delete view of a time row reacts; the delete is confirmed in a dialog first.
        effectTimeAdapter?.setOnHolderClick(object:CommonRecyclerAdapter.OnHolderClickListener<SceneRuleTimeBean>{
            override fun onHolderClick(view: View, item: SceneRuleTimeBean, position: Int) {
                when(view.id) {
                    R.id.tv_delete -> {
                        showDeleteTimeDialog(position)
                    }
                }
            }
        })
        // The list starts with one empty time row. In edit mode fillDetail replaces it only when
        // the stored rule has time entries.
        effectTimeAdapter?.addBeanAtEnd(SceneRuleTimeBean())
        //添加一个新的时间
        btn_add_effect_time.setOnClickListener {
            effectTimeAdapter?.addBeanAtEnd(SceneRuleTimeBean())
        }
        //-------------------------------------触发条件相关----------------------------
        ifAdapter = SceneIfRuleContentAdapter(this)
        list_if.layoutManager = LinearLayoutManager(this)
        list_if.adapter = ifAdapter

        // Holder clicks on a condition either delete it after confirmation or open it for editing.
        ifAdapter?.let {
            it.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<SceneRuleIfBean> {
                override fun onHolderClick(view: View, item: SceneRuleIfBean, position: Int) {
                    when(view.id) {
                        R.id.iv_delete -> {
                            showDeleteIfDialog(position)
                        }
                        R.id.iv_edit -> editIf(position)
                    }
                }
            })
        }

        ifAdapter?.let {
            // Tapping anywhere on a condition row also edits it, through the same editIf path as
            // iv_edit.
            it.setOnItemClickListener{_, _, position, _ -> editIf(position) }
        }
        //添加一个触发条件
        btn_add_if.setOnClickListener {
            // A null bean tells the picker to add a new condition. The scene id falls back to an
            // empty string when there is no view model.
            SelectIfRuleActivity.start(this, viewModel?.sceneId ?: "", REQ_ADD_IF, null)
        }

        //-------------------------------------执行命令相关----------------------------
        doAdapter = SceneDoRuleContentAdapter(this)
        list_do.layoutManager = LinearLayoutManager(this)
        list_do.adapter = doAdapter

        doAdapter?.let {
            it.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<SceneRuleDoBean> {
                override fun onHolderClick(view: View, item: SceneRuleDoBean, position: Int) {
                    when(view.id) {
                        R.id.iv_delete -> {
                            showDeleteDoDialog(position)
                        }
                    }
                }
            })
        }
        doAdapter?.let {
            it.setOnItemClickListener{_, _, position, _ ->
                val item = doAdapter?.list?.get(position)
                item?.editPosition = position
                item?.isEdit = true
                SelectDoRuleActivity.start(this, viewModel?.sceneId ?: "", REQ_ADD_DO, item)
            }
        }

        //添加一个执行命令
        btn_add_do.setOnClickListener {
            SelectDoRuleActivity.start(this, viewModel?.sceneId ?: "", REQ_ADD_DO, null)
        }

        //-------------------------------------------------------------------------------

        //是否一次性执行
        cb_once.setOnCheckedChangeListener{_, isChecked ->
            if (isChecked) {
                // Once mode hides the interval input and empties both the field and minInterval,
                // so no stale interval reaches SceneFactory.
                onceFlag = 1
                layout_time.visibility = View.GONE
                et_time?.setText("")
                minInterval = ""
            }  else {
                onceFlag = 0
                layout_time.visibility = View.VISIBLE
            }
        }

        //开启状态
        iv_start_status.setOnClickListener {
            // The status toggles between 0 and 1, and the image level always mirrors it.
            if (startStatus == 1) {
                startStatus = 0
                iv_start_status.setImageLevel(0)
            } else {
                startStatus = 1
                iv_start_status.setImageLevel(1)
            }
        }

        //保存
        btn_save.setOnClickListener{
            // The loading indicator is shown only after validation passes. handleLoadResult
            // dismisses it.
            if (validateInput()) {
                showLoadingDefault()
                viewModel?.saveRule(isEditMode, ruleName, ifContent, doContent, startStatus)
            }

        }


        // The label flips the checkbox, which fires the checked listener above just like a direct
        // tap.
        tv_once.setOnClickListener {cb_once.isChecked = !cb_once.isChecked}
    }



    /**
     * 处理触屏事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // This acts only on a finger-down event while the soft keyboard is up; every other event
        // passes straight through.
        if (ev?.action == MotionEvent.ACTION_DOWN && KeyboardUtils.isKeyboardShowing(this)) {
            val p = IntArray(2)
            // The field's window position and size form a hit rectangle, which is compared with
            // the event's x/y.
            et_name.getLocationInWindow(p)
            val rect = Rect(p[0], p[1], p[0] + et_name.width, p[1] + et_name.height)
            // 如果点击的是输入框不处理
            if (rect.contains(ev.x.toInt(), ev.y.toInt())) {
                return super.dispatchTouchEvent(ev)
            }
            // Touching outside the name field hides the keyboard. The touch is still dispatched
            // below, so the tapped view also gets it.
            KeyboardUtils.hideKeyboard(this, et_name)
        }

        return super.dispatchTouchEvent(ev)
    }

     /**
      * 加载规则详情
      */
    private fun loadDetail() {
         // The loading state ends when the ruleDetailLiveData observer calls showContent.
         layout_content.showLoading()
        viewModel?.loadRuleDetail()
    }


    /**
     * 填充详情
     */
    private fun fillDetail(bean: Scene.Rule.Detail) {
       // A missing rule detail or status falls back to 0, meaning off.
       startStatus = bean.digitalSceneRule?.status ?: 0
        val contentBuilder =SceneFactory()

        bean.digitalSceneRule?.let {detail ->
            if (StringUtils.isNotEmpty(detail.name)) {
            et_name.setText(detail.name)
                et_name.setSelection(detail.name?.length?:0)
            }
            if (StringUtils.isNotEmpty(detail.ifContent)) {
                // The stored ifContent JSON is read twice. Here it is parsed as SubmitTaskB for
                // the once flag, the interval and the time ranges; below, listIfRule turns the
                // same text into condition rows. Setting cb_once fires its listener, which updates
                // the interval layout.
                val ifConditionContent = Gson().fromJson(detail.ifContent, Scene.Rule.SubmitTaskB::class.java)
                onceFlag = ifConditionContent.isOnce
                cb_once.isChecked = onceFlag == 1
                et_time.setText(ifConditionContent.minInterval)
                val timeList = arrayListOf<SceneRuleTimeBean>()
                ifConditionContent.time?.forEach {
                    val t = SceneRuleTimeBean()
                    t.startTime = it.stime
                    t.endTime = it.etime
                    timeList.add(t)
                }
                // With no stored ranges, the default blank row from setupViews stays.
                if (timeList.isNotEmpty()) {
                    effectTimeAdapter?.replaceList(timeList)
                }
                // 触发条件
                ifAdapter?.replaceList(contentBuilder.listIfRule(detail.ifContent))
            }

            if (StringUtils.isNotEmpty(detail.doContent)) {
                doAdapter?.replaceList(contentBuilder.listDoRule(detail.doContent))
            }
        }
        // This runs even when digitalSceneRule is null, so the icon always matches startStatus.
        iv_start_status.setImageLevel(startStatus)
    }

    /**
     * 加载结果
     */
    private fun handleLoadResult(bean: LoadResBean) {
        // The message is always shown, but the screen closes only when the result is marked
        // handled.
        dismissLoading()
        showToastMsg(bean.getMessage(this))
        if(bean.isHandle) {
            finish()
        }
    }

    /**
     * 显示删除执行规则对话框
     */
    private fun showDeleteDoDialog(position: Int) {
        // The position is captured when the dialog opens and removed only when the user confirms.
        CommonDialog(this).setContent(getString(R.string.delete_content))
                .onConfirm { doAdapter?.remove(position) }
                .show()
    }

    /**
     * 显示删除触发条件对话框
     */
    private fun showDeleteIfDialog(position: Int) {
        CommonDialog(this).setContent(getString(R.string.delete_content))
                .onConfirm { ifAdapter?.remove(position) }
                .show()
    }

    /**
     * 显示删除时间段对话框
     */
    private fun showDeleteTimeDialog(position: Int) {
        CommonDialog(this).setContent(getString(R.string.tip_delete_time_secne))
                .onConfirm { effectTimeAdapter?.remove(position) }
                .show()
    }

    companion object {
        /**
         * These distinct codes let onActivityResult tell a returned condition from a returned
         * command.
         */
        const val REQ_ADD_IF = 8988
        const val REQ_ADD_DO = 8999

        /**
         * The extra keys must match the ones initView reads. An empty id opens the screen in add
         * mode.
         */
        fun openActivity(context: Context, id: String, sceneId: String) {
            context.startActivity(Intent(context, AddSceneRuleActivity::class.java).putExtra("key_of_id", id).putExtra("SCENE_ID", sceneId))
        }
    }

    // Both the edit icon and a row tap use this, so a condition is edited the same way from either
    // place.
    private fun editIf(position: Int) {
        val item = ifAdapter?.list?.get(position)
        item?.editPosition = position
        item?.isEdit = true
        SelectIfRuleActivity.start(this, viewModel?.sceneId ?: "", REQ_ADD_IF, item)
    }

    override fun initData() {
        super.initData()
        viewModel?.let {
            // The content view is shown before the form is filled, which ends the loading state
            // started by loadDetail.
            it.ruleDetailLiveData?.observe(this, Observer {bean ->
                layout_content.showContent()
                fillDetail(bean)
            })
        }

        //保存结果
        viewModel?.let {
            it.loadResultLiveData?.observe(this,Observer {bean ->
                handleLoadResult(bean)
            })
        }
    }


    override fun initView() {
        // Missing extras become empty strings, and an empty rule id means a new rule is being
        // added.
        viewModel?.ruleId = intent?.getStringExtra("key_of_id") ?: ""
        viewModel?.sceneId = intent?.getStringExtra("SCENE_ID") ?: ""
        isEditMode = StringUtils.isNotEmpty(viewModel?.ruleId)
        setupViews()
        if (isEditMode) {
            loadDetail()
        } else {
            layout_content.showContent()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, leave the lists unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when(requestCode) {
                REQ_ADD_IF -> {
                    //添加条件
                    (data.getSerializableExtra("IF_RULE") as SceneRuleIfBean?)?.let {
                        // A returned bean replaces a row only when it is flagged as an edit and
                        // its index is still in range. For example, with 3 rows, isEdit true and
                        // editPosition 1 replaces row 1, while editPosition 5 or isEdit false
                        // appends the bean.
                        val editValid = it.isEdit && it.editPosition in 0 until (ifAdapter?.itemCount?:0)
                        if (editValid) {
                            ifAdapter?.replaceBean(it.editPosition, it)
                        } else {
                            ifAdapter?.addBeanAtEnd(it)
                        }
                    }
                }
                REQ_ADD_DO -> {
                    (data.getSerializableExtra("DO_RULE") as SceneRuleDoBean?)?.let {
                        // Commands follow the same replace-or-append rule as conditions, checked
                        // against doAdapter's current item count.
                        val editValid = it.isEdit && it.editPosition in 0 until (doAdapter?.itemCount?:0)
                        if (editValid) {
                            doAdapter?.replaceBean(it.editPosition, it)
                        }else {
                            doAdapter?.addBeanAtEnd(it)
                        }
                    }
                }
            }
        }
    }
}
