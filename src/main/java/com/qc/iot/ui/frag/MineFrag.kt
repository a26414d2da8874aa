/*
 * Runs the account tab: the fragment wires views, clicks and LiveData observers, and its inner Vm
 * makes IUserModule calls whose results come back through that LiveData. Profile data loads
 * through pull-to-refresh, which is started automatically on the first resume, while the cached
 * UserSession profile is redrawn on every resume. Logout clears the token in Vm, and only on
 * success does the fragment unset the push alias and move to LoginAct. A version check can open an
 * UpdateDialog that also shows download progress, and the debug option chains permission requests,
 * opening the Bluetooth adapter, scanning, connecting and finally BluetoothAct.
 */
package com.qc.iot.ui.frag

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.provider.Settings
import android.view.View
import app.bluetooth.BluetoothConnectListener
import app.bluetooth.BluetoothManager
import app.bluetooth.BluetoothScanListener
import com.qc.iot.ui.frag.BluetoothStatusListener
import app.device.BluetoothDialog
import app.dialog.UpdateDialog
import app.helper.MaxDevicesConfig
import app.helper.isNewVersion
import app.helper.setNewVersion
import app.helper2.openAppSettings
import app.util2.PhoneUtils
import app.util2.ScreenUtils
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.image.ImageLoader
import app.info.AppInfo
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.push.PushFacade
import ui.ext.createCloseDialog
import ui.ext.createDialog
import ui.ext.createGradientBackground
import ui.ext.createSolidBackground
import ui.ext.setVisible
import ui.ext.setVisibleOrGone
import app.ui.frag.BaseBindingFragment
import app.user.UserSession
import app.util2.CompatUtils
import app.util2.PreferenceHelper
import app.util2.TokenManager
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.entity.UserInfo
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.App
import com.qc.iot.entity.Bluetooth
import com.qc.iot.module.IUserModule
import com.qc.iot.ui.act.AboutAct
import com.qc.iot.ui.act.AccountAct
import com.qc.iot.ui.act.BluetoothAct
import com.qc.iot.ui.act.LoginAct
import com.qc.support.permission.FraPerChecker
import com.qcloud.iot.R
import com.qcloud.iot.databinding.FragMineBinding
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import androidx.core.content.ContextCompat
import timber.log.Timber
import e.a.a.c.d_2
import e.a.a.d.a
import org.json.JSONObject

class MineFrag : BaseBindingFragment<FragMineBinding, MineFrag.Vm>() {

    /**
     * Set only when update is pressed in the update dialog; onLaterListener calls d() on it
     * through a safe call, so before that press nothing happens.
     */
    private var updateDialog: a? = null
    /**
     * Holds the same UpdateDialog that showUpdateDialog shows, so progress is drawn in the dialog
     * the user confirmed; each version check that finds a new version replaces it.
     */
    private var progressDialog: UpdateDialog? = null
    /**
     * Looked up again on every read and null once the fragment has no view, so observers firing
     * after the view is gone skip finishRefresh instead of failing.
     */
    private val refreshLayout: PullRefreshLayout? get() = view?.findViewById<PullRefreshLayout>(R.id.refresh_layout)

    private var mobile: String = ""
    private var userName: String = ""

    /**
     * Current scan dialog, cleared after a successful connection so later connect callbacks do not
     * touch a dismissed dialog.
     */
    private var bluetoothDialog: BluetoothDialog? = null

    /**
     * Lets onResume start the automatic refresh once per fragment instance.
     */
    private var firstResume = true
    private val permissionChecker by lazy { FraPerChecker(this) }

    private val downloadProgressListener = object : d_2() {
        override fun l(totalSize: Int, progress: Int) {
            // Percentage from the two sizes, truncated by toInt: 512 of 1024 gives 50.0, so 50 is
            // passed to setProgress.
            val calc = progress.toDouble() / totalSize.toDouble() * 100
            val current = calc.toInt()
            // 1024 of 1024 gives 100 and closes the dialog. With totalSize 0, 0/0 is NaN and
            // becomes 0, while any positive progress over 0 is Infinity, which becomes
            // Int.MAX_VALUE and also dismisses.
            if (current >= 100) {
                progressDialog?.dismiss()
            } else {
                progressDialog?.setProgress(current)
            }
        }
    }

    override fun onUserVisible() {

    }

    override fun onInitContent() {
        val ctx = requireContext()
        getBinding().apply {
            // divider3 acts as a spacer whose height is set to the status bar height so content
            // starts below the bar.
            val statusBarView = divider3
            val lp = statusBarView.layoutParams
            lp.height = ScreenUtils.getStatusBarHeight(ctx)
            statusBarView.layoutParams = lp

            imageView3.background = ctx.createGradientBackground()

            // Deferred with post because constraintLayout has no measured height until layout; a
            // 200 px layout and a 72 px status bar give a 272 px header image.
            constraintLayout.post {
                val headerLayoutParams = imageView3.layoutParams
                headerLayoutParams.height = constraintLayout.height + ScreenUtils.getStatusBarHeight(ctx)
                imageView3.layoutParams = headerLayoutParams
            }

            // Inside this apply, refreshLayout resolves to the binding's view, not the nullable
            // fragment property.
            refreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshUserInfo()
                }
            })

            linearLayout3.background = ctx.createSolidBackground(Color.WHITE)

            divider2.background = GradientDrawable().apply {
                setColor(Color.parseColor("#FF6060"))
                cornerRadius = 100f
            }

            // The avatar, the name and imageView1 share one listener that opens the account
            // screen.
            val listener = View.OnClickListener {
                openAccount()
            }
            imageView2.setOnClickListener(listener)
            textView3.setOnClickListener(listener)
            imageView1.setOnClickListener(listener)

            linearLayout1.setOnClickListener {
                checkVersion()
            }

            option1.setIcon(ContextCompat.getDrawable(ctx, R.drawable.dtx_shape_quality_check_icon)).setLabel("调试工具").setOnClickListener {
                openBluetoothDebug()
            }
            option2.setIcon(ContextCompat.getDrawable(ctx, R.drawable.dtx_shape_we_icon)).setLabel("关于我们").setOnClickListener {
                AboutAct.start(ctx)
            }
            linearLayout2.setOnClickListener {
                showCallDialog()
            }
            button.setOnClickListener {
                showLogoutDialog()
            }
            textView4.text = "当前版本v" + AppInfo.getVersionName(requireContext())
        }
    }

    private fun openAccount() {
        // Taps are ignored while a refresh is running.
        if (getBinding().refreshLayout.isRefreshing) return
        startActivity(AccountAct.newIntent(requireContext()))
    }

    private fun openBluetoothDebug() {
        // Runs only after the permission request succeeds; the adapter result then decides between
        // scanning and an error dialog.
        requestBluetoothPermission {
            val manager = BluetoothManager.getInstance()
            // The status listener is registered before openBluetoothAdapter so the result of that
            // call reaches it.
            manager.setStatusListener(object : BluetoothStatusListener {
                override fun onBluetoothStatus(success: Boolean, errCode: Int, errMsg: String) {
                    // Dialog and navigation work in the callback is moved onto the main thread.
                    requireActivity().runOnUiThread {
                        if (success) {
                            startBluetoothSearch()
                        } else {
                            Timber.d("openBluetoothAdapter error, errCode=$errCode, errMsg=$errMsg")
                            requireContext().createDialog()
                                .setContent(
                                    when (errCode) {
                                        // Code 10001 shows bt_adapter_null and 10002 shows
                                        // please_open_location; any other code shows str_0139 with
                                        // a cancel label.
                                        10001 -> getString(R.string.bt_adapter_null)
                                        10002 -> getString(R.string.please_open_location)
                                        else -> getString(R.string.str_0139)
                                    }
                                )
                                .setConfirmText(if (errCode == 10001 || errCode == 10002) getString(R.string.confirm) else getString(
                                    R.string.cancel
                                ))
                                .setConfirmListener {
                                    // Only 10001 (Bluetooth settings) and 10002 (location
                                    // settings) open a screen; for other codes confirming just
                                    // closes the dialog.
                                    when (errCode) {
                                        10002 -> { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
                                        10001 -> { startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) }
                                    }
                                }
                                .show()
                        }
                    }
                }
            })
            manager.openBluetoothAdapter(requireContext())
        }
    }

    override fun preInit() {
        super.preInit()
        // Each profile delivered by Vm ends the pull refresh before the views are filled.
        getViewModel().userInfoLiveData.observe(this){
            refreshLayout?.finishRefresh()
            updateUserInfoView(it)
        }

        getViewModel().loadResLiveData.observe(this){
            // Load errors and an empty profile arrive with isHandle true and end the pull refresh;
            // otherwise the loading indicator is hidden instead.
            if(it.isHandle){
                refreshLayout?.finishRefresh()
            }else{
                hideLoading()
            }
            showMessage(it.getMessage(requireContext()))
        }

        getViewModel().logoutLiveData.observe(this){
            hideLoading()
            showMessage(it.getMessage(requireContext()))
            // isHandle is true only after a successful logout; the alias is unset while the
            // activity still exists, before it is finished.
            if(it.isHandle){
                unbindPushAlias()
                LoginAct.start(requireContext())
                activity?.finish()
            }
        }

        getViewModel().versionLiveData.observe(this) {
            onVersionLoaded(it)
        }
    }

    private fun showCallDialog() {
        val context = requireContext()
        context.createDialog()
            .setContent(CompatUtils.fromHtml(context.getString(R.string.string_purpose_phone, "0000-0000000")))
            .setConfirmListener {
                val checker = permissionChecker
                // Arguments are the granted action, the denied action, the rationale title, the
                // denial message and the permissions.
                checker.requestPermissions(
                    {
                        PhoneUtils.dial(context, "0000-0000000")
                    },
                    {
                        // On denial a dialog explains the missing phone permission and its confirm
                        // button opens this app's settings page.
                        checker.getActivity()?.let { activity ->
                            activity.createDialog()
                                ?.setContent("您还没有开启“电话”权限，开启后才能使用拨打电话功能。")
                                ?.setConfirmText("去开启")
                                ?.setConfirmListener {
                                    checker.getActivity()?.openAppSettings()
                                }
                                ?.show()
                        }
                    },
                    "访问电话权限说明",
                    getString(R.string.str_0146),
                    *arrayOf("android.permission.CALL_PHONE")
                )
            }.show()
    }

    private fun onVersionLoaded(it: TypedResult<App.Version>) {
        val ctx = requireContext()
        // A null result or a version without haveNewVersion() shows the already-latest toast and
        // stops here.
        if(it.data?.haveNewVersion() != true){
            showToast("已经是最新版本")
            return
        }
        // The stored flag lets onResume keep the red dot divider2 visible on later visits.
        ctx.setNewVersion(true)

        getBinding().divider2.setVisible()
        showUpdateDialog(it.data)
    }

    fun refreshUserInfo() {
        getViewModel().loadUserInfo()
    }

    private fun updateUserInfoView(it: UserInfo) {
        val ctx = requireContext()
        val binding = getBinding()
        // Falls back to bg_default_avatar when the photo cannot be shown.
        ImageLoader.loadImage(ctx, binding.imageView2, it.photo, R.drawable.bg_default_avatar)
        binding.textView3.setText(it.name)
        binding.textView1.text = it.companyName
        // Null mobile and name are stored as empty strings.
        mobile = it.mobile ?: ""
        userName = it.name ?: ""
    }

    private fun showLogoutDialog() {
        requireContext().createDialog()
            .setContent("确定要推出登录吗？")
            .setConfirmListener {
                // The loading indicator shown here is hidden by the logoutLiveData observer on
                // both success and failure.
                showLoading()
                getViewModel().logout()
            }.show()
    }

    private fun startBluetoothSearch() {
        bluetoothDialog = BluetoothDialog(requireContext()).apply {
            setOnItemClickListener { device -> connectDevice(device) }
            // Closing the dialog for any reason stops the scan started below.
            setOnDismissListener { BluetoothManager.getInstance().stopScan(requireContext()) }
            show()
        }
        val manager = BluetoothManager.getInstance()
        // The scan listener is set before startScan so every found device is added to the dialog.
        manager.setScanListener(object : BluetoothScanListener {
            override fun onDeviceFound(deviceId: String?, deviceName: String, mac: String, rssi: Int) {
                bluetoothDialog?.updateDevice(Bluetooth.Device(deviceId, deviceName, mac, rssi))
            }
        })
        manager.startScan(requireContext())
    }

    private fun requestBluetoothPermission(onSuccess: () -> Unit) {
        // From API level 31, Android needs runtime BLUETOOTH_SCAN, BLUETOOTH_ADVERTISE and
        // BLUETOOTH_CONNECT permissions in addition to location.
        if(Build.VERSION.SDK_INT>=31) {
            requestLocationAndBluetoothPermission(onSuccess)
        }else{
            requestLocationPermission(onSuccess)
        }
    }

    private fun requestLocationAndBluetoothPermission(onSuccess: () -> Unit) {
        val checker = permissionChecker
        // Location is requested first; the Bluetooth permissions are requested only after location
        // is granted, and onSuccess runs only when both succeed.
        checker.requestPermissions(
            {
                checker.requestPermissions(
                    {
                        onSuccess()
                    },
                    {
                        // Bluetooth permissions denied after location was granted show str_0136
                        // rather than the general error dialog.
                        requireContext().createCloseDialog().setContent(getString(R.string.str_0136)).show()
                    },
                    getString(R.string.string_purpose_bluetooth),
                    getString(R.string.refuse_location_message),
                    *arrayOf(
                        "android.permission.BLUETOOTH_SCAN",
                        "android.permission.BLUETOOTH_ADVERTISE",
                        "android.permission.BLUETOOTH_CONNECT"
                    )
                )
            },
            {
                // Location denied ends the chain with the general Bluetooth error dialog.
                showBluetoothError()
            },
            getString(R.string.string_purpose_location),
            getString(R.string.refuse_location_message),
            *arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        )
    }

    private fun requestLocationPermission(onSuccess: () -> Unit) {
        permissionChecker.requestPermissions(
            {
                onSuccess()
            },
            {
                showBluetoothError()
            },
            getString(R.string.string_purpose_location),
            getString(R.string.refuse_location_message),
            *arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        )
    }

    private fun checkVersion() {
        // A missing version name is replaced by the default value of orDefault before being sent.
        getViewModel().checkVersion(AppInfo.getVersionName(requireContext()).orDefault())
    }

    private fun unbindPushAlias() {
        (PreferenceHelper.getString("target_id") ?: "").apply {
            PushFacade.getInstance().unsetAlias(requireActivity(), this)
            Timber.tag("jpush").d("推送，取消别名：$this")
        }
    }

    private fun connectDevice(device: Bluetooth.Device) {
        // The animation runs while connecting and is hidden on either result.
        bluetoothDialog?.showScanAnimation()
        val manager = BluetoothManager.getInstance()
        manager.setConnectListener(object : BluetoothConnectListener {
            override fun onConnectResult(success: Boolean, errCode: Int, errMsg: String) {
                requireActivity().runOnUiThread {
                    bluetoothDialog?.hideScanAnimation()
                    if (success) {
                        // Dismissing also triggers the dismiss listener set in
                        // startBluetoothSearch, stopping the scan before BluetoothAct opens.
                        bluetoothDialog?.dismiss()
                        bluetoothDialog = null
                        startActivity(Intent(requireContext(), BluetoothAct::class.java))
                    } else {
                        showToast(getString(R.string.str_0139))
                    }
                }
            }
        })
        // A null device id is replaced by orDefault's value.
        manager.connect(requireContext(), device.id.orDefault())
    }

    private fun showUpdateDialog(version: App.Version?) {
        val ctx = requireContext()
        val dialog = UpdateDialog(ctx).apply {
            // Version text is prefixed with "v", so "1.2.0" shows as "v1.2.0".
            setVersion(String.format("v%s", version?.version.orDefault()))
            setContent(version?.content.orDefault())
            onUpdateListener = {
                activity?.also {
                    // The download settings are built from the version url, the file name
                    // "iot-apps.apk", the small icon, the progress listener and two false flags;
                    // the built object is kept in updateDialog.
                    val builder = a.b_2(it)
                    builder.b(version?.url.orDefault())
                    builder.a("iot-apps.apk")
                    builder.F(R.drawable.small_icon)
                    builder.C(downloadProgressListener)
                    builder.E(false)
                    builder.D(false)
                    updateDialog = builder.c()
                    updateDialog?.i()
                }
            }
            onLaterListener = { updateDialog?.d() }
        }

        // Stored before showing so downloadProgressListener updates this dialog.
        progressDialog = dialog

        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        if(firstResume){
            firstResume = false
            // Done only on the first resume; the refresh listener set in onInitContent handles the
            // refresh.
            refreshLayout?.autoRefresh()
        }
        val ctx = requireContext()
        val binding = getBinding()
        // The cached session profile is drawn on every resume, so edits made on other screens show
        // without a network call.
        val userInfo = UserSession.getInstance().getUserInfo()
        ImageLoader.loadImage(ctx, binding.imageView2, userInfo?.photo, R.drawable.bg_default_avatar)
        binding.textView3.text = userInfo?.name

        // Shows or hides divider2 from the flag stored by onVersionLoaded.
        binding.divider2.setVisibleOrGone(ctx.isNewVersion())
    }

    class Vm : ThemeViewModel() {

        val userModule = obtain(IUserModule::class.java)
        val userInfoLiveData = MutableLiveData<UserInfo>()
        val logoutLiveData = MutableLiveData<LoadResBean>()
        /**
         * Created lazily, on first access by the observer in preInit.
         */
        val versionLiveData by lazy { MutableLiveData<TypedResult<App.Version>>() }

        fun checkVersion(version: String) {
            // Loading is shown for the version check and hidden in both callbacks.
            val call = userModule.checkVersion(version, 3)
            showLoading()
            call.enqueue(object: ModuleCallback<BaseResponse<App.Version>> {
                override fun onError(errorCode: Int, errorMsg: String) {
                    hideLoading()
                    // When the token-expired handling takes the error, nothing is posted and the
                    // fragment shows no message.
                    if (TokenUtils.handleTokenExpired(errorCode)) return
                    versionLiveData.postValue(TypedResult.failure(ErrorInfo(errorCode, errorMsg)))
                }

                override fun onSuccess(data: BaseResponse<App.Version>) {
                    hideLoading()
                    // data.data may be null, which onVersionLoaded treats as having no new
                    // version.
                    versionLiveData.postValue(TypedResult.success(data.data))
                }
            })
        }

        fun loadUserInfo() {
            userModule.loadUserInfo().enqueue(object : ModuleCallback<BaseResponse<UserInfo>> {

                override fun onError(errorCode: Int, errorMsg: String) {
                    // Errors post isHandle true so the fragment ends the pull refresh and shows
                    // the message.
                    loadResLiveData.postValue(LoadResBean.builder()
                        .isHandle(true)
                        .message(errorMsg)
                        .build())
                }

                override fun onSuccess(data: BaseResponse<UserInfo>) {
                    // The session receives the response body before the null check, so a null body
                    // is stored as well.
                    UserSession.getInstance().setUserInfo(data.data)

                    if (data.data != null) {
                        // 此处更新一下全局缓存的地图上最大设备数
                        data.data?.mDevMaxNumOnMap?.also { devMaxNumOnMap ->
                            MaxDevicesConfig.instance.setMaxDevicesOnMap(devMaxNumOnMap)
                        }
                        // Posted rather than set, so the callback may run on any thread.
                        userInfoLiveData.postValue(data.data!!)
                    } else {
                        loadResLiveData.postValue(LoadResBean.builder()
                            .isHandle(true)
                            .message(R.string.response_null)
                            .build())
                    }
                }

            })
        }

        fun logout() {
            userModule.logout().enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {

                override fun onError(errorCode: Int, errorMsg: String) {
                    // Logout failures post isHandle false, so the fragment stays on this screen
                    // and only shows the message.
                    logoutLiveData.postValue(LoadResBean.builder()
                        .isHandle(false)
                        .message(errorMsg)
                        .build())
                }

                override fun onSuccess(data: BaseResponse<JSONObject>) {
                    // The token is cleared before the success result is posted, ahead of the move
                    // to the login screen.
                    TokenManager.clearToken()
                    logoutLiveData.postValue(LoadResBean.builder()
                        .isHandle(true)
                        .message(R.string.logout_success)
                        .build())
                }

            })
        }

    }

    private fun showBluetoothError() {
        // Shared dialog for a denied location permission in both permission paths.
        requireContext().createCloseDialog()
            .setContent(getString(R.string.str_0140))
            .show()
    }
}
