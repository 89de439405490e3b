/*
 * Builds the pieces of a WeChat pay order and reads its XML reply, all through static helpers that
 * share only the random source. The nonce, time stamp and client IP fill a parameter map, toXml
 * writes that map as a flat XML body, and parseXml reads a flat reply back into a map.
 */
package app.pay;

import android.content.Context;
import android.util.Xml;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Helpers for a WeChat pay order: nonce, time stamp, client IP and the XML of the order. */
public class PaySigner {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    public Context context;

    public PaySigner(Context context) {
        this.context = context;
    }

    /** 32 random letters and digits. */
    public static String createNonceStr() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            // Each of the 32 picks is uniform over the 36 letters and digits, so the result always
            // matches [a-z0-9]{32}.
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /** Seconds since 1970. */
    public static long createTimeStamp() {
        // Integer division truncates, so 1234567 ms gives 1234 s.
        return System.currentTimeMillis() / 1000;
    }

    /** The device's IPv4 address, 127.0.0.1 when it has none. */
    public static String getClientIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // Takes the first non-loopback IPv4 address in enumeration order and skips
                    // IPv6 addresses; any exception falls through to the loopback default.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }

    /** The elements under the root of an XML answer, name to text. */
    public static Map<String, String> parseXml(String xml) {
        Map<String, String> map = new HashMap<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            int depth = 0;
            String name = null;
            // depth is 1 inside the root and 2 inside its children, so only a child's text is
            // kept, under the last opened tag name; <xml><a>1</a><b>2</b></xml> gives {a=1, b=2},
            // and a repeated name keeps its last value.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    depth++;
                    name = parser.getName();
                } else if (event == XmlPullParser.TEXT && depth == 2) {
                    map.put(name, parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    depth--;
                }
            }
        } catch (Exception e) {
            // A parse error keeps the entries read before it, so the caller gets a partial or
            // empty map instead of an exception.
            e.printStackTrace();
        }
        return map;
    }

    /** The order as {@code <xml><key>value</key>...</xml>}. */
    public static String toXml(Map<String, String> params) {
        StringBuilder sb = new StringBuilder("<xml>");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append('<').append(entry.getKey()).append('>').append(entry.getValue())
                    .append("</").append(entry.getKey()).append('>');
        }
        return sb.append("</xml>").toString();
    }

    public boolean isWxAppInstalled(Context context, IWXAPI api) {
        return api.isWXAppInstalled();
    }
}
