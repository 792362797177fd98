/*
 * Shows the app's "me" screen. onCreateView inflates the layout binding, then onInitialize wires
 * each row to a static handler that either opens a contact dialog or asks the navigator to open a
 * route, passing parameters as a map. The information-collection handler builds a three-section
 * list of device and app details before navigating. The app name and version it shows come from
 * lazy providers that query the package manager at most once per fragment. The binding must exist
 * before onInitialize runs, since every listener setup step reads it.
 */
package com.lx.minmusg.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.model.CMInformationCollectionDetailModel;
import com.android.model.CMInformationCollectionModel;
import com.app.screens.databinding.FragmentMeBinding;
import com.mm.pp.vv.ui.utils.CMApplication;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.DeviceInfoUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common.config.web.page.agreement.AgreementUrls;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Registers the fragment under this path so the navigator can open it by path string.
 */
@Route(path = "/module_pure/me")
public final class QytzMeFragment extends CMBaseFragment {

    /**
     * Set in onCreateView and read by setupClickListeners, which throws if it is still null.
     */
    private FragmentMeBinding binding;

    /**
     * The label is computed on the first getAppName call and reused afterwards for this fragment
     * instance.
     */
    private final Lazy appNameLazy = LazyKt.lazy(AppNameProvider.INSTANCE);

    /**
     * Cached the same way as the name, but a failed lookup is not caught here and propagates out
     * of getAppVersion.
     */
    private final Lazy versionNameLazy = LazyKt.lazy(AppVersionProvider.INSTANCE);

    public final String getAppVersion() {
        return (String) this.versionNameLazy.getValue();
    }

    public final String getAppName() {
        return (String) this.appNameLazy.getValue();
    }

    /**
     * Re-reads binding before each row, and each null check throws naming the property, so calling
     * this before onCreateView fails at the first row. Every listener forwards this fragment and
     * the clicked view to a static handler.
     */
    private final void setupClickListeners() {
        FragmentMeBinding currentBinding = this.binding;
        FragmentMeBinding binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding = currentBinding;
        }
        binding.itemContact.setOnClickListener(view -> showContactDialog(this, view));
        FragmentMeBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.itemAbout.setOnClickListener(view -> openAbout(this, view));
        FragmentMeBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.itemUserAgreement.setOnClickListener(view -> openUserAgreement(this, view));
        FragmentMeBinding binding4= this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.itemPrivacyPolicy.setOnClickListener(view -> openPrivacyPolicy(this, view));
        FragmentMeBinding binding5= this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.itemInformationCollection.setOnClickListener(view -> openInformationCollection(this, view));
        FragmentMeBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.itemThirdPartyShare.setOnClickListener(view -> openThirdPartyInfo(this, view));
        FragmentMeBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.itemFeedback.setOnClickListener(view -> openFeedback(this, view));
    }

    private static final void openThirdPartyInfo(QytzMeFragment fragment, View view) {
        // Opens the shared detail page with only a title and empty-state text as parameters, with
        // no item list.
        fragment.getNavigator().navigate("/module_king/information_detail", MapsKt.mapOf(TuplesKt.to("titleStr", "第三方信息共享清单"), TuplesKt.to("noDataStr", "未与第三方共享个人信息~")));
    }

    private static final void showContactDialog(QytzMeFragment fragment, View view) {
        QytzContactDialog.Companion.show(fragment.requireActivity());
    }

    private static final void openAbout(QytzMeFragment fragment, View view) {
        fragment.getNavigator().navigate("/module_mine/index/about", null);
    }

    private static final void openPrivacyPolicy(QytzMeFragment fragment, View view) {
        // The privacy policy and user agreement handlers use this same route and differ only in
        // the url parameter.
        String route = "/module_mine/index/secrets";
        Map params = MapsKt.mapOf(TuplesKt.to("url", AgreementUrls.INSTANCE.getPrivacyPolicyUrl()));
        fragment.getNavigator().navigate(route, params);
    }

    private static final void openInformationCollection(QytzMeFragment fragment, View view) {
        // Sections are added in display order: personal data, current device, then application
        // info.
        List list = new ArrayList();

        String personalTitle = "个人资料";
        ArrayList arrayList = new ArrayList();
        String personalNoDataStr = "未获取个人信息~";
        // The personal section gets an empty item list plus no-data text, so it carries only its
        // placeholder message.
        list.add(new CMInformationCollectionModel(personalTitle, arrayList, personalNoDataStr, false));

        // Each detail entry pairs a label with one newline-separated text holding content, purpose
        // and usage scenario.
        List deviceItems = new ArrayList();
        DeviceInfoUtils deviceInfo = DeviceInfoUtils.INSTANCE;
        CMInformationCollectionDetailModel romModel = new CMInformationCollectionDetailModel("系统ROM", "信息内容：" + deviceInfo.getRom() + "\n使用目的：用于识别设备，进行报错信息收集和安全保障等功能。\n使用场景：使用App过程中");
        deviceItems.add(romModel);

        deviceItems.add(new CMInformationCollectionDetailModel("系统ROM版本号", "信息内容：" + deviceInfo.getRomVersion() + "\n使用目的：用于识别设备，进行报错信息收集和安全保障等功能。\n使用场景：使用App过程中"));

        // Appends the raw SDK integer, so a device at API level 33 shows a content line ending in
        // 33.
        deviceItems.add(new CMInformationCollectionDetailModel("Android OS", "信息内容：" + Build.VERSION.SDK_INT + "\n使用目的：用于识别设备，进行报错信息收集和安全保障等功能。\n使用场景：使用App过程中"));

        deviceItems.add(new CMInformationCollectionDetailModel("品牌", "信息内容：" + deviceInfo.getBrand() + "\n使用目的：用于识别设备，进行报错信息收集和安全保障等功能。\n使用场景：使用App过程中"));

        deviceItems.add(new CMInformationCollectionDetailModel("机型", "信息内容：" + deviceInfo.getModel() + "\n使用目的：用于识别设备，进行报错信息收集和安全保障等功能。\n使用场景：使用App过程中"));

        // The MAC entry uses fixed text and reads nothing from the device.
        deviceItems.add(new CMInformationCollectionDetailModel("MAC", "信息内容:未知\n使用目的:用于识别设备，进行信息推送和安全保障等功能。\n使用场景:使用App过程中"));

        // Passes a fresh copy of the items, and null no-data text because this section always has
        // entries.
        list.add(new CMInformationCollectionModel( "当前设备信息", new ArrayList(deviceItems), null, false));

        List appItems = new ArrayList();
        // The first click triggers the lazy package-manager lookup behind getAppName.
        CMInformationCollectionDetailModel appNameModel = new CMInformationCollectionDetailModel("APP名称", "信息内容:" + fragment.getAppName() + "\n使用目的:用于识别应用，进行报错信息收集和安全保障等功能\n使用场景:应用第一次安装启动时");
        appItems.add(appNameModel);

        appItems.add(new CMInformationCollectionDetailModel("APP版本号", "信息内容:" + fragment.getAppVersion() + "\n使用目的:用于识别应用，进行报错信息收集和安全保障等功能\n使用场景:应用第一次安装启动时"));
        list.add(new CMInformationCollectionModel( "应用信息", new ArrayList(appItems), null, false));

        String route = "/module_king/information_collection";
        // The whole section list travels as a single parameter under one key.
        Map params = MapsKt.mapOf(TuplesKt.to("informationCollectionList", list));
        fragment.getNavigator().navigate(route, params);
    }

    private static final void openFeedback(QytzMeFragment fragment, View view) {
        fragment.getNavigator().navigate("/module_king/feedback", null);
    }

    private static final void openUserAgreement(QytzMeFragment fragment, View view) {
        String route = "/module_mine/index/secrets";
        Map params = MapsKt.mapOf(TuplesKt.to("url", AgreementUrls.INSTANCE.getUserAgreementUrl()));
        fragment.getNavigator().navigate(route, params);
    }
    private final void setupViews() {

    }

    @Override
    public View onCreateView( LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment framework, which adds the returned root
        // itself.
        FragmentMeBinding it = FragmentMeBinding.inflate(layoutInflater, container, false);
        this.binding = it;
        return it.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown and empties viewCache.
        clearViewCache();
    }

    @Override
    public void onInitialize() {
        // Order matters: the base setup runs first, then setupViews, then setupClickListeners,
        // which needs the binding made in onCreateView.
        super.onInitialize();
        setupViews();
        setupClickListeners();
    }
    /**
     * LinkedHashMap keeps insertion order, and the map is emptied whenever the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    private static final class AppNameProvider extends Lambda<String> implements Function0<String> {
        public static final AppNameProvider INSTANCE = new AppNameProvider();

        AppNameProvider() {
            super(0);
        }


        @Override
        public final String invoke() {
             // Returned when the package lookup or label loading throws.
             String str = "未知应用";

            try {
                CMApplication.Companion companion = CMApplication.Companion;
                PackageManager pm = companion.getApp().getPackageManager();
                ApplicationInfo applicationInfo = pm.getApplicationInfo(companion.getApp().getPackageName(), 0);
                // loadLabel gives a CharSequence, and trimming removes outer whitespace, so a
                // label of " Player " becomes "Player".
                return StringsKt.trim(applicationInfo.loadLabel(pm).toString()).toString();
            } catch (PackageManager.NameNotFoundException e) {
                // Both catch branches only print the stack trace and then fall through to the
                // default name.
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return str;
        }
    }

    private static final class AppVersionProvider extends Lambda<String> implements Function0<String> {
        public static final AppVersionProvider INSTANCE = new AppVersionProvider();

        AppVersionProvider() {
            super(0);
        }


        @Override
        public final String invoke() {
            try {
                CMApplication.Companion companion = CMApplication.Companion;
                // Reads versionName of this app's own package, with flags 0.
                return companion.getApp().getPackageManager().getPackageInfo(companion.getApp().getPackageName(), 0).versionName;
            } catch (Throwable th) {
                // Rethrows the original throwable unchanged, so the caller of getAppVersion sees
                // its real type. The declared return type only lets the throw statement compile.
                throw sneakyThrow(th);
            }
        }

        // Rethrows the package lookup failure unchecked, since invoke() declares no checked exceptions.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
