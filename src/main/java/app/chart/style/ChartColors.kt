package app.chart.style

/**
 * The series palette of the analysis charts, and the fill colours of their areas, in the same order.
 */
object ChartColors {
    fun colors(): List<String> = listOf("#2F7BFF", "#00C6A2", "#FFA940", "#F5576C", "#8C6CFF", "#36CFC9", "#FADB14", "#9254DE")

    fun colorList(): ArrayList<String> = ArrayList(colors())

    fun areaColorList(): ArrayList<String> = arrayListOf("#802F7BFF", "#8000C6A2", "#80FFA940", "#80F5576C", "#808C6CFF", "#8036CFC9", "#80FADB14", "#809254DE")
}
