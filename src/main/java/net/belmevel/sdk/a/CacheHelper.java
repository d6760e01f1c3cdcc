package net.belmevel.sdk.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.belmevel.sdk.retrofit.Retrofit2;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片缓存: one local file per image url, named by the url's md5, under the app's cache dir.
 */
public class CacheHelper {
    public interface Listener {
        /**
         * result is the local file path when success is true, else null.
         */
        void onFinish(boolean success, String result);
    }

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static File cacheFile(Context context, String url) {
        File dir = new File(context.getCacheDir(), "kefu_image");
        dir.mkdirs();
        return new File(dir, XfCrypt.md5(url));
    }

    /**
     * Downloads the url unless it is cached already. The listener is called on the main thread.
     */
    public static void cacheImage(Context context, String url, Listener listener) {
        executor.execute(() -> {
            String result = null;
            try {
                File file = cacheFile(context, url);
                if (!file.exists()) {
                    Request request = new Request.Builder().url(url).build();
                    try (Response response = Retrofit2.httpClient().newCall(request).execute()) {
                        if (response.isSuccessful()) {
                            save(response.body().byteStream(), file);
                        }
                    }
                }
                if (file.exists()) {
                    result = file.getPath();
                }
            } catch (IOException | RuntimeException e) {
                XfLog.error("CacheHelper", "cacheImage " + url + " " + e.getMessage());
            }
            final String path = result;
            handler.post(() -> listener.onFinish(path != null, path));
        });
    }

    /**
     * Files a copy of a local image under its uploaded url, so it is not downloaded again.
     */
    public static void cacheImage(Context context, String url, String localFilePath) {
        try (InputStream in = new FileInputStream(localFilePath)) {
            save(in, cacheFile(context, url));
        } catch (IOException e) {
            XfLog.error("CacheHelper", "cacheImage " + localFilePath + " " + e.getMessage());
        }
    }

    // Written to a temporary file first, so a broken download leaves no cache entry
    private static void save(InputStream in, File file) throws IOException {
        File tmp = new File(file.getPath() + ".tmp");
        Files.copy(in, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
        if (!tmp.renameTo(file)) {
            throw new IOException("rename " + tmp);
        }
    }
}
