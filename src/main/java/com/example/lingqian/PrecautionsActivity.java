/*
 * Shows a fixed precautions page; its only behaviour is that the back button closes it, and
 * initView does nothing.
 */
package com.example.lingqian;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

public class PrecautionsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_precautions;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.ivPrecautionsBack)
    public void onClick(View view) {
        if (view.getId() == R.id.ivPrecautionsBack) {
            finish();
        }
    }
}
