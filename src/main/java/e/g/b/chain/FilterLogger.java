/*
 * Chain link backed by one BrandPushApi sink. It is loggable exactly when that sink's isAvailable
 * accepts this logger, and it delivers to the same sink.
 */
package e.g.b.chain;

import app.push.brand.BrandPushApi;

public class FilterLogger extends AbstractLogger
{
    public BrandPushApi sink;

    public FilterLogger(final PushClient pushClient, final String s, final BrandPushApi sink) {
        super(s, pushClient);
        this.sink = sink;
    }

    @Override
    public BrandPushApi getSink() {
        return this.sink;
    }

    @Override
    public boolean isLoggable() {
        return this.sink.isAvailable(this);
    }
}
