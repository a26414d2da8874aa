package app.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.activity.StorageConfig;
import app.util2.TokenManager;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the app's Retrofit services: base URL from StorageConfig (the raw config), Gson bodies, RxJava 2 calls,
 * the login token as header "token", and the interceptors the app adds (AppApplication's host rewrite).
 */
public class ApiFactory {
    public static final ApiFactory instance = new ApiFactory();
    private static volatile String token;

    private final List<Interceptor> interceptors = new ArrayList<>();
    private Retrofit retrofit;
    private OkHttpClient client;

    public static ApiFactory instance() {
        return instance;
    }

    public static ApiFactory getInstance() {
        return instance;
    }

    public static ApiFactory get() {
        return instance;
    }

    public static ApiFactory getSignApiFactory() {
        return instance;
    }

    public static void setToken(String value) {
        token = value;
    }

    /** Multipart parts by name, for upload calls. */
    public static HashMap<String, RequestBody> newParams() {
        return new HashMap<>();
    }

    public synchronized void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        client = null;
    }

    public <T> T create(Class<T> service) {
        return retrofit().create(service);
    }

    public <T> T createApi(Class<T> service) {
        return create(service);
    }

    public <T> T createFallback(Class<T> service) {
        return create(service);
    }

    private synchronized Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(StorageConfig.getBaseUrl())
                    // each call goes through the client of the moment, so services made before an addInterceptor get it too
                    .callFactory(request -> client().newCall(request))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private synchronized OkHttpClient client() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The token saved at login survives a restart through TokenManager's preference.
                        if (token == null) token = TokenManager.INSTANCE.getToken();
                        Request request = chain.request();
                        if (token.isEmpty()) return chain.proceed(request);
                        return chain.proceed(request.newBuilder().header("token", token).build());
                    });
            for (Interceptor interceptor : interceptors) builder.addInterceptor(interceptor);
            client = builder.build();
        }
        return client;
    }
}
