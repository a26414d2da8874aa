/*
 * Helpers for a camera screen: reading the rotation stored in JPEG bytes, mapping the display
 * rotation to an angle, and picking a preview size. getImageOrientation sends non-null bytes on
 * Android N and later to the ExifInterface-based reader, and all other input to a hand-written
 * JPEG parser. That parser walks marker segments to the APP1 block, then scans the TIFF directory
 * for the orientation tag through the shared read helper. Both readers return 0, 90, 180 or 270,
 * with 0 as the fallback. chooseOptimalSize filters sizes by limits and aspect ratio and ranks
 * them with CompareSizesByArea.
 */
package app.bitmap

import android.annotation.TargetApi
import android.app.Activity
import android.media.ExifInterface
import android.os.Build
import android.util.Size
import android.view.Surface
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.Comparator

/**
 * 相机工具
 */
object CameraUtils {

    /**
     * 获取图片正方向
     */
    fun getImageOrientation(bytes: ByteArray?): Int = if (bytes != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // ExifInterface's InputStream constructor needs API 24, hence the version check; null
        // bytes always go to the parser, which returns 0 for them.
        getExifOrientation(ByteArrayInputStream(bytes))
    } else {
        getJpegOrientation(bytes)
    }

    fun getExifOrientation(stream: InputStream): Int {
        val result: Int = try {
            ExifInterface(stream).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
        } catch (e: IOException) {
            e.printStackTrace()
            // An unreadable stream yields 0, the same result as no rotation.
            return 0
        }
        return when (result) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    /**
     * 获取屏幕正方向
     */
    fun getDisplayRotation(activity: Activity): Int = when (activity.windowManager.defaultDisplay.rotation) {
        // Each display rotation maps to a fixed angle from this table, for example ROTATION_0
        // gives 90 and ROTATION_90 gives 0; any other value gives 0.
        Surface.ROTATION_0 -> 90
        Surface.ROTATION_90 -> 0
        Surface.ROTATION_180 -> 270
        Surface.ROTATION_270 -> 180
        else -> 0
    }

    /**
     * Retrieve the JPEG orientation from the given byte array.
     *
     * @param jpeg Raw JPEG data.
     * @return The JPEG orientation (one of 0, 90, 180, and 270) or 0 if the
     * JPEG doesn't have an orientation tag.
     */
    private fun getJpegOrientation(jpeg: ByteArray?): Int {
        if (jpeg == null) {
            return 0
        }

        var pos = 0
        var length = 0

        val marker = 0xff
        val START_CODE = 0xd8
        val APP1 = 0xe1
        // 查找 EXIF 所在的 APP1 段
        while (pos + 3 < jpeg.size && (jpeg[pos++].toInt() and marker) == marker) {
            // The loop condition has already stepped past the 0xff marker byte, so this reads the
            // marker type; a further 0xff is fill, and continuing lets the loop condition consume
            // it.
            val type = jpeg[pos].toInt() and marker
            if (type == marker) {
                continue
            }
            pos++
            if (type == START_CODE || type == 1) {
                // Start-of-image and type 1 have no length field, so they are skipped without
                // reading one.
                continue
            }
            if (type == 0xD9 || type == 0xda) {
                // These two types end the segment walk; length is still 0 here, so no TIFF parsing
                // follows.
                break
            }
            // The two-byte big-endian segment length counts the length field itself, so a value
            // below 2 or one running past the array returns 0.
            length = read(jpeg, pos, 2, false)
            if (length < 2 || pos + length > jpeg.size) {
                return 0
            }
            if (type == APP1 && length >= 8 &&
                read(jpeg, pos + 2, 4, false) == 0x45786966 &&
                read(jpeg, pos + 6, 2, false) == 0
            ) {
                // Skips the length field, the four-byte identifier and the two zero bytes, so pos
                // points at the TIFF header and length counts only TIFF data; a segment length of
                // 100 leaves 92.
                pos += 8
                length -= 8
                break
            }
            // Jumps over a non-matching segment; resetting length means a walk that ends without
            // APP1 leaves nothing to parse.
            pos += length
            length = 0
        }

        // TIFF header ... IFD entries
        val TIFF_HEADER_LENGTH = 8
        val offsetSize = 4
        val IFD_ENTRY_SIZE = 12
        val Orientation = 0x0112
        val orientationOffset = 8
        val entryCountSize = 2
        // Data no longer than the 8-byte TIFF header cannot hold a directory.
        if (length > TIFF_HEADER_LENGTH) {
            val II = 0x49492A00 // Little endian
            val MM = 0x4D4D002A // Big endian
            // Read big-endian regardless, then compared to the two byte-order constants; only the
            // little-endian match switches the later reads to little-endian.
            val byteOrder: Int = read(jpeg, pos, 4, false)
            if (byteOrder != II && byteOrder != MM) {
                return 0
            }
            val littleEndian = (byteOrder == II)

            // The directory offset is relative to the TIFF header; adding 2 puts pos just past the
            // entry count, which is then read at pos - 2. An offset of 8, right after the header,
            // gives 10, the smallest accepted value.
            val offset: Int = read(jpeg, pos + offsetSize, offsetSize, littleEndian) + entryCountSize
            if (offset in 10..length) {
                pos += offset
                length -= offset

                var entryCount = read(jpeg, pos - 2, entryCountSize, littleEndian)
                // Entries are read only while a whole 12-byte entry remains in length, so a count
                // larger than the data stops early.
                while (entryCount-- > 0 && length >= IFD_ENTRY_SIZE) {
                    val tag: Int = read(jpeg, pos, entryCountSize, littleEndian)
                    if (tag == Orientation) {
                        // The value sits 8 bytes into the entry, after the tag, type and count;
                        // only its first two bytes are read.
                        val orientation: Int = read(jpeg, pos + orientationOffset, entryCountSize, littleEndian)
                        return when (orientation) {
                            3 -> 180
                            6 -> 90
                            8 -> 270
                            else -> 0
                        }
                    }
                    pos += IFD_ENTRY_SIZE
                    length -= IFD_ENTRY_SIZE
                }
            }
        }
        return 0
    }

    /**
     * Combines length bytes into an Int. Big-endian walks forward; little-endian starts at the
     * last byte and walks back, so bytes 12 34 give 0x1234 or 0x3412. Lengths above 4 would shift
     * the earlier bytes out.
     */
    private fun read(source: ByteArray, offset: Int, length: Int, littleEndian: Boolean): Int {
        var value = 0
        var offset = offset
        val step: Int
        if (littleEndian) {
            offset += length - 1
            step = -1
        } else {
            step = 1
        }
        var l = length
        while (l-- > 0) {
            value = value shl 8
            value = value or (source[offset].toInt() and 0xff)
            offset += step
        }
        return value
    }

    /**
     * Compares two {@code Size}s based on their areas.
     */
    class CompareSizesByArea : Comparator<Size> {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun compare(lhs: Size, rhs: Size): Int { // We cast here to ensure the multiplications won't overflow
            // signum reduces the result to -1, 0 or 1, which is what Collections.min and max use.
            return java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
        }
    }

    /**
     * 计算最佳的尺寸
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun chooseOptimalSize(
        choices: Array<Size>,
        textureWidth: Int,
        textureHeight: Int,
        maxWidth: Int,
        maxHeight: Int,
        aspectRatio: Size
    ): Size {
        // Collect the supported resolutions that are at least as big as the preview Surface
        val bigEnough: MutableList<Size> = ArrayList()
        // Collect the supported resolutions that are smaller than the preview Surface
        val notBigEnough: MutableList<Size> = ArrayList()
        // A size must match the aspect ratio exactly under integer division: for 4:3, 1440x1080
        // passes because 1440*3/4 = 1080. The aspectRatio width must be non-zero.
        val w = aspectRatio.width
        val h = aspectRatio.height
        for (option in choices) {
            if (option.width <= maxWidth && option.height <= maxHeight &&
                option.height == option.width * h / w
            ) {
                if (option.width >= textureWidth && option.height >= textureHeight) {
                    bigEnough.add(option)
                } else {
                    notBigEnough.add(option)
                }
            }
        }

        // Pick the smallest of those big enough. If there is no one big enough, pick the
        // largest of those not big enough.
        return if (bigEnough.size > 0) {
            // Smallest area that covers the texture; with 1280x960 and 1920x1440 both big enough,
            // 1280x960 wins.
            Collections.min(bigEnough, CompareSizesByArea())
        } else if (notBigEnough.size > 0) {
            Collections.max(notBigEnough, CompareSizesByArea())
        } else {
            // When no size passes the filter the first choice is returned unchecked, so choices
            // must not be empty.
            choices[0]
        }
    }
}
