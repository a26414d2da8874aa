/*
 * One broadcast handler: matches tests an intent, and getName gives its registry key.
 */
package e.g.b.push.receiver;

import android.content.Intent;

public interface PushIntentHandler {
    boolean handleIntent(final Intent intent);

    boolean matches(final Intent intent);

    String getName();
}
