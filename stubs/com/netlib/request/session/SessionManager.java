// Stand-in for com.netlib.request.session (a network library no registry here serves): only the members this app calls.
package com.netlib.request.session;

/** The request session; the app only ever clears it when the network is lost and keeps nothing in it. */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
    }
}
