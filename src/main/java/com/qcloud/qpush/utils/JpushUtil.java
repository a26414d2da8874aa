/*
 * Sends JPush alias, tag and mobile-number requests and matches their asynchronous results back to
 * what was sent. Each handleAction call first stores its argument in a cache keyed by sequence,
 * then issues the JPushInterface call under that same sequence. The matching on...Result callback
 * looks the entry up by the sequence in the returned JPushMessage, removes it when the error code
 * is 0, and otherwise only logs. One shared instance is reached through getInstance, so every
 * caller shares one cache.
 */
package com.qcloud.qpush.utils;

import android.content.Context;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.helper.Logger;

import app.push.model.AliasRequest;

import java.util.Set;

/**
 * @Description: JPush 操作辅助工具类
 *
 */

public class JpushUtil {

  private static final String TAG = "JPUSH-UTIL";
  /**
   * Action codes are read from AliasRequest.getType(). The same number triggers a different call
   * depending on whether the request is an alias or a tag request.
   */
  public static final int ACTION_ADD = 1;
  public static final int ACTION_SET = 2;
  public static final int ACTION_DELETE = 3;
  public static final int ACTION_CLEAN = 4;
  public static final int ACTION_GET = 5;
  public static final int ACTION_CHECK = 6;

  /**
   * Keyed by request sequence. Holds the String or AliasRequest sent with that request until a
   * successful result callback removes it. Failed results leave the entry in place.
   */
  private SparseArray<Object> setActionCache = new SparseArray<>();

  /**
   * The holder class is initialised on the first call, so the instance is created lazily and only
   * once, under JVM class-initialisation rules.
   */
  public static JpushUtil getInstance() {
    return JPushHolder.instance;
  }

  private JpushUtil() {
  }

  public Object get(int sequence) {
    return setActionCache.get(sequence);
  }

  /**
   * Returns the cached object, or null if there is none, and removes the entry in either case.
   */
  public Object remove(int sequence) {
    Object object = setActionCache.get(sequence);
    setActionCache.remove(sequence);
    return object;
  }

  /**
   * A later put with the same sequence replaces the earlier entry, so sequences must be unique
   * among pending requests.
   */
  public void put(int sequence, Object object) {
    setActionCache.put(sequence, object);
  }

  public void handleAction(Context context, int sequence, String mobileNumber) {
    // The number is cached before the request is sent, so the result callback can find it under
    // this sequence.
    put(sequence,mobileNumber);
    Logger.d(TAG, "sequence: " + sequence + ", mobileNumber: " + mobileNumber);
    JPushInterface.setMobileNumber(context, sequence, mobileNumber);
  }

  public void handleAction(Context context, int sequece, AliasRequest tagAliasBean) {
    if (tagAliasBean == null) {
      Logger.w(TAG, "tagAliasBean was null");
      return;
    }

    // The request is cached before its type is checked, so a request with an unsupported type is
    // still stored and stays until something removes it.
    put(sequece,tagAliasBean);
    // isEnabled selects the alias operations; otherwise the type is treated as a tag operation.
    // For example, type 3 calls deleteAlias when enabled and deleteTags with the request's tags
    // when not.
    if (tagAliasBean.isEnabled()) {
      switch (tagAliasBean.getType()) {
        case ACTION_SET:
          JPushInterface.setAlias(context, sequece, tagAliasBean.getAlias());
          break;
        case ACTION_GET:
          JPushInterface.getAlias(context, sequece);
          break;
        case ACTION_DELETE:
          JPushInterface.deleteAlias(context, sequece);
          break;
        default:
          Logger.w(TAG, "unsupport alias action type");
          break;
      }
    } else {
      switch (tagAliasBean.getType()) {
        case ACTION_ADD:
          JPushInterface.addTags(context, sequece, tagAliasBean.getTags());
          break;
        case ACTION_CLEAN:
          JPushInterface.cleanTags(context, sequece);
          break;
        case ACTION_DELETE:
          JPushInterface.deleteTags(context, sequece, tagAliasBean.getTags());
          break;
        case ACTION_GET:
          JPushInterface.getAllTags(context, sequece);
          break;
        case ACTION_SET:
          JPushInterface.setTags(context, sequece, tagAliasBean.getTags());
          break;
        case ACTION_CHECK:
          // Only the first tag in the set's iteration order is checked. With a null or empty set
          // no call is made, and the cached entry remains.
          Set<String> tags = tagAliasBean.getTags();
          if (tags != null) {
            Object[] tagsArray = tags.toArray();
            if (tagsArray != null && tagsArray.length > 0) {
              JPushInterface.checkTagBindState(context, sequece, (String) tagsArray[0]);
            }
          }
          break;
        default:
          Logger.w(TAG, "unsupport tag action type");
          break;
      }
    }
  }

  public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    int sequence = jPushMessage.getSequence();
    Logger.i(TAG, "action - onTagOperatorResult, sequence: " + sequence + ", tags: "
        + jPushMessage.getTags());
    Logger.i(TAG, "tags size:" + jPushMessage.getTags().size());

    // This cast assumes the sequence was stored by the AliasRequest overload. A mobile number
    // cached under the same sequence would throw ClassCastException.
    AliasRequest tagBean = (AliasRequest) setActionCache.get(sequence);
    if (tagBean == null) {
      Logger.e(TAG, "获取缓存记录失败");
      return;
    }

    // Error code 0 means success, and only then is the entry removed, so failed requests stay
    // cached under their sequence.
    if (jPushMessage.getErrorCode() == 0) {
      Logger.i(TAG, "action - modify tag Success,sequence: " + sequence);
      setActionCache.remove(sequence);
      Logger.i(TAG, getActionStr(tagBean.getType()) + " tags success");
    } else {
      String logs = "Failed to " + getActionStr(tagBean.getType()) + " tags";
      if (jPushMessage.getErrorCode() == 6018) {
        //tag数量超过限制,需要先清除一部分再add
        logs += ", tags is exceed limit need to clean";
      }
      logs += ", errorCode:" + jPushMessage.getErrorCode();
      Logger.e(TAG, logs);
    }
  }


  public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    int sequence = jPushMessage.getSequence();
    Logger.i(TAG, "action - onCheckTagOperatorResult, sequence: " + sequence
        + ", checktag: " + jPushMessage.getCheckTag());

    // This is the same cache lookup as for tag results; the checked tag and its bind state come
    // from the message, not from the cache.
    AliasRequest tagBean = (AliasRequest) setActionCache.get(sequence);
    if (tagBean == null) {
      Logger.e(TAG, "获取缓存记录失败");
      return;
    }

    if (jPushMessage.getErrorCode() == 0) {
      Logger.i(TAG, "tagBean: " + tagBean);
      setActionCache.remove(sequence);
      Logger.i(TAG, getActionStr(tagBean.getType()) + " tag "
          + jPushMessage.getCheckTag() + " bind state success,"
          + " state: " + jPushMessage.getTagCheckStateResult());
    } else {
      Logger.e(TAG, "Failed to " + getActionStr(tagBean.getType()) + " tags"
          + ", errorCode:" + jPushMessage.getErrorCode());
    }
  }


  public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    int sequence = jPushMessage.getSequence();
    Logger.i(TAG, "action - onAliasOperatorResult, sequence: " + sequence
        + " ,alias: " + jPushMessage.getAlias());

    AliasRequest tagBean = (AliasRequest) setActionCache.get(sequence);
    if (tagBean == null) {
      Logger.e(TAG, "获取缓存记录失败");
      return;
    }

    if (jPushMessage.getErrorCode() == 0) {
      Logger.i(TAG, "action - modify alias Success, sequence: " + sequence);
      setActionCache.remove(sequence);
      Logger.i(TAG, getActionStr(tagBean.getType()) + " alias success");
    } else {
      Logger.e(TAG, "Failed to " + getActionStr(tagBean.getType()) + " alias"
          + ", errorCode:" + jPushMessage.getErrorCode());
    }
  }

  public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    int sequence = jPushMessage.getSequence();
    Logger.i(TAG, "action - onMobileNumberOperatorResult, sequence: " + sequence
        + " ,mobileNumber: " + jPushMessage.getMobileNumber());

    // Unlike the other callbacks, this one never reads the cache. It removes the sequence on
    // success whether or not a number was stored under it.
    if (jPushMessage.getErrorCode() == 0) {
      Logger.i(TAG, "action - set mobile number Success,sequence:" + sequence);
      setActionCache.remove(sequence);
    } else {
      Logger.e(TAG, "Failed to set mobile number, errorCode: " + jPushMessage.getErrorCode());
    }
  }

  /**
   * Maps an action code to a verb for log text. For example, type 4 gives "clean", so a tag
   * success log reads "clean tags success"; unknown codes give a fixed fallback.
   */
  private String getActionStr(int actionType) {
    switch (actionType) {
      case ACTION_ADD:
        return "add";
      case ACTION_SET:
        return "set";
      case ACTION_DELETE:
        return "delete";
      case ACTION_GET:
        return "get";
      case ACTION_CLEAN:
        return "clean";
      case ACTION_CHECK:
        return "check";
      default:
        return "unkonw operation";
    }
  }

  private static class JPushHolder {
    static final JpushUtil instance = new JpushUtil();
  }

}
