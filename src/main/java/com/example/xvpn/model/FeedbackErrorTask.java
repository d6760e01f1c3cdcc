/*
 * Reports a failed or empty feedback response to the ApiCallback as code 0 with a fixed message.
 */
package com.example.xvpn.model;

class FeedbackErrorTask implements Runnable {

    final FeedbackCallback owner;

    FeedbackErrorTask(final FeedbackCallback owner) {
        this.owner = owner;
    }

    public void run() {
        owner.callback.onFailed(0, "网络异常");
    }

}
