package app.image

import android.graphics.drawable.Drawable
import e.b.a.s.c_2
import e.b.a.s.k.h_2
import e.b.a.s.k.i_2
import e.b.a.s.l.b_2
import java.io.File

/**
 * 图片下载目标空目标！！
 */
open class NoOpFileTarget : i_2<File> {

    override fun j(cb: h_2) {
        cb.f(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    override fun a(cb: h_2) {}
    override fun c(request: c_2?) {}
    override fun b(resource: File, transition: b_2<in File>?) {}
    override fun e(errorDrawable: Drawable?) {}
    override fun g(placeholderDrawable: Drawable?) {}
    override fun h(): c_2? = null
    override fun onDestroy() {}
    override fun i(placeholderDrawable: Drawable?) {}
    override fun onStart() {}
    override fun onStop() {}

}
