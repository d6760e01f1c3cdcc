package net.belmevel.sdk.retrofit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * HTTP client of the chat module. The system property "kefu.server.url" (e.g.
 * http://127.0.0.1:8190) sends every request of this client to that server instead of the host
 * written in the call; the path and query stay. Unset, the written hosts are called.
 */
public class Retrofit2 {
    public static final String SERVER_URL_PROPERTY = "kefu.server.url";
    public static final MediaType MEDIA_TYPE_JSON = MediaType.get("application/json; charset=utf-8");

    private static OkHttpClient client;

    public static synchronized OkHttpClient httpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // Read on every request, so the setting may change while the app runs
                        String server = System.getProperty(SERVER_URL_PROPERTY);
                        if (server != null && !server.isEmpty()) {
                            HttpUrl base = HttpUrl.get(server);
                            HttpUrl url = request.url().newBuilder()
                                    .scheme(base.scheme())
                                    .host(base.host())
                                    .port(base.port())
                                    .build();
                            request = request.newBuilder().url(url).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }
}
