/*
 * Renders a list of common questions inside one chat row. The message content holds a parent id.
 * Bind loads that parent's children from CommonProblemModel into a fresh adapter and titles the
 * row with the parent's question, or with a fixed heading for the top level. Tapping an entry that
 * has children broadcasts the local COMMON_PROBLEM_ACTION with its id, while a leaf opens its link
 * in WebViewActivity. setListViewHeight then sizes the ListView to fit every item.
 */
package net.belmevel.sdk.viewholder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import net.belmevel.sdk.R;
import net.belmevel.sdk.a.SdkConfig;
import net.belmevel.sdk.adapter.CommonProblemListViewAdapter;
import net.belmevel.sdk.entity.ChatMessage;
import net.belmevel.sdk.entity.CommonProblem;
import net.belmevel.sdk.model.CommonProblemModel;
import net.belmevel.sdk.ui.WebViewActivity;

public class CommonProblemViewHolder extends MessageItemViewHolder {

    private final ListView lvProblem;
    private final TextView tvTitle;

    public CommonProblemViewHolder(View view) {
        super(view);
        tvTitle = view.findViewById(R.id.tv_title);
        lvProblem = view.findViewById(R.id.lv_problem);
    }

    @Override
    public void onBindViewHolder(FragmentActivity activity, ChatMessage chatMessage) {
        CommonProblemListViewAdapter adapter = new CommonProblemListViewAdapter(activity);
        lvProblem.setAdapter(adapter);
        lvProblem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommonProblem problem = adapter.getItem(position);
                if (problem.hasChild) {
                    Intent intent = new Intent(SdkConfig.COMMON_PROBLEM_ACTION);
                    intent.putExtra("parent", problem.id);
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                } else {
                    activity.startActivity(WebViewActivity.getIntent(activity, problem.link));
                }
            }
        });
        CommonProblemModel commonProblemModel = new CommonProblemModel();
        // Non-numeric or null content throws NumberFormatException and leaves 0, which selects the
        // top-level list and the fixed title.
        long parentId = 0;
        try {
            parentId = Long.parseLong(chatMessage.content);
        } catch (NumberFormatException e) {
        }
        if (parentId == 0) {
            tvTitle.setText("猜你想问（热门问题）");
        } else {
            CommonProblem commonProblem = commonProblemModel.getById(parentId);
            tvTitle.setText(commonProblem.question);
        }
        adapter.setData(commonProblemModel.listByParent(parentId));
        // Must follow setData, since the height is summed over the adapter's current items.
        setListViewHeight(lvProblem);
    }

    public void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();   //得到父listview的adapter
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;  //总高度=子listview的高度之和
        // Each row is built and measured with an unspecified spec, so its natural height is what
        // gets counted.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);  //listAdapter.getCount()返回数据项的数目
            listItem.measure(0, 0);  //计算子项view的宽高
            totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();  //listView.getDividerHeight()获取子项间分隔符的高度
        // Three rows of 48 px with a 2 px divider: 144 + 2 × 2 = 148.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
}
