// Stand-in for the Bukkit API: registers @EventHandler methods and dispatches events to them.
package org.bukkit.plugin;

import java.lang.reflect.Method;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class SimplePluginManager implements PluginManager {

    @Override
    public void callEvent(Event event) {
        try {
            event.getHandlers().call(event);
        } catch (ReflectiveOperationException exception) {
            // Bukkit logs a failing listener and carries on instead of throwing.
            throw new IllegalStateException("Could not pass event " + event.getClass().getSimpleName(), exception);
        }
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin argument is ignored here; Bukkit rejects a disabled plugin and also registers
        // private handler methods.
        for (Method method : listener.getClass().getMethods()) {
            if (method.getAnnotation(EventHandler.class) == null || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                continue;
            }
            getHandlerList(method.getParameterTypes()[0]).register(listener, method);
        }
    }

    // The nearest class that declares a static getHandlerList(), as Bukkit looks it up
    private static HandlerList getHandlerList(Class<?> clazz) {
        for (Class<?> type = clazz; type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod("getHandlerList");
                method.setAccessible(true);
                return (HandlerList) method.invoke(null);
            } catch (NoSuchMethodException exception) {
                // look in the superclass
            } catch (ReflectiveOperationException exception) {
                throw new IllegalStateException(exception);
            }
        }
        throw new IllegalArgumentException("Unable to find handler list for event " + clazz.getName());
    }
}
