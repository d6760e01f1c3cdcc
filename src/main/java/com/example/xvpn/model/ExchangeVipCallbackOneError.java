package com.example.xvpn.model;

public class ExchangeVipCallbackOneError implements Runnable {

    public final ExchangeVipCallbackOne outer;

    public ExchangeVipCallbackOneError(ExchangeVipCallbackOne outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Code 0 signals a network failure or a non-2xx status, where no body exists.
        outer.callback.onFailed(0, "网络异常");
    }
}
