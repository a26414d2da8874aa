/*
 * Base of a chain of loggers linked through next. Each public call goes to the first later logger
 * whose isLoggable holds, and that logger passes the call on to its own sink along with itself.
 * log, unlog and logVerbose reach the sink's register, unsetAlias and setAlias.
 */
package e.g.b.chain;

public abstract class AbstractLogger implements Logger
{
    public final PushClient builder;
    public volatile AbstractLogger parent;
    public volatile AbstractLogger next;
    public final String tag;

    public AbstractLogger(final String tag, final PushClient builder) {
        this.tag = tag;
        this.builder = builder;
    }

    @Override
    public void logVerbose(final String s) {
        this.findLoggable().deliverVerbose(s);
    }

    @Override
    public void log(final String name, final String s, final String s2) {
        this.findLoggable().deliver(name, s, s2);
    }

    @Override
    public void unlog(final String s) {
        this.findLoggable().deliverWarn(s);
    }

    @Override
    public LoggerBuilder getConfig() {
        return this.builder;
    }

    // Walks the chain until a logger whose sink accepts it is found.
    public final AbstractLogger findLoggable() {
        // The search starts at next, so this logger is never chosen itself. A later logger must
        // report isLoggable, because a null next is not checked.
        AbstractLogger parent = this;
        do {
            parent = parent.next;
        } while (!parent.isLoggable());
        return parent;
    }

    public final void deliver(final String name, final String s, final String s2) {
        this.getSink().register(this, name, s, s2);
    }

    public final void deliverWarn(final String s) {
        this.getSink().unsetAlias(this, s);
    }

    public final void deliverVerbose(final String s) {
        this.getSink().setAlias(this, s);
    }
}
