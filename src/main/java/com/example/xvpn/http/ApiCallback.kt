/*
 * Receives the result of an API call: a payload on success, or a code and a message on failure.
 */
package com.example.xvpn.http

interface ApiCallback {
    fun onSuccess(data: Any?)
    fun onFailed(code: Int, msg: String?)
}
