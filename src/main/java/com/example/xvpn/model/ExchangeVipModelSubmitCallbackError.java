package com.example.xvpn.model;

public class ExchangeVipModelSubmitCallbackError implements Runnable {

    public final ExchangeVipModelSubmitCallback outer;

    public ExchangeVipModelSubmitCallbackError(ExchangeVipModelSubmitCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Code 0 marks a transport failure or a non-2xx status rather than a server reply's code.
        outer.callback.onFailed(0, "网络异常");
    }
}
