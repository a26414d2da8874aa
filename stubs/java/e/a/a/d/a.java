// Stand-in for the app-update library's download manager (library not served; the app names it and its builder by
// these obfuscated names): downloads the apk at the given URL into the app's cache folder under the given name,
// telling the listener the progress on the main thread. Notification and toast switches are kept but show nothing.
package e.a.a.d;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import e.a.a.c.d_2;

public class a {
    private final b_2 builder;
    private volatile boolean cancelled;

    private a(b_2 builder) {
        this.builder = builder;
    }

    /** Starts the download. */
    public void i() {
        cancelled = false;
        Handler main = new Handler(Looper.getMainLooper());
        File file = new File(builder.activity.getCacheDir(), builder.apkName);
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(builder.url).openConnection();
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int current = 0;
                    for (int n; !cancelled && (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        current += n;
                        final int done = current;
                        if (builder.listener != null) main.post(() -> builder.listener.l(total, done));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /** Stops a running download. */
    public void d() {
        cancelled = true;
    }

    public static class b_2 {
        private final Activity activity;
        private String url = "";
        private String apkName = "update.apk";
        private d_2 listener;

        public b_2(Activity activity) {
            this.activity = activity;
        }

        public b_2 b(String url) {
            this.url = url;
            return this;
        }

        public b_2 a(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public b_2 F(int smallIcon) {
            return this;
        }

        public b_2 C(d_2 listener) {
            this.listener = listener;
            return this;
        }

        public b_2 E(boolean showNotification) {
            return this;
        }

        public b_2 D(boolean showToast) {
            return this;
        }

        public a c() {
            return new a(this);
        }
    }
}
