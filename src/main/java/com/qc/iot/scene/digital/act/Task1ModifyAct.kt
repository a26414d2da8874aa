/*
 * Screen for creating or editing a scene rule task, which is a name plus an ordered list of
 * commands. When a task key is passed in, an automatic pull-to-refresh makes the Vm fetch the task
 * and then refresh a command-attribute cache. Only after both calls does it publish the package on
 * packageLive, and the activity turns it into CommandVo rows. Each row is added or edited through
 * Action1ModifyAct, whose result replaces or appends a row. Submitting validates the form,
 * serializes the commands to JSON with a comma-joined device key list, and resultLive closes the
 * screen on success.
 */
package com.qc.iot.scene.digital.act

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.databinding.ScDgActTask1ModifyBinding
import com.qc.iot.scene.digital.entity.CommandVo
import com.qc.iot.scene.digital.entity.DeviceCategoryOpt
import com.qc.iot.scene.digital.entity.DeviceOpt1
import com.qc.iot.scene.digital.entity.Task
import com.qc.iot.scene.digital.module.IModule
import com.qc.support.ext.launchActivityForResult
import com.qcloud.qclib.beans.BaseResponse
import app.adapter.CommandAdapter
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import timber.log.Timber
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener

class Task1ModifyAct : ThmAct<ScDgActTask1ModifyBinding, Task1ModifyAct.Vm>() {

    /**
     * Holds the two streams the activity observes: packageLive for loading the task and resultLive
     * for saving it.
     */
    class Vm : ThemeViewModel() {
        private val module by lazy { obtain(IModule::class.java)!! }

        val packageLive by lazy { MutableLiveData<TypedResult<Task.Package1>>() }
        val resultLive by lazy { MutableLiveData<Result>() }

        /**
         * The load is two chained calls, and packageLive receives one value per load, from
         * whichever step ends it. When handleTokenExpired reports true, the callback returns
         * without posting anything.
         */
        fun loadTask(keyDigital: String, keyTask: String) {
            val call = module.getTask1(keyDigital, keyTask)
            call.enqueue(object : ModuleCallback<BaseResponse<Task.Package1>> {
                override fun onError(code: Int, message: String) {
                    if (code.handleTokenExpired()) {
                        return
                    }
                    packageLive.value = TypedResult.failure(ErrorInfo(code = code, prompt = message))
                }

                override fun onSuccess(body: BaseResponse<Task.Package1>) {
                    val taskPackage = body.data
                    val typeCodes = taskPackage?.data2?.typeCodes
                    val commands: List<Task.Config.Command>? = taskPackage?.data1?.config?.commands
                    // Type codes and commands may be null here when the response lacks them. They
                    // are still passed so the attribute cache is refreshed before the rows are
                    // built.
                    val call = module.refreshCmdAttrsCache1(typeCodes, commands)
                    call.enqueue(object : ModuleCallback<BaseResponse<Boolean>> {
                        override fun onError(code: Int, message: String) {
                            if (code.handleTokenExpired()) {
                                return
                            }
                            packageLive.value = TypedResult.failure(ErrorInfo(code = code, prompt = message))
                        }

                        override fun onSuccess(body: BaseResponse<Boolean>) {
                            val ok = body.data
                            // Only an explicit true counts as success; null or false post a
                            // failure with a default ErrorInfo.
                            packageLive.value = if (true == ok) {
                                TypedResult.success(taskPackage)
                            } else {
                                TypedResult.failure(ErrorInfo())
                            }
                        }
                    })
                }
            })
        }

        fun saveTask(
            keyDigital: String,
            keyTask: String? = null,
            name: String,
            config: String,
            ifSns: String? = null,
            doSns: String?
        ) {
            Timber.d("keyDigital $keyDigital, keyTask $keyTask, name $name")
            Timber.d("config $config")
            Timber.d("ifSns $ifSns")
            Timber.d("doSns $doSns")

            val call: ModuleCall<BaseResponse<Any>> = module.modifyTask1(
                keyDigital,
                keyTask,
                name,
                config,
                ifSns,
                doSns
            )
            val live = resultLive
            // hideLoading runs first in both callbacks, before the token check, so the loading
            // indicator is dismissed on every outcome.
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (code.handleTokenExpired()) {
                        return
                    }
                    live.value = Result(false, ErrorInfo(code = code, prompt = message))
                }

                override fun onSuccess(body: BaseResponse<Any>) {
                    hideLoading()
                    live.value = Result(true)
                }
            })
        }
    }


    companion object Launcher {
        private const val KEY_DIGITAL = "keyDigital"
        private const val KEY_TASK = "keyTask"

        /**
         * A null keyTask builds an intent for adding a task rather than editing one.
         */
        fun createIntent(context: Context, keyDigital: String, keyTask: String? = null) =
            Intent(context, Task1ModifyAct::class.java)
                .putExtra(KEY_DIGITAL, keyDigital)
                .putExtra(KEY_TASK, keyTask)
    }


    private val digitalKey: String
        get() = intent?.getStringExtra(KEY_DIGITAL).orDefault()

    private val taskKey: String
        get() = intent?.getStringExtra(KEY_TASK).orDefault()

    /**
     * Edit mode holds exactly when the task key read from the intent is non-empty.
     */
    private val isEditMode: Boolean
        get() = taskKey.isNotEmpty()

    /**
     * Created once and shared by initView, the editor callback, fillFromPackage and submit. A row
     * click opens the editor for that row's position.
     */
    private val adapter by lazy {
        CommandAdapter().apply {
            itemClickListener = { position ->
                openCommandEditor(position)
            }
        }
    }


    override fun initView() {
        binding.toolbar.setTitle(if (isEditMode) "编辑场景规则" else "新增场景规则")

        val title = binding.title2
        title.text = "执行动作"

        val recycler = binding.recyclerView
        val adapter = adapter
        recycler.setAdapter(adapter)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.isNestedScrollingEnabled = false
        recycler.overScrollMode = View.OVER_SCROLL_NEVER
        recycler.addItemDecoration(SpacingDecoration(resources.getDimensionPixelOffset(R.dimen.x16)))
        // With no item animator, the in-place replacements from notifyItemChanged are redrawn
        // without a change animation.
        recycler.itemAnimator = null

        binding.run {
            addButton.setOnClickListener {
                openCommandEditor()
            }
            saveButton
                .setLeftClickListener {
                    finish()
                }.setRightClickListener {
                    submit()
                }
        }

        // autoRefresh fires the listener set just above, so registering the listener must come
        // first. In add mode, refresh is switched off and the content is shown straight away.
        if (isEditMode) {
            val refreshLayout = binding.refreshLayout
            refreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.loadTask(digitalKey, taskKey)
                }
            })
            startRefresh()
        } else {
            binding.refreshLayout.setEnableRefresh(false)
            binding.emptyLayout.showContent()
        }

        viewModel.run {
            // Values arrive asynchronously, so registering the observers after startRefresh still
            // catches the load result.
            packageLive.observe(this@Task1ModifyAct, { result ->
                applyLoadResult(result)
            })
            resultLive.observe(this@Task1ModifyAct, { result ->
                applySaveResult(result)
            })
        }
    }

    /**
     * The default NO_POSITION (-1) lies outside the list indices, so no command is passed and the
     * editor starts a new one. For example, with 3 rows, position 2 edits the last row, while -1
     * appends.
     */
    private fun openCommandEditor(position: Int = RecyclerView.NO_POSITION) {
        val adapter = adapter
        val list = adapter.itemList
        val command = if (position in list.indices) {
            list[position]
        } else {
            null
        }
        val intent = Action1ModifyAct.createIntent(
            this,
            digitalKey,
            command
        )
        // A null result intent or a missing "cmd" extra leaves the list unchanged. The position
        // captured when the editor opened decides whether the returned command replaces a row or
        // is appended.
        launchActivityForResult(intent) { data ->
            data?.getParcelableExtra<CommandVo>("cmd")
                ?.let { cmd ->
                    val items = adapter.itemList
                    // Replace the edited command, or append a new one
                    if (position in items.indices) {
                        items[position] = cmd
                        adapter.notifyItemChanged(position)
                    } else {
                        adapter.addItem(cmd)
                    }
                }
        }
    }

    /**
     * The refresh spinner is stopped on both outcomes. After a success, refresh is disabled so a
     * later pull cannot reload the task and replace edited rows. After a failure it stays enabled,
     * so pulling again retries the load.
     */
    private fun applyLoadResult(result: TypedResult<Task.Package1>) {
        val binding = binding
        val refreshLayout = binding.refreshLayout
        refreshLayout.finishRefresh()

        if (result.isSuccess) {
            fillFromPackage(result.data)
            refreshLayout.setEnableRefresh(false)

            val emptyLayout = binding.emptyLayout
            emptyLayout.showContent()
        } else {
            val emptyLayout = binding.emptyLayout
            val msg = result.getErrorMessage(this)
            emptyLayout.displayErrorLayout(msg)
        }
    }

    private fun applySaveResult(result: Result) {
        if (result.isSuccess) {
            showMessage("保存成功")
            // Returns RESULT_OK with an empty intent to the launching screen before closing.
            setResult(RESULT_OK, Intent())
            finish()
        } else {
            showMessage(result.getErrorMessage(this))
        }
    }

    /**
     * Rebuilds every row from the loaded package. Each command's device and category are resolved
     * against the person and person-group selections in data2.
     */
    private fun fillFromPackage(taskPackage: Task.Package1?) {
        val d1 = binding.item1
        d1.setValue(taskPackage?.data1?.digitalSceneRule?.name)

        val personSelects = taskPackage?.data2?.personSelects.orEmpty()
        val personGroupSelects = taskPackage?.data2?.personGroupSelects.orEmpty()

        val commands = taskPackage?.data1?.config?.commands
            ?.map { command ->
                val sn = command.cmdContent?.sn.orDefault()
                // A "qc_group_" prefix marks a command aimed at a person group, looked up by id
                val opt2 = if (sn.startsWith("qc_group_")) {
                    // For example, sn "qc_group_12" gives group key "12", which is matched against
                    // the group ids. Any other sn is matched against the person sns. When nothing
                    // matches, both the category and device options stay null.
                    val groupKey = sn.removePrefix("qc_group_")
                    personGroupSelects.firstOrNull { opt -> groupKey == opt.id }
                } else {
                    personSelects.firstOrNull { opt -> sn == opt.sn }
                }
                val categoryOpt = opt2?.let { opt ->
                    DeviceCategoryOpt(
                        opt.deviceTypeId,
                        opt.deviceTypeName,
                        opt.deviceTypeCode
                    )
                }
                val deviceOpt = opt2?.let { opt ->
                    if (sn.startsWith("qc_group_")) {
                        // A group option reuses the group id as the device id and keeps its type
                        // code. A single-device option carries its deviceId and sn instead.
                        DeviceOpt1(opt.id, opt.name, deviceTypeCode = opt.deviceTypeCode)
                    } else {
                        DeviceOpt1(opt.deviceId, opt.name).apply { this.sn = opt.sn.orDefault() }
                    }
                }
                CommandVo(command).apply {
                    this.categoryOpt = categoryOpt
                    this.deviceOpt = deviceOpt
                }
            }
            .orEmpty()

        // Replaces the whole list, so rows added before the load finishes are discarded.
        adapter.replaceItems(commands)
    }

    private fun startRefresh() {
        val refreshLayout = binding.refreshLayout
        refreshLayout.autoRefresh()
    }

    private class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Adds top spacing to every item except the first. For example, rows 1 and later get
            // the x16 offset, while row 0, and a view whose position is unknown (-1), get none.
            outRect.set(0, if (parent.getChildAdapterPosition(view) > 0) spacing else 0, 0, 0)
        }
    }

    private fun submit() {
        val adapter = adapter
        val item1 = binding.item1
        val name = item1.value
        // The checks run in order: the name first, then at least one command. The first failure
        // shows its prompt and stops the save.
        if (name.isEmpty()) {
            showMessage("请输入任务名称")
            return
        }
        val commands = adapter.itemList
        if (commands.isEmpty()) {
            showMessage("请添加执行动作")
            return
        }
        val taskConfig = Task.Config()
        // runType is always set to 1 for tasks saved here.
        taskConfig.runType = 1
        taskConfig.commands = commands.map { vo: CommandVo ->
            vo.cmd
        }
        val config = taskConfig
        // Collects the group key for group options and the sn for single devices, skipping rows
        // without a device and dropping null keys. The result keeps first occurrences in order.
        // For example, devices A, A and group g give "A,g".
        val sns = commands.mapNotNull { vo: CommandVo ->
            val deviceOpt = vo.deviceOpt ?: return@mapNotNull null
            if (deviceOpt.isGroupOpt) {
                deviceOpt.groupKey
            } else {
                deviceOpt.sn
            }
        }
            .distinct()
            .joinToString(",")
        // ifSns is left at its default of null. In add mode the task key is whatever value the
        // getter produced when no extra was set.
        viewModel.saveTask(
            digitalKey,
            taskKey,
            name,
            Gson().toJson(config),
            doSns = sns
        )
    }
}
