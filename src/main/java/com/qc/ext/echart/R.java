package com.qc.ext.echart;

/**
 * @Description 资源类
 */
public final class R {

  private R() {
  }
}
