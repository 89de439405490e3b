// Stand-in for NetStatusBus (com.sunchen.netbus), which no registry here serves: only the members this app calls.
package com.sunchen.netbus.type;

public enum NetType {
    WIFI, MOBILE, NONE
}
