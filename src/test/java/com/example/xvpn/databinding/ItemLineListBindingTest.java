/*
 * Inflates one item_line_list row through DataBindingUtil, binds a LineEntity and a delay text,
 * and checks that the name and delay views show them. getBinding on the root must return the same
 * binding object; rebinding it to another line must then update the same views, as happens when a
 * list row is reused.
 */
package com.example.xvpn.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.example.xvpn.entity.LineEntity;
import com.xfast.hgr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A line row as LineListAdapter binds it: inflated, then found again on the recycled view. */
@RunWith(RobolectricTestRunner.class)
public class ItemLineListBindingTest {

    @Test
    public void showsLineNameAndDelay() {
        Context context = RuntimeEnvironment.getApplication();
        // The parent gives layout params only; the row is not attached to it.
        ItemLineListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_line_list, new FrameLayout(context), false);
        LineEntity line = new LineEntity();
        line.name = "香港 01";
        binding.setData(line);
        binding.setDelay("35%");
        // The name view is reached through the generated implementation's mboundView1 field, as
        // data binding generates for a view that has no id.
        TextView name = ((ItemLineListBindingImpl) binding).mboundView1;
        assertEquals("香港 01", name.getText().toString());
        assertEquals("35%", binding.tvDelay.getText().toString());

        ItemLineListBinding recycled = DataBindingUtil.getBinding(binding.getRoot());
        // assertSame proves getBinding returns the original object, not a new binding.
        assertSame(binding, recycled);
        LineEntity next = new LineEntity();
        next.name = "日本 02";
        recycled.setData(next);
        recycled.setDelay("--");
        assertEquals("日本 02", name.getText().toString());
        assertEquals("--", binding.tvDelay.getText().toString());
    }
}
