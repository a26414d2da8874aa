/*
 * Handler for every command type except REGISTER; execute does nothing and returns null, so only
 * the optional broadcast has any effect.
 */
package app.push.dispatch;

import android.content.Context;

import com.qcloud.qpush.beans.QPushCommandBean;

public class DefaultCommandHandler extends CommandHandler {
    public DefaultCommandHandler(Context context, QPushCommandBean bean) {
        super(context, bean);
    }

    @Override
    public Object execute() {
        return null;
    }
}
