// Stand-in for NetStatusBus (com.sunchen.netbus), which no registry here serves: only the members this app calls.
package com.sunchen.netbus;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.sunchen.netbus.annotation.NetSubscribe;
import com.sunchen.netbus.type.NetType;
import com.sunchen.netbus.utils.NetworkUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Calls the @NetSubscribe methods of the registered objects with the new NetType whenever the
 * connectivity of the device changes.
 */
public class NetStatusBus {
    private static final NetStatusBus INSTANCE = new NetStatusBus();
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private BroadcastReceiver receiver;
    private NetType lastType;

    private NetStatusBus() {
    }

    public static NetStatusBus getInstance() {
        return INSTANCE;
    }

    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void register(Object subscriber) {
        if (subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(NetSubscribe.class) && m.getParameterTypes().length == 1
                        && m.getParameterTypes()[0] == NetType.class && !names.contains(m.getName())) {
                    // one call per method name: an overriding method is reached through the overridden one
                    names.add(m.getName());
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        subscribers.put(subscriber, methods);
        // This stub starts listening at the first register, reaching the application by
        // reflection, while the library is started with init(application) in the app's
        // Application.
        if (receiver == null) {
            lastType = NetworkUtils.getNetType();
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    NetType type = NetworkUtils.getNetType();
                    if (type != lastType) {
                        lastType = type;
                        post(type);
                    }
                }
            };
            getApplication().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    private void post(NetType type) {
        Map<Object, List<Method>> copy;
        synchronized (this) {
            copy = new LinkedHashMap<>(subscribers);
        }
        for (Map.Entry<Object, List<Method>> e : copy.entrySet()) {
            for (Method m : e.getValue()) {
                try {
                    m.invoke(e.getKey(), type);
                } catch (ReflectiveOperationException ex) {
                    throw new RuntimeException(ex);
                }
            }
        }
    }
}
