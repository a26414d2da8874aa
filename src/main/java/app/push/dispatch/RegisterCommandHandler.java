/*
 * Handler chosen for REGISTER commands; execute returns a new, empty RegisterResult and reads
 * nothing from the bean.
 */
package app.push.dispatch;

import android.content.Context;

import com.qcloud.qpush.beans.QPushCommandBean;

import app.push.model.RegisterResult;

public class RegisterCommandHandler extends CommandHandler<RegisterResult> {

    public RegisterCommandHandler(Context context, QPushCommandBean bean) {
        super(context, bean);
    }

    @Override
    public RegisterResult execute() {
        return new RegisterResult();
    }
}
