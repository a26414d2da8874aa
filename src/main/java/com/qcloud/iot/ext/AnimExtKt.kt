/*
 * Creates color, alpha, translation and rotation animators for views, and plays some of them
 * together as sets. doMenuBtnColorChangeAnim and doDrawerAnim start an AnimatorSet at once and
 * report through their callback: true on start and false on end. The other get helpers only build
 * and return an animator, so the caller must start it. Color animators use ArgbEvaluator so that
 * the int colors blend channel by channel.
 */
package com.qcloud.iot.ext

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Every passed animator gets the same duration and they all run in parallel. The function returns
 * the result of start(), which is Unit, so the set itself is not handed back.
 */
fun doMenuBtnColorChangeAnim(vararg animators: Animator, duration: Long = 300, callback: ((Boolean) -> Unit)? = null) =
    AnimatorSet().apply {
        animators.forEach {
            it.duration = duration
            playTogether(it)
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                callback?.invoke(false)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                callback?.invoke(true)
            }
        })
    }.start()

/**
 * When isColor1 is true the color runs from color1 to color2, otherwise in reverse; for example,
 * the defaults with true run from black to white.
 */
fun AppCompatTextView.getTextColorChangeAnim(isColor1: Boolean, color1: Int = Color.BLACK, color2: Int = Color.WHITE): Animator =
    ObjectAnimator.ofInt(this, "textColor", if (isColor1) color1 else color2, if (isColor1) color2 else color1)
        .apply {
            // Without ArgbEvaluator, ofInt would step through the packed int numerically and
            // produce unrelated intermediate colors.
            setEvaluator(ArgbEvaluator())
        }

fun View.getBgColorChangeAnim(isColor1: Boolean, color1: Int = Color.WHITE, color2: Int = Color.BLACK): Animator =
    ObjectAnimator.ofInt(this, "backgroundColor", if (isColor1) color1 else color2, if (isColor1) color2 else color1)
        .apply {
            setEvaluator(ArgbEvaluator())
        }

//抽屉动画
fun doDrawerAnim(view1: View, view2: View, view3: View, length: Float, isOpen: Boolean, callback: ((Boolean) -> Unit)? = null) {
    ValueAnimator
        .ofFloat(if (isOpen) 0f else length, if (isOpen) length else 0f).apply {
            duration = 300
            addUpdateListener {
                (it.animatedValue as Float).apply {
                    // Assigning layoutParams back, not only mutating the width, makes the view
                    // request a new layout on each frame; the Float is truncated, so 120.7 becomes
                    // 120.
                    view1.layoutParams = view1.layoutParams.also { params ->
                        params.width = toInt()
                    }
                }
            }
        }.run {
            AnimatorSet().apply {
                playTogether(this@run,
                    view2.getAlphaAnim(300, !isOpen),
                    view3.getAlphaAnim(300, !isOpen))
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        callback?.invoke(false)
                        // view1 is hidden only after closing finishes so the shrink stays visible,
                        // and it is shown at start when opening so the growth can be seen.
                        if (!isOpen){
                            view1.visibility = View.GONE
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                        callback?.invoke(true)
                        if (isOpen){
                            view1.visibility = View.VISIBLE
                        }
                    }
                })
            }.start()
        }
}

//透明度动画
fun View.getAlphaAnim(duration: Long = 500, fromVisibleToGone: Boolean = false) =
    ObjectAnimator.ofFloat(this, "alpha", if (fromVisibleToGone) 1f else 0f, if (fromVisibleToGone) 0f else 1f)
        .setDuration(duration)
//动画飞入
fun View.getRightComeAnim(duration: Long = 500) =
    ObjectAnimator.ofFloat(this, "translationX", 400f, 0f).setDuration(duration)
/*
左右抖动
 */
fun View.getLeftRightMoveAnim(duration: Long = 500, onAnimationEnd: (() -> Unit)? = null) =
    ObjectAnimator.ofFloat(this, "translationX", 0f, 20f, -20f, 20f, -20f, 0f)
        .setDuration(duration).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
/*
控件绕自身中心点旋转的动画
 */
fun View.getSharkAnim(onAnimationEnd: (() -> Unit)? = null) =
    ObjectAnimator.ofFloat(this, "rotation", 0f, -15f, 15f, -15f, 15f, 0f).apply {
        duration = 400
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }
/*
泡泡动画
 */
fun View.getBubbleAnim() = ObjectAnimator.ofFloat(this, "translationY", -30f, 0f, -30f).apply {
    duration = 1500
    repeatCount = ObjectAnimator.INFINITE
}
