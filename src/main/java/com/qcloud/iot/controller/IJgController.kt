/*
 * Interface for building views into a nullable ViewGroup parent and returning a Boolean check
 * result.
 */
package com.qcloud.iot.controller

import android.view.ViewGroup

interface IJgController {

  fun initView(parent: ViewGroup?)

  fun checkRequired(): Boolean;

}
