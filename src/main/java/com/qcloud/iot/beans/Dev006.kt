package com.qcloud.iot.beans

/**
 * The answers of the Dev006 analysis endpoints (IDataApi dev006Api*). Only their types are named by code in the
 * build; the Dev006 analysis page that reads their fields is still out of the build.
 */
class Dev006 {
    class Dto1

    class Dto2

    class Dto3

    class Dto4

    class Dto5
}
