package e.g.b.chain;

import android.app.Activity;
import android.content.Context;

import app.push.brand.BrandPushApi;

/**
 * 推送客户端: a chain of push services. Each call enters at the head and is delivered by the first
 * added service whose isAvailable is true (register -> log, setAlias -> logVerbose, unsetAlias -> unlog).
 */
public class PushClient implements LoggerBuilder {

    private final Context context;
    private final AbstractLogger head;

    public PushClient(Activity activity) {
        this.context = activity.getApplicationContext();
        this.head = new FilterLogger(this, "HEAD", null);
    }

    public PushClient addService(BrandPushApi service) {
        AbstractLogger last = head;
        while (last.next != null) {
            last = last.next;
        }
        AbstractLogger link = new FilterLogger(this, service.getBrandName(), service);
        link.parent = last;
        last.next = link;
        return this;
    }

    @Override
    public LoggerBuilder addSink(BrandPushApi... services) {
        for (BrandPushApi service : services) {
            addService(service);
        }
        return this;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public void register(String appId, String appKey, String appSecret) {
        head.log(appId, appKey, appSecret);
    }

    public void setAlias(String alias) {
        head.logVerbose(alias);
    }

    public void unsetAlias(String alias) {
        head.unlog(alias);
    }
}
