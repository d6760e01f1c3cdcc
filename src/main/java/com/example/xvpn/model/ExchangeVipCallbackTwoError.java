package com.example.xvpn.model;

public class ExchangeVipCallbackTwoError implements Runnable {

    public final ExchangeVipCallbackTwo outer;

    public ExchangeVipCallbackTwoError(ExchangeVipCallbackTwo outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Code 0 marks a transport failure rather than a server reply.
        outer.callback.onFailed(0, "网络异常");
    }
}
