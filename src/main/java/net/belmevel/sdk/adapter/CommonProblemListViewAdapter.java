/*
 * Feeds common problems to a ListView as one TextView row each, inflated from
 * kefu_item_common_problem and labelled with the question. setData copies the given items into the
 * adapter's own list and refreshes the view, so later changes to the caller's list are not shown
 * until setData runs again.
 */
package net.belmevel.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import net.belmevel.sdk.R;
import net.belmevel.sdk.entity.CommonProblem;

/**
 * One row per common problem, showing its question.
 */
public class CommonProblemListViewAdapter extends BaseAdapter {
    private final FragmentActivity activity;
    private final List<CommonProblem> dataList = new ArrayList<>();

    public CommonProblemListViewAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setData(List<CommonProblem> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CommonProblem getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order and change when setData reorders
        // the rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. The cast needs the layout's root view to be a
        // TextView.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = (TextView) LayoutInflater.from(activity).inflate(R.layout.kefu_item_common_problem, parent, false);
        }
        view.setText(getItem(position).question);
        return view;
    }
}
