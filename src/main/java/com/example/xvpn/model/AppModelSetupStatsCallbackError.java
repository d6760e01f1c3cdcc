package com.example.xvpn.model;

public class AppModelSetupStatsCallbackError implements Runnable {

    public final AppModelSetupStatsCallback outer;

    public AppModelSetupStatsCallbackError(AppModelSetupStatsCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Code 0 stands for a transport failure or a non-2xx status, where no response body exists.
        outer.callback.onFailed(0, "网络异常");
    }
}
