/*
 * Shows the support screen. The static getIntent builds the launch intent; onCreate inflates the
 * layout, makes the back control finish the activity, then calls the observe and data hooks, which
 * do nothing.
 */
package net.belmevel.sdk.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import net.belmevel.sdk.R;

public class KefuActivity extends AppCompatActivity {
    public static Intent getIntent(Context context) {
        return new Intent(context, KefuActivity.class);
    }

    private void initObserve() {

    }

    private void initData() {

    }

    private void initView() {
        setContentView(R.layout.kefu_activity_main);
        findViewById(R.id.nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first because it calls setContentView, which the lookup of nav_back depends on.
        initView();
        initObserve();
        initData();
    }
}
