package com.example.xvpn.model;

public class AppModelCallbackOneError implements Runnable {

    public final AppModelCallbackOne outer;

    public AppModelCallbackOneError(AppModelCallbackOne outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Code 0 stands for a transport failure or a non-2xx status, where no response body exists.
        outer.callback.onFailed(0, "网络异常");
    }
}
