// Stand-in for the zxing scanner library's constants (com.yzq.zxinglibrary, not served).
package com.yzq.zxinglibrary.common

object Constant {
    // the result extra holding the scanned text
    const val CODED_CONTENT = "codedContent"
}
