/*
 * Switches a FrameLayout between its own content child and lazily inflated empty, error and
 * loading layouts, revealing one of them at a time. Each state layout is inflated on first
 * request, added as a hidden child, cached by its layout resource ID and styled from XML
 * attributes read in the constructor; the content child is cached by its view ID. showLayout hides
 * every cached view before showing the requested one, and the show methods also maintain the
 * loading and contentShown flags. Setters store a value and update the view only if it is already
 * inflated; otherwise the stored value is applied at inflation.
 */
package com.qcloud.qclib.widget.customview

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.qcloud.qclib.R
import app.util2.ColorUtils

open class EmptyLayout @JvmOverloads constructor(mContext: Context, attrs: AttributeSet?=null, defStyleAttr:Int=0) : FrameLayout(mContext, attrs, defStyleAttr)  {
    /**
     * True only when the most recent showLayout targeted the content view.
     */
    var contentShown:Boolean=false
    /**
     * Guards showLoading against repeat calls; reset by showContent, showEmpty and showError, but
     * not by calling showLayout directly.
     */
    var loading:Boolean=false
    /**
     * Taken from the loading layout's image the first time that layout is inflated.
     */
    var loadingAnimation: AnimationDrawable? =null
    var loadingTextView: TextView? =null
    private val context:Context
    var retryListener: View.OnClickListener? =null
    var emptyListener: OnViewInflatedListener? =null
    var errorListener: OnViewInflatedListener?=null
    /**
     * Attached to the error layout's retry button; it reads retryListener at click time, so the
     * retry listener can be set before or after the error layout exists.
     */
    var internalClickListener=View.OnClickListener { dispatchRetryClick(it) }
    private fun dispatchRetryClick(view: View){
        retryListener?.onClick(view)
    }
    interface OnViewInflatedListener {
        fun onInflated(view: View)
    }

    /**
     * Resource IDs read in the constructor; the content ID is instead the content child's view ID.
     */
    private var emptyLayoutId=-1
    private var errorLayoutId=-1
    private var loadingLayoutId=-1
    private var contentLayoutId=-1
    /**
     * Minimum height for the empty, error and loading views; negative values are ignored by
     * showLayout.
     */
    private var minHeight:Int? =null

    /**
     * One map holds both kinds of key: layout resource IDs for state views and the view ID for
     * content.
     */
    private var layoutViews:MutableMap<Int,View> =HashMap()
    private var inflater: LayoutInflater = LayoutInflater.from(mContext)
    private var emptyImageRes: Int=0
    private var emptyText: CharSequence? =null
    private var errorImageRes: Int=0
    private var errorText: CharSequence? =null
    private var retryText: CharSequence? =null
    private var loadingText: CharSequence? =null
    private var textColor: Int=0 //default text color.
    private var textSize: Int=0 //default text size
    private var buttonTextColor: Int=0 //default button text color
    private var buttonTextSize: Int=0 //default button text size
    private var buttonBackground: Int=0 //default button background
    init {
        this.context=mContext
        val array=context.obtainStyledAttributes(attrs, R.styleable.EmptyLayout)
        // recycle runs in finally, so the TypedArray is released even if a read throws.
        try{
            emptyImageRes=array.getResourceId(R.styleable.EmptyLayout_elEmptyImage,R.mipmap.icon_no_data)
            emptyText=array.getString(R.styleable.EmptyLayout_elEmptyText)
            errorImageRes=array.getResourceId(R.styleable.EmptyLayout_elErrorImage, R.mipmap.icon_no_data)
            errorText=array.getString(R.styleable.EmptyLayout_elErrorText)
            retryText=array.getString(R.styleable.EmptyLayout_elRetryText)
            loadingText=array.getString(R.styleable.EmptyLayout_elLoadingText)

            textColor=array.getColor(R.styleable.EmptyLayout_elTextColor, ColorUtils.parseColor("0xff999999"))
            // dpToPx truncates: 16dp at density 2.75 is 44px, at 1.33 it is 21px.
            textSize=array.getDimensionPixelSize(R.styleable.EmptyLayout_elTextSize,dpToPx(16f))
            buttonTextColor=array.getColor(R.styleable.EmptyLayout_elButtonTextColor,ColorUtils.parseColor("0xff999999"))
            buttonTextSize=array.getDimensionPixelSize(R.styleable.EmptyLayout_elButtonTextSize,dpToPx(16f))
            buttonBackground=array.getResourceId(R.styleable.EmptyLayout_elButtonBackground, R.drawable.btn_empty_selector)

            emptyLayoutId=array.getResourceId(R.styleable.EmptyLayout_elEmptyResId,R.layout.layout_empty)
            errorLayoutId=array.getResourceId(R.styleable.EmptyLayout_elErrorResId,R.layout.layout_error)
            loadingLayoutId=array.getResourceId(R.styleable.EmptyLayout_elLoadingResId, R.layout.layout_loading)
            // -1 when the attribute is absent, which showLayout treats as no minimum.
            minHeight=array.getDimensionPixelOffset(R.styleable.EmptyLayout_elMinHeight,-1)
        }finally {
            array.recycle()
        }
    }

    private fun setContentView(view:View){
        contentLayoutId=view.id
        layoutViews[contentLayoutId]=view
    }

    fun dpToPx(dp:Float):Int {
        val density = resources.displayMetrics.density
        return (density * dp).toInt()
    }

    /**
     * No-op until the layout is inflated; callers store the resource first so inflation applies it
     * then.
     */
    fun setImage(layoutId:Int, ctrlId:Int, resId:Int){
        if (layoutViews.containsKey(layoutId))
        {
            val layout=layoutViews[layoutId]
            val imgView=layout?.findViewById<ImageView?>(ctrlId)
            if (imgView!=null)
                imgView.setImageResource(resId)
        }
    }

    /**
     * Returns the cached view, or inflates, hides, adds, caches and then styles it according to
     * which configured state ID it matches.
     */
    fun inflateLayout(layoutId:Int):View{

        if (layoutViews.containsKey(layoutId))
        {
            return layoutViews[layoutId]!!
        }
        else {
            // Passing this as parent without attaching gives the view FrameLayout layout params
            // before addView.
            val view=inflater.inflate(layoutId,this,false)
            // Hidden so adding it does not cover the current state; showLayout makes it visible.
            view.visibility= View.GONE
            addView(view)
            layoutViews[layoutId] = view
            // An ID matching none of the three state IDs is added and cached without any styling.
            when (layoutId) {
                emptyLayoutId -> {
                    view.findViewById<ImageView?>(R.id.img_empty)?.setImageResource(emptyImageRes)
                    view.findViewById<TextView?>(R.id.tv_empty)?.text = emptyText
                    view.findViewById<TextView?>(R.id.tv_empty)?.setTextColor(textColor)
                    view.findViewById<TextView?>(R.id.tv_empty)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                    // Called after the default styling, so the listener can override it.
                    emptyListener?.onInflated(view)
                }
                errorLayoutId -> {
                    view.findViewById<ImageView?>(R.id.img_error)?.setImageResource(errorImageRes)
                    view.findViewById<TextView?>(R.id.tv_error)?.text = errorText
                    view.findViewById<TextView?>(R.id.tv_error)?.setTextColor(textColor)
                    view.findViewById<TextView?>(R.id.tv_error)?.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize.toFloat())
                    view.findViewById<TextView?>(R.id.btn_retry)?.text=retryText
                    view.findViewById<TextView?>(R.id.btn_retry)?.setTextColor(buttonTextColor)
                    view.findViewById<TextView?>(R.id.btn_retry)?.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize.toFloat())

                    view.findViewById<TextView?>(R.id.btn_retry)?.setBackgroundResource(buttonBackground)
                    view.findViewById<TextView?>(R.id.btn_retry)?.setOnClickListener(internalClickListener)
                    errorListener?.onInflated(view)
                }
                loadingLayoutId -> {
                    loadingAnimation=view.findViewById<ImageView>(R.id.img_loading)!!.drawable as AnimationDrawable
                    loadingTextView= view.findViewById<TextView?>(R.id.tv_loading)
                    // Falls back to the library's loading string when no loading text attribute
                    // was given.
                    view.findViewById<TextView?>(R.id.tv_loading)?.text=loadingText ?:context.getString(R.string.loading)
                    view.findViewById<TextView?>(R.id.tv_loading)?.setTextColor(textColor)
                    view.findViewById<TextView?>(R.id.tv_loading)?.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize.toFloat())
                }
            }

            return view

        }
    }

    /**
     * Setters return this so calls can be chained.
     */
    fun setEmptyImage(resId:Int):EmptyLayout{
        emptyImageRes=resId
        setImage(emptyLayoutId,R.id.img_empty,emptyImageRes)
        return this
    }

    fun setEmptyText(value:String):EmptyLayout{
        emptyText=value
        setViewText(emptyLayoutId,R.id.tv_empty,emptyText)
        return this
    }

    fun setErrorImage(resId:Int):EmptyLayout{
        errorImageRes=resId
        setImage(errorLayoutId,R.id.img_error,errorImageRes)
        return this
    }

    /**
     * Resolves the string resource now, so the stored text is fixed until the next call.
     */
    fun setErrorTextRes(valueRes:Int):EmptyLayout{
        errorText=context.getString(valueRes)
        setViewText(errorLayoutId,R.id.tv_error,errorText)
        return this
    }

    fun setErrorText(value:String):EmptyLayout{
        errorText=value
        setViewText(errorLayoutId,R.id.tv_error,errorText)
        return this
    }

    fun setOnRetryClickListener(listener:View.OnClickListener):EmptyLayout{
        retryListener=listener
        return this
    }

    /**
     * Hides all cached views, content included, before fetching or inflating the target.
     */
    fun showLayout(layoutId:Int){
        layoutViews.values.forEach {
            it.visibility= View.GONE
        }
        val view=inflateLayout(layoutId)
        // Only state layouts get the minimum height; the content view is never changed.
        if (layoutId==errorLayoutId || layoutId==emptyLayoutId || layoutId== loadingLayoutId){
            val height=minHeight ?: -1
            if (height>=0){
                view.minimumHeight=height
            }
        }

        view.visibility=View.VISIBLE
        // Compared after showing, so showing any state layout marks content as hidden.
        contentShown=contentLayoutId==layoutId
    }

    fun showContent(){
        loading=false
        showLayout(contentLayoutId)
    }

    open fun showEmpty(){
        loading=false
        showLayout(emptyLayoutId)
    }

    open fun showError(){
        loading=false
        showLayout(errorLayoutId)
    }

    /**
     * Keeps only the first XML child as content and starts in the empty state, so content stays
     * hidden until showContent. With no children nothing is registered or shown.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount == 0) {
            return
        }
        if (childCount > 1) {
            // Removes children from index 1 on, leaving only child 0.
            removeViews(1, childCount - 1)
        }
        val view=getChildAt(0)
        setContentView(view)
        showEmpty()
    }

    /**
     * While already loading, repeat calls neither re-show the layout nor restart the animation.
     */
    open fun showLoading(){

        if (!loading){
            loading=true
            showLayout(loadingLayoutId)
            // inflateLayout inside showLayout sets loadingAnimation, so it is present here even on
            // the first call.
            loadingAnimation?.start()
        }
    }

    fun setViewText(layoutId:Int, ctrlId:Int, value: CharSequence?){
        if (layoutViews.containsKey(layoutId)){
            val layout=layoutViews[layoutId]
            val txtView=layout?.findViewById<TextView?>(ctrlId)
            if (txtView!=null)txtView.text=value
        }
    }

    /**
     * Applies to state views already inflated; later ones get it through showLayout.
     */
    fun setMinHeight(height:Int){
        minHeight=height
        try{
            layoutViews[loadingLayoutId]?.minimumHeight=minHeight!!
            layoutViews[emptyLayoutId]?.minimumHeight=minHeight!!
            layoutViews[errorLayoutId]?.minimumHeight=minHeight!!
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
