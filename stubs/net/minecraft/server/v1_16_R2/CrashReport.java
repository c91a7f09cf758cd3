// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class CrashReport {
    private final String title;
    private final Throwable cause;
    private final java.util.List<CrashReportSystemDetails> details = new java.util.ArrayList<>();

    public CrashReport(String title, Throwable cause) {
        this.title = title;
        this.cause = cause;
    }

    /**
     * Always new; the game reuses a ReportedException's report.
     */
    public static CrashReport a(Throwable cause, String title) {
        return new CrashReport(title, cause);
    }

    public CrashReportSystemDetails a(String name) {
        CrashReportSystemDetails section = new CrashReportSystemDetails(name);
        details.add(section);
        return section;
    }

    public String getTitle() {
        return title;
    }

    public Throwable getCause() {
        return cause;
    }
}
