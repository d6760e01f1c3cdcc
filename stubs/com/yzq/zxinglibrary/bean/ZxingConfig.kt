// Stand-in for the zxing scanner library's settings (com.yzq.zxinglibrary, not served): the members the callers set.
package com.yzq.zxinglibrary.bean

import java.io.Serializable

class ZxingConfig : Serializable {
    var isShowbottomLayout = true
    var isPlayBeep = true
    var isShake = true
    var isShowAlbum = true
    var isShowFlashLight = true
    var isDecodeBarCode = true
    var isFullScreenScan = true
    // color resource ids
    var reactColor = 0
    var frameLineColor = 0
}
