/*
 * On click, asks one NodeModel to load every stored tag by its id, giving each call its own
 * StartLoadCallback; nothing happens when the tag list is null or empty.
 */
package com.example.xvpn.activity

import android.util.Log
import android.view.View
import com.example.xvpn.model.NodeModel

class LineListStartLoadClickListener(private val activity: LineListActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        Log.e("App", "startLoad " + activity.app.tagEntityList?.isNotEmpty())
        if(activity.app.tagEntityList != null && !activity.app.tagEntityList.isNullOrEmpty()) {
            val model = NodeModel()
            for(i in 0 until  activity.app.tagEntityList!!.size) {
                model.load(activity.app.tagEntityList!![i].id.toString(), StartLoadCallback(activity))
            }
        }
    }
}
