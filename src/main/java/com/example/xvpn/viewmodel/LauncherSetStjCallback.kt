/*
 * ApiCallback with two empty methods, so every outcome of the request it is given is dropped.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.http.ApiCallback

/**
 * 安装统计的回调，结果不用处理
 */
class LauncherSetStjCallback : ApiCallback {
    override fun onSuccess(data: Any?) {
    }

    override fun onFailed(code: Int, msg: String?) {
    }
}
