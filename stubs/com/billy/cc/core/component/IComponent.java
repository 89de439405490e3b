// Stand-in for the CC component bus (com.billy.cc.core.component), which no registry here serves: only the members this app calls.
package com.billy.cc.core.component;

/** A component answers the calls made to its name; see ComponentManager for how it is found. */
public interface IComponent {
    String getName();

    /**
     * Runs the action cc.getActionName(). Returns true if the result will be sent later with
     * CC.sendCCResult, false if it has been sent already.
     */
    boolean onCall(CC cc);
}
