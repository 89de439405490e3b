// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry here serves: only the members this app calls.
package me.jessyan.rxerrorhandler.core;

/** Only held and passed on by the app; its subscribers handle their errors themselves. */
public class RxErrorHandler {
}
