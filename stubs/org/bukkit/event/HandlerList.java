// Stand-in for the Bukkit API: the listeners registered for one event class.
package org.bukkit.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class HandlerList {
    private final List<Object[]> handlers = new ArrayList<>();

    public synchronized void register(Listener listener, Method method) {
        handlers.add(new Object[] {listener, method});
    }

    public synchronized void unregisterAll() {
        handlers.clear();
    }

    public void call(Event event) throws ReflectiveOperationException {
        List<Object[]> copy;
        synchronized (this) {
            copy = new ArrayList<>(handlers);
        }
        for (Object[] handler : copy) {
            Method method = (Method) handler[1];
            if (method.getAnnotation(EventHandler.class).ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
                continue;
            }
            // A listener that throws ends the dispatch here, whereas Bukkit logs the error and
            // still calls the remaining listeners.
            method.invoke(handler[0], event);
        }
    }
}
