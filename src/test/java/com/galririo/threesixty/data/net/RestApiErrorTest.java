/*
 * Sets the galririo.backend system property to the address of a local server socket, so the calls
 * go there. Each test then makes one app-list call and checks which exception the observable fails
 * with. setUp has to run before the call so that the property is in place. tearDown clears the
 * property and closes the listening socket and every accepted socket, which also ends the
 * answering thread.
 */
package com.galririo.threesixty.data.net;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.galririo.threesixty.data.DataTestSupport;
import com.galririo.threesixty.data.net.request.RequestGetAppList;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.observers.TestSubscriber;

import static org.robolectric.Shadows.shadowOf;

/**
 * How the REST client reports a failed call: no network, and a server that fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestApiErrorTest {

    private DataTestSupport support;
    private ServerSocket server;
    /**
     * The answering thread adds sockets here and tearDown closes them, so the list is
     * synchronized.
     */
    private final List<Socket> accepted = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        support = new DataTestSupport();
        // Port 0 lets the system choose a free port, binding to loopback keeps the server on this
        // machine, and 50 is the backlog of pending connections.
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty("galririo.backend", "http://127.0.0.1:" + server.getLocalPort());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("galririo.backend");
        server.close();
        // Closing the accepted sockets as well as the server means no connection outlives the
        // test.
        for (Socket socket : accepted) {
            socket.close();
        }
    }

    @Test
    public void withoutANetworkNothingIsSent() {
        ConnectivityManager connectivity =
                (ConnectivityManager) support.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's shadow now reports no active network, which is the state the
        // NoInternetException case depends on.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        callAndExpect(NoInternetException.class);
    }

    @Test
    public void aFailingServerIsAServerError() throws Exception {
        // A complete 500 response that closes the connection gives the client a failure status
        // rather than a hang. Content-Length 16 matches the 16 characters of the body.
        answerEachRequest("HTTP/1.1 500 Internal Server Error\r\nContent-Type: text/html\r\n"
                + "Content-Length: 16\r\nConnection: close\r\n\r\n<html>oops</html");

        callAndExpect(ServerErrorException.class);
    }

    private void callAndExpect(Class<? extends Throwable> error) {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        support.restApi.getAppEntityList(new RequestGetAppList("ticket", "dev@galririo.test"))
                .subscribe(subscriber);
        // Waits until the observable completes or fails, because the call may finish on another
        // thread.
        subscriber.awaitTerminalEvent();
        subscriber.assertError(error);
    }

    /** Reads each request and sends the answer given. */
    private void answerEachRequest(String answer) {
        // Serves connections one after another until accept throws, which happens once tearDown
        // closes the server.
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    accepted.add(socket);
                    OutputStream out = socket.getOutputStream();
                    out.write(answer.getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    // Shutting down output sends end-of-stream right after the answer, in line
                    // with Connection: close, while the socket itself stays open until tearDown.
                    socket.shutdownOutput();
                }
            } catch (Exception closed) {
                // the test is over
            }
        });
        // As a daemon, the thread cannot keep the JVM alive while it blocks in accept.
        thread.setDaemon(true);
        thread.start();
    }
}
