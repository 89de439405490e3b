package logging.util;

/** Same log facade under the name its callers use: see app.log.Logger. */
public class DebugLog extends app.log.Logger {
}
