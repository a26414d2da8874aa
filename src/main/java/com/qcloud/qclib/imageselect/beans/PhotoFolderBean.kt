/*
 * Holds one folder's name, cover and photo paths. When photo taking is on, an empty string sits at
 * index 0 as the camera slot, so getCount subtracts one and addLastPhoto appends after that slot.
 */
package com.qcloud.qclib.imageselect.beans

class PhotoFolderBean {

    /**
     * 在末尾添加一张图片
     *
     * @param photoPath 路径
     */
    fun addLastPhoto(photoPath: String) {
        photos.add(photoPath)
    }

    constructor(name: String, coverPath: String) {
        this.name = name
        this.coverPath = coverPath
    }

    constructor(takePhotoEnabled: Boolean) {
        isTakePhotoEnabled = takePhotoEnabled
        if (isTakePhotoEnabled) {
            // photos is declared below, but property initializers run before a secondary
            // constructor's body, so the list already exists here.
            photos.add("")
        }
    }

    var name: String? = null

    var coverPath: String? = null

    /**
     * 是否开启拍照，开启拍照会在列表首位添加空数据
     */
    var isTakePhotoEnabled = false
        get() = field

    /**
     * 相片数据
     */
    var photos: MutableList<String> = mutableListOf()

    /**
     * 获取当前文件夹照片数量
     *
     * @return 数量
     */
    fun getCount(): Int {
        return if (isTakePhotoEnabled) photos.size - 1 else photos.size
    }

}
