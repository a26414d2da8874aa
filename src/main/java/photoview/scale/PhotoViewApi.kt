package photoview.scale

import android.view.GestureDetector
import android.view.View
import com.qcloud.qclib.imageselect.attach.PhotoViewAttach

/**
 * 缩放显示控件接口
 */
interface PhotoViewApi {
    /**
     * 长按监听
     */
    fun setOnLongClickListener(listener: View.OnLongClickListener?)
    /**
     * 矩阵变化监听
     */
    fun setOnMatrixChangeListener(onMatrixChangedListener: PhotoViewAttach.OnMatrixChangedListener?)
    /**
     * 图片单击监听
     */
    fun setOnPhotoTapListener(onPhotoTapListener: PhotoViewAttach.OnPhotoTapListener?)
    /**
     * 缩放变化监听
     */
    fun setOnScaleChangeListener(onScaleChangeListener: PhotoViewAttach.OnScaleChangeListener?)
    /**
     * 快速滑动监听
     */
    fun setOnSingleFlingListener(onSingleFlingListener: PhotoViewAttach.OnSingleFlingListener?)
    /**
     * 控件单击监听
     */
    fun setOnViewTapListener(onViewTapListener: PhotoViewAttach.OnViewTapListener?)
    /**
     * 双击监听
     */
    fun setOnDoubleTapListener(newOnDoubleTapListener: GestureDetector.OnDoubleTapListener?)
}
