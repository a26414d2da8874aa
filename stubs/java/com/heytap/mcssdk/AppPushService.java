package com.heytap.mcssdk;

/**
 * Stand-in for OPPO push's AppPushService (OPPO push is not served): delivered as PushService is.
 */
public class AppPushService extends PushService {
}
