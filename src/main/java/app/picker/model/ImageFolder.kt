package app.picker.model

/**
 * A folder of the album: its name and the paths of its images.
 */
class ImageFolder(var name: String? = null, var images: ArrayList<String>? = null) {

    fun addImage(path: String) {
        (images ?: ArrayList<String>().also { images = it }).add(path)
    }
}
