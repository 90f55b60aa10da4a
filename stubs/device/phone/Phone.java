/*
 * The phone's part of the start command (a stand-in for a device): starts the server stand-in on
 * 127.0.0.1 with the data folder given, points the app at it, and runs PhoneSession, which starts
 * the manifest's launcher activity under Robolectric and reads commands on standard input.
 *   mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=phone.Phone -Dexec.args="<data folder>"
 * A second argument names another activity class to start instead of the launcher activity.
 */
package phone;

import java.io.File;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stubserver.StubServer;

public class Phone {

    public static void main(String[] args) throws Exception {
        if (args.length < 1 || !new File(args[0]).isDirectory()) {
            System.err.println("usage: Phone <data folder> [activity class]");
            System.exit(2);
        }
        // what surefire's argLine gives the tests
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        new File("target/tmp").mkdirs();
        System.setProperty("java.io.tmpdir", new File("target/tmp").getAbsolutePath());
        StubServer server = new StubServer(new File(args[0]), 0, System.err);
        System.setProperty("app.baseUrl", server.url());
        if (args.length > 1) {
            System.setProperty("phone.start", args[1]);
        }
        // The session runs as a JUnit test, not on a device: an exception that escapes it ends the
        // run, with its trace on standard error and exit code 1.
        Result result = JUnitCore.runClasses(PhoneSession.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1); // Robolectric leaves non-daemon threads behind
    }
}
