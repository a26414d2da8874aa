/*
 * Wraps Glide in one singleton so that callers pass a context, an ImageView and a few flags
 * instead of building requests themselves. Every display call funnels into loadUrl, loadFile or
 * loadResource, or their WithTransforms variants. These create the request and hand it to into,
 * where buildOptions turns the placeholder, size, cache and animation flags and any bitmap
 * transformations into RequestOptions. Apart from that path, saveImage downloads a URL through
 * Glide and copies the file to external storage via ImageSaveTarget. getCachedFile looks up a
 * URL's entry directly in the disk cache folder under cacheDir.
 */
package app.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.image.cache.DataCacheKey
import app.image.cache.DigestKeyCache
import app.image.transform.CircleCrop
import app.image.transform.RoundedCorners
import app.toast.ToastManager
import app.util2.ExtensionUtils
import app.util2.FileUtils
import app.util2.HashUtils
import app.util2.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.disklrucache.DiskLruCache
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.EmptySignature
import java.io.File

object ImageLoader {

    /**
     * 清除内存缓存
     */
    fun clearMemory(context: Context) {
        // Glide requires this call on the main thread, and it only drops in-memory resources; disk
        // cache entries stay.
        Glide.get(context).clearMemory()
    }

    /**
     * 保存图片到文件中
     * @param context 内容上下文
     * @param view 默认播放的图片View
     * @param url 图片的链接
     * @param folderName 图片保存到的目录文件名
     */
    fun saveImage(context: Context, view: View, url: String, folderName: String) {
        // downloadOnly yields the downloaded source File rather than a decoded image, which
        // ImageSaveTarget then copies out; the view only anchors the target's lifecycle.
        val imageSaveTarget =
            ImageSaveTarget(view, context, folderName, url)
        Glide.with(context).downloadOnly().load(url).into(imageSaveTarget)
    }

    /**
     * Rebuilds a disk cache key for url from a GlideUrl and an empty signature, turns it into a
     * string key with DigestKeyCache, and returns the file stored under it, or null when there is
     * no entry or any step throws.
     */
    fun getCachedFile(context: Context, url: String): File? {
        try {
            val glideUrl = GlideUrl(url)
            val signature = EmptySignature.obtain()
            val cahceKey = DataCacheKey(glideUrl, signature)
            val cacheKeyFactory = DigestKeyCache()
            val diskCacheKey = cacheKeyFactory.computeKey(cahceKey)
            // The cache is opened with app version 1, one value per entry and a limit of 1024 *
            // 256 * 1000 = 262,144,000 bytes; use closes it right after get, so only the returned
            // Value is kept.
            val cacheDir = context.cacheDir
            // disk 250M
            val diskCache = DiskLruCache.open(
                File(cacheDir, "image_manager_disk_cache"),
                1, 1, 1024 * 256 * 1000.toLong()
            ).use { it.get(diskCacheKey) }
            if (diskCache != null) {
                // Index 0 is the only value slot, matching the value count of 1 passed to open.
                return diskCache.getFile(0)
            }
        } catch (e: Exception) {
            // Any exception, from building the key or opening the cache, is only printed, and the
            // method falls through to return null.
            e.printStackTrace()
        }
        return null
    }

    /**
     * The calls below ignore return values and rely on RequestOptions changing itself in place,
     * hence the CheckResult suppression; RESOURCE caches only the decoded, transformed result on
     * disk. Example: id set, showCache false, width 200, height 0 gives an error drawable but no
     * placeholder and no size override.
     */
    @SuppressLint("CheckResult")
    fun buildOptions(
        placeHolderId: Int,
        width: Int,
        height: Int,
        showCache: Boolean,
        showAnime: Boolean,
        vararg bitmapTransformations: Transformation<Bitmap>
    ): RequestOptions {
        // 占位符
        val options = RequestOptions().useAnimationPool(showAnime).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // A zero id means no drawable at all, so neither an error nor a loading placeholder is
        // set.
        if (placeHolderId != 0) {
            options.error(placeHolderId)
            if (showCache) {
                options.placeholder(placeHolderId)
            }
        }
        // Both sides must be positive; with either at 0, the default of most callers, Glide sizes
        // the image from the view.
        if (width > 0 && height > 0) {
            // 强制的尺寸
            options.override(width, height)
        }
        if (bitmapTransformations.isNotEmpty()) {
            // Several transformations are combined and applied in the given order.
            options.transform(*bitmapTransformations)
        }
        return options
    }

    /**
     * 加载圆形
     */
    fun loadResId(context: Context, imageView: ImageView, resId: Int,placeHolderId:Int,width: Int = 0, height: Int = 0,showCache:Boolean = true,showAnime:Boolean = false){
        // Circle-crops a drawable resource, with placeHolderId serving as the error drawable and,
        // when showCache is true, the loading drawable.
        loadResourceWithTransforms(Glide.with(context),imageView,resId,placeHolderId,width,height,showCache,showAnime,CircleCrop())
    }

    /**
     * 加载圆形
     */
    fun displayImage(context: Context, imageView: ImageView, url: String?, placeHolderId:Int,width: Int = 0, height: Int = 0,showCache:Boolean = true,showAnime:Boolean = false){
        // A blank or null url falls back to the placeholder itself, also circle-cropped, but with
        // the default size, cache and animation flags rather than the ones passed in.
        if(StringUtils.isNotBlank(url)){
            loadUrlWithTransforms(Glide.with(context),imageView,url,placeHolderId,width,height,showCache,showAnime,CircleCrop())
        }else{
            loadResId(context,imageView,placeHolderId,placeHolderId)
        }
    }

    /**
     * Unlike displayImage, a null url is passed straight to Glide, which fails the load and shows
     * the error drawable set by buildOptions.
     */
    fun loadImage(context: Context, imageView: ImageView, url: String?, placeHolderId: Int,width: Int = 0, height: Int = 0,showCache:Boolean = true,showAnime:Boolean = false) {
        loadUrl(Glide.with(context),imageView,url,placeHolderId,width, height, showCache, showAnime)
    }

    fun loadImageWithError(
        context: Context,
        imageView: ImageView,
        url: String?,
        placeHolderId: Int,
        showCache: Boolean = true,
        showAnime: Boolean = false
    ) {
        // Same as loadImage with no size override.
        loadUrl(Glide.with(context),imageView,url,placeHolderId,0,0,showCache, showAnime)
    }

    /**
     * Every load path ends here: the options are applied to builder and the request starts on
     * imageView, replacing any earlier request Glide had for that view.
     */
    fun into(
        builder: RequestBuilder<Drawable>,
        imageView: ImageView,
        placeHolderId: Int,
        width: Int,
        height: Int,
        showCache: Boolean,
        showAnime: Boolean,
        vararg transformations: Transformation<Bitmap>
    ) {
        builder.apply(buildOptions(placeHolderId, width, height, showCache, showAnime, *transformations)).into(imageView)
    }

    fun loadFile(manager: RequestManager, imageView: ImageView, file: File?, placeHolderId: Int, width: Int, height: Int, showCache: Boolean, showAnime: Boolean) {
        val request = manager.load(file)
        into(request, imageView, placeHolderId,width, height, showCache, showAnime)
    }

    fun loadFileWithTransforms(manager: RequestManager, imageView: ImageView, file: File?, placeHolderId: Int, width: Int, height: Int, showCache: Boolean, showAnime: Boolean, vararg bitmapTransformations: Transformation<Bitmap>) {
        val request = manager.load(file)
        into(request, imageView, placeHolderId,width, height, showCache, showAnime,*bitmapTransformations)
    }

    fun loadResource(manager: RequestManager, imageView: ImageView, resId:Int, placeHolderId: Int, width: Int, height: Int, showCache: Boolean, showAnime: Boolean) {
        val request = manager.load(resId)
        into(request, imageView, placeHolderId,width, height, showCache, showAnime)
    }

    fun loadResourceWithTransforms(manager: RequestManager, imageView: ImageView, resId:Int, placeHolderId: Int, width: Int, height: Int, showCache: Boolean, showAnime: Boolean, vararg transformations: Transformation<Bitmap>) {
        val request = manager.load(resId)
        into(request, imageView, placeHolderId,width, height, showCache, showAnime,*transformations)
    }

    fun loadUrl(manager: RequestManager, imageView: ImageView, url:String?, placeHolderId: Int, width: Int, height: Int, showCache: Boolean, showAnime: Boolean) {
        val request = manager.load(url)
        into(request, imageView, placeHolderId,width, height, showCache, showAnime)
    }

    fun loadUrlWithTransforms(manager: RequestManager, imageView: ImageView, url:String?, placeHolderId: Int, width: Int, height: Int, showCache: Boolean, showAnime: Boolean, vararg bitmapTransformations: Transformation<Bitmap>) {
        val request = manager.load(url)
        into(request, imageView, placeHolderId,width, height, showCache, showAnime,*bitmapTransformations)
    }

    /**
     * 加载对应平台文件的图片
     */
    fun loadAuto(context: Context, imageView: ImageView, imageUrl: String?, placeHolderId: Int, width: Int = 0, height: Int = 0, showCache: Boolean = true, showAnime: Boolean = false) {
        // imageUrl is treated as a local file path, not a web address; a blank or null value loads
        // the placeholder resource instead, with the same id as its error drawable.
        if (StringUtils.isNotBlank(imageUrl)) {
            loadFile(Glide.with(context), imageView, File(imageUrl), placeHolderId,width,height, showCache, showAnime)
        } else {
            loadResource(Glide.with(context), imageView, placeHolderId, placeHolderId,width,height, showCache, showAnime)
        }
    }

    fun loadFromFragment(
        fragment: FragmentActivity,
        imageView: ImageView,
        imageUrl: String?,
        placeHolderId: Int,
        showCache: Boolean = true,
        showAnime: Boolean = false
    ) {
        if (StringUtils.isNotBlank(imageUrl)) {
            // Same as loadAuto, but Glide is bound to the given activity's lifecycle and no size
            // override is applied.
            loadFile(Glide.with(fragment), imageView, File(imageUrl),placeHolderId,0,0, showCache, showAnime)
        } else {
            loadResource(Glide.with(fragment), imageView, placeHolderId, placeHolderId, 0 ,0, showCache, showAnime)
        }
    }

    /**
     * 加载圆角URL图片
     * @imageUrl服务器图片地址
     */
    fun loadRounded(context: Context, imageView: ImageView, imageUrl: String?, placeHolderId : Int,radius:Int,width: Int = 0, height: Int = 0,showCache: Boolean = true,showAnime: Boolean = false){
        // RoundedCorners(radius) is the only transformation; a null or blank URL is not caught
        // here and goes to Glide unchanged.
        loadUrlWithTransforms(Glide.with(context),imageView,imageUrl,placeHolderId,width,height,showCache,showAnime,RoundedCorners(radius))
    }

    /**
     * 加载对应平台文件的圆角图片
     */
    fun loadAutoRounded(context: Context, imageView: ImageView, imageUrl: String?, placeHolderId: Int,radius:Int, width: Int = 0, height: Int = 0, showCache: Boolean = true, showAnime: Boolean = false) {
        if (StringUtils.isNotBlank(imageUrl)) {
            // A non-blank value is read as a file path; otherwise the placeholder resource gets
            // the same rounded corners.
            loadFileWithTransforms(Glide.with(context), imageView, File(imageUrl), placeHolderId,width,height,showCache,showAnime, RoundedCorners(radius))
        } else {
            loadResourceWithTransforms(Glide.with(context), imageView, placeHolderId, placeHolderId,width,height,showCache,showAnime, RoundedCorners(radius))
        }
    }

    /**
     * 保存图片到文件中
     */
    private class ImageSaveTarget(
        view: View, val context: Context,
        val folderName: String,
        val url: String
    ) : CustomViewTarget<View, File>(view) {



        /**
         * Copies the downloaded file into folderName under the external storage root, naming it
         * from a hash of the URL's last path segment, then reports the saved path or a failure
         * through ToastManager.
         */
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            val sdcard = Environment.getExternalStorageDirectory()
            val sdPath =
                sdcard.toString() + "/" + folderName + "/"
            var pictureName: String? = null
            try {
                // Example: for .../img/photo.jpg the segment is photo.jpg and the base is photo; a
                // URL without a slash keeps the whole string, since lastIndexOf returns -1 and +1
                // gives 0.
                pictureName =
                    url.substring(url.lastIndexOf("/") + 1, url.length)
                if (pictureName.contains(".")) {
                    pictureName =
                        pictureName.substring(0, pictureName.lastIndexOf("."))
                }
                pictureName = HashUtils.hash(pictureName).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                // If anything above throws, the current time in milliseconds becomes the name, so
                // the save still goes ahead.
                pictureName = "" + System.currentTimeMillis()
            }
            // The extension comes from the cached file's path via ExtensionUtils.getImageSubtype,
            // not from the URL's own suffix.
            pictureName += "." + ExtensionUtils.getImageSubtype(resource.absolutePath)
            FileUtils.recreateFileAt(sdPath + pictureName)
            // The boolean result of copyFile picks which toast is shown; pictureName is non-null
            // here because both branches above assign it.
            if (FileUtils.copyFile(resource, sdPath, pictureName!!)) {
                ToastManager.show(
                    context,
                    "" + sdPath + pictureName
                )
            } else {
                ToastManager.show(context, "")
            }
        }
        /**
         * The target sets no drawable on the view, so there is nothing to clear.
         */
        override fun onResourceCleared(placeholder: Drawable?) {}
        override fun onLoadFailed(errorDrawable: Drawable?) {
            // A failed download only shows a toast and writes no file.
            ToastManager.show(context, "")
        }
    }
}
