package com.example.xvpn.model;

public class AppModelCallbackTwoError implements Runnable {

    public final AppModelCallbackTwo outer;

    public AppModelCallbackTwoError(AppModelCallbackTwo outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Code 0 marks a network failure or a non-2xx status rather than a server reply's code.
        outer.callback.onFailed(0, "网络异常");
    }
}
