/*
 * Contact screen that shows only its layout and a back button, which plays the click sound and
 * closes the screen.
 */
package com.example.lingqian;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

/**
 * 联系我们
 */
public class ContactActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        
    }

    @OnClick({R.id.ivContactBack})
    public void onClick(View view) {
        playClickSound();
        switch (view.getId()) {
            // The only bound id; any other id does nothing beyond the sound.
            case R.id.ivContactBack:
                finish();
                break;
        }
    }

}
