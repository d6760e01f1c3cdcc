/*
 * Runnable that shows the current line's delay from the app's lineDelayMap, then calls the
 * fragment's updateLineDelay.
 */
package com.example.xvpn.fragment

class LineDelayUpdater(private val fragment: MainVpnFragment) : Runnable {
    override fun run() {
        // With no current line the key becomes the string "null".
        val delay = fragment.app.lineDelayMap[fragment.app.currentLineEntity?.id.toString()]
        // A missing, zero or negative delay shows "--", and 120 shows "120ms".
        if (delay != null && delay > 0) {
            fragment.binding.tvLineDelay.text = "${delay}ms"
        } else {
            fragment.binding.tvLineDelay.text = "--"
        }
        fragment.updateLineDelay()
    }
}
