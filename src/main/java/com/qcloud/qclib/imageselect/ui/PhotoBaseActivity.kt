/*
 * A base activity that places every subclass layout below a shared toolbar, which is set as the
 * action bar and shows an up arrow. onCreate calls initState, initViews and initContent in that
 * order. A subclass sets its layout in one of them. setContentView inflates the toolbar shell and
 * fills its ViewStub with the given layout. The home item routes to onBackPressed.
 */
package com.qcloud.qclib.imageselect.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.ViewStubCompat
import com.qcloud.qclib.R

/**
 * @Description 带工具栏布局的基础Activity类，
 *  提供统一的工具栏配置和视图初始化逻辑，
 *  子类可通过实现抽象方法来添加自定义初始化逻辑。
 */
abstract class PhotoBaseActivity : AppCompatActivity() {
    /**
     * Reassigned each time a layout is set through setContentView or setCustomLayout.
     */
    open var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initState(savedInstanceState)
        initViews()
        initContent(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("RestrictedApi")
    override fun setContentView(layoutResID: Int) {
        super.setContentView(R.layout.ps_toolbar_viewstub)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val stub = findViewById<ViewStubCompat>(R.id.viewStub)!!
        // The cast requires the stub's parent to be a RelativeLayout; the rule keeps the content
        // below the toolbar.
        val layoutParams = stub.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.BELOW, R.id.toolbar)

        stub.layoutResource = layoutResID

        // Inflating replaces the stub. A second call works because the shell is inflated again
        // first, which gives a fresh stub.
        stub.inflate()
    }

    override fun setTitle(title: CharSequence) {
        // Before an action bar has been set, this call does nothing.
        supportActionBar?.title = title
    }

    /**
     *  在onCreate中最先调用。
     * @param savedInstanceState 保存的实例状态
     */
    abstract fun initState(savedInstanceState: Bundle?)

    /**
     *  在onCreate中于initState之后调用。
     */
    abstract fun initViews()

    /**
     *  在onCreate中最后调用。
     * @param savedInstanceState 保存的实例状态
     */
    abstract fun initContent(savedInstanceState: Bundle?)

    /**
     *  设置带工具栏的布局，并将指定布局填充到ViewStub占位符处
     * @param layoutResId 布局资源ID
     */
    @SuppressLint("RestrictedApi")
    fun setCustomLayout(layoutResId: Int) {
        // Does the same as setContentView but adds no BELOW rule, so the content's position comes
        // from the stub's own attributes in the shell layout.
        super.setContentView(R.layout.ps_toolbar_viewstub)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        
        val stub = findViewById<ViewStubCompat>(R.id.viewStub)!!
        stub.layoutResource = layoutResId
        stub.inflate()
    }
}
