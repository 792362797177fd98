package com.jz.qyuxtz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the stand-ins of stubs/ on this machine, points the app's settings at them, and waits on
 * the main looper while the app's background work finishes.
 */
public final class StandIns {
    private static final Map<String, Process> running = new HashMap<>();
    private static final Map<String, Integer> ports = new HashMap<>();

    private StandIns() {
    }

    public static void weatherSite() {
        System.setProperty("weather.base.url", url("WeatherSite"));
    }

    public static void feedbackServer() {
        System.setProperty("feedback.base.url", url("FeedbackServer"));
    }

    /** Starts the stand-in once; after stop() it comes back on the port it had. */
    public static synchronized String url(String name) {
        if (!running.containsKey(name)) {
            try {
                Process process = new ProcessBuilder("java", "stubs/" + name + ".java",
                        String.valueOf(ports.getOrDefault(name, 0))).redirectErrorStream(true).start();
                // The first line names the address it listens on.
                String line = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
                ports.put(name, Integer.parseInt(line.substring(line.lastIndexOf(':') + 1).trim()));
                running.put(name, process);
                Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException(name + " did not start", e);
            }
        }
        return "http://127.0.0.1:" + ports.get(name);
    }

    public static synchronized void stop(String name) throws InterruptedException {
        Process process = running.remove(name);
        process.destroy();
        process.waitFor();
    }

    /** Runs the main looper until the condition holds, for at most 20 seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
