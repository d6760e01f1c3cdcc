package com.example.xvpn.model;

public class AppModelCrashUploadCallbackError implements Runnable {

    public final AppModelCrashUploadCallback outer;

    public AppModelCrashUploadCallbackError(AppModelCrashUploadCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Code 0 marks a network failure or a non-2xx status rather than a server reply's code.
        outer.callback.onFailed(0, "网络异常");
    }
}
