/*
 * Fills the about screen from this app's own package. The icon and label come from ApplicationInfo
 * through the PackageManager, and the version name comes from the package's PackageInfo behind a
 * fixed prefix. The back arrow finishes the activity.
 */
package com.jz.qyuxtz;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * About: the app's icon, name and version, as the package manager reports them.
 */
@Route(path = "/module_mine/index/about")
public final class QytzAboutUsAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        PackageManager pm = getPackageManager();
        ApplicationInfo info = getApplicationInfo();
        ((ImageView) findViewById(R.id.iv_icon)).setImageDrawable(info.loadIcon(pm));
        ((TextView) findViewById(R.id.tv_name)).setText(info.loadLabel(pm));
        // getPackageInfo declares the checked NameNotFoundException. If it is thrown, the trace is
        // printed and the version view keeps the text its layout gave it.
        try {
            ((TextView) findViewById(R.id.tv_version)).setText("版本 " + pm.getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // finish closes only this activity, returning to whatever started it.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
