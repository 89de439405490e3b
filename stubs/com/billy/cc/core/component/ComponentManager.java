// Stand-in for the CC component bus (com.billy.cc.core.component), which no registry here serves: only the members this app calls.
package com.billy.cc.core.component;

import java.util.HashMap;
import java.util.Map;

/**
 * The components, by name. CC's build plugin writes the IComponent classes of the app into this
 * registry when the app is built; this build has no such plugin, so they are named here: every
 * class in src/main/java that implements IComponent (add new ones to the list). A class that is
 * not in the build is skipped.
 */
final class ComponentManager {
    private static final String[] COMPONENT_CLASSES = {
            "app.mirinia.ActivityRouteHandler",
            "moduleTwo.component.ComponentTwoModule",
            "com.fenvatec.ksbao.modulethree.component.ComponentThree",
            "com.fenvatec.ksbao.moduleone.component.ComponentA",
            "com.fenvatec.ksbao.modulefour.component.ComponentFour",
    };
    private static Map<String, IComponent> components;

    private ComponentManager() {
    }

    static synchronized IComponent getComponent(String name) {
        if (components == null) {
            components = new HashMap<>();
            for (String className : COMPONENT_CLASSES) {
                try {
                    IComponent component = (IComponent) Class.forName(className).getDeclaredConstructor().newInstance();
                    components.put(component.getName(), component);
                } catch (ReflectiveOperationException e) {
                    // not in this build
                }
            }
        }
        return components.get(name);
    }
}
