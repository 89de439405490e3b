// Stand-in for the CC component bus (com.billy.cc.core.component), which no registry here serves: only the members this app calls.
package com.billy.cc.core.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One call to an action of a component, found by the component's name. The component runs the
 * action in onCall and answers with sendCCResult.
 */
public class CC {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final Map<String, CC> RUNNING = new ConcurrentHashMap<>();

    private final String componentName;
    private final String actionName;
    private final Map<String, Object> params;
    private final String callId;
    private volatile CCResult result;

    private CC(Builder builder) {
        this.componentName = builder.componentName;
        this.actionName = builder.actionName;
        this.params = builder.params;
        this.callId = componentName + ":" + NEXT_ID.incrementAndGet();
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    public static class Builder {
        private final String componentName;
        private String actionName;
        private final Map<String, Object> params = new HashMap<>();

        private Builder(String componentName) {
            this.componentName = componentName;
        }

        public Builder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public CC build() {
            return new CC(this);
        }
    }

    public String getComponentName() {
        return componentName;
    }

    public String getActionName() {
        return actionName;
    }

    public String getCallId() {
        return callId;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /** The application: components without an activity at hand start their screens from it. */
    public Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the action on this thread and returns the component's answer. */
    public CCResult call() {
        IComponent component = ComponentManager.getComponent(componentName);
        if (component == null) {
            return new CCResult(CCResult.CODE_ERROR_NO_COMPONENT_FOUND, "no component named " + componentName);
        }
        RUNNING.put(callId, this);
        try {
            component.onCall(this);
        } finally {
            RUNNING.remove(callId);
        }
        return result != null ? result : new CCResult(CCResult.CODE_ERROR_CALLBACK_NOT_INVOKED, "no result sent");
    }

    /** Calls the action and hands the answer to the callback on the main thread. */
    public void callAsyncCallbackOnMainThread(final IComponentCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(this, call()));
    }

    /** Calls the action and hands the answer to the callback (here on the calling thread). */
    public void callAsync(IComponentCallback callback) {
        callback.onResult(this, call());
    }

    /** The component's answer to the call callId. */
    public static void sendCCResult(String callId, CCResult ccResult) {
        CC cc = RUNNING.get(callId);
        if (cc != null) {
            cc.result = ccResult;
        }
    }
}
