package com.mm.pp.vv.ui.utils;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Application base: starts ARouter and joins the app's route tables to it.
 */
public class BaseApp extends CMApplication {

    /**
     * The main process carries the package name.
     */
    public static String mainProcessName() {
        return CMApplication.Companion.getApp().getPackageName();
    }

    /**
     * The name of the process with the given id, from /proc; null when it can't be read.
     */
    protected static String processNameOf(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String line = reader.readLine();
            // The command line ends in NUL characters, which trim removes.
            return line == null ? null : line.trim();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        // The groups are added directly, since ARouter's scan of the installed dex may find none.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        try {
            for (Class<? extends IRouteGroup> group : groups.values()) {
                ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // ARouter's own group serves inject() for @Autowired fields.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
    }
}
