package obfuscated;

// Runnable for touching the session and checking its timeout.
public final class SessionTouchTask implements Runnable {
    /**
     * timestamp is in milliseconds, while the session timeout is set in seconds.
     */
    public final String tag;
    public final long timestamp;

    public SessionTouchTask(long timestamp, String tag) {
        this.timestamp = timestamp;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (SessionManager.currentSession == null) {
            // No session yet. Create a new one.
            SessionManager.currentSession = new Session(this.timestamp, null);
            SessionReporter.report(tag, null, SessionManager.reportTarget);
        } else if (SessionManager.currentSession.lastTouch != null) {
            // Existing session that has been touched before.
            long elapsed = this.timestamp - SessionManager.currentSession.lastTouch;
            // The timeout is multiplied to milliseconds, so a 30-second timeout ends the session
            // once more than 30000 ms pass between touches.
            if (elapsed > SessionManager.getSessionTimeoutSeconds() * 1000) {
                // Session timed out. Report the old session, then start a new one.
                SessionReporter.report(tag, SessionManager.currentSession, SessionManager.reportTarget);
                // A null record marks the start of a new session, the same report the very first
                // touch sends.
                SessionReporter.report(tag, null, SessionManager.reportTarget);
                SessionManager.currentSession = new Session(this.timestamp, null);
            } else if (elapsed > 1000L) {
                // More than a second since the last touch. Count another activity.
                SessionManager.currentSession.activityCount++;
            }
        }
        // This runs on every branch, so touches under a second apart still move lastTouch forward;
        // a session with a null lastTouch only gets it set here.
        SessionManager.currentSession.lastTouch = this.timestamp;
        // Persist the current session.
        SessionManager.currentSession.save();
    }
}
