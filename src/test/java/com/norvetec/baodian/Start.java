package com.norvetec.baodian;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command's entry (exec:exec@start): starts the stand-in server (sets baodian.server), then runs {@link StartScreen} under Robolectric. */
public final class Start {
    public static void main(String[] args) throws Exception {
        server.StubServer.startLocal();
        Result result = JUnitCore.runClasses(StartScreen.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.out.println(result.wasSuccessful() ? "start: OK" : "start: FAILED");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
