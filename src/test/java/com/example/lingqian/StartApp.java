package com.example.lingqian;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): launches the app as the launcher does and prints the screen the user is
 * on, then taps each view id name given in -Dtaps=a,b,c in turn and prints the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Host host = new Host();
        host.start(Host.launcherIntent());
        System.out.println("start: " + host.screen());
        for (String tap : System.getProperty("taps", "").split(",")) {
            // Splitting an empty property gives one empty string, which is skipped here, so
            // without -Dtaps only the start screen is printed.
            if (tap.isEmpty()) continue;
            host.tap(tap.trim(), 4000);
            System.out.println("tap " + tap.trim() + ": " + host.screen());
        }
    }
}
