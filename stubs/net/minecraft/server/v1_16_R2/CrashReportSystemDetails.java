// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class CrashReportSystemDetails {
    private final String name;
    private final java.util.Map<String, String> entries = new java.util.LinkedHashMap<>();

    public CrashReportSystemDetails(String name) {
        this.name = name;
    }

    public CrashReportSystemDetails a(String key, java.util.concurrent.Callable<String> value) {
        // Only an Exception is caught here, while the game's class also records errors and any
        // other Throwable.
        try {
            entries.put(key, value.call());
        } catch (Exception ex) {
            entries.put(key, "~~ERROR~~ " + ex);
        }
        return this;
    }
}
