/*
 * Records each uncaught exception to a text file in the app's external "crash" files directory,
 * then passes the exception on to the handler that was the process default when this object was
 * built. The constructor stores the context in a static field and captures that earlier handler.
 * uncaughtException then builds a report from a timestamp, the version name, the device model, the
 * thread name and the stack trace. It logs the report, saves it through saveThrowableMessage and
 * writeStringToFile on the crashing thread, and only then delegates to the earlier handler.
 */
package net.belmevel.sdk.crash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import net.belmevel.sdk.a.DateHelper;
import net.belmevel.sdk.a.XfLog;

/**
 * 捕获程序异常
 */

public class XfCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = XfCrashHandler.class.getSimpleName();
    @SuppressLint("StaticFieldLeak")
    private static Context context = null;
    private static String API = null;
    /**
     * Receives the crash after the report is saved; when no default handler existed at
     * construction this is null and the crash is not forwarded.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public XfCrashHandler(Context ctx) {
        context = ctx;
        // Captured here rather than at crash time, so the object must be built before it is
        // installed as the default, or it would capture itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    //将stack trace转化为字符串
    private String getStackTraceInfo(Throwable e) {
        PrintWriter pw = null;
        StringWriter writer = new StringWriter();
        try {
            pw = new PrintWriter(writer);
            // Writes the full trace, including any cause chain, into the StringWriter through the
            // PrintWriter.
            e.printStackTrace(pw);
        } catch (Exception e2) {
            // On failure the report still keeps its header lines, with an empty trace.
            return "";
        } finally {
            if (pw != null) {
                pw.close();
            }
        }
        // Read after the finally block, where closing the PrintWriter has flushed its text into
        // writer.
        return writer.toString();
    }


    /**
     * 将字符串写入外部存储文件
     *
     * @param fileContent 文件内容
     * @param dir         根目录
     */
    private void writeStringToFile(final String fileContent, final File dir) {
        // The write runs on the calling thread, so the file exists before the crash is handed on
        // and the process ends. Write failures only reach printStackTrace.
        new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                try {
                    // FileOutputStream is opened without the append flag, so an existing file with
                    // the same timestamp name is replaced.
                    File fullPathFileName = new File(dir,
                            DateHelper.getYMDHMSS() + ".txt");
                    // getBytes() uses the platform default charset.
                    ByteArrayInputStream bis = new ByteArrayInputStream(fileContent.getBytes());
                    fos = new FileOutputStream(fullPathFileName);
                    byte[] buffer = new byte[1024];//每次存1K
                    int len;//接收的大小
                    // Copies in 1024-byte chunks; a 2500-byte report is written as 1024, 1024 and
                    // then 452 bytes.
                    while ((len = bis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);//写入流
                    }
                    fos.flush();//刷新
                    XfLog.debug(TAG, "程序出异常了, 写入本地文件成功：" + fullPathFileName.getAbsolutePath());
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }.run();
    }


    public void saveThrowableMessage(String message) {
        // A null or empty message writes nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        final File baseDirectories = context.getExternalFilesDir("crash");
        if (!baseDirectories.exists()) {
            // When the directory cannot be created the report is dropped without a log entry.
            if (baseDirectories.mkdirs()) {
                writeStringToFile(message, baseDirectories);
            }
        } else {
            writeStringToFile(message, baseDirectories);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        XfLog.debug(TAG, "Thread = " + t.getName() + "\nThrowable = " + ex.getMessage());
        String version;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // If the package is not found, the literal text "null" goes into the report's version
            // line.
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = "null";
        }
        // The report's lines hold, in order, the timestamp, the version, Build.MODEL, the thread
        // name and then the trace.
        String stackTraceInfo = DateHelper.getYMDHMSS() + "\n" +
                version + "\n" +
                Build.MODEL + "\n" +
                "Thread = " + t.getName() + "\n" +
                getStackTraceInfo(ex);
        XfLog.debug(TAG, "stackTraceInfo \n" + stackTraceInfo);
        // The save runs before forwarding, so the file is written while the process is still
        // alive.
        saveThrowableMessage(stackTraceInfo);
        // 交给系统默认的处理
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, ex);
        }
    }
}
