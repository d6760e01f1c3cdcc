package com.example.xvpn.model;

public class ExchangeVipModelQueryCallbackError implements Runnable {

    public final ExchangeVipModelQueryCallback outer;

    public ExchangeVipModelQueryCallbackError(ExchangeVipModelQueryCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Code 0 signals a network failure or a non-2xx status, where no body exists.
        outer.callback.onFailed(0, "网络异常");
    }
}
