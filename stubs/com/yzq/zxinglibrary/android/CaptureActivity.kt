// Stand-in for the zxing scanner library's camera screen (com.yzq.zxinglibrary, not served; no camera here): the code is typed and returned as the result.
package com.yzq.zxinglibrary.android

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.yzq.zxinglibrary.common.Constant

class CaptureActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = EditText(this)
        input.hint = "请输入二维码内容"
        val confirm = Button(this)
        confirm.text = "确定"
        confirm.setOnClickListener {
            setResult(RESULT_OK, Intent().putExtra(Constant.CODED_CONTENT, input.text.toString()))
            finish()
        }
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(input)
        layout.addView(confirm)
        setContentView(layout)
    }
}
