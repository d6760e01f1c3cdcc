/*
 * Shows lines grouped by tag: a left list of tags and a right list of the lines in the selected
 * tag. initData reuses the tag and line lists cached on app when both are filled. Otherwise it
 * shows a loading dialog and requests them with the user's access token, and the result arrives
 * through lineLiveData to LineListLoadObserver. Selecting a tag, by tap or by typing its exact
 * name, sets tagAdapter.current and refills lineAdapter through showLine. The refresh button
 * repeats the request and also starts a load refresh.
 */
package com.example.xvpn.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.adapter.LineGroupAdapter
import com.example.xvpn.adapter.LineListAdapter
import com.example.xvpn.databinding.ActivityLineListBinding
import com.example.xvpn.dialog.LoadingDialog
import com.example.xvpn.entity.TagEntity
import com.example.xvpn.viewmodel.LinesListCallback
import com.example.xvpn.viewmodel.LinesViewModel
import com.xfast.hgr.R

class LineListActivity: BaseActivity() {

    lateinit var binding: ActivityLineListBinding
    lateinit var loadingDialog: LoadingDialog
    /**
     * Holds the tags that own at least one line, in sorted order; its indices match listview1
     * positions and tagAdapter rows.
     */
    val tagEntityList = ArrayList<TagEntity>()
    lateinit var tagAdapter: LineGroupAdapter
    lateinit var lineAdapter: LineListAdapter
    lateinit var viewModel: LinesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_line_list)
        setStatusBar(binding.mRoot)

        binding.navBack.setOnClickListener { finish() }
        binding.navRefresh.setOnClickListener {
            try {
                // show throws IllegalStateException once the fragment manager has saved its state;
                // the exception is caught so the refresh still goes ahead.
                loadingDialog.show(supportFragmentManager, loadingDialog.TAG)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

            var token = app.userEntity?.accessToken
            // With no token the line list is not requested, but the load refresh below still runs.
            if (token != null) {
                viewModel.lineModel.list(token, LinesListCallback(viewModel))
            }
            // 同时刷新各线路的负载
            LineListStartLoadClickListener(this).onClick(it)
        }
        binding.etKeyword.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
                var index = -1
                for ((i, entity) in tagEntityList.withIndex()) {
                    // The match is case-sensitive and on the whole name: typing part of a tag name
                    // selects nothing, only the full exact name selects it, and the first match
                    // wins.
                    if (entity.name.equals(str.toString())) {
                        index = i
                        break
                    }
                }
                if (index != -1) {
                    tagAdapter.current = index
                    tagAdapter.notifyDataSetChanged()

                    showLine(tagEntityList[index])
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.listview1.setOnItemClickListener { _, view, position, id ->
           tagAdapter.current = position
            tagAdapter.notifyDataSetChanged()

            showLine(tagEntityList[position])
        }

        // 不可用的线路提示过期，满载的提示，其余存为 currentLine 并返回
        binding.listview2.setOnItemClickListener(LineItemClickListener(this))

        lineAdapter = LineListAdapter(activity, null)
        binding.listview2.setAdapter(lineAdapter)

        loadingDialog = LoadingDialog()
    }

    override fun initObserver() {
        viewModel = ViewModelProvider(this).get(LinesViewModel::class.java)
        observeExpire(viewModel, this)
        viewModel.lineLiveData.observe(this, LineListLoadObserver(this))
    }

    override fun initData() {
        // Both caches must be non-empty to skip the network; if either one is missing, everything
        // is reloaded.
        if (!app.tagEntityList.isNullOrEmpty() &&
                !app.lineEntityList.isNullOrEmpty()) {
            showTag()
            return
        }

        try {
            loadingDialog.show(supportFragmentManager, loadingDialog.TAG)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        var token = app.userEntity?.accessToken
        if (token != null) {
            viewModel.lineModel.list(token, LinesListCallback(viewModel))
        }
    }

    fun showTag() {
        tagEntityList.clear()
        // keep only the tags that have at least one line
        for (tagEntity in app.tagEntityList!!) {
            // A line belongs to a tag when its tags string equals the tag id as text; for example,
            // id 3 matches tags "3" but not "3,5".
            var lines = app.lineEntityList?.filter {
                (it.tags.equals(tagEntity.id.toString()))
            }
            if (!lines.isNullOrEmpty()) {
                tagEntityList.add(tagEntity)
            }
        }

        tagEntityList.sortWith(TagComparator)

        tagAdapter = LineGroupAdapter(activity, tagEntityList, 0)
        binding.listview1.setAdapter(tagAdapter)

        // The first kept tag's lines; with none, no lines.
        showLine(tagEntityList.firstOrNull())
    }

    fun showLine(tagEntity: TagEntity?) {
        var lines = app.lineEntityList?.filter {
            (it.tags.equals(tagEntity?.id.toString()))
        }
        // lines stays null when app.lineEntityList is null, and that null is passed to the adapter
        // as is.
        lineAdapter.dataList = lines
        lineAdapter.notifyDataSetChanged()
    }
}
