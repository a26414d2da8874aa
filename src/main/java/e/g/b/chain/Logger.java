/*
 * Contract for a chain link: three delivery calls, its sink, its configuration and whether it can
 * take deliveries.
 */
package e.g.b.chain;

import app.push.brand.BrandPushApi;

public interface Logger {
    void logVerbose(final String s);

    LoggerBuilder getConfig();

    void log(final String name, final String s, final String s2);

    void unlog(final String s);

    BrandPushApi getSink();

    boolean isLoggable();
}
