// Stand-in for the game server: records what is sent, open until closed.
package net.minecraft.server.v1_16_R2;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;
import io.netty.util.concurrent.ImmediateEventExecutor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkManager {
    private boolean connected = true;
    public final List<Packet<?>> sent = new CopyOnWriteArrayList<>();

    public boolean isConnected() { return connected; }

    public void close() { connected = false; }

    // The listener hears of the packet once it is sent
    public void sendPacket(Packet<?> packet, GenericFutureListener<? extends Future<? super Void>> listener) {
        // Dropped when closed; the server queues it.
        if (!connected)
            return;
        sent.add(packet);
        if (listener != null)
            ImmediateEventExecutor.INSTANCE.<Void>newSucceededFuture(null).addListener(listener);
    }
}
