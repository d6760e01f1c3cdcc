/*
 * Lists users from a JSONArray for a BaseAdapter-backed list, reusing recycled views through their
 * data binding. The row whose uname equals the stored current name is marked as checked.
 */
package com.example.xvpn.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.example.app.BaseActivity
import com.example.app.XfStore
import com.example.xvpn.databinding.ItemUserBinding
import com.xfast.hgr.R
import org.json.JSONArray

/**
 * 用户列表
 */
class UserListAdapter(val activity: BaseActivity, val dataList: JSONArray?) :
    BaseAdapter() {

    /**
     * This is read once at construction, so a later change to the stored uname shows only in a new
     * adapter.
     */
    var current = XfStore.getString("uname");

    override fun getCount(): Int {
        return dataList?.length() ?: 0;
    }

    /**
     * Returns the raw JSONObject for that row.
     */
    override fun getItem(position: Int): Any {
        return dataList!!.getJSONObject(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong();
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val rtn: View
        val binding: ItemUserBinding?
        if (view == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.item_user, parent, false
            )
            rtn = binding.root;
        } else {
            rtn = view;
            // A recycled view gives back its existing binding. If it has none, the safe calls
            // below skip setting name and checked.
            binding = DataBindingUtil.getBinding(rtn);
        }
        val json = dataList!!.getJSONObject(position)
        val uname = json.getString("uname")
        binding?.name = uname;
        // For example, with current set to "alice", only the row whose uname is "alice" gets
        // checked true.
        binding?.checked = uname == current;
        return rtn
    }
}
