/*
 * Configuration that collects BrandPushApi sinks and supplies an Android Context.
 */
package e.g.b.chain;

import android.content.Context;

import app.push.brand.BrandPushApi;

public interface LoggerBuilder {
    LoggerBuilder addSink(BrandPushApi... brandCommands);

    Context getContext();
}
