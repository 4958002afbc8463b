/*
 * Runs the about screen: a version line, an update check, and rows that open the contact,
 * precautions, privacy and agreement pages. initView fills the version text and asks BFYMethod for
 * an update type, opening the update dialog for any result other than ShowUpdateTypeNone. The
 * upgrade row repeats that check and shows a toast when there is nothing new. The privacy marker
 * is tied to the "PrivacyPolicy" preference: the privacy click stores the configured value, and
 * onResume hides the marker while the stored and configured values match. Views and clicks are
 * attached through AboutActivity_ViewBinding.
 */
package com.example.lingqian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.lingqian.app.RelyVersion;

import per.goweii.anylayer.AnyLayer;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity {

    /**
     * Version label, written once in initView.
     */
    @BindView(R.id.tvVersion)
    public TextView tvVersion;
    /**
     * Marker on the privacy row; hidden after a privacy click and in onResume when the stored
     * value matches the configured one.
     */
    @BindView(R.id.yellow_point)
    public TextView yellow_point;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Shows the localized "version" label, the value of AppUtils.getAppVersionName(), and
        // BFYMethod.getRelyVersion(RelyVersion.NAME), e.g. "Version X / Y".
        tvVersion.setText(String.format("%s %s / %s", getString(R.string.version),
                AppUtils.getAppVersionName(), BFYMethod.getRelyVersion(RelyVersion.NAME)));

        // Check on opening the screen; unlike the upgrade row, a ShowUpdateTypeNone result shows
        // nothing here.
        BFYMethod.getUpdateType(false, false, showUpdateType -> {
            if(showUpdateType != ShowUpdateType.ShowUpdateTypeNone){
                showUpdateDialog();
            }
        });
    }

    @OnClick({R.id.ivAboutBack, R.id.clAboutUpgrade, R.id.clAboutContact, 
        R.id.clAboutPrecautions, R.id.clAboutPrivacy, R.id.clAboutAgrement})
    public void onClick(View view) {
        // The sound plays for every bound id, back included, before the switch runs.
        playClickSound();
        switch (view.getId()) {
            case R.id.ivAboutBack:
                finish();
                break;
            case R.id.clAboutUpgrade:
                // Passes true as the second flag, where initView passes false.
                BFYMethod.getUpdateType(false, true, showUpdateType -> {
                    // 无更新时提示已是最新版本
                    if (showUpdateType != ShowUpdateType.ShowUpdateTypeNone) {
                        showUpdateDialog();
                    } else {
                        ToastUtils.showShort(R.string.toast_latest_version);
                    }
                });
                break;
            case R.id.clAboutContact:
                startActivity(new Intent(this, ContactActivity.class));
                break;
            case R.id.clAboutPrecautions:
                startActivity(new Intent(this, PrecautionsActivity.class));
                break;
            case R.id.clAboutPrivacy:
                // Saves the currently configured PrivacyPolicy value, so the equality check in
                // onResume holds when the user returns and the marker stays hidden.
                PreferenceUtil.put("PrivacyPolicy",
                        BFYConfig.getOtherParamsForKey("PrivacyPolicy", BFYConfig.getOtherParamsForKey("PrivacyPolicy", "")));
                yellow_point.setVisibility(View.GONE);
                // NetWebActivity gets pageValue 2 from the privacy row and 1 from the agreement
                // row.
                startActivity(new Intent(this, NetWebActivity.class).putExtra(
                        "pageValue", 2));
                break;
            case R.id.clAboutAgrement:
                startActivity(new Intent(this, NetWebActivity.class).putExtra(
                        "pageValue", 1));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both sides default to "", so if neither value is set they are equal and the marker is
        // hidden. When they differ, visibility is left unchanged; nothing here shows the marker
        // again.
        if (PreferenceUtil.getString("PrivacyPolicy", "").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", ""))){
            yellow_point.setVisibility(View.GONE);
        }
    }

    /**
     * Builds an AnyLayer dialog from dialog_new over the dialog_out colour. The back icon only
     * plays the sound and dismisses; tvNew also starts BFYMethod.updateApk.
     */
    public final void showUpdateDialog() {
        AnyLayer anyLayer = AnyLayer.with(this);
        anyLayer.contentView(R.layout.dialog_new);
        anyLayer.backgroundColorInt(ContextCompat.getColor(AboutActivity.this,
                R.color.dialog_out));
        anyLayer.onClick(R.id.ivDialogNewBack, (layer, v) -> {
            playClickSound();
            layer.dismiss();
        });

        anyLayer.onClick(R.id.tvNew, (layer, v) -> {
            // The update call comes before the sound and the dismiss.
            BFYMethod.updateApk(this);
            playClickSound();
            layer.dismiss();
        });
        anyLayer.show();
    }
}
