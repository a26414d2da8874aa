// Stand-in for the usage-tracking SDK the older launcher registers with after the privacy consent (the SDK is not
// served and is an analytics service, not rebuilt): it keeps the registered activities and sends nothing.
package lib.core.tracking;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    private static final Tracker INSTANCE = new Tracker();
    private final List<String> registered = new ArrayList<>();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
        registered.add(activity.getClass().getName());
    }
}
