package app.activity;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * The app's start settings, read from the raw config file (key=value lines): base_url, the server every API call
 * goes to, and folder_name, the app's folder for photos and crops. authority is the package name, to which
 * FileUtils.getFileUri adds ".fileprovider" (the manifest's file provider).
 */
public class StorageConfig {
    public static final Config config = new Config();
    public static String appName = "";
    public static String photoDir = "";
    public static String authority = "";
    private static String baseUrl = "";

    public static void init(Context context, int rawId) {
        Properties properties = new Properties();
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            properties.load(in);
        } catch (Exception e) {
            throw new IllegalStateException("raw config unreadable", e);
        }
        baseUrl = properties.getProperty("base_url", "");
        appName = properties.getProperty("folder_name", context.getPackageName());
        photoDir = appName + "/photo";
        authority = context.getPackageName();
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String getDirName() {
        return appName;
    }

    public static String getAuthority() {
        return authority;
    }

    public static class Config {
        public String folderName() {
            return appName;
        }
    }
}
