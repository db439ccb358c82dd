package com.alterel.stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.nio.file.Files;

/**
 * Starts the local server stand-in on a free loopback port for one test, points
 * ServerConfig ("applock.server") at it, and waits for what it receives.
 */
public class LocalServerRule extends ExternalResource {
    public File folder;
    public String baseUrl;
    private LocalServer server;

    @Override
    protected void before() throws Throwable {
        folder = Files.createTempDirectory("applock-server").toFile();
        server = LocalServer.start(0, folder);
        baseUrl = "http://127.0.0.1:" + server.getPort();
        System.setProperty("applock.server", baseUrl);
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("applock.server");
    }

    /** The first file under sub whose name starts with prefix, waiting up to 10 s (null if none). */
    public File await(String sub, String prefix) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            File found = find(sub, prefix);
            if (found != null) {
                return found;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return null;
    }

    public File find(String sub, String prefix) {
        File[] files = new File(folder, sub).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().startsWith(prefix)) {
                    return f;
                }
            }
        }
        return null;
    }

    public static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }
}
