// Stand-in for NetStatusBus (com.sunchen.netbus), which no registry here serves: only the members this app calls.
package com.sunchen.netbus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method taking one NetType: NetStatusBus calls it on a registered object when the network changes. */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NetSubscribe {
}
