/*
 * Holds a folder name and its image paths. addImage skips blank paths and creates the list on
 * first use, so with the name-only constructor, images stays null until a non-blank path is added.
 */
package com.qcloud.qclib.imageselect.beans

import app.util2.StringUtils

class FolderBean {

    constructor(name: String) {
        this.name = name
    }

    constructor(name: String, images: ArrayList<String>) : this(name) {
        this.images = images
    }

    var name: String? = null

    var images: ArrayList<String>? = null

    fun addImage(image: String) {
        if (StringUtils.isNotBlank(image)) {
            if (images == null) {
                images = ArrayList()
            }
            (images as ArrayList<String>).add(image)
        }
    }

    override fun toString(): String {
        return "Folder{" +
                "name='" + name + '\''.toString() +
                ", images=" + images +
                '}'.toString()
    }
}
