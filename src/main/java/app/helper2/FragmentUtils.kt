/*
 * Switches fragments inside one container by hiding the shown one and showing or adding the next
 * in a single transaction, then runs an optional callback. The activity overload only supplies
 * default animations and forwards to the FragmentManager version. A separate helper restarts the
 * app at a given activity in a fresh task.
 */
package app.helper2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.qcloud.qclib.R
import timber.log.Timber

fun FragmentActivity.ReplaceFragment(
    frameId: Int, //Fragment容器
    nowFragment: Fragment? = null, //当前显示的Fragment
    newFragment: Fragment? = null, //将要显示的Fragment
    haveAni: Boolean = false,
    enter: Int = R.anim.left_right_in, 
    exit: Int = R.anim.left_right_out,
    func: (() -> Unit)? = null,
) = supportFragmentManager.ReplaceFragment(frameId, nowFragment, newFragment, haveAni, enter, exit, func)


/**
 * FragmentManager替换Fragment的方法
 */
fun FragmentManager.ReplaceFragment(
    frameId: Int, //Fragment容器
    nowFragment: Fragment?, //当前显示的Fragment
    newFragment: Fragment?, //将要显示的Fragment
    haveAni: Boolean,
    enter: Int,
    exit: Int,
    func: (() -> Unit)?,
) {
    // A null target logs and returns before any transaction, so the callback is not run either.
    if (newFragment == null) {
        Timber.d("待加载的 Fragment 不存在")
        return
    }
    //开启事务
    val beginTransaction = this.beginTransaction()
    //设置切换特效
    if (haveAni) {
        beginTransaction.setCustomAnimations(enter, exit)
    }
    //隐藏当前显示的Fragment
    if (nowFragment != null) {
        beginTransaction.hide(nowFragment)
    }
    // The tag is the class's simple name, so two instances of one class share a tag.
    val tag = newFragment.javaClass.simpleName
    // 显示新碎片
    if (newFragment.isAdded) {
        beginTransaction.show(newFragment)
    } else {
        beginTransaction.add(frameId, newFragment, tag)
    }
    beginTransaction.setMaxLifecycle(newFragment, Lifecycle.State.RESUMED)
    //提交
    beginTransaction.commit()
    // commit() only schedules the transaction, so the callback runs before the switch is carried
    // out.
    func?.invoke()
}

fun Context.startActivityClearTop(aty: Class<out Activity>) {
    startActivity(Intent().apply {
        setClass(this@startActivityClearTop, aty)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    })
}
