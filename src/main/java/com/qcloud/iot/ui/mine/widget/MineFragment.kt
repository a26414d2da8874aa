/*
 * Shows the signed-in user's profile page and sends its actions on to other screens or to the view
 * model. Pull-to-refresh asks the view model for user info. The userData, errorValue, uploadState
 * and logoutState observers set up in bindData fill the views and close the refresh or loading
 * dialog when results arrive. Tapping the avatar opens a picture popup, and a camera shot or album
 * pick, cropped square to the screen width, goes through uploadHead to the view model; the
 * returned address is drawn into the avatar. The mobile and name from the last load are kept in
 * fields and passed on to the verify-mobile screen.
 */
package com.qcloud.iot.ui.mine.widget

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.qcloud.iot.R
import com.qcloud.iot.base.BaseFragment
import com.qc.iot.basic.entity.UserInfo
import com.qcloud.iot.ui.mine.viewmodel.MineVMImpl
import com.qcloud.iot.ui.user.widget.LoginActivity
import com.qcloud.iot.ui.user.widget.VerifyMobileActivity
import com.qcloud.iot.widgets.pop.SelectPicturePop
import com.qcloud.qclib.base.BasePopupWindow
import app.image.ImageLoader
import app.helper2.ImagePickerUtils
import com.qc.iot.basic.subclass.AlbumIntent
import com.qc.support.subclass.CameraIntent
import com.qc.support.ui.act.ImageCropAct
import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import app.util2.ScreenUtils
import app.util2.PreferenceHelper
import com.qcloud.qpush.QPushPushManager
import kotlinx.android.synthetic.main.fragment_mine.*

/**
 *  我的
 */
class MineFragment : BaseFragment<MineVMImpl>() {

    companion object {
        /**
         * Request code matched in onActivityResult; results with any other code go only to the
         * superclass.
         */
        private const val EDIT_USER_HEAD_CODE = 1349
    }

    override val layoutId: Int get() = R.layout.fragment_mine


    override fun initViewModel() = MineVMImpl::class.java


    override fun initViewAndData() {
        initView()
    }


    override fun beginLoad() {
    }



    // Built on the first avatar tap and reused after that.
    private var mPicturePop: SelectPicturePop? = null


    override fun onResume() {
        super.onResume()
        // mFlag1 starts true, so only the first resume starts an automatic refresh; later resumes
        // keep the shown data until the user pulls down.
        if (mFlag1) {
            mFlag1 = false
            pull_refresh.autoRefresh()
        }
    }


    override fun bindData() {
        super.bindData()
        //----------------------------------------- 用户信息 -----------------------------------------
        mViewModel?.userData?.observe(this, Observer {
            // Ends the pull-to-refresh animation before the views are filled with the new user.
            pull_refresh.finishRefresh()
            refreshData(it)
        })
        //----------------------------------------- 失败通知 -----------------------------------------
        mViewModel?.errorValue?.observe(this, Observer {
            // isHandle picks which indicator to close: true ends the pull refresh, false closes
            // the loading dialog; the toast is shown in both cases.
            if (it.isHandle) {
                pull_refresh.finishRefresh()
            } else {
                stopLoadingDialog()
            }
            showToast(it.getMessage(requireContext()))
        })
        //********************************************* 编辑用户头像 *********************************************
        mViewModel?.uploadState?.observe(this, Observer {
            // requireContext throws once the fragment is detached, so a late upload result is
            // dropped instead.
            if (!isAdded) return@Observer
            stopLoadingDialog()
            // On success the message carries the new avatar address, which is loaded rounded with
            // the default user picture as placeholder.
            if (it.isHandle) {
                ImageLoader.loadRounded(requireContext(), iv_user_head, it.getMessage(requireContext()),
                        R.mipmap.bmp_user, 8)
            } else {
                showToast(it.getMessage(requireContext()))
            }
        })
        //********************************************* 退出登录 *********************************************
        mViewModel?.logoutState?.observe(this, Observer {
            stopLoadingDialog()
            showToast(it.getMessage(requireContext()))
            // Only a successful logout unbinds the push alias, opens login and finishes the host
            // activity; a failed one leaves the user here with the toast.
            if (it.isHandle) {
                clearPushAlias()
                LoginActivity.start(requireContext())
                activity?.finish()
            }
        })
    }

    private fun initView() {
        pull_refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The result comes back through userData, or through errorValue on failure.
                mViewModel?.loadUserInfo()
            }
        })
        //----------------------------------------- 上传用户头像 -----------------------------------------
        iv_user_head.setOnClickListener {
            if (mPicturePop == null) {
                initSelectPicturePop()
            }
            mPicturePop?.showAtLocation(iv_user_head, Gravity.BOTTOM, 0, 0)
        }
        //----------------------------------------- 修改用户信息 -----------------------------------------
        btn_user_info.setOnClickListener {
            toVerifyMobile(3)
        }
        //********************************************* 修改密码 *********************************************
        btn_change_password.setOnClickListener {
            toVerifyMobile(2)
        }
        //********************************************* 关于我们 *********************************************
        btn_about_us.setOnClickListener {
            AboutUsActivity.launcher.start(requireContext())
        }
        //********************************************* 检查更新 *********************************************
        btn_update.setOnClickListener {
            UpdateActivity.launcher.start(requireContext())
        }
        //********************************************* 联系客服 *********************************************
        btn_call_server.setOnClickListener {
            callTel("000-0000000")
        }
        //********************************************* 退出登录 *********************************************
        btn_logout.setOnClickListener {
            showLogout()
        }
    }


    /**
     * type 2：修改密码 3：更改个人信息
     */
    private fun toVerifyMobile(type: Int) {
        // Before the first userData arrives, both values are still empty strings.
        VerifyMobileActivity.start(requireContext(), type, userMobile, userName)
    }


    private fun refreshData(bean: UserInfo) {
        ImageLoader.loadRounded(requireContext(), iv_user_head, bean.photo,
                R.mipmap.bmp_user, 8)
        //用户昵称
        tv_user_name.text = bean.name

        //单位
        tv_area.text = bean.companyName
        // A null mobile or name becomes an empty string, so these fields never hold null.
        userMobile = bean.mobile ?: ""
        userName = bean.name ?: ""

        //客服电话
        btn_call_server.setRemark("000-0000000")
    }


    //选择图片
    private fun initSelectPicturePop() {
        // Width is read once here, and both crops use it for width and height, so on a
        // 1080-pixel-wide screen the picture is cut to 1080 by 1080.
        val screenW = ScreenUtils.getScreenWidth(requireContext())
        mPicturePop = SelectPicturePop(requireContext())
        mPicturePop?.setOnPopWindowViewClick(object : BasePopupWindow.OnPopWindowViewClick {
            override fun onViewClick(view: View) {
                when (view.id) {
                    //相机
                    R.id.btn_camera -> startCamera(screenW)
                    //相册
                    R.id.btn_album -> toAlbum(screenW)
                }
            }
        })
    }

    /**
     * 开启照相机
     */
    private fun startCamera(screenW: Int) {
        // The single captured path is wrapped in a list for uploadHead; the second callback does
        // nothing.
        ImagePickerUtils.takePhoto(this, CameraIntent(requireContext(), ImageCropAct.CutParam(width = screenW, height = screenW)),
            { uploadHead(arrayListOf(it)) }, {})
    }

    /**
     * 开启相册
     */
    private fun toAlbum(screenW: Int) {
        // The picked paths are copied into an ArrayList; uploadHead then sends only the first.
        ImagePickerUtils.pickAlbum(this, AlbumIntent(requireContext(), cutParam = ImageCropAct.CutParam(width = screenW, height = screenW)),
            { uploadHead(ArrayList(it)) }, {})
    }

    /**
     * 退出登录确认
     */
    private fun showLogout() {
        MaterialDialog.Builder(requireContext())
                .title(R.string.tip_title)
                .titleColorRes(R.color.colorTitle)
                .content(R.string.tip_logout)
                .contentColorRes(R.color.colorSubTitle)
                .negativeText(R.string.btn_cancel)
                .positiveText(R.string.btn_confirm)
                .onPositive { dialog, which ->
                    mViewModel?.logout()
                    // The dialog is closed by logoutState, or by errorValue when isHandle is
                    // false.
                    startLoadingDialog()
                }.show()
    }

    private fun clearPushAlias() {
        // With no stored target_id, the alias is unset with an empty string.
        QPushPushManager.getInstance().unSetAlias(requireActivity(), PreferenceHelper.getString("target_id") ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EDIT_USER_HEAD_CODE) //处理拍照和选择图片回调数据
            // With no data or no select_result extra, nothing is uploaded.
            data?.getStringArrayListExtra("select_result")?.let { uploadHead(it) }
    }

    /** The picked picture (camera or album): only the first path is uploaded. */
    private fun uploadHead(paths: ArrayList<String>) {
        paths.let {
                // An empty list starts no dialog and no request.
                if (it.isNotEmpty()) {
                    // This dialog is dismissed by uploadState, or by errorValue when isHandle
                    // is false.
                    startLoadingDialog()
                    mViewModel?.uploadUserHead(it[0])
                }
            }
    }

    private var userMobile: String = ""
    private var userName: String = ""

    // Cleared on the first onResume; nothing here sets it back to true.
    private var mFlag1 = true
}
