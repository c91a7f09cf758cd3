// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class ReportedException extends RuntimeException {
    public ReportedException(CrashReport report) {
        super(report.getTitle(), report.getCause());
    }
}
