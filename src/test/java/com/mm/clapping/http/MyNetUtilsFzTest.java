/*
 * Robolectric tests for the MyNetUtilsFz singleton's asynchronous GET and form-POST methods
 * against the server that StandInServer starts once for the class. The call helper turns each
 * callback into a string and blocks until it arrives. A successful response becomes "code body"
 * and a failure becomes "failed " followed by the exception, so each test compares plain strings.
 */
package com.mm.clapping.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import app.ad.manager.AdHelper;
import okhttp3.Call;
import okhttp3.Response;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyNetUtilsFzTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    /** Makes the request and waits for its callback: "code body" on success, "failed exception" else. */
    private String call(Consumer<MyNetUtilsFz.MyNetCall> request) throws InterruptedException {
        // The queue hands the result from the thread that runs the callback to the waiting test
        // thread.
        BlockingQueue<String> result = new LinkedBlockingQueue<>();
        request.accept(new MyNetUtilsFz.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // Reads the whole body as a string, so the full response text ends up in the
                // result.
                result.add(response.code() + " " + response.body().string());
            }

            @Override
            public void failed(Call call, IOException e) {
                result.add("failed " + e);
            }
        });
        // Returns null if neither callback fires within 10 seconds.
        return result.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void getAndPostReachTheStandIn() throws InterruptedException {
        MyNetUtilsFz net = MyNetUtilsFz.getInstance();
        // The config reply must be 200 and a JSON object containing the "CSJ" key.
        String config = call(callback -> net.getDataAsynFromNet(AdHelper.INSTANCE.getVersionedUrl(), callback));
        assertTrue(config, config.startsWith("200 {") && config.contains("\"CSJ\""));
        // Over HTTPS, with the certificate checked against the host name.
        String post = call(callback -> net.postDataAsynToNet("https://app.example/none", Map.of("w", "画蛇添足"), callback));
        // A 404 still arrives through success, not failed, because only transport errors reach
        // failed.
        assertEquals("404 no stand-in for POST app.example/none", post);
    }

    @Test
    public void formPostsKeepSignsInValues() throws InterruptedException {
        MyNetUtilsFz net = MyNetUtilsFz.getInstance();
        String url = "https://translate.example/language/translate/v2";
        // The value "C++" must come back unchanged from both form-POST variants; in form encoding
        // an unencoded '+' would be read as a space.
        Map<String, String> params = Map.of("q", "C++", "source", "en", "target", "zh");
        String expected = "200 {\"data\":{\"translations\":[{\"translatedText\":\"C++\"}]}}";
        assertEquals(expected, call(callback -> net.postDataAsynToNetbm(url, params, callback)));
        assertEquals(expected, call(callback -> net.postDataAsynToNetbmUtf8(url, params, callback)));
    }

    @Test
    public void failingHostReachesFailed() throws InterruptedException {
        MyNetUtilsFz net = MyNetUtilsFz.getInstance();
        // An unresolvable host reaches failed with UnknownHostException.
        String unknown = call(callback -> net.getDataAsynFromNet("http://unknown.example/", callback));
        assertTrue(unknown, unknown.startsWith("failed java.net.UnknownHostException"));
        // The certificate names the hosts, not the bare address.
        String address = call(callback -> net.getDataAsynFromNet("https://" + System.getProperty("standin.address") + "/", callback));
        assertTrue(address, address.startsWith("failed javax.net.ssl.SSLPeerUnverifiedException"));
    }
}
