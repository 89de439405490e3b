/*
 * Groups three nested interfaces; only the listener declares a method, for submitting report text.
 */
package app.mvp.contract;

public interface ReportContract2 {
    interface ReportSource {
    }
    interface ReportStore {
    }
    interface ReportListener {
        void submitReport(String content);
    }
}
