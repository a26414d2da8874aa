/*
 * Builds request signatures by sorting parameters by key, joining them as key=value pairs,
 * appending the secret key, and hashing to a 32-character lowercase MD5 hex string.
 */
package com.qcloud.qpush.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SignUtil {
  /**
   * 根据参数生成请求签名 算法步骤：
   * <p>1、将所有参数按 key1=value1key2=value2... 格式拼接起来，
   * 其中key为按照字母表顺序排序参数名（注意大小写，字母表顺序为0-9A-Za-z）</p>
   *
   * <p>2、上一步的所有参数后面紧接跟上请求密钥secretKey，构成源串</p>
   *
   * <p>3、对源串按照32位md5算法生成签名</p>
   *
   * @param paramMap 参数列表
   * @param secretKey 请求密钥
   * @return 签名
   */
  public static String getSignature(Map<String, String> paramMap, String secretKey) {
    // TreeMap sorts String keys by character code, so digits precede uppercase and uppercase
    // precedes lowercase. For example, {b=2, A=1} with secret "k" gives the source "A=1b=2k".
    Set<Map.Entry<String, String>> set = new TreeMap<>(paramMap).entrySet();
    StringBuilder builder = new StringBuilder();
    for (Map.Entry<String, String> entry : set) {
      builder.append(entry.getKey()).append("=").append(entry.getValue());
    }
    builder.append(secretKey);
    return parseStrToMd5L32(builder.toString());
  }

  public static String parseStrToMd5L32(String str) {
    String reStr = null;
    try {
      MessageDigest md5 = MessageDigest.getInstance("MD5");
      // getBytes uses the platform default charset, so how non-ASCII input hashes depends on it.
      byte[] bytes = md5.digest(str.getBytes());
      StringBuffer stringBuffer = new StringBuffer();
      for (byte b : bytes) {
        int bt = b & 0xff;
        // Pads small bytes so each byte gives two hex characters, e.g. 0x0a becomes "0a", keeping
        // the result at 32 characters.
        if (bt < 16) {
          stringBuffer.append(0);
        }
        stringBuffer.append(Integer.toHexString(bt));
      }
      reStr = stringBuffer.toString();
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return reStr;
  }
}
