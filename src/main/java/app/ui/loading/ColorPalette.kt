/*
 * Hands out random colour pairs from a fixed table of RGB values.
 */
package app.ui.loading

import java.util.Random

/**
 *  调色板
 */
class ColorPalette {

    companion object Picker {

        /**
         * 17中内置 样式
         */
        private val colors = intArrayOf(
            0xe51c23,
            0xe91e63,
            0x9c27b0,
            0x673ab7,
            0x3f51b5,
            0x5677fc,
            0x03a9f4,
            0x00bcd4,
            0x009688,
            0x259b24,
            0x8bc34a,
            0x607d8b,
            0xffc107,
            0xff9800,
            0xff5722,
            0x795548,
            0x9e9e9e
        )

        private val random = Random()

        /**
         * 随机一组颜色
         */
        fun pickColorPair(): IntArray {
            val index = random.nextInt(colors.size)
            // Subtracting sets the alpha byte by wraparound: 0xe51c23 - 0x1000000 is 0xFFE51C23
            // (opaque), and 0xe51c23 - 0x78000000 is 0x88E51C23 (translucent).
            return intArrayOf(
                colors[index] - 0x1000000,
                colors[index] - 0x78000000
            )
        }
    }

}
